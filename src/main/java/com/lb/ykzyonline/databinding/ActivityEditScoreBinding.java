/*
 * Declares the typed handle for R.layout.activity_edit_score: ten views held as final fields, set
 * once by the subclass constructor, and static inflate and bind entry points. Every overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * gives no component, the overloads substitute DataBindingUtil.getDefaultComponent.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivityEditScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llProvince;

  @NonNull
  public final LinearLayoutCompat llSubject;

  @NonNull
  public final LinearLayoutCompat llYears;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvYears;

  @NonNull
  public final AppCompatEditText wenEDT;

  @NonNull
  public final AppCompatEditText zhuanEDT;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the views arrive
   * already cast and are stored in argument order, so callers must pass them in the declared
   * order.
   */
  public ActivityEditScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llProvince,
      LinearLayoutCompat llSubject,
      LinearLayoutCompat llYears,
      TitleBar titleBar,
      AppCompatTextView tvProvince,
      AppCompatTextView tvSubject,
      AppCompatTextView tvSubmit,
      AppCompatTextView tvYears,
      AppCompatEditText wenEDT,
      AppCompatEditText zhuanEDT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProvince = llProvince;
    this.llSubject = llSubject;
    this.llYears = llYears;
    this.titleBar = titleBar;
    this.tvProvince = tvProvince;
    this.tvSubject = tvSubject;
    this.tvSubmit = tvSubmit;
    this.tvYears = tvYears;
    this.wenEDT = wenEDT;
    this.zhuanEDT = zhuanEDT;
  }

  /**
   * Forwards to the four-argument overload; when attachToRoot is true the inflated view is added
   * to root as a child.
   */
  @NonNull
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched as an Object; the layout id fixes which binding
    // type comes back.
    return ViewDataBinding.<ActivityEditScoreBinding>inflateInternal(inflater, R.layout.activity_edit_score, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditScoreBinding>inflateInternal(inflater, R.layout.activity_edit_score, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_edit_score rather than inflating a new one.
   */
  public static ActivityEditScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a ViewDataBinding, narrowed here to this type.
    return (ActivityEditScoreBinding)bind(component, view, R.layout.activity_edit_score);
  }
}
