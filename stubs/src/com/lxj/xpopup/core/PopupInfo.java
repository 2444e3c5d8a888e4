package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** Stand-in (see com.lxj.xpopup.XPopup): how a popup is shown. */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public XPopupCallback callback;
}
