/*
 * Gives typed access to the sixteen views of the pop_advanced_screening layout. These are text
 * views, one image view, two LinearLayoutCompat rows, two RecyclerViews and one plain TextView.
 * Instances come from inflating the layout or from wrapping a view already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil's default component and then
 * calls an overload that takes one. Both component inflate overloads hand the layout id to
 * inflateInternal, and bind casts the framework's result to this type. The views are supplied by a
 * concrete subclass through the constructor and are never reassigned.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.ykzyonline.R;

public abstract class PopAdvancedScreeningBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView benTv;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView gongTv;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final LinearLayoutCompat line2;

  @NonNull
  public final AppCompatTextView minTv;

  @NonNull
  public final AppCompatTextView saveTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final RecyclerView tsRv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  /**
   * Unlike the other text fields this is a plain TextView, so the view with id tv4 in the layout
   * only has to be a TextView; the subclass casts its slot to that type.
   */
  @NonNull
  public final TextView tv4;

  @NonNull
  public final RecyclerView typeRv;

  @NonNull
  public final AppCompatTextView zhuanTv;

  /**
   * The sixteen views come in alphabetical field order from benTv to zhuanTv, and each argument is
   * stored in the field of the same name. A subclass must keep this order, because a swap between
   * two arguments of the same type would still compile but would bind the wrong view.
   */
  public PopAdvancedScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView benTv, AppCompatTextView cancelTv, AppCompatImageView closeImg,
      AppCompatTextView gongTv, LinearLayoutCompat line1, LinearLayoutCompat line2,
      AppCompatTextView minTv, AppCompatTextView saveTv, AppCompatTextView titleTv,
      RecyclerView tsRv, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3,
      TextView tv4, RecyclerView typeRv, AppCompatTextView zhuanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benTv = benTv;
    this.cancelTv = cancelTv;
    this.closeImg = closeImg;
    this.gongTv = gongTv;
    this.line1 = line1;
    this.line2 = line2;
    this.minTv = minTv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.tsRv = tsRv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.typeRv = typeRv;
    this.zhuanTv = zhuanTv;
  }

  @NonNull
  public static PopAdvancedScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAdvancedScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAdvancedScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the pop_advanced_screening layout id, so the view tree built here is the one whose ids
    // the subclass maps into slots.
    return ViewDataBinding.<PopAdvancedScreeningBinding>inflateInternal(inflater, R.layout.pop_advanced_screening, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopAdvancedScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root view unattached.
    return ViewDataBinding.<PopAdvancedScreeningBinding>inflateInternal(inflater, R.layout.pop_advanced_screening, null, false, component);
  }

  public static PopAdvancedScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAdvancedScreeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the framework to return a subclass of this class for the
    // pop_advanced_screening layout id.
    return (PopAdvancedScreeningBinding)bind(component, view, R.layout.pop_advanced_screening);
  }
}
