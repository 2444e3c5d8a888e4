/*
 * Declares the typed view references for the upload-record layout and the static entry points that
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_up_record, and every bind overload ends in the library bind call for the same
 * layout. The overloads without a component argument fill in DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

/**
 * Each public field holds one view from the layout that has an id. The fields are final and are
 * set once by the constructor.
 */
public abstract class ActivityUpRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final LinearLayoutCompat lineBottom;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvDel;
    @NonNull
    public final AppCompatTextView tvDown;
    @NonNull
    public final AppCompatTextView tvInfo;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * A concrete subclass passes in views it has already looked up. This constructor only stores
     * them, in parameter order, after the superclass has recorded the component, root and field
     * count.
     */
    public ActivityUpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView img, LinearLayoutCompat lineBottom, TitleBar titleBar,
        AppCompatTextView tvDel, AppCompatTextView tvDown, AppCompatTextView tvInfo,
        AppCompatTextView tvName) {
        // The superclass must see the root and the local field count before any field is used. The
        // implementation passes zero for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.lineBottom = lineBottom;
        this.titleBar = titleBar;
        this.tvDel = tvDel;
        this.tvDown = tvDown;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
    @NonNull
    public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // This supplies the default component, which may be null, and inflates with no parent and
        // without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only gives layout params unless attachToRoot is true. With true, the inflated
        // tree is added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding inflateInternal builds. The cast assumes that binding
        // is this class or a subclass.
        return (ActivityUpRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_up_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the root is not attached anywhere, so its layout params
        // come from the XML alone.
        return (ActivityUpRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_up_record, null, false, component);
    }

    public static ActivityUpRecordBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The library checks the view against R.layout.activity_up_record before it returns a
        // binding.
        return (ActivityUpRecordBinding)bind(component, view, R.layout.activity_up_record);
    }
}
