/*
 * View binding for the bottom_layout layout, whose LinearLayout root holds a Button and a
 * TextView. inflate inflates without attaching, optionally adds the root to a parent, then calls
 * bind, which resolves both IDs in turn and throws on the first one missing.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;

public final class BottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button calcBtn;

  @NonNull
  public final TextView share;

  private BottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button calcBtn,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.calcBtn = calcBtn;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the root is what
    // gets returned.
    View root = inflater.inflate(R.layout.bottom_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calc_btn;
      Button calcBtn = ViewBindings.findChildViewById(rootView, id);
      if (calcBtn == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomLayoutBinding((LinearLayout) rootView, calcBtn, share);
    }
    // id still holds whichever lookup failed. calc_btn is checked first, so if both views are
    // missing only calc_btn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
