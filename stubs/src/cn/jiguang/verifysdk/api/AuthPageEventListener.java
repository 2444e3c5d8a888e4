package cn.jiguang.verifysdk.api;

/** Stand-in for JiGuang's JVerification (vendor repository only): events of the auth page. */
public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
