/*
 * Exposes the Lottie animation view of the web_layout_loading layout as a field, with static
 * inflate and bind factories keyed on that layout id. ViewDataBinding creates the concrete binding
 * and returns it cast to this type. Each shorter overload forwards to its fuller form with a null
 * component, and bind wraps an already inflated tree instead of inflating a new one.
 */
package com.torremex.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;

public abstract class WebLayoutLoadingBinding extends ViewDataBinding {
    public final LottieAnimationView lottieAnimView;

    /**
     * The root view is not kept here; only the animation view is exposed to callers.
     */
    public WebLayoutLoadingBinding(Object component, View view, int localFieldCount, LottieAnimationView lottieAnimView) {
        super(component, view, localFieldCount);
        this.lottieAnimView = lottieAnimView;
    }

    @Deprecated
    public static WebLayoutLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (WebLayoutLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_layout_loading, viewGroup, attachToParent, component);
    }

    /**
     * With attachToParent true the new root is added to viewGroup; the component passed on is
     * null.
     */
    public static WebLayoutLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static WebLayoutLoadingBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (WebLayoutLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_layout_loading, null, false, component);
    }

    public static WebLayoutLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static WebLayoutLoadingBinding bind(View view, Object component) {
        return (WebLayoutLoadingBinding) ViewDataBinding.bind(component, view, R.layout.web_layout_loading);
    }

    public static WebLayoutLoadingBinding bind(View view) {
        return bind(view, null);
    }
}
