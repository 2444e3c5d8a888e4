package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

/** Stand-in for JiGuang's JVerification (vendor repository only): code 6000 carries the login token. */
public interface VerifyListener {
    void onResult(int code, String message, String operator, JSONObject operatorReturn);
}
