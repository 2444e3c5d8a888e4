/*
 * Declares the binding type for the web-view screen, holding its WebView and title bar, with
 * static methods that inflate R.layout.activity_webview or bind an existing view to it.
 * Component-less overloads add DataBindingUtil's default component and call the deprecated
 * overloads, which call the library.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView mWebView;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The constructor stores the two views passed in by a concrete subclass, after the superclass
     * has recorded the root and local field count.
     */
    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView mWebView, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mWebView = mWebView;
        this.titleBar = titleBar;
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with the default component, no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, with the layout fixed to R.layout.activity_webview and the
        // result cast to this type.
        return (ActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, layout params come from the XML root alone.
        return (ActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        // This binds a view already inflated from the web-view layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library is given this layout id and looks up or builds the binding for it.
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}
