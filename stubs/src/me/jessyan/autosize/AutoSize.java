/*
 * Sets density to screen width in pixels over the design width in dp, e.g. 1080 / 360 = 3.0,
 * densityDpi 480.
 */
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for JessYan's AndroidAutoSize (not served here): sets a Resources' density so that the
 * design width in dp fills the screen width.
 */
public class AutoSize {
    public static void initCompatMultiProcess(Context context) {
        checkAndInit((Application) context.getApplicationContext());
    }

    public static void checkAndInit(Application application) {
        AutoSizeConfig.getInstance().init(application);
    }

    static void autoConvertDensity(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isStop() || config.initDensity <= 0) return;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.widthPixels * 1f / config.getDesignWidthInDp();
        float fontScale = config.isExcludeFontScale() ? 1f : config.initScaledDensity / config.initDensity;
        setDensity(resources, density, density * fontScale, (int) (density * 160));
    }

    static void setDensity(Resources resources, float density, float scaledDensity, int densityDpi) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
