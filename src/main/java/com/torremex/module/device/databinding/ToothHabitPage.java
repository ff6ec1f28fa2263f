/*
 * Defines the typed binding for the habit screen layout. It holds the Next card, a RecyclerView
 * for the habit list, title and tips TextViews, the included status title bar and the current
 * RecommendPlanViewModel. All inflate and bind overloads go through the data binding library with
 * one layout resource and cast the result. A subclass provides setViewModel and the binding pass.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;

import viewmodel.RecommendPlanViewModel;

public abstract class ToothHabitPage extends ViewDataBinding {
    public final CardView btnNext;
    /**
     * Only exposed here; nothing in this class sets an adapter or layout manager on it.
     */
    public final RecyclerView listHabit;
    /**
     * Null until the subclass's setViewModel stores one.
     */
    public RecommendPlanViewModel mViewModel;
    public final BaseLayoutStatusTitleBinding toolbar;
    public final TextView tvTips;
    public final TextView tvTitle;

    public abstract void setViewModel(RecommendPlanViewModel recommendPlanViewModel);

    /**
     * The two trailing TextViews come tips first, then title; i is passed to the superclass
     * unchanged.
     */
    public ToothHabitPage(Object obj, View view, int i, CardView cardView, RecyclerView recyclerView, BaseLayoutStatusTitleBinding baseLayoutStatusTitleBinding, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.btnNext = cardView;
        this.listHabit = recyclerView;
        this.toolbar = baseLayoutStatusTitleBinding;
        this.tvTips = textView;
        this.tvTitle = textView2;
    }

    public RecommendPlanViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * With z true the root is attached to viewGroup; a null component is forwarded.
     */
    public static ToothHabitPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ToothHabitPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (ToothHabitPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_habit_fra, viewGroup, z, component);
    }

    public static ToothHabitPage inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    /**
     * Inflates without a parent and never attaches; the component is forwarded as given.
     */
    @Deprecated
    public static ToothHabitPage inflate(LayoutInflater layoutInflater, Object component) {
        return (ToothHabitPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_habit_fra, null, false, component);
    }

    /**
     * Binds an existing view of the same layout rather than inflating a new one.
     */
    public static ToothHabitPage bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ToothHabitPage bind(View view, Object component) {
        return (ToothHabitPage) ViewDataBinding.bind(component, view, R.layout.device_habit_fra);
    }
}
