package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in (see com.lxj.xpopup.XPopup): callbacks that do nothing unless overridden. */
public class SimpleCallback implements XPopupCallback {
    @Override public void onCreated(BasePopupView popupView) { }

    @Override public void onShow(BasePopupView popupView) { }

    @Override public void onDismiss(BasePopupView popupView) { }
}
