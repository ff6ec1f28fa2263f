/*
 * Declares the abstract binding for the health_item_healthy_times layout and exposes its date,
 * grade and timer text views as public final fields. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and casts the
 * result to this type. The non-deprecated overloads read g_2.a first and then delegate to the
 * deprecated ones, passing a null component.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.norbetro.noopsychebrush.R;

public abstract class HealthItemHealthyTimesBinding extends ViewDataBinding {
    public final TextView tvDate;
    public final TextView tvGrade;
    public final TextView tvTimer;

    /**
     * The three views are fixed here once. A subclass chooses which inflated view goes into each
     * parameter.
     */
    public HealthItemHealthyTimesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvGrade, TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvGrade = tvGrade;
        this.tvTimer = tvTimer;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters. When it is true, the
     * inflated view is added to root as well.
     */
    public static HealthItemHealthyTimesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the binder mapper so it is initialized
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static HealthItemHealthyTimesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HealthItemHealthyTimesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.health_item_healthy_times, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere and gets no parent layout
     * parameters.
     */
    public static HealthItemHealthyTimesBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(inflater, null);
    }

    @Deprecated
    public static HealthItemHealthyTimesBinding inflate(LayoutInflater inflater, Object component) {
        return (HealthItemHealthyTimesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.health_item_healthy_times, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static HealthItemHealthyTimesBinding bind(View view) {
        DataBinderMapperImpl mapper = g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static HealthItemHealthyTimesBinding bind(View view, Object component) {
        return (HealthItemHealthyTimesBinding) ViewDataBinding.bind(component, view, R.layout.health_item_healthy_times);
    }
}
