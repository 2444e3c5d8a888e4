/*
 * Gives typed access to thirteen views of the fragment_cloud layout: three ConstraintLayout
 * containers, three image views, two LinearLayoutCompat rows, three RecyclerViews and two text
 * views. Static factories build the binding by inflating fragment_cloud or by wrapping a view
 * already inflated from it. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to the overload taking one, which hands the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass resolves every view and passes
 * them through the constructor in slot order.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.ykzyonline.R;

public abstract class FragmentCloudBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGif;

  @NonNull
  public final ConstraintLayout clHisNull;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final AppCompatImageView imgFaq;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final AppCompatImageView ivSvip;

  @NonNull
  public final LinearLayoutCompat lineFail;

  @NonNull
  public final LinearLayoutCompat lineInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final AppCompatTextView tvHis;

  @NonNull
  public final AppCompatTextView tvUp;

  /**
   * Argument order is slot order 1 to 13 (clGif first, tvUp last); the subclass casts each slot to
   * the type declared here, so a type changed in the layout must also change in both places.
   */
  public FragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGif,
      ConstraintLayout clHisNull,
      ConstraintLayout clNull,
      AppCompatImageView imgFaq,
      AppCompatImageView ivGif,
      AppCompatImageView ivSvip,
      LinearLayoutCompat lineFail,
      LinearLayoutCompat lineInfo,
      RecyclerView recycler,
      RecyclerView rvHis,
      RecyclerView rvUp,
      AppCompatTextView tvHis,
      AppCompatTextView tvUp) {
    // Every field is final and assigned once, so these references stay fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGif = clGif;
    this.clHisNull = clHisNull;
    this.clNull = clNull;
    this.imgFaq = imgFaq;
    this.ivGif = ivGif;
    this.ivSvip = ivSvip;
    this.lineFail = lineFail;
    this.lineInfo = lineInfo;
    this.recycler = recycler;
    this.rvHis = rvHis;
    this.rvUp = rvUp;
    this.tvHis = tvHis;
    this.tvUp = tvUp;
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root, with false
    // root only sizes the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the fragment_cloud tree and returns the binding made for it.
    return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params stay unresolved until the caller
    // attaches the view.
    return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, null, false, component);
  }

  public static FragmentCloudBinding bind(@NonNull View view) {
    // Fetches the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top view of a fragment_cloud tree.
    return (FragmentCloudBinding)bind(component, view, R.layout.fragment_cloud);
  }
}
