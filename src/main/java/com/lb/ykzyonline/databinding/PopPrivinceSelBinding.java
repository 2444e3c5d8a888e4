/*
 * Declares the typed holder for the pop_privince_sel layout: a close image view and a
 * RecyclerView, each final and set once through the constructor. The static inflate methods create
 * the view tree through ViewDataBinding.inflateInternal, and bind wraps a view tree that is
 * already inflated. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lb.ykzyonline.R;

public abstract class PopPrivinceSelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * Subclasses pass the views in field order; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public PopPrivinceSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCity = rvCity;
  }

  @NonNull
  public static PopPrivinceSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters; when attachToRoot is true, the new tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPrivinceSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPrivinceSelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPrivinceSelBinding>inflateInternal(inflater, R.layout.pop_privince_sel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopPrivinceSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<PopPrivinceSelBinding>inflateInternal(inflater, R.layout.pop_privince_sel, null, false, component);
  }

  public static PopPrivinceSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPrivinceSelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class; the cast holds only when
    // view was inflated from pop_privince_sel.
    return (PopPrivinceSelBinding)bind(component, view, R.layout.pop_privince_sel);
  }
}
