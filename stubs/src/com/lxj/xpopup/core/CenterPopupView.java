package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** Stand-in (see com.lxj.xpopup.XPopup): a popup in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
