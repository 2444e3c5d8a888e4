/*
 * Typed holder for the act_device layout's device text view and title bar. Its inflate and bind
 * overloads all lead into ViewDataBinding's inflateInternal or bind with R.layout.act_device. When
 * no component is given, they use DataBindingUtil's default component.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView idDevice;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes in the views it mapped from the layout, and they are stored once in final
   * fields.
   */
  public ActDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idDevice, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDevice = idDevice;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDeviceBinding>inflateInternal(inflater, R.layout.act_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActDeviceBinding>inflateInternal(inflater, R.layout.act_device, null, false, component);
  }

  /**
   * Used for a view already inflated from act_device, and delegates with the default component.
   */
  public static ActDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDeviceBinding)bind(component, view, R.layout.act_device);
  }
}
