/*
 * Exposes the eight child views of the pop_major_type layout, six text views, one image and one
 * LinearLayoutCompat, as final fields set once by the constructor. Callers get an instance through
 * inflate or bind. The overloads without a component fill in DataBindingUtil's default component
 * and fall through to the deprecated forms, which hand the layout id to ViewDataBinding so it
 * creates the concrete subclass. The constructor's parameters follow field name order, so a
 * subclass must pass its mapped views in that order.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class PopMajorTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allTv;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView lianTv;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final AppCompatTextView saveTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tongTv;

  public PopMajorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allTv, AppCompatTextView cancelTv, AppCompatImageView closeImg,
      AppCompatTextView lianTv, LinearLayoutCompat line1, AppCompatTextView saveTv,
      AppCompatTextView titleTv, AppCompatTextView tongTv) {
    // _localFieldCount is the number of observable fields tracked; PopMajorTypeBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.cancelTv = cancelTv;
    this.closeImg = closeImg;
    this.lianTv = lianTv;
    this.line1 = line1;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.tongTv = tongTv;
  }

  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, which returns the binding tied to the new root instead of
    // the bare view.
    return ViewDataBinding.<PopMajorTypeBinding>inflateInternal(inflater, R.layout.pop_major_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopMajorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMajorTypeBinding>inflateInternal(inflater, R.layout.pop_major_type, null, false, component);
  }

  public static PopMajorTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMajorTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_major_type, since bind uses the layout id
    // to pick the matching concrete class.
    return (PopMajorTypeBinding)bind(component, view, R.layout.pop_major_type);
  }
}
