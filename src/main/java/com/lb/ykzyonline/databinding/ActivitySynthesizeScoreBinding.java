/*
 * Declares ten typed view handles for the activity_synthesize_score layout, among them two
 * RecyclerViews, several text views and a title bar. It also provides static factories that
 * inflate the layout or attach to a view already built from it. Every factory path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_synthesize_score.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() first.
 * The fields are final and assigned once in the constructor, so they cannot be replaced after
 * creation.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivitySynthesizeScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtGao;

  @NonNull
  public final RelativeLayout edtRl;

  @NonNull
  public final AppCompatTextView edtTong;

  @NonNull
  public final TextView edtTv;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final RecyclerView rvXiao;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout tongLine;

  /**
   * Stores the views in the order given. edtGao, edtTv and saveTv all share the TextView type, and
   * rvProvince and rvXiao share RecyclerView, so a swapped argument still compiles but wires the
   * wrong view.
   */
  public ActivitySynthesizeScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edtGao, RelativeLayout edtRl, AppCompatTextView edtTong,
      TextView edtTv, LinearLayoutCompat line1, RecyclerView rvProvince, RecyclerView rvXiao,
      TextView saveTv, TitleBar titleBar, LinearLayout tongLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtGao = edtGao;
    this.edtRl = edtRl;
    this.edtTong = edtTong;
    this.edtTv = edtTv;
    this.line1 = line1;
    this.rvProvince = rvProvince;
    this.rvXiao = rvXiao;
    this.saveTv = saveTv;
    this.titleBar = titleBar;
    this.tongLine = tongLine;
  }

  @NonNull
  public static ActivitySynthesizeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and routes to the deprecated four-argument form, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySynthesizeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySynthesizeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. When root is null,
    // LayoutInflater ignores attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_synthesize_score, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySynthesizeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving it to the caller to place the returned
    // root in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_synthesize_score, null, false, component);
  }

  public static ActivitySynthesizeScoreBinding bind(@NonNull View view) {
    // Looks up the binding for a view built from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySynthesizeScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ActivitySynthesizeScoreBinding)bind(component, view, R.layout.activity_synthesize_score);
  }
}
