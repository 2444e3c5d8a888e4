/*
 * Declares the typed view handles for the activity_show_video layout, together with static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_show_video. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and then call the deprecated forms, which do the work. The
 * view fields are final and are set once in the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityShowVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat lineBottom;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Only stores the views it is given, so callers must pass them in exactly this order. tvDel,
   * tvDown and tvInfo share one type, so swapping two of them still compiles but wires the wrong
   * view.
   */
  public ActivityShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat lineBottom, PlayerView playerView, TitleBar titleBar,
      AppCompatTextView tvDel, AppCompatTextView tvDown, AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.playerView = playerView;
    this.titleBar = titleBar;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // applies here without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root is not added to any container and its
    // layout params are not resolved against one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_video, null, false, component);
  }

  public static ActivityShowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityShowVideoBinding)bind(component, view, R.layout.activity_show_video);
  }
}
