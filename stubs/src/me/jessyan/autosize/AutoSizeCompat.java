package me.jessyan.autosize;

import android.content.res.Resources;

/** Stand-in for JessYan's AndroidAutoSize (not served here). */
public class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensity(resources);
    }
}
