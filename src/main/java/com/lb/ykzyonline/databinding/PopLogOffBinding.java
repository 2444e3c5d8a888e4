/*
 * Base type for the log-off pop-up binding, holding its agree and cancel text views as final
 * fields set once in the constructor. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and then delegate to the deprecated forms. Those pass the
 * pop_log_off layout id to ViewDataBinding so that it builds the concrete subclass.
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

public abstract class PopLogOffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvCancel;

  public PopLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAgree, AppCompatTextView tvCancel) {
    // _localFieldCount is how many observable fields the subclass tracks; PopLogOffBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLogOffBinding>inflateInternal(inflater, R.layout.pop_log_off, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<PopLogOffBinding>inflateInternal(inflater, R.layout.pop_log_off, null, false, component);
  }

  public static PopLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast is valid only when the view came from pop_log_off.
    return (PopLogOffBinding)bind(component, view, R.layout.pop_log_off);
  }
}
