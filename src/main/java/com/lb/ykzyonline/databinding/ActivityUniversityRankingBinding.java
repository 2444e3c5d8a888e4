/*
 * Declares eighteen typed view handles for the activity_university_ranking layout, with static
 * factories that inflate that layout or attach to a view already built from it. The handles come
 * in repeated groups. There are three content text views, three icon images and three menu text
 * views, plus three RecyclerViews that each share a prefix with a text view. Two layout containers
 * and a top image make up the rest. All factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_university_ranking. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.ykzyonline.R;

public abstract class ActivityUniversityRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView contentTv2;

  @NonNull
  public final AppCompatTextView contentTv3;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final AppCompatImageView iconImg2;

  @NonNull
  public final AppCompatImageView iconImg3;

  @NonNull
  public final AppCompatTextView idTvMenu1;

  @NonNull
  public final AppCompatTextView idTvMenu2;

  @NonNull
  public final AppCompatTextView idTvMenu3;

  @NonNull
  public final LinearLayoutCompat jiuMoreLl;

  @NonNull
  public final RecyclerView jiuRl;

  @NonNull
  public final AppCompatTextView jiuTv;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final RecyclerView sanshiRl;

  @NonNull
  public final AppCompatTextView sanshiTv;

  @NonNull
  public final RecyclerView shibaRl;

  @NonNull
  public final AppCompatTextView shibaTv;

  @NonNull
  public final AppCompatImageView topImg;

  /**
   * Assigns each argument to the field of the same name, with parameters in alphabetical field
   * order. Nine parameters are AppCompatTextView and four are AppCompatImageView, so a swapped
   * pair still compiles. For example, passing the second content view first would leave contentTv
   * pointing at what contentTv2 should hold.
   */
  public ActivityUniversityRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contentTv, AppCompatTextView contentTv2,
      AppCompatTextView contentTv3, AppCompatImageView iconImg, AppCompatImageView iconImg2,
      AppCompatImageView iconImg3, AppCompatTextView idTvMenu1, AppCompatTextView idTvMenu2,
      AppCompatTextView idTvMenu3, LinearLayoutCompat jiuMoreLl, RecyclerView jiuRl,
      AppCompatTextView jiuTv, LinearLayoutCompat ll1, RecyclerView sanshiRl,
      AppCompatTextView sanshiTv, RecyclerView shibaRl, AppCompatTextView shibaTv,
      AppCompatImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.contentTv2 = contentTv2;
    this.contentTv3 = contentTv3;
    this.iconImg = iconImg;
    this.iconImg2 = iconImg2;
    this.iconImg3 = iconImg3;
    this.idTvMenu1 = idTvMenu1;
    this.idTvMenu2 = idTvMenu2;
    this.idTvMenu3 = idTvMenu3;
    this.jiuMoreLl = jiuMoreLl;
    this.jiuRl = jiuRl;
    this.jiuTv = jiuTv;
    this.ll1 = ll1;
    this.sanshiRl = sanshiRl;
    this.sanshiTv = sanshiTv;
    this.shibaRl = shibaRl;
    this.shibaTv = shibaTv;
    this.topImg = topImg;
  }

  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and routes to the deprecated four-argument form, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. If root is null, LayoutInflater
    // ignores attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_university_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller decides where the returned root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_university_ranking, null, false, component);
  }

  public static ActivityUniversityRankingBinding bind(@NonNull View view) {
    // Looks up the binding for a view built from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUniversityRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ActivityUniversityRankingBinding)bind(component, view, R.layout.activity_university_ranking);
  }
}
