/*
 * Wraps a LinearLayoutCompat root holding four text views, found by id, as typed final fields.
 * Callers either inflate pop_message or pass an existing root to bind, and both paths end in bind.
 * bind looks up the views in a fixed order and builds the instance only when all four are found;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;

public final class PopMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCanel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView idTvText;

  @NonNull
  public final AppCompatTextView idTvTitle;

  private PopMessageBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnCanel,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView idTvText,
      @NonNull AppCompatTextView idTvTitle) {
    this.rootView = rootView;
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.idTvText = idTvText;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the view that was
    // not found. For instance, if btnCanel and btnConfirm are found but id_tv_text is not, the
    // message names id_tv_text.
    missingId: {
      id = R.id.btnCanel;
      AppCompatTextView btnCanel = ViewBindings.findChildViewById(rootView, id);
      if (btnCanel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_tv_text;
      AppCompatTextView idTvText = ViewBindings.findChildViewById(rootView, id);
      if (idTvText == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      AppCompatTextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or the cast fails.
      return new PopMessageBinding((LinearLayoutCompat) rootView, btnCanel, btnConfirm, idTvText,
          idTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
