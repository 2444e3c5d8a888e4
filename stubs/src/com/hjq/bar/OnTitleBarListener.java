package com.hjq.bar;

/** Stand-in for getActivity's TitleBar (JitPack only, not served here): its click listener. */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) { }

    default void onTitleClick(TitleBar titleBar) { }

    default void onRightClick(TitleBar titleBar) { }
}
