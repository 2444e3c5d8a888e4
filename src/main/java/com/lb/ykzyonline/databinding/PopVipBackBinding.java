/*
 * Holds typed references to the close and pay image views of the pop_vip_back layout. The inflate
 * overloads create a new tree from R.layout.pop_vip_back, and the bind overloads attach to one
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on. The subclass supplies both views through the constructor, and they never change afterward.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopVipBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPay;

  /**
   * imgClose and imgPay share a type, so their order in the call decides which field gets which
   * view.
   */
  public PopVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose,
      AppCompatImageView imgPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgPay = imgPay;
  }

  @NonNull
  public static PopVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVipBackBinding>inflateInternal(inflater, R.layout.pop_vip_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent, so nothing is attached until the caller does it.
    return ViewDataBinding.<PopVipBackBinding>inflateInternal(inflater, R.layout.pop_vip_back, null, false, component);
  }

  public static PopVipBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVipBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of R.layout.pop_vip_back; the result is cast to this type.
    return (PopVipBackBinding)bind(component, view, R.layout.pop_vip_back);
  }
}
