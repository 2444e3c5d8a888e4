/*
 * Gives typed access to the three text views of the item_yk_score layout, and builds instances
 * either by inflating that layout or by wrapping a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and then calls an
 * overload that takes one. Both component inflate overloads pass the item_yk_score layout id to
 * inflateInternal. The concrete subclass receives the views and passes them up through the
 * constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class ItemYkScoreBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views arrive in the field order content, score, title, so a subclass must pass them in
   * exactly that order; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public ItemYkScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, AppCompatTextView score, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.score = score;
    this.title = title;
  }

  @NonNull
  public static ItemYkScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYkScoreBinding>inflateInternal(inflater, R.layout.item_yk_score, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemYkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<ItemYkScoreBinding>inflateInternal(inflater, R.layout.item_yk_score, null, false, component);
  }

  public static ItemYkScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYkScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view; the cast expects a
    // subclass of this class for item_yk_score.
    return (ItemYkScoreBinding)bind(component, view, R.layout.item_yk_score);
  }
}
