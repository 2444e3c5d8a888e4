/*
 * Reports a permission request's outcome; permanent denial defaults to onDenied.
 */
package com.lb.basemodel;

import java.util.List;

public interface PermissionCallback {
    void onGranted();

    void onDenied();

    default void onNeverAskAgain(List<String> deniedList) {
        onDenied();
    }
}
