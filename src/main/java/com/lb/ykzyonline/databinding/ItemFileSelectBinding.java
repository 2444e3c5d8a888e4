/*
 * Exposes the four views of R.layout.item_file_select, the same field set and types as
 * ItemFileBinding but tied to a different layout id. The inflate overloads build that layout and
 * the bind overloads wrap a view tree already inflated from it; the versions without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class ItemFileSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Fields are assigned in parameter order and never change afterwards.
   */
  public ItemFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect,
      AppCompatImageView ivIcon,
      AppCompatTextView tvName,
      AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still lends layout parameters but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared inflate path; the layout id here is what ties this binding to item_file_select rather
    // than item_file.
    return ViewDataBinding.<ItemFileSelectBinding>inflateInternal(inflater, R.layout.item_file_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent at all.
    return ViewDataBinding.<ItemFileSelectBinding>inflateInternal(inflater, R.layout.item_file_select, null, false, component);
  }

  public static ItemFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_file_select.
    return (ItemFileSelectBinding)bind(component, view, R.layout.item_file_select);
  }
}
