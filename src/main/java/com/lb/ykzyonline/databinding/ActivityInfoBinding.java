/*
 * Typed handle for R.layout.activity_info exposing six views, among them an AppCompatEditText, an
 * AppCompatImageView and a TitleBar, as final fields set once by the subclass constructor. The
 * static inflate and bind overloads all pass this layout id to ViewDataBinding, substituting
 * DataBindingUtil.getDefaultComponent when the caller gives no component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Views arrive already cast and are stored in argument order, edtName first and tvSave last.
   */
  public ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtName,
      AppCompatImageView ivHead,
      TitleBar titleBar,
      AppCompatTextView tvEdit,
      AppCompatTextView tvNum,
      AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  /**
   * Forwards to the four-argument overload with the default component; with attachToRoot true the
   * view is added to root.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent, via the two-argument overload.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; component is passed through as an Object.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_info instead of inflating anew.
   */
  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding the library returns.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
