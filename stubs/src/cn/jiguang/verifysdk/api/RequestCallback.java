package cn.jiguang.verifysdk.api;

/** Stand-in for JiGuang's JVerification (vendor repository only): a result callback. */
public interface RequestCallback<T> {
    void onResult(int code, T result);
}
