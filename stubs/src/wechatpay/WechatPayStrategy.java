package wechatpay;

import payment.PayStrategy;

/** Billing stand-in (see payment.PayStrategy): WeChat Pay. */
public class WechatPayStrategy extends PayStrategy {
    private static final WechatPayStrategy INSTANCE = new WechatPayStrategy();

    public static WechatPayStrategy getInstance() {
        return INSTANCE;
    }
}
