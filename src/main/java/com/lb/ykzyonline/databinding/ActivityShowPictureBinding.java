/*
 * Gives typed access to the image view, title bar and the delete, download and info text views of
 * the activity_show_picture layout. Static inflate and bind factories build the binding from that
 * layout. Overloads lacking a component fetch DataBindingUtil's default component and forward to
 * the component-taking overloads, which hand the layout id to ViewDataBinding's inflateInternal or
 * bind. The subclass passes the five views in slot order to the constructor, and the fields never
 * change after it.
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

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivityShowPictureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * The five views arrive in slot order 1 to 5 from the subclass; _localFieldCount is 0 there
   * because nothing is observed.
   */
  public ActivityShowPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView,
      TitleBar titleBar,
      AppCompatTextView tvDel,
      AppCompatTextView tvDown,
      AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere to show it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree from R.layout.activity_show_picture and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityShowPictureBinding>inflateInternal(inflater, R.layout.activity_show_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowPictureBinding>inflateInternal(inflater, R.layout.activity_show_picture, null, false, component);
  }

  public static ActivityShowPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of an activity_show_picture tree for the cast to hold.
    return (ActivityShowPictureBinding)bind(component, view, R.layout.activity_show_picture);
  }
}
