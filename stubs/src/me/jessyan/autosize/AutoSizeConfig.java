package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for JessYan's AndroidAutoSize (not served here): the design size (360 x 640 dp unless
 * set) that the screen width is scaled to, and whether adaptation is stopped.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private Application application;
    private boolean stop;
    private boolean log;
    private boolean excludeFontScale;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private onAdaptListener onAdaptListener;
    float initDensity = -1;
    float initScaledDensity = -1;
    int initDensityDpi = -1;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * This only records the system density. The library's init also registers activity callbacks
     * that adapt each activity, so here density changes only through AutoSizeCompat.
     */
    AutoSizeConfig init(Application application) {
        if (this.application == null) {
            this.application = application;
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            initDensity = metrics.density;
            initScaledDensity = metrics.scaledDensity;
            initDensityDpi = metrics.densityDpi;
        }
        return this;
    }

    public boolean isStop() { return stop; }

    /** Stops adapting and gives the activity back the system density. */
    public void stop(Activity activity) {
        stop = true;
        if (initDensity > 0) AutoSize.setDensity(activity.getResources(), initDensity, initScaledDensity, initDensityDpi);
    }

    public void restart() { stop = false; }

    /**
     * The flag is only stored and nothing here logs, unlike the library, which logs when it is
     * set.
     */
    public AutoSizeConfig setLog(boolean log) { this.log = log; return this; }

    public boolean isLog() { return log; }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) { this.excludeFontScale = exclude; return this; }

    public boolean isExcludeFontScale() { return excludeFontScale; }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) { this.onAdaptListener = listener; return this; }

    public onAdaptListener getOnAdaptListener() { return onAdaptListener; }

    public int getDesignWidthInDp() { return designWidthInDp; }

    public AutoSizeConfig setDesignWidthInDp(int dp) { designWidthInDp = dp; return this; }

    public int getDesignHeightInDp() { return designHeightInDp; }

    public AutoSizeConfig setDesignHeightInDp(int dp) { designHeightInDp = dp; return this; }

    public int getScreenWidth() { return Resources.getSystem().getDisplayMetrics().widthPixels; }

    public int getScreenHeight() { return Resources.getSystem().getDisplayMetrics().heightPixels; }
}
