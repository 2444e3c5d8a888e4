/*
 * Declares the typed view references for the VIP screen layout, along with static methods that
 * inflate R.layout.activity_vip or bind an existing view to it. The fields cover a header with an
 * avatar, name and progress bar, a list, the Alipay and WeChat payment rows with their icons, a
 * pay button, and an agreement row. The subclass fills all of them through the single constructor.
 * The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component and then call the deprecated overloads, which do the work through the library.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lb.basemodel.weiget.CircleImageView;
import com.lb.ykzyonline.R;

/**
 * Concrete instances come from the implementation class after the library has located the 28 views
 * that have ids.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    /**
     * The field uses a circular image widget from the project's base module, so the view with this
     * id must be of that class.
     */
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final AppCompatImageView idIvPrivate;
    @NonNull
    public final LinearLayoutCompat idLlXy;
    @NonNull
    public final AppCompatTextView idMineName;
    @NonNull
    public final RelativeLayout idMineRl;
    @NonNull
    public final ProgressBar idProgressBar;
    @NonNull
    public final RelativeLayout idRlPrivate;
    @NonNull
    public final AppCompatTextView idVipTvTxt;
    @NonNull
    public final AppCompatImageView ivAlipay;
    @NonNull
    public final AppCompatImageView ivQuan;
    /**
     * This field is typed as a plain View, so it gives none of the image methods of the other
     * iv-prefixed fields.
     */
    @NonNull
    public final View ivTop;
    @NonNull
    public final AppCompatImageView ivWechat;
    @NonNull
    public final LinearLayoutCompat lineBottom;
    @NonNull
    public final LinearLayoutCompat lineFeel;
    @NonNull
    public final LinearLayoutCompat lineVipDesc;
    @NonNull
    public final LinearLayoutCompat linearBottom;
    @NonNull
    public final LinearLayoutCompat llAlipay;
    @NonNull
    public final LinearLayoutCompat llPay;
    @NonNull
    public final LinearLayoutCompat llWechat;
    @NonNull
    public final LinearLayoutCompat paySel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvPay;
    /**
     * Despite the tv prefix, this field is an image view, and its type comes from the layout, not
     * from the name.
     */
    @NonNull
    public final AppCompatImageView tvSheng;
    @NonNull
    public final AppCompatTextView tvUsed;
    @NonNull
    public final AppCompatTextView tvVipContent;
    @NonNull
    public final AppCompatTextView tvVipState;
    /**
     * The 28 view arguments arrive in field-name order. Each one is stored unchanged into the
     * final field of the same name, and nothing else happens here.
     */
    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView headImg, AppCompatImageView idIvPrivate, LinearLayoutCompat idLlXy,
        AppCompatTextView idMineName, RelativeLayout idMineRl, ProgressBar idProgressBar,
        RelativeLayout idRlPrivate, AppCompatTextView idVipTvTxt, AppCompatImageView ivAlipay,
        AppCompatImageView ivQuan, View ivTop, AppCompatImageView ivWechat,
        LinearLayoutCompat lineBottom, LinearLayoutCompat lineFeel, LinearLayoutCompat lineVipDesc,
        LinearLayoutCompat linearBottom, LinearLayoutCompat llAlipay, LinearLayoutCompat llPay,
        LinearLayoutCompat llWechat, LinearLayoutCompat paySel, RecyclerView recyclerView,
        TitleBar titleBar, AppCompatTextView tvDesc, AppCompatTextView tvPay,
        AppCompatImageView tvSheng, AppCompatTextView tvUsed, AppCompatTextView tvVipContent,
        AppCompatTextView tvVipState) {
        // The superclass is given the component, root and local field count first, so the library
        // state exists before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headImg = headImg;
        this.idIvPrivate = idIvPrivate;
        this.idLlXy = idLlXy;
        this.idMineName = idMineName;
        this.idMineRl = idMineRl;
        this.idProgressBar = idProgressBar;
        this.idRlPrivate = idRlPrivate;
        this.idVipTvTxt = idVipTvTxt;
        this.ivAlipay = ivAlipay;
        this.ivQuan = ivQuan;
        this.ivTop = ivTop;
        this.ivWechat = ivWechat;
        this.lineBottom = lineBottom;
        this.lineFeel = lineFeel;
        this.lineVipDesc = lineVipDesc;
        this.linearBottom = linearBottom;
        this.llAlipay = llAlipay;
        this.llPay = llPay;
        this.llWechat = llWechat;
        this.paySel = paySel;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvDesc = tvDesc;
        this.tvPay = tvPay;
        this.tvSheng = tvSheng;
        this.tvUsed = tvUsed;
        this.tvVipContent = tvVipContent;
        this.tvVipState = tvVipState;
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default component and leaves the inflated tree without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null parent, the parent supplies layout params. Passing true also adds the
        // tree to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the layout fixed to R.layout.activity_vip. The result
        // is cast to this abstract type.
        return (ActivityVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false flag mean layout params come only from the XML root.
        return (ActivityVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, null, false, component);
    }

    public static ActivityVipBinding bind(@NonNull View view) {
        // This attaches a binding to a view already inflated from the VIP layout, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The library bind call is given R.layout.activity_vip, so it builds the binding for that
        // layout.
        return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
    }
}
