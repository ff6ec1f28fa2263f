/*
 * Defines the typed binding for the tooth info activity layout, which exposes no views of its own,
 * only the current RecommendPlanViewModel from the recommend package. Its static inflate and bind
 * overloads route through the data binding library with one layout resource and cast the result to
 * this type. setViewModel is left to a subclass.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;


import recommend.RecommendPlanViewModel;

public abstract class ToothInfoPage extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores one.
     */
    public RecommendPlanViewModel mViewModel;

    public abstract void setViewModel(RecommendPlanViewModel recommendPlanViewModel);

    /**
     * i is handed to the superclass unchanged; no view references are kept here.
     */
    public ToothInfoPage(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public RecommendPlanViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * With z true the inflated root is attached to viewGroup; the component forwarded is null.
     */
    public static ToothInfoPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ToothInfoPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (ToothInfoPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_tooth_info_activity, viewGroup, z, component);
    }

    /**
     * Uses no parent, so the root is never attached on inflation.
     */
    public static ToothInfoPage inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ToothInfoPage inflate(LayoutInflater layoutInflater, Object component) {
        return (ToothInfoPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_tooth_info_activity, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating one.
     */
    public static ToothInfoPage bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ToothInfoPage bind(View view, Object component) {
        return (ToothInfoPage) ViewDataBinding.bind(component, view, R.layout.device_tooth_info_activity);
    }
}
