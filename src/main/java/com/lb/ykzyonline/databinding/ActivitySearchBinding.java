/*
 * Holds typed references to six views of the activity_search layout: a ConstraintLayout, an edit
 * field, a LinearLayoutCompat, two RecyclerViews and a TitleBar. Static factories create the
 * binding by inflating that layout or by wrapping an existing root. Factories without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads call
 * ViewDataBinding with R.layout.activity_search, and the subclass it produces passes the six views
 * into the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameters are positional: the subclass must pass the views in exactly this order,
   * including the two RecyclerViews, or they land in the wrong fields.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNull,
      AppCompatEditText edtSearch,
      LinearLayoutCompat llList,
      RecyclerView rvList,
      RecyclerView rvSearch,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNull = clNull;
    this.edtSearch = edtSearch;
    this.llList = llList;
    this.rvList = rvList;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root sets the layout parameters of the inflated tree and becomes its parent only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the returned root is detached until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_search layout.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
