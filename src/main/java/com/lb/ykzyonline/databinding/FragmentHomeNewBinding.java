/*
 * Exposes eighteen views of the fragment_home_new layout as typed final fields: three
 * ConstraintLayout containers, three image views, two LinearLayoutCompat rows, one RecyclerView
 * and nine text views. Static factories produce a binding by inflating fragment_home_new or by
 * wrapping a view already inflated from it. The overloads that take no component fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind. A concrete subclass resolves the views
 * from the inflated tree and passes them to the constructor in one fixed order, after which the
 * references never change.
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

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAllGame;

  @NonNull
  public final ConstraintLayout clMlq;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final AppCompatImageView ivGame;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMoli;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvGame;

  @NonNull
  public final AppCompatTextView tvGameDesc;

  @NonNull
  public final AppCompatTextView tvMoliName;

  @NonNull
  public final AppCompatTextView tvMoliSize;

  @NonNull
  public final AppCompatTextView tvMoliTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameters come in the slot order the subclass casts, clAllGame first and tvTime last; adding,
   * removing or retyping a view means changing this list, the field list and the subclass casts
   * together.
   */
  public FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAllGame,
      ConstraintLayout clMlq,
      ConstraintLayout clTransfer,
      AppCompatImageView ivGame,
      AppCompatImageView ivIcon,
      AppCompatImageView ivMoli,
      LinearLayoutCompat llSearch,
      LinearLayoutCompat llType,
      RecyclerView recyclerView,
      AppCompatTextView tvDown,
      AppCompatTextView tvGame,
      AppCompatTextView tvGameDesc,
      AppCompatTextView tvMoliName,
      AppCompatTextView tvMoliSize,
      AppCompatTextView tvMoliTime,
      AppCompatTextView tvName,
      AppCompatTextView tvSize,
      AppCompatTextView tvTime) {
    // The base class receives the root view and the observed-field count; every view field below
    // is final and assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAllGame = clAllGame;
    this.clMlq = clMlq;
    this.clTransfer = clTransfer;
    this.ivGame = ivGame;
    this.ivIcon = ivIcon;
    this.ivMoli = ivMoli;
    this.llSearch = llSearch;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.tvDown = tvDown;
    this.tvGame = tvGame;
    this.tvGameDesc = tvGameDesc;
    this.tvMoliName = tvMoliName;
    this.tvMoliSize = tvMoliSize;
    this.tvMoliTime = tvMoliTime;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root, while false
    // only uses root to size the top view, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from R.layout.fragment_home_new and returns the binding made
    // for it.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout params stay unresolved until it is attached.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    // Fetches the default component and forwards to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top view of a fragment_home_new tree.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
