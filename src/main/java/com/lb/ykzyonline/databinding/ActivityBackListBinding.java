/*
 * Gives typed access to the title bar, the SmartRefreshLayout and the RecyclerView of the
 * activity_back_list layout. Each inflate and bind path passes R.layout.activity_back_list to
 * ViewDataBinding. The data binding library then builds the concrete implementation, which sets
 * the three final fields once through the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBackListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments arrive in field order; the implementation passes 0 for _localFieldCount because
   * nothing in this layout is observed.
   */
  public ActivityBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, root must be non-null and receives the view; with false it only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackListBinding>inflateInternal(inflater, R.layout.activity_back_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBackListBinding>inflateInternal(inflater, R.layout.activity_back_list, null, false, component);
  }

  public static ActivityBackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by layout id and casts it; view should be the root of an
   * activity_back_list layout.
   */
  @Deprecated
  public static ActivityBackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackListBinding)bind(component, view, R.layout.activity_back_list);
  }
}
