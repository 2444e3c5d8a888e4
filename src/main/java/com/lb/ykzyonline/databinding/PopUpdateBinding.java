/*
 * Holds typed references to the six views with ids in the pop_update layout: a close image view,
 * two ProgressBars and three text views. Use the inflate overloads to build a new tree from
 * R.layout.pop_update, or the bind overloads to wrap a tree that already exists. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() to the fuller ones. A subclass passes the
 * views to the constructor, which stores each in its final field.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progressLin;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Parameters are matched by position: progressLin and progressbar share a type, so swapping the
   * two arguments compiles but points each field at the other bar.
   */
  public PopUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      ProgressBar progressLin,
      ProgressBar progressbar,
      AppCompatTextView tvContent,
      AppCompatTextView tvUpdate,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progressLin = progressLin;
    this.progressbar = progressbar;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False uses root, if not null, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpdateBinding>inflateInternal(inflater, R.layout.pop_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller attaches the returned root view itself, for example as the
    // content of a popup.
    return ViewDataBinding.<PopUpdateBinding>inflateInternal(inflater, R.layout.pop_update, null, false, component);
  }

  public static PopUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.pop_update, so the view given should be the root of that layout for the
    // cast to succeed.
    return (PopUpdateBinding)bind(component, view, R.layout.pop_update);
  }
}
