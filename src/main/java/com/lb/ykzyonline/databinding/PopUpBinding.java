/*
 * Declares the typed holder for the pop_up layout: a ConstraintLayout, four image views and seven
 * RelativeLayouts. All twelve are final and assigned once through the constructor. The static
 * inflate methods build the tree from R.layout.pop_up through ViewDataBinding.inflateInternal, and
 * bind wraps an existing tree. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that accept one.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSvip1;

  @NonNull
  public final AppCompatImageView ivSvip2;

  @NonNull
  public final AppCompatImageView ivSvip3;

  @NonNull
  public final RelativeLayout rlApk;

  @NonNull
  public final RelativeLayout rlDoc;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlZip;

  /**
   * The argument order is the contract with subclasses. The seven RelativeLayout arguments share a
   * type, so swapping two of them would compile but bind the wrong views.
   */
  public PopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTransfer,
      AppCompatImageView ivClose,
      AppCompatImageView ivSvip1,
      AppCompatImageView ivSvip2,
      AppCompatImageView ivSvip3,
      RelativeLayout rlApk,
      RelativeLayout rlDoc,
      RelativeLayout rlMusic,
      RelativeLayout rlOther,
      RelativeLayout rlPicture,
      RelativeLayout rlVideo,
      RelativeLayout rlZip) {
    // The base class receives the root and the count of observed fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransfer = clTransfer;
    this.ivClose = ivClose;
    this.ivSvip1 = ivSvip1;
    this.ivSvip2 = ivSvip2;
    this.ivSvip3 = ivSvip3;
    this.rlApk = rlApk;
    this.rlDoc = rlDoc;
    this.rlMusic = rlMusic;
    this.rlOther = rlOther;
    this.rlPicture = rlPicture;
    this.rlVideo = rlVideo;
    this.rlZip = rlZip;
  }

  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the new tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless, detached form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpBinding>inflateInternal(inflater, R.layout.pop_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for attaching the
    // returned root.
    return ViewDataBinding.<PopUpBinding>inflateInternal(inflater, R.layout.pop_up, null, false, component);
  }

  public static PopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.pop_up lets the base choose the binding class; the cast fails for a view inflated
    // from a different layout.
    return (PopUpBinding)bind(component, view, R.layout.pop_up);
  }
}
