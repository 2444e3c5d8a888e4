/*
 * Exposes the views of the fragment_volunteer layout as typed, non-null final fields on an
 * abstract ViewDataBinding, and supplies static factories that inflate that layout or bind to a
 * view tree already inflated from it. Both inflate paths end in ViewDataBinding.inflateInternal
 * and both bind paths in ViewDataBinding.bind, each with R.layout.fragment_volunteer. The concrete
 * subclass the runtime creates reads the views out of the tree and passes them to the constructor,
 * which is the only place the fields are set.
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

import com.lb.ykzyonline.R;

public abstract class FragmentVolunteerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addNewLine;

  @NonNull
  public final LinearLayoutCompat addOneLine;

  @NonNull
  public final LinearLayoutCompat bottomLine;

  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final ConstraintLayout infoLoveCl;

  @NonNull
  public final AppCompatTextView infoTv;

  @NonNull
  public final LinearLayoutCompat line2;

  @NonNull
  public final LinearLayoutCompat lineBottom;

  @NonNull
  public final AppCompatImageView modifyTv;

  @NonNull
  public final LinearLayoutCompat newLine;

  @NonNull
  public final LinearLayoutCompat oneKeyLine;

  @NonNull
  public final RelativeLayout riskRl1;

  @NonNull
  public final RelativeLayout riskRl2;

  @NonNull
  public final RelativeLayout riskRl3;

  @NonNull
  public final AppCompatTextView riskTv1;

  @NonNull
  public final AppCompatTextView riskTv2;

  @NonNull
  public final AppCompatTextView riskTv3;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlYx;

  @NonNull
  public final RelativeLayout rlYxCity;

  @NonNull
  public final AppCompatImageView selectImg1;

  @NonNull
  public final AppCompatImageView selectImg2;

  @NonNull
  public final AppCompatImageView selectImg3;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvYx;

  @NonNull
  public final AppCompatTextView tvYxCity;

  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final ConstraintLayout volunteerCl;

  @NonNull
  public final RecyclerView volunteerRv;

  @NonNull
  public final AppCompatImageView yxCityIv;

  @NonNull
  public final AppCompatTextView yxCityTv;

  @NonNull
  public final AppCompatImageView yxIv;

  @NonNull
  public final AppCompatTextView yxTv;

  /**
   * Takes the superclass arguments, then one view per field in the same alphabetical order as the
   * fields. Many parameters share a type, such as the seven LinearLayoutCompat ones, so a
   * reordered call compiles but assigns views to the wrong fields.
   */
  public FragmentVolunteerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addNewLine, LinearLayoutCompat addOneLine, LinearLayoutCompat bottomLine,
      ConstraintLayout infoCl, ConstraintLayout infoLoveCl, AppCompatTextView infoTv,
      LinearLayoutCompat line2, LinearLayoutCompat lineBottom, AppCompatImageView modifyTv,
      LinearLayoutCompat newLine, LinearLayoutCompat oneKeyLine, RelativeLayout riskRl1,
      RelativeLayout riskRl2, RelativeLayout riskRl3, AppCompatTextView riskTv1,
      AppCompatTextView riskTv2, AppCompatTextView riskTv3, RelativeLayout rlScore,
      RelativeLayout rlYx, RelativeLayout rlYxCity, AppCompatImageView selectImg1,
      AppCompatImageView selectImg2, AppCompatImageView selectImg3, AppCompatTextView title1,
      AppCompatTextView titleTv, AppCompatTextView tv3, AppCompatTextView tvYx,
      AppCompatTextView tvYxCity, View view, View view11, View view12,
      ConstraintLayout volunteerCl, RecyclerView volunteerRv, AppCompatImageView yxCityIv,
      AppCompatTextView yxCityTv, AppCompatImageView yxIv, AppCompatTextView yxTv) {
    // The superclass call must come first in Java, so ViewDataBinding records the root before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewLine = addNewLine;
    this.addOneLine = addOneLine;
    this.bottomLine = bottomLine;
    this.infoCl = infoCl;
    this.infoLoveCl = infoLoveCl;
    this.infoTv = infoTv;
    this.line2 = line2;
    this.lineBottom = lineBottom;
    this.modifyTv = modifyTv;
    this.newLine = newLine;
    this.oneKeyLine = oneKeyLine;
    this.riskRl1 = riskRl1;
    this.riskRl2 = riskRl2;
    this.riskRl3 = riskRl3;
    this.riskTv1 = riskTv1;
    this.riskTv2 = riskTv2;
    this.riskTv3 = riskTv3;
    this.rlScore = rlScore;
    this.rlYx = rlYx;
    this.rlYxCity = rlYxCity;
    this.selectImg1 = selectImg1;
    this.selectImg2 = selectImg2;
    this.selectImg3 = selectImg3;
    this.title1 = title1;
    this.titleTv = titleTv;
    this.tv3 = tv3;
    this.tvYx = tvYx;
    this.tvYxCity = tvYxCity;
    this.view = view;
    this.view11 = view11;
    this.view12 = view12;
    this.volunteerCl = volunteerCl;
    this.volunteerRv = volunteerRv;
    this.yxCityIv = yxCityIv;
    this.yxCityTv = yxCityTv;
    this.yxIv = yxIv;
    this.yxTv = yxTv;
  }

  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and no parent, so the returned root is unattached and gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the tree is added to root, as with
    // LayoutInflater.inflate; with root null nothing is attached.
    return ViewDataBinding.<FragmentVolunteerBinding>inflateInternal(inflater, R.layout.fragment_volunteer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false; the caller must
    // add the returned root to a container.
    return ViewDataBinding.<FragmentVolunteerBinding>inflateInternal(inflater, R.layout.fragment_volunteer, null, false, component);
  }

  public static FragmentVolunteerBinding bind(@NonNull View view) {
    // Works only on a tree already inflated from fragment_volunteer; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVolunteerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result from the superclass to this type.
    return (FragmentVolunteerBinding)bind(component, view, R.layout.fragment_volunteer);
  }
}
