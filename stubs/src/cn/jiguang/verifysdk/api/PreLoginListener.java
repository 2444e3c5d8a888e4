package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

/** Stand-in for JiGuang's JVerification (vendor repository only). */
public interface PreLoginListener {
    void onResult(int code, String message, JSONObject operatorReturn);
}
