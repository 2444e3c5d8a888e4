/*
 * Holds typed references to the views of the activity_album_backup layout, so callers can reach
 * each view without a lookup by id. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_album_backup.
 * There the data binding library builds the concrete implementation for that layout id and fills
 * every final field once through the constructor. The class keeps no state besides these view
 * references and what ViewDataBinding holds.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityAlbumBackupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoBackup;

  @NonNull
  public final ConstraintLayout clAutoBackupVideo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgQq;

  @NonNull
  public final AppCompatImageView imgWechat;

  @NonNull
  public final AppCompatImageView ivCameraCheck;

  @NonNull
  public final AppCompatImageView ivImgCheck;

  @NonNull
  public final AppCompatImageView ivQqCheck;

  @NonNull
  public final AppCompatImageView ivVideoCheck;

  @NonNull
  public final AppCompatImageView ivWechatCheck;

  @NonNull
  public final RecyclerView rlFinish;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCameraCount;

  @NonNull
  public final AppCompatTextView tvCameraName;

  @NonNull
  public final AppCompatTextView tvFinishBackup;

  @NonNull
  public final AppCompatTextView tvQqCount;

  @NonNull
  public final AppCompatTextView tvQqName;

  @NonNull
  public final AppCompatTextView tvStartTransfer;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWechatCount;

  @NonNull
  public final AppCompatTextView tvWechatName;

  /**
   * Views arrive in exactly the order of the fields. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the implementation passes 0 because this layout observes
   * nothing.
   */
  public ActivityAlbumBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAutoBackup, ConstraintLayout clAutoBackupVideo, ConstraintLayout clBottom,
      ConstraintLayout clCamera, ConstraintLayout clFinish, ConstraintLayout clQq,
      ConstraintLayout clTransfer, ConstraintLayout clWechat, CardView cv1, CardView cv2,
      CardView cv3, AppCompatImageView img, AppCompatImageView imgCamera, AppCompatImageView imgQq,
      AppCompatImageView imgWechat, AppCompatImageView ivCameraCheck,
      AppCompatImageView ivImgCheck, AppCompatImageView ivQqCheck, AppCompatImageView ivVideoCheck,
      AppCompatImageView ivWechatCheck, RecyclerView rlFinish, TitleBar titleBar,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tvAll,
      AppCompatTextView tvCameraCount, AppCompatTextView tvCameraName,
      AppCompatTextView tvFinishBackup, AppCompatTextView tvQqCount, AppCompatTextView tvQqName,
      AppCompatTextView tvStartTransfer, AppCompatTextView tvStatus, AppCompatTextView tvWechatCount,
      AppCompatTextView tvWechatName) {
    // Java requires the super call first; it records the binding component and root view before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoBackup = clAutoBackup;
    this.clAutoBackupVideo = clAutoBackupVideo;
    this.clBottom = clBottom;
    this.clCamera = clCamera;
    this.clFinish = clFinish;
    this.clQq = clQq;
    this.clTransfer = clTransfer;
    this.clWechat = clWechat;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.img = img;
    this.imgCamera = imgCamera;
    this.imgQq = imgQq;
    this.imgWechat = imgWechat;
    this.ivCameraCheck = ivCameraCheck;
    this.ivImgCheck = ivImgCheck;
    this.ivQqCheck = ivQqCheck;
    this.ivVideoCheck = ivVideoCheck;
    this.ivWechatCheck = ivWechatCheck;
    this.rlFinish = rlFinish;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAll = tvAll;
    this.tvCameraCount = tvCameraCount;
    this.tvCameraName = tvCameraName;
    this.tvFinishBackup = tvFinishBackup;
    this.tvQqCount = tvQqCount;
    this.tvQqName = tvQqName;
    this.tvStartTransfer = tvStartTransfer;
    this.tvStatus = tvStatus;
    this.tvWechatCount = tvWechatCount;
    this.tvWechatName = tvWechatName;
  }

  /**
   * Inflates with no parent by routing through the component overload with DataBindingUtil's
   * default component, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root, which must then be non-null; with
   * false, root only supplies layout parameters for the new view.
   */
  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; inflateInternal inflates R.layout.activity_album_backup
   * and returns the binding the library maps to that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBackupBinding>inflateInternal(inflater, R.layout.activity_album_backup, root, attachToRoot, component);
  }

  /**
   * Same path as the four-argument overload but with root null and attachToRoot false, so the new
   * view has no parent and no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBackupBinding>inflateInternal(inflater, R.layout.activity_album_backup, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; view should be the root of an
   * activity_album_backup layout.
   */
  public static ActivityAlbumBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base-class bind resolves the binding by layout id, and the cast assumes it is this type.
   */
  @Deprecated
  public static ActivityAlbumBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlbumBackupBinding)bind(component, view, R.layout.activity_album_backup);
  }
}
