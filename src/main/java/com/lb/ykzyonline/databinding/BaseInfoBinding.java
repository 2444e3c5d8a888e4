/*
 * View binding for the base_info layout, holding its root LinearLayout and nineteen child views:
 * text fields, labels, containers and two image views. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and then hands the root to bind. bind looks up
 * each required ID in a fixed order and constructs the object only when every lookup succeeds. The
 * first missing ID stops the search and is reported by resource name in a NullPointerException, so
 * no field is ever left null.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;

public final class BaseInfoBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot(). The child views are exposed directly as public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityInput;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final EditText gjjBaseInput;

  @NonNull
  public final TextView gjjBaseTv;

  @NonNull
  public final LinearLayout gjjInfoLayout;

  @NonNull
  public final LinearLayout gjjLayout;

  @NonNull
  public final ImageView gjjLayoutMore;

  /**
   * Declared as a TextView although sbRatioInput is an EditText. The layout element must therefore
   * be a TextView or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView gjjRatioInput;

  @NonNull
  public final LinearLayout gjjRatioLayout;

  @NonNull
  public final TextView gjjRatioTv;

  @NonNull
  public final EditText nzjInput;

  @NonNull
  public final EditText salaryInput;

  @NonNull
  public final EditText sbBaseInput;

  @NonNull
  public final TextView sbBaseTv;

  @NonNull
  public final LinearLayout sbInfoLayout;

  @NonNull
  public final LinearLayout sbLayout;

  @NonNull
  public final ImageView sbLayoutMore;

  @NonNull
  public final EditText sbRatioInput;

  @NonNull
  public final TextView sbRatioTv;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private BaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView cityInput,
      @NonNull LinearLayout cityLayout, @NonNull EditText gjjBaseInput, @NonNull TextView gjjBaseTv,
      @NonNull LinearLayout gjjInfoLayout, @NonNull LinearLayout gjjLayout,
      @NonNull ImageView gjjLayoutMore, @NonNull TextView gjjRatioInput,
      @NonNull LinearLayout gjjRatioLayout, @NonNull TextView gjjRatioTv,
      @NonNull EditText nzjInput, @NonNull EditText salaryInput, @NonNull EditText sbBaseInput,
      @NonNull TextView sbBaseTv, @NonNull LinearLayout sbInfoLayout,
      @NonNull LinearLayout sbLayout, @NonNull ImageView sbLayoutMore,
      @NonNull EditText sbRatioInput, @NonNull TextView sbRatioTv) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.gjjBaseInput = gjjBaseInput;
    this.gjjBaseTv = gjjBaseTv;
    this.gjjInfoLayout = gjjInfoLayout;
    this.gjjLayout = gjjLayout;
    this.gjjLayoutMore = gjjLayoutMore;
    this.gjjRatioInput = gjjRatioInput;
    this.gjjRatioLayout = gjjRatioLayout;
    this.gjjRatioTv = gjjRatioTv;
    this.nzjInput = nzjInput;
    this.salaryInput = salaryInput;
    this.sbBaseInput = sbBaseInput;
    this.sbBaseTv = sbBaseTv;
    this.sbInfoLayout = sbInfoLayout;
    this.sbLayout = sbLayout;
    this.sbLayoutMore = sbLayoutMore;
    this.sbRatioInput = sbRatioInput;
    this.sbRatioTv = sbRatioTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is inflated standalone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent resolve the root's layout_
    // attributes, while inflate still returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.base_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break it names the view that was
    // missing.
    int id;
    // A labeled block. Each break skips the return at the end and falls through to the throw
    // below. The checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.city_input;
      // Searches rootView's descendants for the ID. A null result means the layout has no such
      // view. A view of the wrong type throws ClassCastException at this assignment instead of
      // taking the break.
      TextView cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.gjj_base_input;
      EditText gjjBaseInput = ViewBindings.findChildViewById(rootView, id);
      if (gjjBaseInput == null) {
        break missingId;
      }

      id = R.id.gjj_base_tv;
      TextView gjjBaseTv = ViewBindings.findChildViewById(rootView, id);
      if (gjjBaseTv == null) {
        break missingId;
      }

      id = R.id.gjj_info_layout;
      LinearLayout gjjInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (gjjInfoLayout == null) {
        break missingId;
      }

      id = R.id.gjj_layout;
      LinearLayout gjjLayout = ViewBindings.findChildViewById(rootView, id);
      if (gjjLayout == null) {
        break missingId;
      }

      id = R.id.gjj_layout_more;
      ImageView gjjLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (gjjLayoutMore == null) {
        break missingId;
      }

      id = R.id.gjj_ratio_input;
      // Looked up as a TextView, matching the field type.
      TextView gjjRatioInput = ViewBindings.findChildViewById(rootView, id);
      if (gjjRatioInput == null) {
        break missingId;
      }

      id = R.id.gjj_ratio_layout;
      LinearLayout gjjRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (gjjRatioLayout == null) {
        break missingId;
      }

      id = R.id.gjj_ratio_tv;
      TextView gjjRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (gjjRatioTv == null) {
        break missingId;
      }

      id = R.id.nzj_input;
      EditText nzjInput = ViewBindings.findChildViewById(rootView, id);
      if (nzjInput == null) {
        break missingId;
      }

      id = R.id.salary_input;
      EditText salaryInput = ViewBindings.findChildViewById(rootView, id);
      if (salaryInput == null) {
        break missingId;
      }

      id = R.id.sb_base_input;
      EditText sbBaseInput = ViewBindings.findChildViewById(rootView, id);
      if (sbBaseInput == null) {
        break missingId;
      }

      id = R.id.sb_base_tv;
      TextView sbBaseTv = ViewBindings.findChildViewById(rootView, id);
      if (sbBaseTv == null) {
        break missingId;
      }

      id = R.id.sb_info_layout;
      LinearLayout sbInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbInfoLayout == null) {
        break missingId;
      }

      id = R.id.sb_layout;
      LinearLayout sbLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbLayout == null) {
        break missingId;
      }

      id = R.id.sb_layout_more;
      ImageView sbLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (sbLayoutMore == null) {
        break missingId;
      }

      id = R.id.sb_ratio_input;
      EditText sbRatioInput = ViewBindings.findChildViewById(rootView, id);
      if (sbRatioInput == null) {
        break missingId;
      }

      id = R.id.sb_ratio_tv;
      TextView sbRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (sbRatioTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast requires the root to be a
      // LinearLayout.
      return new BaseInfoBinding((LinearLayout) rootView, cityInput, cityLayout, gjjBaseInput,
          gjjBaseTv, gjjInfoLayout, gjjLayout, gjjLayoutMore, gjjRatioInput, gjjRatioLayout,
          gjjRatioTv, nzjInput, salaryInput, sbBaseInput, sbBaseTv, sbInfoLayout, sbLayout,
          sbLayoutMore, sbRatioInput, sbRatioTv);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry, for example ending
    // in id/sb_ratio_tv if that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
