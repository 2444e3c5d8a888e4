/*
 * Abstract binding type for the activity_zip_pick layout, exposing its title bar, RecyclerView,
 * button, image, text views and ConstraintLayout container as public final fields. The static
 * inflate and bind methods go through ViewDataBinding with that layout ID, and the library returns
 * the concrete subclass, which fills these fields through the constructor. Overloads without a
 * component argument pass DataBindingUtil's default component, so both paths end in the same two
 * internal calls.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityZipPickBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatTextView btnOk;


  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final AppCompatImageView imgNull;

  @NonNull
  public final RecyclerView rvZip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvNull;


  /**
   * _localFieldCount is the number of observable fields a subclass tracks. It is passed to
   * ViewDataBinding unchanged. The view arguments come in alphabetical field order, not layout
   * order.
   */
  public ActivityZipPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnOk,
      ConstraintLayout clNull,
      AppCompatImageView imgNull,
      RecyclerView rvZip,
      TitleBar titleBar,
      AppCompatTextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clNull = clNull;
    this.imgNull = imgNull;
    this.rvZip = rvZip;
    this.titleBar = titleBar;
    this.tvNull = tvNull;
  }

  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull  LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable  Object bindingComponent) {
    // Casts the library's result to this type. That holds only because the layout ID passed is
    // this class's own layout.
    return (ActivityZipPickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zip_pick, root,
        attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  Object bindingComponent) {
    // A null parent means layout_ attributes on the root element are not resolved against any
    // container.
    return (ActivityZipPickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zip_pick, null,
        false, bindingComponent);
  }

  public static ActivityZipPickBinding bind(@NonNull View view) {
    // The view must be the root of an activity_zip_pick inflation for the lookup and cast to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZipPickBinding bind(@NonNull View view,
      @Nullable  Object bindingComponent) {
    // Asks the library for the binding of this layout ID on the given view, using the supplied
    // component.
    return (ActivityZipPickBinding)bind(bindingComponent, view, R.layout.activity_zip_pick);
  }
}
