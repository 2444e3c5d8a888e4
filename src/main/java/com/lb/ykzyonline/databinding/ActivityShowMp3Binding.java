/*
 * Exposes the progress bar, title bar and the current and total text views of the
 * activity_show_mp3 layout as typed final fields. Static factories build a binding by inflating
 * that layout or by wrapping a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default component and forward to those with one, which pass the layout
 * id to ViewDataBinding. The subclass supplies the four views through the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivityShowMp3Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * The view arguments must arrive in this order (progress bar, title bar, current text, total
   * text), which is the slot order that the subclass casts.
   */
  public ActivityShowMp3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar,
      TitleBar titleBar,
      AppCompatTextView tvCurrent,
      AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.titleBar = titleBar;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false sizes the layout's top view against root without adding
    // it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMp3Binding>inflateInternal(inflater, R.layout.activity_show_mp3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout params stay unresolved until the caller attaches
    // the view.
    return ViewDataBinding.<ActivityShowMp3Binding>inflateInternal(inflater, R.layout.activity_show_mp3, null, false, component);
  }

  public static ActivityShowMp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowMp3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top view of an activity_show_mp3 layout.
    return (ActivityShowMp3Binding)bind(component, view, R.layout.activity_show_mp3);
  }
}
