/*
 * Gives typed access to the eight views of the pop_down layout: one close image and seven text
 * views. Instances come from inflating the layout or from wrapping a view already built from it.
 * Overloads without a component argument add DataBindingUtil's default component and then call an
 * overload that takes one. Both component inflate overloads pass the pop_down layout id to
 * inflateInternal, and bind casts what the framework returns. A concrete subclass provides the
 * views through the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopDownBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvPath;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * The eight views arrive in alphabetical field order, from ivClose to tvShare. Because seven of
   * them share the type AppCompatTextView, a subclass that swaps two arguments still compiles but
   * wires the wrong view.
   */
  public PopDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatTextView tvCollect, AppCompatTextView tvDel,
      AppCompatTextView tvDown, AppCompatTextView tvName, AppCompatTextView tvOpen,
      AppCompatTextView tvPath, AppCompatTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCollect = tvCollect;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPath = tvPath;
    this.tvShare = tvShare;
  }

  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the pop_down layout id, and the root and attach flag unchanged, together with the
    // component.
    return ViewDataBinding.<PopDownBinding>inflateInternal(inflater, R.layout.pop_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a root view that is not attached to anything.
    return ViewDataBinding.<PopDownBinding>inflateInternal(inflater, R.layout.pop_down, null, false, component);
  }

  public static PopDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The pop_down layout id selects the binding to create; the cast expects a subclass of this
    // class.
    return (PopDownBinding)bind(component, view, R.layout.pop_down);
  }
}
