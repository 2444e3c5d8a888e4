/*
 * Holds a typed reference to the TitleBar in the activity_major_detail layout and provides static
 * factories that inflate that layout or bind an existing view to it. The inflate and bind
 * overloads without a component pass DataBindingUtil's default one to the overloads that take it.
 * Those overloads call ViewDataBinding with R.layout.activity_major_detail, and the resulting
 * subclass passes the located TitleBar into the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivityMajorDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * titleBar is final and set once from the view the subclass found in the inflated tree.
   */
  public ActivityMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated tree and becomes its parent only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorDetailBinding>inflateInternal(inflater, R.layout.activity_major_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller must attach the returned root
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorDetailBinding>inflateInternal(inflater, R.layout.activity_major_detail, null, false, component);
  }

  public static ActivityMajorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of an activity_major_detail layout.
   */
  @Deprecated
  public static ActivityMajorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMajorDetailBinding)bind(component, view, R.layout.activity_major_detail);
  }
}
