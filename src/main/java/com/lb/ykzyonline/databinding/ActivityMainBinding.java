/*
 * Holds typed references to the three views of the activity_main layout: a CommonTabLayout, an
 * AppCompatImageView and a NoScrollViewPager. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Each short inflate or bind overload
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload calls into ViewDataBinding with R.layout.activity_main, and the concrete subclass it
 * builds supplies the views through the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lb.ykzyonline.weight.NoScrollViewPager;

import com.lb.ykzyonline.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout bottomBar;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final NoScrollViewPager mViewPager;

  /**
   * The views arrive already located by the subclass and are stored once, since every field is
   * final.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout bottomBar,
      AppCompatImageView ivAdd,
      NoScrollViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.ivAdd = ivAdd;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_main through ViewDataBinding; root supplies layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the tree gets no container layout parameters and
   * stays detached until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to ActivityMainBinding, so view is expected to be the root of an inflated
   * activity_main layout.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
