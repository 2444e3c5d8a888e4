/*
 * Adapts screen density through the AndroidAutoSize library. init configures the global
 * AutoSizeConfig and registers a listener that resets the design size before each activity is
 * adapted. adapterDensity reapplies the global density for a given Resources on the UI thread.
 * check stops adaptation for near-square screens and restarts it otherwise. setDesignSize computes
 * the portrait and landscape design sizes once, caches them in static fields, and picks one pair
 * by the current orientation.
 */
package com.lb.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.onAdaptListener;

public class AutoSizeHelper {
    /**
     * Screen size in pixels as reported by AutoSizeConfig, stored when the design sizes are first
     * computed.
     */
    static double screen_width;
    static double screen_height;

    //适配平板
    static int port_height= -1;
    /**
     * Cached portrait and landscape design sizes in dp, where -1 means not yet computed;
     * setDesignSize fills all four together on its first run.
     */
    static int port_width= -1;
    static int land_height= -1;
    static int land_width= -1;
    /**
     * Bounds on the height-to-width ratio: isPadOrUnFold treats a screen as near-square only when
     * its ratio lies strictly between them.
     */
    public static final float MIN_RATIO = 0.6f;
    public static final float MAX_RATIO = 1.6666666f;

    public static void adapterDensity(Context context, Resources resources) {
        if (AutoSizeConfig.getInstance().isStop()) {
            return;
        }
        // The conversion runs through UIHandler's runOnUiThread, and contexts that implement
        // CancelAdapt are left unscaled.
        UIHandler.get().runOnUiThread(() -> {
            if (context != null && !(context instanceof CancelAdapt)) {
                setDesignSize(context);
                AutoSizeCompat.autoConvertDensityOfGlobal(resources);
            }
        });
    }

    public static void check(Activity activity) {
        if(activity==null)return;
        AutoSizeConfig instance = AutoSizeConfig.getInstance();
        // A near-square screen stops adaptation for this activity; otherwise adaptation is
        // restarted if it had been stopped.
        if (isPadOrUnFold(activity)){
            instance.stop(activity);
        }else if (instance.isStop()) {
            instance.restart();
        }
    }

    public static DisplayMetrics getAppDisplayMetrics(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static void init(Application application) {
        AutoSizeConfig.getInstance().setLog(false);
        AutoSize.initCompatMultiProcess(application);
        AutoSize.checkAndInit(application);
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        // Before each activity is adapted, the design size is switched to match the current
        // orientation.
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                setDesignSize(activity);
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });
    }

    public static boolean isPadOrUnFold(Context context){
        DisplayMetrics metrics = getAppDisplayMetrics(context);
        // Both pixel counts are converted to float. Example: 1080x2400 gives 2.22, which is out of
        // range, so false; 1600x2560 gives 1.6, so true. A zero width gives Infinity or NaN, and
        // both comparisons reject those.
        Float v = Float.parseFloat(String.valueOf(metrics.heightPixels))/Float.parseFloat(String.valueOf(metrics.widthPixels));
        return v<MAX_RATIO&&v>MIN_RATIO;
    }

    private static void setDesignSize(Context context) {
        AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();
        // Computed only once, so later calls reuse the cached sizes even if the screen size
        // changes.
        if(port_width<0||port_height<0||land_width<0||land_height<0) {
            int design_height = autoSizeConfig.getDesignHeightInDp();
            int design_width = autoSizeConfig.getDesignWidthInDp();
            screen_height = AutoSizeConfig.getInstance().getScreenHeight();
            screen_width = AutoSizeConfig.getInstance().getScreenWidth();
            if (screen_height > screen_width) {
                // On a tall screen the design height is stretched to the screen's aspect ratio: a
                // design width of 360 on a 1080x2400 screen gives (int)(360 * 2.222) = 800.
                design_height = (int) (design_width * (screen_height / screen_width));
            }
            // Portrait uses the shorter side as its width and landscape swaps the two, so 360x800
            // becomes 800x360.
            port_width = Math.min(design_height, design_width);//竖
            port_height = Math.max(design_height, design_width);
            land_width = Math.max(design_height, design_width);//横
            land_height = Math.min(design_height, design_width);
        }
        // Any orientation other than portrait, including undefined, takes the landscape sizes.
        int orientation = context.getApplicationContext().getResources().getConfiguration().orientation;

        if(orientation == Configuration.ORIENTATION_PORTRAIT){
            autoSizeConfig.setDesignWidthInDp(port_width);
            autoSizeConfig.setDesignHeightInDp(port_height);
        }else {
            autoSizeConfig.setDesignWidthInDp(land_width);
            autoSizeConfig.setDesignHeightInDp(land_height);
        }
    }
}
