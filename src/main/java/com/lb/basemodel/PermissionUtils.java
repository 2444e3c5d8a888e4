/*
 * Wraps the XXPermissions library with static helpers for checking and requesting Android runtime
 * permissions, plus predefined permission groups. Group arrays are flattened into one list by
 * concatToList before the grant check. requestPermissions first drops already-granted entries,
 * then asks the library only for the rest and maps its two callbacks onto a PermissionCallback.
 */
package com.lb.basemodel;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {


    /**
     * WRITE_EXTERNAL_STORAGE appears here and in storagePermissions, so concatenating both groups
     * yields it twice; the resulting list keeps duplicates.
     */
    public static final String[] mediaPermissions = new String[] {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_AUDIO,
    };

    public static final String[] allFilesPermissions = new String[] {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
    };

    public static final String[] packageQueryPermissions = new String[] {
            Manifest.permission.QUERY_ALL_PACKAGES,
    };

    public static final String[] storagePermissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    public static final String[] locationPermissions = new String[] {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    public static final String[] installPermissions = new String[] {
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
    };

    public static final String[] callLogPermissions = new String[] {
            Manifest.permission.READ_CALL_LOG,
    };

    public static final String[] cameraPermissions = new String[] {
            Manifest.permission.CAMERA,
    };

    public static final String[] wifiPermissions = new String[] {
            Manifest.permission.ACCESS_WIFI_STATE,
    };

    public static final String[] audioPermissions = new String[] {
            Manifest.permission.RECORD_AUDIO,
    };

    public static final String[] contactPermissions = new String[] {
            Manifest.permission.READ_CONTACTS,
    };

    public static final String[] notificationPermissions = new String[] {
        Manifest.permission.POST_NOTIFICATIONS,
    };

    /**
     * Copies the varargs into a new ArrayList in order; a null or empty array gives an empty list,
     * never null.
     */
    public static <T> ArrayList<T> arrayToList(@Nullable T... arrays) {
        ArrayList<T> list = new ArrayList<>( arrays != null ? arrays.length : 0 );
        if ( arrays != null && arrays.length != 0 ) {
            for ( T array : arrays ) {
                list.add( array );
            }
        }
        return list;
    }

    /**
     * Flattens several groups into one list in argument order; a null group inside the varargs is
     * skipped because arrayToList turns it into an empty list. For example mediaPermissions plus
     * locationPermissions gives six entries.
     */
    @SafeVarargs
    @NonNull
    public static <T> ArrayList<T> concatToList(@Nullable T[]... arrays) {
        ArrayList<T> list = new ArrayList<>();
        if ( arrays != null && arrays.length != 0 ) {
            for ( T[] array : arrays ) {
                list.addAll(arrayToList(array));
            }
        }
        return list;
    }

    /**
     * All three checks end here and hand the whole list to XXPermissions.isGranted in a single
     * call.
     */
    public static boolean isGranted(@NonNull Context context, @NonNull List<String> permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    public static boolean isPermissionsGranted(@NonNull Context context, @NonNull String... permissions) {
        return isGranted(context, arrayToList(permissions));
    }

    public static boolean isPermissionGroupsGranted(@NonNull Context context, @NonNull String[]... permissionGroups) {
        return isGranted(context, concatToList(permissionGroups));
    }

    /**
     * Filters before requesting: each permission is checked on its own, and only those not yet
     * granted are passed to the library. A null list, an empty list or one where everything is
     * already granted calls onGranted at once without showing any system dialog. The callback may
     * be null; every call on it is guarded.
     */
    public static void requestPermissions(@NonNull Context context, @Nullable List<String> permissions, com.lb.basemodel.PermissionCallback callback) {
        List<String> newPermissions = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (!isPermissionsGranted(context, permission)) {
                    newPermissions.add(permission);
                }
            }
        }
        if (newPermissions.isEmpty()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        XXPermissions.with(context)
            .permission(newPermissions)
            .request(new OnPermissionCallback() {
                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // When the library reports the refusal as permanent, the denied list goes to
                    // onNeverAskAgain, whose default falls back to onDenied; the early return
                    // keeps onDenied from firing a second time.
                    if (never) {
                        if (callback != null) {
                            callback.onNeverAskAgain(permissions);
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onDenied();
                    }
                }
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // onGranted always means every requested permission was granted. A partial
                    // grant is left to onDenied, which the library calls next with the refused ones.
                    if (all) {
                        if (callback != null) {
                            callback.onGranted();
                        }
                    }
                }
            });
    }
}
