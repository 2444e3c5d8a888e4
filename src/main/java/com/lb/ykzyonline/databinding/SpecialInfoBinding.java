/*
 * Wraps a LinearLayout section that pairs a TextView with a RecyclerView. The inflate overloads
 * inflate the layout unattached, add it to the parent only when asked, and finish through bind.
 * bind locates both children by id in declaration order. A child it cannot find aborts the lookup,
 * and the failed id is reported by resource name in a NullPointerException, so the final fields
 * are always non-null.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;

public final class SpecialInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rule;

  @NonNull
  public final RecyclerView sixDeductedRecyclerView;

  private SpecialInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView rule,
      @NonNull RecyclerView sixDeductedRecyclerView) {
    this.rootView = rootView;
    this.rule = rule;
    this.sixDeductedRecyclerView = sixDeductedRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.special_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.six_deducted_recycler_view;
      // The view under this id must be a RecyclerView, or the assignment throws a
      // ClassCastException.
      RecyclerView sixDeductedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sixDeductedRecyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new SpecialInfoBinding((LinearLayout) rootView, rule, sixDeductedRecyclerView);
    }
    // id is whichever lookup failed first; when rule is absent, the recycler view id is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
