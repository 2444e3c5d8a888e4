/*
 * Gives a screen title-bar helpers as default methods. The implementer supplies getTitleBar, and
 * each setter or getter forwards to that bar when it exists. When the bar is null, setters do
 * nothing, text getters return an empty string and icon getters return null. obtainTitleBar is a
 * depth-first search that an implementer can use to find the bar in its layout.
 */
package titlebar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/** A screen with a title bar: finds it in its views and sets its texts and icons. */
public interface TitleBarAction extends OnTitleBarListener {

    /**
     * Each helper below calls this twice, once for the null check and once for the call, so any
     * lookup done inside it runs twice per helper call.
     */
    TitleBar getTitleBar();

    /** The first TitleBar in the tree under root, or null. */
    default TitleBar obtainTitleBar(ViewGroup root) {
        if (root == null) return null;
        // Children are checked in order, and each ViewGroup child is searched fully before its
        // next sibling. A bar nested in an earlier child therefore wins over a direct child bar
        // that comes later.
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            // A TitleBar is returned before any check for ViewGroup, so the search never looks
            // inside the bar itself.
            if (view instanceof TitleBar) return (TitleBar) view;
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) return titleBar;
            }
        }
        return null;
    }

    default void setTitle(@StringRes int id) {
        if (getTitleBar() != null) getTitleBar().setTitle(id);
    }

    default void setTitle(CharSequence title) {
        if (getTitleBar() != null) getTitleBar().setTitle(title);
    }

    default CharSequence getLeftTitle() {
        // Without a bar, the title reads as an empty string, never null.
        return getTitleBar() != null ? getTitleBar().getLeftTitle() : "";
    }

    default void setLeftTitle(int id) {
        if (getTitleBar() != null) getTitleBar().setLeftTitle(id);
    }

    default void setLeftTitle(CharSequence text) {
        if (getTitleBar() != null) getTitleBar().setLeftTitle(text);
    }

    default CharSequence getRightTitle() {
        return getTitleBar() != null ? getTitleBar().getRightTitle() : "";
    }

    default void setRightTitle(int id) {
        if (getTitleBar() != null) getTitleBar().setRightTitle(id);
    }

    default void setRightTitle(CharSequence text) {
        if (getTitleBar() != null) getTitleBar().setRightTitle(text);
    }

    default Drawable getLeftIcon() {
        // Without a bar, the icon reads as null.
        return getTitleBar() != null ? getTitleBar().getLeftIcon() : null;
    }

    default void setLeftIcon(int id) {
        if (getTitleBar() != null) getTitleBar().setLeftIcon(id);
    }

    default void setLeftIcon(Drawable drawable) {
        if (getTitleBar() != null) getTitleBar().setLeftIcon(drawable);
    }

    default Drawable getRightIcon() {
        return getTitleBar() != null ? getTitleBar().getRightIcon() : null;
    }

    default void setRightIcon(int id) {
        if (getTitleBar() != null) getTitleBar().setRightIcon(id);
    }

    default void setRightIcon(Drawable drawable) {
        if (getTitleBar() != null) getTitleBar().setRightIcon(drawable);
    }
}
