/*
 * Holds typed references to the player view and title bar of the activity_show_mlq layout, and
 * offers static factories that build a binding by inflating that layout or by wrapping a view
 * already inflated from it. The short overloads fetch DataBindingUtil's default component and
 * forward to the overloads that take one, which pass the layout id to ViewDataBinding. A concrete
 * subclass finds the two views and hands them to the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivityShowMlqBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Both view arguments are stored unchanged in final fields, so the subclass must resolve them
   * from the inflated tree before calling this constructor.
   */
  public ActivityShowMlqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShowMlqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowMlqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowMlqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root,
    // if given, only to size the top view.
    return ViewDataBinding.<ActivityShowMlqBinding>inflateInternal(inflater, R.layout.activity_show_mlq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowMlqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the top view's layout params cannot be resolved until
    // the caller adds the root view to a parent.
    return ViewDataBinding.<ActivityShowMlqBinding>inflateInternal(inflater, R.layout.activity_show_mlq, null, false, component);
  }

  public static ActivityShowMlqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowMlqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top view of an activity_show_mlq layout.
    return (ActivityShowMlqBinding)bind(component, view, R.layout.activity_show_mlq);
  }
}
