/*
 * Holds the views of the down-link-deal layout as final fields and inflates or binds that layout.
 * Every inflate overload ends in inflateInternal with R.layout.activity_down_link_deal, using the
 * default component when none is passed. bind goes through the superclass's bind with the same
 * layout id. Both paths get the instance from the data binding mapper, which matches layout ids to
 * binding classes.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import com.lb.ykzyonline.R;

public abstract class ActivityDownLinkDealBinding extends ViewDataBinding {
  /**
   * Each field is a view of the layout with an id, named after that id in camel case; the
   * constructor sets each field once.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat lineDown;

  @NonNull
  public final LinearLayoutCompat lineRecommend;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDownInfo;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvRecommendName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUrl;

  /**
   * A subclass passes views already found in the inflated tree, in this argument order;
   * _localFieldCount is the number of observed fields.
   */
  public ActivityDownLinkDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo,
      ConstraintLayout clVip,
      AppCompatImageView ivAnimation,
      AppCompatImageView ivHead,
      AppCompatImageView ivIcon,
      LinearLayoutCompat lineDown,
      LinearLayoutCompat lineRecommend,
      RelativeLayout rlSpeed,
      RecyclerView rvList,
      RecyclerView rvRecommend,
      TitleBar titleBar,
      AppCompatTextView tvDownInfo,
      AppCompatTextView tvInfo,
      AppCompatTextView tvName,
      AppCompatTextView tvNickName,
      AppCompatTextView tvRecommendName,
      AppCompatTextView tvSize,
      AppCompatTextView tvTime,
      AppCompatTextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clVip = clVip;
    this.ivAnimation = ivAnimation;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.lineDown = lineDown;
    this.lineRecommend = lineRecommend;
    this.rlSpeed = rlSpeed;
    this.rvList = rvList;
    this.rvRecommend = rvRecommend;
    this.titleBar = titleBar;
    this.tvDownInfo = tvDownInfo;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvRecommendName = tvRecommendName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the layout is also added to
   * root.
   */
  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the binding's root itself.
   */
  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly; the other overloads call them with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownLinkDealBinding>inflateInternal(inflater, R.layout.activity_down_link_deal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownLinkDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and no attaching.
    return ViewDataBinding.<ActivityDownLinkDealBinding>inflateInternal(inflater, R.layout.activity_down_link_deal, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityDownLinkDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownLinkDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's ViewDataBinding; the layout id tells the mapper which binding to create.
    return (ActivityDownLinkDealBinding)bind(component, view, R.layout.activity_down_link_deal);
  }
}
