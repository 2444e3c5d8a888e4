package payment;

import android.app.Activity;

import paycallback.PayResultCallback;

/**
 * Billing stand-in (the app's pay modules, and WeChat Pay and Alipay behind them, can't be had
 * here): a payment never completes, so every order stays unpaid and the callback hears "failed".
 */
public abstract class PayStrategy {
    public void pay(Activity activity, PayInfo info, PayResultCallback callback) {
        callback.failed(-1, "支付未完成");
    }
}
