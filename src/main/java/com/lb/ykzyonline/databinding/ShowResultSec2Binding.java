/*
 * Gives typed access to a results section made of a LinearLayout root and two TextViews. inflate
 * creates the view tree without attaching it, adds it to the parent only on request, and passes
 * the root to bind. bind checks for each child in turn; the first one it cannot find stops the
 * lookup and is reported by resource name in a NullPointerException.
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

public final class ShowResultSec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newTaxTv;

  @NonNull
  public final TextView oldTaxTv;

  private ShowResultSec2Binding(@NonNull LinearLayout rootView, @NonNull TextView newTaxTv,
      @NonNull TextView oldTaxTv) {
    this.rootView = rootView;
    this.newTaxTv = newTaxTv;
    this.oldTaxTv = oldTaxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowResultSec2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowResultSec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the section root, not the parent, before the
    // optional manual attach below.
    View root = inflater.inflate(R.layout.show_result_sec2, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowResultSec2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.new_tax_tv;
      TextView newTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (newTaxTv == null) {
        break missingId;
      }

      id = R.id.old_tax_tv;
      TextView oldTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (oldTaxTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ShowResultSec2Binding((LinearLayout) rootView, newTaxTv, oldTaxTv);
    }
    // id names the first failed lookup; if new_tax_tv was missing, old_tax_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
