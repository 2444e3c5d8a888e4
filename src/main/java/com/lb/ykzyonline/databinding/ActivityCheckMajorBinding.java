/*
 * Holds typed references to the views of activity_check_major: a title bar, a search container
 * with its icon, two RecyclerViews, and LinearLayoutCompat groups with their text and image views.
 * The inflate and bind factories pass R.layout.activity_check_major to ViewDataBinding. The data
 * binding library then supplies the concrete implementation, which sets each final field once
 * through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityCheckMajorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView abroadImgBottom;

  @NonNull
  public final LinearLayoutCompat abroadLl;

  @NonNull
  public final AppCompatTextView abroadTv;

  @NonNull
  public final AppCompatImageView benImgBottom;

  @NonNull
  public final LinearLayoutCompat benLl;

  @NonNull
  public final AppCompatTextView benTv;

  @NonNull
  public final LinearLayoutCompat educationLl;

  @NonNull
  public final AppCompatImageView idHomeTopSearchIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views arrive in the same order as the fields; _localFieldCount tells ViewDataBinding how many
   * observable fields the implementation tracks.
   */
  public ActivityCheckMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView abroadImgBottom, LinearLayoutCompat abroadLl, AppCompatTextView abroadTv,
      AppCompatImageView benImgBottom, LinearLayoutCompat benLl, AppCompatTextView benTv,
      LinearLayoutCompat educationLl, AppCompatImageView idHomeTopSearchIcon, RecyclerView rv,
      RecyclerView rv2, ConstraintLayout searchCl, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abroadImgBottom = abroadImgBottom;
    this.abroadLl = abroadLl;
    this.abroadTv = abroadTv;
    this.benImgBottom = benImgBottom;
    this.benLl = benLl;
    this.benTv = benTv;
    this.educationLl = educationLl;
    this.idHomeTopSearchIcon = idHomeTopSearchIcon;
    this.rv = rv;
    this.rv2 = rv2;
    this.searchCl = searchCl;
    this.titleBar = titleBar;
  }

  /**
   * Uses DataBindingUtil's default component and no parent, so the view is returned unattached.
   */
  @NonNull
  public static ActivityCheckMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root, which must then be non-null; with false,
   * root is used only for layout parameters.
   */
  @NonNull
  public static ActivityCheckMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_check_major and returns the binding the library
    // maps to that layout.
    return ViewDataBinding.<ActivityCheckMajorBinding>inflateInternal(inflater, R.layout.activity_check_major, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckMajorBinding>inflateInternal(inflater, R.layout.activity_check_major, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; view should be the root of an
   * activity_check_major layout.
   */
  public static ActivityCheckMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast assumes it is this type.
    return (ActivityCheckMajorBinding)bind(component, view, R.layout.activity_check_major);
  }
}
