package action;

import com.gyf.immersionbar.ImmersionBar;

/** A screen with an immersive status bar. */
public interface StatusBarAction {
    ImmersionBar getStatusBarConfig();
}
