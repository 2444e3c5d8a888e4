/*
 * Exposes the views of the fragment_upload layout as typed, non-null final fields on an abstract
 * ViewDataBinding, with static factories that either inflate that layout or attach to a view tree
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_upload, and both bind overloads end in ViewDataBinding.bind with the same id,
 * so the concrete subclass that fills the fields is picked by the data-binding runtime, not
 * constructed here. Each view is handed in once through the constructor and never reassigned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHisNull;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final SmartRefreshLayout fsSmart;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgHisNull;

  @NonNull
  public final AppCompatImageView imgSuper;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatTextView ivSvip;

  @NonNull
  public final LinearLayoutCompat lineCun;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final AppCompatTextView tvAudio;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDoc;

  @NonNull
  public final AppCompatTextView tvHis;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final AppCompatTextView tvSpace;

  @NonNull
  public final AppCompatTextView tvStartTransfer;

  @NonNull
  public final AppCompatTextView tvUp;

  @NonNull
  public final AppCompatTextView tvUsed;

  @NonNull
  public final RelativeLayout tvVideo;

  @NonNull
  public final RelativeLayout tvZip;

  /**
   * Takes the binding component, the root and the number of observed local fields for the
   * superclass, then one view per field in the same alphabetical order as the fields. A subclass
   * that passes views of the same type in another order assigns them to the wrong fields without a
   * compile error.
   */
  public FragmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHisNull, ConstraintLayout clTransfer, SmartRefreshLayout fsSmart,
      AppCompatImageView icMore, AppCompatImageView img, AppCompatImageView imgHisNull,
      AppCompatImageView imgSuper, AppCompatImageView iv1, AppCompatImageView iv2,
      AppCompatTextView ivSvip, LinearLayoutCompat lineCun, ProgressBar progressbar,
      RecyclerView rvHis, RecyclerView rvUp, AppCompatTextView tvAudio, AppCompatTextView tvDesc,
      AppCompatTextView tvDoc, AppCompatTextView tvHis, AppCompatTextView tvName,
      AppCompatTextView tvPicture, AppCompatTextView tvSpace, AppCompatTextView tvStartTransfer,
      AppCompatTextView tvUp, AppCompatTextView tvUsed, RelativeLayout tvVideo,
      RelativeLayout tvZip) {
    // Java requires the superclass call first, so the fields are set only after ViewDataBinding
    // has recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHisNull = clHisNull;
    this.clTransfer = clTransfer;
    this.fsSmart = fsSmart;
    this.icMore = icMore;
    this.img = img;
    this.imgHisNull = imgHisNull;
    this.imgSuper = imgSuper;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivSvip = ivSvip;
    this.lineCun = lineCun;
    this.progressbar = progressbar;
    this.rvHis = rvHis;
    this.rvUp = rvUp;
    this.tvAudio = tvAudio;
    this.tvDesc = tvDesc;
    this.tvDoc = tvDoc;
    this.tvHis = tvHis;
    this.tvName = tvName;
    this.tvPicture = tvPicture;
    this.tvSpace = tvSpace;
    this.tvStartTransfer = tvStartTransfer;
    this.tvUp = tvUp;
    this.tvUsed = tvUsed;
    this.tvVideo = tvVideo;
    this.tvZip = tvZip;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is returned unattached and
    // without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new tree is added to root, as with
    // LayoutInflater.inflate; with root null there is no parent to attach to.
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
    // caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, null, false, component);
  }

  public static FragmentUploadBinding bind(@NonNull View view) {
    // Expects a view tree already inflated from fragment_upload; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, narrowed here to this type.
    return (FragmentUploadBinding)bind(component, view, R.layout.fragment_upload);
  }
}
