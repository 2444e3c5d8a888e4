package paycallback;

/** Billing stand-in (the app's pay modules are not in the tree): the outcome of a payment. */
public interface PayResultCallback {
    void cancel();

    void failed(int code, String msg);

    void success();
}
