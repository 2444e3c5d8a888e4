package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for JiGuang's JVerification (vendor repository only). */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
