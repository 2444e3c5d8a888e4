/*
 * Exposes eight views of the item_task layout as typed fields: four images, a RoundedProgressBar
 * and three text views. Callers obtain the binding by inflating item_task or by binding a view
 * already inflated from it. The short overloads fill in the default binding component, and the
 * deprecated ones call inflateInternal or the library bind with R.layout.item_task. The progress
 * bar's type comes from the app's own weight package, so the layout must declare that class for
 * the subclass's cast to succeed.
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

import com.lb.ykzyonline.weight.RoundedProgressBar;

import com.lb.ykzyonline.R;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnToggle;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPlane;

  @NonNull
  public final AppCompatImageView ivShine;

  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSvip;

  /**
   * Parameter order matches the subclass's slot order 1 to 8, from btnToggle through tvSvip, so
   * reordering either side misassigns views.
   */
  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnToggle,
      AppCompatImageView ivLogo,
      AppCompatImageView ivPlane,
      AppCompatImageView ivShine,
      RoundedProgressBar progressBar,
      AppCompatTextView tvInfo,
      AppCompatTextView tvName,
      AppCompatTextView tvSvip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggle = btnToggle;
    this.ivLogo = ivLogo;
    this.ivPlane = ivPlane;
    this.ivShine = ivShine;
    this.progressBar = progressBar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSvip = tvSvip;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root and still returns the binding.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view was inflated from another layout.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
