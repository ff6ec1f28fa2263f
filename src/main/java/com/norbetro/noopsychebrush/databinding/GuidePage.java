package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes a button, an indicator and a ViewPager2 from one layout. It has no bound variables.
 */
public abstract class GuidePage extends ViewDataBinding {

    /**
     * The Button field
     */
    @NonNull
    public final android.widget.Button layoutButtonTheme;
    /**
     * The IndicatorView field
     */
    @NonNull
    public final com.torremex.library.widget.indicator.IndicatorView layoutPoints;
    /**
     * The ViewPager2 field
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpGuide;
    /**
     * Initialise the binding.
     *
     * @param parent The binding component.
     * @param view The View being bound.
     * @param numBindings The number of fields and variables that have resulting binding methods.
     * @param layoutButtonTheme The Button field
     * @param layoutPoints The IndicatorView field
     * @param vpGuide The ViewPager2 field
     */
    public GuidePage(Object parent, View view, int numBindings, android.widget.Button layoutButtonTheme, com.torremex.library.widget.indicator.IndicatorView layoutPoints, androidx.viewpager2.widget.ViewPager2 vpGuide) {
        // The fields are final and set only here, so views cannot be swapped after construction.
        super(parent, view, numBindings);
        this.layoutButtonTheme = layoutButtonTheme;
        this.layoutPoints = layoutPoints;
        this.vpGuide = vpGuide;
    }

    @NonNull
    public static GuidePage bind(@NonNull View view) {
        // A null component selects the default binding component.
        return bind(view, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    public static GuidePage bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view came from the layout identified by 2131492897, the
        // id shared by all overloads here.
        return (GuidePage)androidx.databinding.ViewDataBinding.bind(component, view, 2131492897);
    }

    @NonNull
    public static GuidePage inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached and without container layout parameters.
        return inflate(inflater, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    @NonNull
    public static GuidePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GuidePage)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492897, null, false, component);
    }

    @NonNull
    public static GuidePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, the root is already added, and adding it
        // again throws.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    public static GuidePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (GuidePage)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492897, parent, attachToParent, component);
    }

}
