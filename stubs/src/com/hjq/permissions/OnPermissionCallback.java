package com.hjq.permissions;

import java.util.List;

/** Stand-in for getActivity's XXPermissions (JitPack only, not served here): the request's answer. */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) { }
}
