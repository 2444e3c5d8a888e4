package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Stand-in for JiGuang's JVerification one-key sign-in (vendor repository only; a sign-in service
 * is not rebuilt). It reads the phone number of the device's SIM card: with none, pre-login fails
 * (code 7001) as on a phone without a SIM. With one, the auth page is taken as confirmed at once and
 * loginAuth answers 6000 with the login token "jv_" + number, which the stand-in server accepts.
 */
public class JVerificationInterface {
    private static boolean initSuccess;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void setDebugMode(boolean debug) { }

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        if (callback != null) callback.onResult(8000, "init success");
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    private static String phoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        boolean ok = !TextUtils.isEmpty(phoneNumber(context));
        MAIN.post(() -> listener.onResult(ok ? 7000 : 7001, ok ? "preLogin success" : "no SIM card number", null));
    }

    public static void clearPreLoginCache() { }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) { }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener events) {
        String number = phoneNumber(context);
        MAIN.post(() -> {
            if (TextUtils.isEmpty(number)) {
                listener.onResult(6001, "fetch loginToken failed", null, null);
                return;
            }
            if (events != null) events.onEvent(8, "login button clicked.");
            listener.onResult(6000, "jv_" + number, "CM", null);
        });
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(0, "dismiss");
    }
}
