/*
 * Wraps a layout whose only bound view is its LinearLayout root, so there are no children to look
 * up. inflate inflates the layout unattached, adds it to the parent only when asked, and calls
 * bind. bind only checks for null and casts.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lb.ykzyonline.R;

public final class SplitLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SplitLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; attachToParent is applied
    // separately below.
    View root = inflater.inflate(R.layout.split_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitLineBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument instead of wrapping a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new SplitLineBinding((LinearLayout) rootView);
  }
}
