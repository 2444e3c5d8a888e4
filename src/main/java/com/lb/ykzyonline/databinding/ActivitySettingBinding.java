/*
 * Holds typed references to four RelativeLayout rows and a TitleBar from the activity_setting
 * layout. Static factories create the binding by inflating that layout or by binding to an already
 * inflated root. Overloads without a component supply DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads call ViewDataBinding with
 * R.layout.activity_setting, whose subclass hands the five views to the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout idRlAboutUs;

  @NonNull
  public final RelativeLayout idRlDestoryAcount;

  @NonNull
  public final RelativeLayout idRlUserXieyi;

  @NonNull
  public final RelativeLayout idRlYinsi;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The four RelativeLayout parameters share one type, so only their order tells them apart; the
   * subclass must pass them in this sequence.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout idRlAboutUs,
      RelativeLayout idRlDestoryAcount,
      RelativeLayout idRlUserXieyi,
      RelativeLayout idRlYinsi,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRlAboutUs = idRlAboutUs;
    this.idRlDestoryAcount = idRlDestoryAcount;
    this.idRlUserXieyi = idRlUserXieyi;
    this.idRlYinsi = idRlYinsi;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters for the inflated tree and receives it as a child only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the tree comes back detached and without container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of an activity_setting layout.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
