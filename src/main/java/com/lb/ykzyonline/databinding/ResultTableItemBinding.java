/*
 * Holds typed references to the three TextViews of a result-table row whose root is a
 * LinearLayout. Either inflate overload inflates the row layout and then calls bind. bind looks up
 * each child by id in a fixed order and builds the holder only when all three are found. The first
 * id it cannot find ends the search and becomes a NullPointerException that names that id's
 * resource.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;

public final class ResultTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView increased;

  @NonNull
  public final TextView month;

  private ResultTableItemBinding(@NonNull LinearLayout rootView, @NonNull TextView income,
      @NonNull TextView increased, @NonNull TextView month) {
    this.rootView = rootView;
    this.income = income;
    this.increased = increased;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters. Attaching is done by hand
    // below, so bind always receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.result_table_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultTableItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.increased;
      TextView increased = ViewBindings.findChildViewById(rootView, id);
      if (increased == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ResultTableItemBinding((LinearLayout) rootView, income, increased, month);
    }
    // id still holds the lookup that failed. For example, if income was found but increased was
    // not, this resolves the resource name of R.id.increased.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
