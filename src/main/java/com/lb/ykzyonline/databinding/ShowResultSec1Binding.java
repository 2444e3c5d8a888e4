/*
 * Wraps one results section, a LinearLayout that holds two TextViews. The inflate overloads
 * inflate that layout, attach it by hand only when asked, and then delegate to bind. bind finds
 * both children by id and fails with a NullPointerException naming the first id it cannot find, so
 * a caller never gets a holder with a missing field.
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

public final class ShowResultSec1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overTv;

  @NonNull
  public final TextView yearAddIncomeTv;

  private ShowResultSec1Binding(@NonNull LinearLayout rootView, @NonNull TextView overTv,
      @NonNull TextView yearAddIncomeTv) {
    this.rootView = rootView;
    this.overTv = overTv;
    this.yearAddIncomeTv = yearAddIncomeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowResultSec1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowResultSec1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the returned view is the section root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.show_result_sec1, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowResultSec1Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.over_tv;
      TextView overTv = ViewBindings.findChildViewById(rootView, id);
      if (overTv == null) {
        break missingId;
      }

      id = R.id.year_add_income_tv;
      TextView yearAddIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (yearAddIncomeTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ShowResultSec1Binding((LinearLayout) rootView, overTv, yearAddIncomeTv);
    }
    // For example, if over_tv is present but year_add_income_tv is not, id is
    // R.id.year_add_income_tv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
