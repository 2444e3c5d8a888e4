/*
 * Holds typed references to four views in the pop_vip_down layout: the clPay ConstraintLayout, a
 * close image view and two text views. The inflate overloads build the tree from
 * R.layout.pop_vip_down, and the bind overloads wrap a tree that already exists. Every short
 * overload adds DataBindingUtil.getDefaultComponent() and forwards to a fuller overload. Each
 * field is filled once by the constructor from views a subclass provides.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopVipDownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * tvDesc and tvSpeed have the same type, so argument order alone decides which view each field
   * holds.
   */
  public PopVipDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPay,
      AppCompatImageView ivClose,
      AppCompatTextView tvDesc,
      AppCompatTextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static PopVipDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root. Otherwise root, when not null, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVipDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVipDownBinding>inflateInternal(inflater, R.layout.pop_vip_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopVipDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<PopVipDownBinding>inflateInternal(inflater, R.layout.pop_vip_down, null, false, component);
  }

  public static PopVipDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVipDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call is keyed by R.layout.pop_vip_down, so pass that layout's root view or the cast
    // may fail.
    return (PopVipDownBinding)bind(component, view, R.layout.pop_vip_down);
  }
}
