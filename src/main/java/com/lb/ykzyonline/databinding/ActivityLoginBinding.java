/*
 * Typed handle for R.layout.activity_login exposing ten views as final fields set once by the
 * subclass constructor: two AppCompatEditTexts, an image view, a LinearLayoutCompat, a TitleBar
 * and five AppCompatTextViews. The static inflate and bind overloads all end in ViewDataBinding
 * calls with this layout id, using DataBindingUtil.getDefaultComponent when no component is
 * supplied.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivYs;

  @NonNull
  public final LinearLayoutCompat llSend;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * The ten views must be passed already cast and in declared order, etCode first and tvUser last;
   * _localFieldCount goes to the superclass.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode,
      AppCompatEditText etPhone,
      AppCompatImageView ivYs,
      LinearLayoutCompat llSend,
      AppCompatTextView sendCode,
      TitleBar titleBar,
      AppCompatTextView tv1,
      AppCompatTextView tvPhone,
      AppCompatTextView tvPrivacy,
      AppCompatTextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivYs = ivYs;
    this.llSend = llSend;
    this.sendCode = sendCode;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  /**
   * Delegates with the default component; with attachToRoot true the inflated view is added to
   * root as a child.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached under a null parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; component is handed on as an Object.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does the same as the overload above, but with a null parent and no attaching.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login; no views are created.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
