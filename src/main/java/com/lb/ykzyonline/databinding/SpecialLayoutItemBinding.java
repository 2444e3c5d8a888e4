/*
 * Holds typed references to six views inside a list item whose root is a LinearLayout: two nested
 * LinearLayouts, a RadioButton and three TextViews. The inflate overloads inflate the item without
 * attaching it, optionally add it to the parent, and pass the root to bind. bind searches for the
 * six ids one after another and builds the holder only when all are present. The first one it
 * cannot find ends the search with a NullPointerException naming that id's resource.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;

public final class SpecialLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deductedInfoLayout;

  @NonNull
  public final TextView deductedInput;

  @NonNull
  public final LinearLayout deductedLayout;

  @NonNull
  public final RadioButton deductedRadio;

  @NonNull
  public final TextView deductedTitle;

  @NonNull
  public final TextView deductedValue;

  private SpecialLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deductedInfoLayout, @NonNull TextView deductedInput,
      @NonNull LinearLayout deductedLayout, @NonNull RadioButton deductedRadio,
      @NonNull TextView deductedTitle, @NonNull TextView deductedValue) {
    this.rootView = rootView;
    this.deductedInfoLayout = deductedInfoLayout;
    this.deductedInput = deductedInput;
    this.deductedLayout = deductedLayout;
    this.deductedRadio = deductedRadio;
    this.deductedTitle = deductedTitle;
    this.deductedValue = deductedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, so bind searches the item rather
    // than the parent.
    View root = inflater.inflate(R.layout.special_layout_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialLayoutItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.deducted_info_layout;
      // The child under this id must be a LinearLayout. A different view type throws a
      // ClassCastException at this assignment rather than at the null check.
      LinearLayout deductedInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductedInfoLayout == null) {
        break missingId;
      }

      id = R.id.deducted_input;
      TextView deductedInput = ViewBindings.findChildViewById(rootView, id);
      if (deductedInput == null) {
        break missingId;
      }

      id = R.id.deducted_layout;
      LinearLayout deductedLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductedLayout == null) {
        break missingId;
      }

      id = R.id.deducted_radio;
      // The view under deducted_radio must be a RadioButton for this typed lookup to succeed.
      RadioButton deductedRadio = ViewBindings.findChildViewById(rootView, id);
      if (deductedRadio == null) {
        break missingId;
      }

      id = R.id.deducted_title;
      TextView deductedTitle = ViewBindings.findChildViewById(rootView, id);
      if (deductedTitle == null) {
        break missingId;
      }

      id = R.id.deducted_value;
      TextView deductedValue = ViewBindings.findChildViewById(rootView, id);
      if (deductedValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so none of the final fields can be null. The
      // root itself must be a LinearLayout for the cast.
      return new SpecialLayoutItemBinding((LinearLayout) rootView, deductedInfoLayout,
          deductedInput, deductedLayout, deductedRadio, deductedTitle, deductedValue);
    }
    // id holds the first failed lookup. For example, if the first three children are found but
    // deducted_radio is not, the message names R.id.deducted_radio, and deducted_title and
    // deducted_value are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
