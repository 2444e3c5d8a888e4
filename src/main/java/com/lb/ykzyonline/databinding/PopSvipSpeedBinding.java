/*
 * Declares the typed view fields for the pop_svip_speed layout on top of ViewDataBinding, plus the
 * static ways to build or find a binding for it. The constructor takes 21 views already found and
 * cast, and stores them in the matching public final fields. Overloads that take no component use
 * DataBindingUtil's default component. They end in inflateInternal or the superclass bind, with
 * R.layout.pop_svip_speed as the layout key. The layout id ties each entry point to this type, so
 * bind on a view inflated from another layout does not return this binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopSvipSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final AppCompatImageView idIvPrivate;

  @NonNull
  public final LinearLayoutCompat idLlXy;

  @NonNull
  public final RelativeLayout idRlPrivate;

  @NonNull
  public final AppCompatTextView idVipTvTxt;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMoney;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat llAlipay;

  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final LinearLayoutCompat llWechat;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvmillisecond;

  @NonNull
  public final AppCompatTextView tvminute;

  @NonNull
  public final AppCompatTextView tvsecond;

  /**
   * Parameter order must match the order a subclass passes its casts in. Swapping two parameters
   * of the same type, such as two AppCompatImageView slots, would compile but point fields at the
   * wrong views.
   */
  public PopSvipSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPay, AppCompatImageView idIvPrivate, LinearLayoutCompat idLlXy,
      RelativeLayout idRlPrivate, AppCompatTextView idVipTvTxt, AppCompatImageView imgBg,
      AppCompatImageView ivAlipay, AppCompatImageView ivAnimation, AppCompatImageView ivClose,
      AppCompatImageView ivMoney, AppCompatImageView ivWechat, LinearLayoutCompat linear,
      LinearLayoutCompat llAlipay, LinearLayoutCompat llPay, LinearLayoutCompat llWechat,
      RelativeLayout rlSpeed, AppCompatTextView tvMoney, AppCompatTextView tvName,
      AppCompatTextView tvmillisecond, AppCompatTextView tvminute, AppCompatTextView tvsecond) {
    // The superclass receives the component, root and observed-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.idIvPrivate = idIvPrivate;
    this.idLlXy = idLlXy;
    this.idRlPrivate = idRlPrivate;
    this.idVipTvTxt = idVipTvTxt;
    this.imgBg = imgBg;
    this.ivAlipay = ivAlipay;
    this.ivAnimation = ivAnimation;
    this.ivClose = ivClose;
    this.ivMoney = ivMoney;
    this.ivWechat = ivWechat;
    this.linear = linear;
    this.llAlipay = llAlipay;
    this.llPay = llPay;
    this.llWechat = llWechat;
    this.rlSpeed = rlSpeed;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvmillisecond = tvmillisecond;
    this.tvminute = tvminute;
    this.tvsecond = tvsecond;
  }

  @NonNull
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the call can reach the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_svip_speed and returns its binding cast to this type.
    // With attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<PopSvipSpeedBinding>inflateInternal(inflater, R.layout.pop_svip_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopSvipSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<PopSvipSpeedBinding>inflateInternal(inflater, R.layout.pop_svip_speed, null, false, component);
  }

  public static PopSvipSpeedBinding bind(@NonNull View view) {
    // Finds the binding through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSvipSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the binding linked to this layout on view. The cast fails if
    // another binding type is mapped to it.
    return (PopSvipSpeedBinding)bind(component, view, R.layout.pop_svip_speed);
  }
}
