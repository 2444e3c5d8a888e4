/*
 * Declares typed references to the views of R.layout.fragment_mine and the ways to obtain them.
 * The inflate overloads create the view tree from that layout, the bind overloads attach to a tree
 * already inflated from it, and in each case ViewDataBinding builds the concrete binding whose
 * constructor hands every view to this class's constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCun;

  @NonNull
  public final AppCompatImageView headImg;

  @NonNull
  public final RelativeLayout idMineCus;

  @NonNull
  public final RelativeLayout idMineFeedBack;

  @NonNull
  public final AppCompatTextView idMineName;

  @NonNull
  public final RelativeLayout idMineNew;

  @NonNull
  public final AppCompatTextView idMinePhone;

  @NonNull
  public final RelativeLayout idMinePrivacy;

  @NonNull
  public final RelativeLayout idMineRl;

  @NonNull
  public final RelativeLayout idMineService;

  @NonNull
  public final RelativeLayout idMineVip;

  @NonNull
  public final AppCompatImageView idMineVipIv;

  @NonNull
  public final AppCompatTextView idMineVipTv;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvKong;

  @NonNull
  public final AppCompatTextView tvKongZong;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSizeZong;

  @NonNull
  public final AppCompatTextView tvVipState;

  /**
   * Parameters arrive in the same order as the fields; a caller that swaps two views of the same
   * type, such as the RelativeLayout rows, compiles but wires the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCun,
      AppCompatImageView headImg,
      RelativeLayout idMineCus,
      RelativeLayout idMineFeedBack,
      AppCompatTextView idMineName,
      RelativeLayout idMineNew,
      AppCompatTextView idMinePhone,
      RelativeLayout idMinePrivacy,
      RelativeLayout idMineRl,
      RelativeLayout idMineService,
      RelativeLayout idMineVip,
      AppCompatImageView idMineVipIv,
      AppCompatTextView idMineVipTv,
      ProgressBar progressbar1,
      ProgressBar progressbar2,
      AppCompatTextView tvDesc,
      AppCompatTextView tvExit,
      AppCompatTextView tvKong,
      AppCompatTextView tvKongZong,
      AppCompatTextView tvLogin,
      AppCompatTextView tvSize,
      AppCompatTextView tvSizeZong,
      AppCompatTextView tvVipState) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCun = clCun;
    this.headImg = headImg;
    this.idMineCus = idMineCus;
    this.idMineFeedBack = idMineFeedBack;
    this.idMineName = idMineName;
    this.idMineNew = idMineNew;
    this.idMinePhone = idMinePhone;
    this.idMinePrivacy = idMinePrivacy;
    this.idMineRl = idMineRl;
    this.idMineService = idMineService;
    this.idMineVip = idMineVip;
    this.idMineVipIv = idMineVipIv;
    this.idMineVipTv = idMineVipTv;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.tvDesc = tvDesc;
    this.tvExit = tvExit;
    this.tvKong = tvKong;
    this.tvKongZong = tvKongZong;
    this.tvLogin = tvLogin;
    this.tvSize = tvSize;
    this.tvSizeZong = tvSizeZong;
    this.tvVipState = tvVipState;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared path for the inflate overloads; the result holds the inflated fragment_mine tree and
    // its mapped views.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Use on a view that was inflated from fragment_mine, such as a fragment's existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding built for R.layout.fragment_mine is a
    // FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
