/*
 * Declares the typed holder for the pop_select layout, with twelve final view fields set once
 * through the constructor. These are a ConstraintLayout, three image views, a CardView, a
 * LinearLayoutCompat, a RelativeLayout and five text views. The static inflate methods build the
 * tree from R.layout.pop_select through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so the two paths differ
 * only in the component used.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat lineDown;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final AppCompatTextView tvDownInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUrl;

  /**
   * Subclasses must pass the twelve views in exactly this order. Two adjacent arguments of the
   * same type, such as ivClose and ivIcon, would swap silently if the order changed, because the
   * compiler cannot tell them apart.
   */
  public PopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVip,
      AppCompatImageView ivAnimation,
      CardView ivCard,
      AppCompatImageView ivClose,
      AppCompatImageView ivIcon,
      LinearLayoutCompat lineDown,
      RelativeLayout rlSpeed,
      AppCompatTextView tvDownInfo,
      AppCompatTextView tvName,
      AppCompatTextView tvSize,
      AppCompatTextView tvTime,
      AppCompatTextView tvUrl) {
    // _localFieldCount reserves the base class's slots for observed fields; the views are assigned
    // only after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip = clVip;
    this.ivAnimation = ivAnimation;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.lineDown = lineDown;
    this.rlSpeed = rlSpeed;
    this.tvDownInfo = tvDownInfo;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the null-parent, detached form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSelectBinding>inflateInternal(inflater, R.layout.pop_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add its root to a container.
    return ViewDataBinding.<PopSelectBinding>inflateInternal(inflater, R.layout.pop_select, null, false, component);
  }

  public static PopSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to build; the cast holds only for views
    // inflated from pop_select.
    return (PopSelectBinding)bind(component, view, R.layout.pop_select);
  }
}
