package com.umeng.commonsdk.listener;

/** Stand-in for Umeng's common SDK (see com.umeng.commonsdk.UMConfigure). */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
