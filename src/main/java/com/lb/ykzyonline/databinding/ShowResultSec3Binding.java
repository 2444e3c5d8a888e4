/*
 * Binds a results section whose LinearLayout root holds a RecyclerView and a TextView. Callers
 * either inflate through the overloads, which inflate without attaching, optionally add the root
 * to the parent, and then call bind, or they call bind on a tree they already have. bind resolves
 * both children by id and throws a NullPointerException that names the first id it cannot find.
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

public final class ShowResultSec3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resultTableRv;

  @NonNull
  public final TextView yearIncomeTv;

  private ShowResultSec3Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView resultTableRv,
      @NonNull TextView yearIncomeTv) {
    this.rootView = rootView;
    this.resultTableRv = resultTableRv;
    this.yearIncomeTv = yearIncomeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowResultSec3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowResultSec3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is deferred, inflate returns the section root here, and bind needs exactly
    // that view.
    View root = inflater.inflate(R.layout.show_result_sec3, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowResultSec3Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.result_table_rv;
      // The found view must be a RecyclerView; a different type under this id fails with a
      // ClassCastException at this assignment.
      RecyclerView resultTableRv = ViewBindings.findChildViewById(rootView, id);
      if (resultTableRv == null) {
        break missingId;
      }

      id = R.id.year_income_tv;
      TextView yearIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (yearIncomeTv == null) {
        break missingId;
      }

      // Built only after both children are found; the root must be a LinearLayout for this cast.
      return new ShowResultSec3Binding((LinearLayout) rootView, resultTableRv, yearIncomeTv);
    }
    // If the recycler view was found but year_income_tv was not, this resolves the name of
    // R.id.year_income_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
