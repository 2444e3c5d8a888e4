/*
 * View binding for action_bar_fragment: a FrameLayout root with a back image and a title text.
 * inflate never lets the inflater attach the view; it adds the view to the parent itself when
 * asked. bind then finds each child by id and builds the holder.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.ykzyonline.R;

public final class ActionBarFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, exposed under the layout root's id name.
   */
  @NonNull
  public final FrameLayout actionBarFragmentLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView barTitle;

  private ActionBarFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionBarFragmentLayout, @NonNull ImageView back,
      @NonNull TextView barTitle) {
    this.rootView = rootView;
    this.actionBarFragmentLayout = actionBarFragmentLayout;
    this.back = back;
    this.barTitle = barTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.action_bar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarFragmentBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up. When a view is missing, breaking out of the labelled block
    // reports that view's resource name in a NullPointerException. back is checked before
    // bar_title.
    int id;
    missingId: {
      FrameLayout actionBarFragmentLayout = (FrameLayout) rootView;

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      return new ActionBarFragmentBinding((FrameLayout) rootView, actionBarFragmentLayout, back,
          barTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
