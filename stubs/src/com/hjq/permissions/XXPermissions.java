package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for getActivity's XXPermissions (JitPack only, not served here): asks Android for the
 * permissions through a headless fragment and answers the callback. The two special permissions
 * (all-files access, installing packages) are asked on their settings page and checked on return.
 */
public class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    /**
     * Only these two special permissions get a check of their own here. Others that XXPermissions
     * treats as special, such as drawing over other apps, go to checkSelfPermission and the
     * runtime dialog in this stub instead of to their settings page.
     */
    static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
        }
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(OnPermissionCallback callback) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof FragmentActivity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof FragmentActivity)) throw new IllegalArgumentException("XXPermissions needs an activity");
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) c).getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** Asks, then reports granted and denied permissions and removes itself. */
    public static class RequestFragment extends Fragment {
        List<String> permissions = new ArrayList<>();
        OnPermissionCallback callback;
        private ActivityResultLauncher<String[]> runtime;
        private ActivityResultLauncher<Intent> special;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            runtime = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> answer());
            special = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> answer());
        }

        @Override
        public void onStart() {
            super.onStart();
            if (callback == null || runtime == null) return;
            List<String> ordinary = new ArrayList<>();
            String settingsPermission = null;
            for (String p : permissions) {
                if (isGranted(requireContext(), p)) continue;
                if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p) || Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(p)) {
                    // When both special permissions are missing, only the later one in the list
                    // gets its settings page in this stub, while XXPermissions asks for each in
                    // turn.
                    settingsPermission = p;
                } else {
                    ordinary.add(p);
                }
            }
            Uri pkg = Uri.parse("package:" + requireContext().getPackageName());
            // After the runtime dialog answers, answer() reports straight away. So a special
            // permission asked together with ordinary ones is reported denied without its settings
            // page ever opening.
            if (!ordinary.isEmpty()) {
                runtime.launch(ordinary.toArray(new String[0]));
            } else if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(settingsPermission)) {
                special.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg));
            } else if (settingsPermission != null) {
                special.launch(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, pkg));
            } else {
                answer();
            }
        }

        private void answer() {
            OnPermissionCallback cb = callback;
            if (cb == null) return;
            callback = null;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : permissions) (isGranted(requireContext(), p) ? granted : denied).add(p);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String p : denied) {
                    if (!p.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && !p.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                            && !shouldShowRequestPermissionRationale(p)) never = true;
                }
                cb.onDenied(denied, never);
            }
        }
    }
}
