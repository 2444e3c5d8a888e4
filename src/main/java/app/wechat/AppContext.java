/*
 * Keeps the application Context in a static field that init fills.
 */
package app.wechat;

import android.content.Context;

public class AppContext {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

}
