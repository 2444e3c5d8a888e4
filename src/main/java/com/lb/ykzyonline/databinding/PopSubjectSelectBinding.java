/*
 * Wraps an inflated pop_subject_select tree whose root is a LinearLayout, and exposes its fourteen
 * required child views as final fields. inflate builds the tree and passes it to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when every lookup succeeds. If
 * any view is absent, it throws a NullPointerException that names the first missing id, so layout
 * changes must keep every id listed here.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding class for the root layout of `pop_subject_select.xml`.
 */
@SuppressWarnings("unchecked")
public final class PopSubjectSelectBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout idFlowlayout42;

  @NonNull
  public final TagFlowLayout idFlowlayout63;

  @NonNull
  public final TagFlowLayout idFlowlayout73;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLiberal;

  @NonNull
  public final TextView tvPhysics;

  @NonNull
  public final TextView tvScience;

  /**
   * Private, so bind is the only place an instance is made, and only after every child has been
   * found.
   */
  private PopSubjectSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idFlowlayout42, @NonNull TagFlowLayout idFlowlayout63,
      @NonNull TagFlowLayout idFlowlayout73, @NonNull ImageView ivClose, @NonNull LinearLayout ll0,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvHistory,
      @NonNull TextView tvLiberal, @NonNull TextView tvPhysics, @NonNull TextView tvScience) {
    this.rootView = rootView;
    this.idFlowlayout42 = idFlowlayout42;
    this.idFlowlayout63 = idFlowlayout63;
    this.idFlowlayout73 = idFlowlayout73;
    this.ivClose = ivClose;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHistory = tvHistory;
    this.tvLiberal = tvLiberal;
    this.tvPhysics = tvPhysics;
    this.tvScience = tvScience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. That way the inflater returns the
    // layout root itself, not the parent, and bind receives the right view. The root is then added
    // by hand.
    View root = inflater.inflate(R.layout.pop_subject_select, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; if it is null, addView is reached on
      // a null reference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubjectSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // The labeled block is a single exit for every failed lookup; falling out of it always means a
    // view is missing.
    missingId: {
      id = R.id.id_flowlayout_42;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // matches, which triggers the break below.
      TagFlowLayout idFlowlayout42 = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout42 == null) {
        break missingId;
      }

      id = R.id.id_flowlayout_63;
      TagFlowLayout idFlowlayout63 = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout63 == null) {
        break missingId;
      }

      id = R.id.id_flowlayout_73;
      TagFlowLayout idFlowlayout73 = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout73 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // These four ids use camelCase in the layout, unlike the snake_case ids above; the field
      // names are the same either way.
      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLiberal;
      TextView tvLiberal = ViewBindings.findChildViewById(rootView, id);
      if (tvLiberal == null) {
        break missingId;
      }

      id = R.id.tvPhysics;
      TextView tvPhysics = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysics == null) {
        break missingId;
      }

      id = R.id.tvScience;
      TextView tvScience = ViewBindings.findChildViewById(rootView, id);
      if (tvScience == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopSubjectSelectBinding((LinearLayout) rootView, idFlowlayout42, idFlowlayout63,
          idFlowlayout73, ivClose, ll0, ll1, ll2, ll3, tvCancel, tvConfirm, tvHistory, tvLiberal,
          tvPhysics, tvScience);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a layout
    // missing tv_cancel gives a message ending in "id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
