package alipay;

import payment.PayInfo;

/** Billing stand-in (see payment.PayStrategy): an Alipay order string. */
public class AlipayOrderInfo implements PayInfo {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) { this.orderInfo = orderInfo; }

    public String getOrderInfo() { return orderInfo; }
}
