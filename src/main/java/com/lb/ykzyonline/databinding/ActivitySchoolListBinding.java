/*
 * Keeps a typed reference to the TitleBar in the activity_school_list layout and supplies static
 * factories that inflate the layout or bind to a view already inflated from it. Overloads without
 * a component fill in DataBindingUtil's default one and delegate to the overloads that accept it.
 * Those call ViewDataBinding with R.layout.activity_school_list, whose subclass provides titleBar
 * to the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivitySchoolListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * The TitleBar comes from the subclass's lookup and is held in a final field.
   */
  public ActivitySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the tree joins root; if false, root only shapes the layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolListBinding>inflateInternal(inflater, R.layout.activity_school_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning a detached tree that the caller must attach.
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolListBinding>inflateInternal(inflater, R.layout.activity_school_list, null, false, component);
  }

  public static ActivitySchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of an activity_school_list layout.
   */
  @Deprecated
  public static ActivitySchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolListBinding)bind(component, view, R.layout.activity_school_list);
  }
}
