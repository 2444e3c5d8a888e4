/*
 * Holds typed references to the act_about layout's views: the icon, three text views and the title
 * bar. Code can then reach them without findViewById. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.act_about. The overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class ActAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView idAboutIcon;

  @NonNull
  public final AppCompatTextView idCompanyName;

  @NonNull
  public final AppCompatTextView idRecordNumber;

  @NonNull
  public final AppCompatTextView idVersionAppname;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The fields are final and set once here, from views that the concrete subclass has already
   * mapped out of the layout.
   */
  public ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idAboutIcon, AppCompatTextView idCompanyName,
      AppCompatTextView idRecordNumber, AppCompatTextView idVersionAppname, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAboutIcon = idAboutIcon;
    this.idCompanyName = idCompanyName;
    this.idRecordNumber = idRecordNumber;
    this.idVersionAppname = idVersionAppname;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with no parent and no attaching, through the overload that takes a component.
   */
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, null, false, component);
  }

  /**
   * Used for a view already inflated from act_about, and passes the default component.
   */
  public static ActAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAboutBinding)bind(component, view, R.layout.act_about);
  }
}
