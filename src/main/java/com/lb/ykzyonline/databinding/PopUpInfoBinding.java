/*
 * Holds typed references to the six views with ids in the pop_up_info layout: two image views and
 * four text views, reached without findViewById. The inflate overloads build the view tree from
 * R.layout.pop_up_info, and the bind overloads wrap a view that was already inflated. Each short
 * overload adds DataBindingUtil.getDefaultComponent() and forwards to the overload that does the
 * work. A subclass supplies the view references through the constructor, so each field is set once
 * and never reassigned.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopUpInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views must arrive in parameter order,
   * because each one is stored in the field of the same name.
   */
  public PopUpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFile,
      AppCompatImageView ivClose,
      AppCompatTextView tvName,
      AppCompatTextView tvSize,
      AppCompatTextView tvTime,
      AppCompatTextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only lends
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpInfoBinding>inflateInternal(inflater, R.layout.pop_up_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // layout parameters taken from one.
    return ViewDataBinding.<PopUpInfoBinding>inflateInternal(inflater, R.layout.pop_up_info, null, false, component);
  }

  public static PopUpInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by R.layout.pop_up_info, so the view passed in should be the
    // root of that layout for the cast to hold.
    return (PopUpInfoBinding)bind(component, view, R.layout.pop_up_info);
  }
}
