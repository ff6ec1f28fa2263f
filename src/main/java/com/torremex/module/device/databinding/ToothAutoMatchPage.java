/*
 * Defines the typed binding for the auto-match screen layout: it holds the two buttons and the
 * included status title bar from that layout, plus the current RecommendPlanViewModel. Every
 * static inflate and bind overload reaches the data binding library with the same layout resource
 * and casts the result to this type. A concrete subclass supplies setViewModel and the rebinding
 * logic.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;

import viewmodel.RecommendPlanViewModel;

public abstract class ToothAutoMatchPage extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnUsed;
    /**
     * Null until a subclass's setViewModel stores one; getViewModel hands back this same
     * reference.
     */
    public RecommendPlanViewModel mViewModel;
    public final BaseLayoutStatusTitleBinding toolbar;

    public abstract void setViewModel(RecommendPlanViewModel recommendPlanViewModel);

    /**
     * The two Button arguments arrive cancel first, then used; i goes to the superclass unchanged.
     */
    public ToothAutoMatchPage(Object obj, View view, int i, Button button, Button button2, BaseLayoutStatusTitleBinding baseLayoutStatusTitleBinding) {
        super(obj, view, i);
        this.btnCancel = button;
        this.btnUsed = button2;
        this.toolbar = baseLayoutStatusTitleBinding;
    }

    public RecommendPlanViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passing z as true attaches the inflated root to viewGroup; this overload forwards a null
     * binding component.
     */
    public static ToothAutoMatchPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ToothAutoMatchPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (ToothAutoMatchPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_auto_match_fra, viewGroup, z, component);
    }

    /**
     * Inflates with no parent, so the root is never attached and no parent layout params are
     * applied.
     */
    public static ToothAutoMatchPage inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ToothAutoMatchPage inflate(LayoutInflater layoutInflater, Object component) {
        return (ToothAutoMatchPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_auto_match_fra, null, false, component);
    }

    /**
     * Wraps a view already inflated from the same layout instead of inflating a new one.
     */
    public static ToothAutoMatchPage bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ToothAutoMatchPage bind(View view, Object component) {
        return (ToothAutoMatchPage) ViewDataBinding.bind(component, view, R.layout.device_auto_match_fra);
    }
}
