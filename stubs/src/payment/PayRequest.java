/*
 * A fluent builder whose pay hands activity, info and callback to the chosen strategy.
 */
package payment;

import android.app.Activity;

import paycallback.PayResultCallback;

/** Billing stand-in (see PayStrategy): one payment, handed to its pay module. */
public class PayRequest {
    private PayInfo payInfo;
    private Activity activity;
    private PayStrategy strategy;
    private PayResultCallback callback;

    public static PayRequest builder() {
        return new PayRequest();
    }

    public PayRequest payInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
        return this;
    }

    public PayRequest activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PayRequest strategy(PayStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public PayRequest callback(PayResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public void pay() {
        strategy.pay(activity, payInfo, callback);
    }
}
