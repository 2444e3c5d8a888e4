/*
 * Holds the WeChat Pay request fields set by setters; only prepayId is readable.
 */
package wechatpay;

import payment.PayInfo;

/** Billing stand-in (see payment.PayStrategy): the parameters of a WeChat Pay request. */
public class WechatPayInfo implements PayInfo {
    private String sign, timeStamp, nonceStr, packageValue, appId, partnerId, prepayId;

    public void setSign(String sign) { this.sign = sign; }
    public void setTimeStamp(String timeStamp) { this.timeStamp = timeStamp; }
    public void setNonceStr(String nonceStr) { this.nonceStr = nonceStr; }
    public void setPackageValue(String packageValue) { this.packageValue = packageValue; }
    public void setAppId(String appId) { this.appId = appId; }
    public void setPartnerId(String partnerId) { this.partnerId = partnerId; }
    public void setPrepayId(String prepayId) { this.prepayId = prepayId; }
    public String getPrepayId() { return prepayId; }
}
