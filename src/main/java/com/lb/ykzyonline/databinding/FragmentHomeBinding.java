/*
 * Exposes nine views of the fragment_home layout as typed final fields: a ConstraintLayout, an
 * image view, a RecyclerView and six text views. Static factories build the binding either by
 * inflating fragment_home or by wrapping a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to those that take one, which
 * pass the layout id to ViewDataBinding. The concrete subclass resolves the views and hands them
 * over through the constructor in slot order.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.ykzyonline.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView pictureTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameters follow slot order 1 to 9 (clTransfer first, tvTime last); the subclass casts each
   * slot to the declared type, so layout type changes must be made in both places.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTransfer,
      AppCompatImageView ivIcon,
      AppCompatTextView pictureTv,
      RecyclerView recyclerView,
      AppCompatTextView tvDown,
      AppCompatTextView tvName,
      AppCompatTextView tvOpen,
      AppCompatTextView tvSize,
      AppCompatTextView tvTime) {
    // Each field is final and set once here, so callers always see the same views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransfer = clTransfer;
    this.ivIcon = ivIcon;
    this.pictureTv = pictureTv;
    this.recyclerView = recyclerView;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root, while false
    // only sizes the top view against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the fragment_home tree and returns its binding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Fetches the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top view of a fragment_home tree.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
