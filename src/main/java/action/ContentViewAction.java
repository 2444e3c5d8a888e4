package action;

import android.view.ViewGroup;

/** A screen whose content view can be looked up. */
public interface ContentViewAction {
    ViewGroup getContentView();
}
