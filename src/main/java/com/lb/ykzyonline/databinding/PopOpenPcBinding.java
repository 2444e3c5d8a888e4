/*
 * Base type for the pop_open_pc pop-up binding, exposing twelve child views, three
 * ConstraintLayouts, one image and eight text views, as final fields assigned once in the
 * constructor. Instances come from inflate or bind. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which give the layout
 * id to ViewDataBinding so it can create and return the concrete binding.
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

public abstract class PopOpenPcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvDownMlq;

  @NonNull
  public final AppCompatTextView tvMlqVideo;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow field name order, from cl1 first to tvTitle last. Many share the
   * AppCompatTextView type, so passing them out of order still compiles but binds the wrong views.
   */
  public PopOpenPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clBg, AppCompatImageView ivClose,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tvContent1,
      AppCompatTextView tvContent2, AppCompatTextView tvDownMlq, AppCompatTextView tvMlqVideo,
      AppCompatTextView tvOpen, AppCompatTextView tvTitle) {
    // _localFieldCount sets how many observable fields the base class tracks for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDownMlq = tvDownMlq;
    this.tvMlqVideo = tvMlqVideo;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOpenPcBinding>inflateInternal(inflater, R.layout.pop_open_pc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<PopOpenPcBinding>inflateInternal(inflater, R.layout.pop_open_pc, null, false, component);
  }

  public static PopOpenPcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOpenPcBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from pop_open_pc; the cast assumes the layout id led ViewDataBinding to
    // this class's concrete binding.
    return (PopOpenPcBinding)bind(component, view, R.layout.pop_open_pc);
  }
}
