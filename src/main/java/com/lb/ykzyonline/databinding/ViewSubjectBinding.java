/*
 * Wraps a layout whose root is itself a TextView, so there are no child lookups. inflate inflates
 * the layout unattached, adds it to the parent only when asked, and calls bind. bind checks the
 * root for null and casts it.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lb.ykzyonline.R;

public final class ViewSubjectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewSubjectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the TextView root, not the parent.
    View root = inflater.inflate(R.layout.view_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubjectBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a TextView; any other view type throws a ClassCastException here.
    return new ViewSubjectBinding((TextView) rootView);
  }
}
