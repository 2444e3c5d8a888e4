/*
 * Gives typed access to the image and the two text views of the pop_down_install layout. It builds
 * instances by inflating that layout or by wrapping a view already inflated from it. Overloads
 * without a component argument supply DataBindingUtil's default component and delegate to
 * overloads that take one. Both component inflate overloads call inflateInternal with the
 * pop_down_install layout id, and bind casts the framework's result. The views come from a
 * concrete subclass through the constructor and are stored in final fields.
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

public abstract class PopDownInstallBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOpen;

  /**
   * Views come in the field order img, tvCancel, tvOpen. The two text views share a type, so
   * swapping them would still compile but would bind the wrong view.
   */
  public PopDownInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, AppCompatTextView tvCancel, AppCompatTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the root and attach flag unchanged along with the pop_down_install layout id and
    // the component.
    return ViewDataBinding.<PopDownInstallBinding>inflateInternal(inflater, R.layout.pop_down_install, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopDownInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached.
    return ViewDataBinding.<PopDownInstallBinding>inflateInternal(inflater, R.layout.pop_down_install, null, false, component);
  }

  public static PopDownInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDownInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The pop_down_install layout id selects the binding; the cast expects a subclass of this
    // class to be returned.
    return (PopDownInstallBinding)bind(component, view, R.layout.pop_down_install);
  }
}
