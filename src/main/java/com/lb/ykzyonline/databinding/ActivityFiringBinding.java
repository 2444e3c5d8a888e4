/*
 * Binding handle for R.layout.activity_firing that exposes no view fields, only the root managed
 * by ViewDataBinding. The static inflate and bind overloads all pass this layout id to the
 * library, using DataBindingUtil.getDefaultComponent when no component is given.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class ActivityFiringBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; _localFieldCount is handed straight to the superclass.
   */
  public ActivityFiringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the component is passed as an
    // Object.
    return ViewDataBinding.<ActivityFiringBinding>inflateInternal(inflater, R.layout.activity_firing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the view is inflated detached.
    return ViewDataBinding.<ActivityFiringBinding>inflateInternal(inflater, R.layout.activity_firing, null, false, component);
  }

  public static ActivityFiringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiringBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (ActivityFiringBinding)bind(component, view, R.layout.activity_firing);
  }
}
