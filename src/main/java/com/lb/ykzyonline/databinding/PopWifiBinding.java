/*
 * Holds typed references to the three text views with ids in the pop_wifi layout: btnCanel,
 * btnConfirm and idTvText. The inflate overloads build the tree from R.layout.pop_wifi, and the
 * bind overloads attach to a tree already inflated. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the fuller ones. The constructor receives the three
 * views from a subclass and stores each once.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopWifiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCanel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView idTvText;

  /**
   * All three views share a type, so the argument order alone decides which view lands in
   * btnCanel, btnConfirm and idTvText.
   */
  public PopWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCanel,
      AppCompatTextView btnConfirm,
      AppCompatTextView idTvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.idTvText = idTvText;
  }

  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWifiBinding>inflateInternal(inflater, R.layout.pop_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<PopWifiBinding>inflateInternal(inflater, R.layout.pop_wifi, null, false, component);
  }

  public static PopWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.pop_wifi; the view passed should be that layout's root for the cast to
    // succeed.
    return (PopWifiBinding)bind(component, view, R.layout.pop_wifi);
  }
}
