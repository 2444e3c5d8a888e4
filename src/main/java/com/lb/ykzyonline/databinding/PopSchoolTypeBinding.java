/*
 * Declares the typed holder for the pop_school_type layout: cancel and confirm text views, a close
 * image view and four RecyclerViews. All of these are final and assigned once through the
 * constructor. The static inflate methods build the tree from R.layout.pop_school_type through
 * ViewDataBinding.inflateInternal, while bind wraps an existing tree. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lb.ykzyonline.R;

public abstract class PopSchoolTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final RecyclerView rvEdu;

  @NonNull
  public final RecyclerView rvMajor;

  @NonNull
  public final RecyclerView rvTs;

  @NonNull
  public final RecyclerView rvxz;

  /**
   * The argument order must match the order in which subclasses cast their mapped views;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public PopSchoolTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel,
      AppCompatTextView confirm,
      AppCompatImageView dialogClose,
      RecyclerView rvEdu,
      RecyclerView rvMajor,
      RecyclerView rvTs,
      RecyclerView rvxz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogClose = dialogClose;
    this.rvEdu = rvEdu;
    this.rvMajor = rvMajor;
    this.rvTs = rvTs;
    this.rvxz = rvxz;
  }

  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload forwards root and attachToRoot unchanged, so a non-null root with attachToRoot
    // false still lends its layout parameters without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSchoolTypeBinding>inflateInternal(inflater, R.layout.pop_school_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the caller must attach the returned
    // root itself.
    return ViewDataBinding.<PopSchoolTypeBinding>inflateInternal(inflater, R.layout.pop_school_type, null, false, component);
  }

  public static PopSchoolTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSchoolTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.pop_school_type lets the base class pick the matching binding class; the
    // cast fails if view came from another layout.
    return (PopSchoolTypeBinding)bind(component, view, R.layout.pop_school_type);
  }
}
