/*
 * Declares the typed view fields for the pop_svip_buy layout on top of ViewDataBinding, plus
 * static inflate and bind entry points. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to an overload that takes one. The final calls
 * go to inflateInternal or the superclass bind with R.layout.pop_svip_buy. Subclasses supply the
 * views through the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopSvipBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMoney;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The views arrive
   * already found and cast by the subclass.
   */
  public PopSvipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clId, AppCompatImageView ivAnimation, AppCompatImageView ivClose,
      AppCompatImageView ivGif, RelativeLayout rlSpeed, AppCompatTextView tvDesc,
      AppCompatTextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clId = clId;
    this.ivAnimation = ivAnimation;
    this.ivClose = ivClose;
    this.ivGif = ivGif;
    this.rlSpeed = rlSpeed;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static PopSvipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSvipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSvipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_svip_buy under the given root and returns the binding
    // linked to it, cast to this type.
    return ViewDataBinding.<PopSvipBuyBinding>inflateInternal(inflater, R.layout.pop_svip_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopSvipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSvipBuyBinding>inflateInternal(inflater, R.layout.pop_svip_buy, null, false, component);
  }

  public static PopSvipBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSvipBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id on an existing view. The cast
    // throws if the layout maps to another binding type.
    return (PopSvipBuyBinding)bind(component, view, R.layout.pop_svip_buy);
  }
}
