/*
 * Declares the views of the web_ac_no_title_web page: three frame layouts, a back image and two
 * nested bindings for the included loading and error layouts. It also declares one variable,
 * boyOrGirl, which WebNoTitlePageImpl uses to choose the back icon. The static factories inflate
 * or bind that layout through ViewDataBinding, and the shorter overloads pass a null component.
 */
package com.torremex.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class WebNoTitlePage extends ViewDataBinding {
    /**
     * Holds the last value given to setBoyOrGirl; it is null until the first call.
     */
    protected Boolean mBoyOrGirl;
    public final FrameLayout flRobot;
    public final FrameLayout floatAi;
    public final ImageView ivBack;
    /**
     * Nested binding of the included loading layout, so its animation view is reached as
     * layoutLoading.lottieAnimView.
     */
    public final WebLayoutLoadingBinding layoutLoading;
    /**
     * Holds the binding of the included web error layout, which carries the reload button, despite
     * the field's name.
     */
    public final WebLayoutWebErrorBinding layoutLoadingError;
    public final FrameLayout parent;

    /**
     * Implementations store the value and schedule a rebind that refreshes the back icon.
     */
    public abstract void setBoyOrGirl(Boolean boyOrGirl);

    public WebNoTitlePage(Object component, View view, int localFieldCount, FrameLayout flRobot, FrameLayout floatAi, ImageView ivBack, WebLayoutLoadingBinding layoutLoading, WebLayoutWebErrorBinding layoutLoadingError, FrameLayout parent) {
        super(component, view, localFieldCount);
        this.flRobot = flRobot;
        this.floatAi = floatAi;
        this.ivBack = ivBack;
        this.layoutLoading = layoutLoading;
        this.layoutLoadingError = layoutLoadingError;
        this.parent = parent;
    }

    /**
     * May return null, which the rebind treats the same as false.
     */
    public Boolean getBoyOrGirl() {
        return this.mBoyOrGirl;
    }

    @Deprecated
    public static WebNoTitlePage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (WebNoTitlePage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_ac_no_title_web, viewGroup, attachToParent, component);
    }

    /**
     * With attachToParent true the inflated root joins viewGroup; the component passed on is null.
     */
    public static WebNoTitlePage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static WebNoTitlePage inflate(LayoutInflater layoutInflater, Object component) {
        return (WebNoTitlePage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_ac_no_title_web, null, false, component);
    }

    public static WebNoTitlePage inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static WebNoTitlePage bind(View view, Object component) {
        return (WebNoTitlePage) ViewDataBinding.bind(component, view, R.layout.web_ac_no_title_web);
    }

    public static WebNoTitlePage bind(View view) {
        return bind(view, null);
    }
}
