/*
 * Declares the typed binding for the mine_my_medal_activity layout. It holds final references to
 * eleven views of that layout and a bindable MyMedalViewModel slot, and it offers static inflate
 * and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind goes through ViewDataBinding.bind. The concrete subclass supplies the
 * located views to the constructor. Setting the view model is left abstract so the subclass can
 * mark its bindings dirty and schedule a rebind.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.medal.MyMedalViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.norbetro.noopsychebrush.R;

public abstract class MyMedalPage extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicatorTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppBarLayout layoutAppBar;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final FrameLayout layoutModel;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvMedalDate;

    @NonNull
    public final TextView tvMedalTitle;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final ViewPager vpMedal;

    @Bindable
    protected MyMedalViewModel mViewModel;

    /**
     * Receives the views the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass may register for change tracking.
     */
    public MyMedalPage(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator indicatorTitle, ImageView ivBack, AppBarLayout layoutAppBar,
        FrameLayout layoutContent, FrameLayout layoutModel, RelativeLayout layoutTitle,
        Toolbar toolbar, TextView tvMedalDate, TextView tvMedalTitle, TextView tvNext,
        ViewPager vpMedal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorTitle = indicatorTitle;
        this.ivBack = ivBack;
        this.layoutAppBar = layoutAppBar;
        this.layoutContent = layoutContent;
        this.layoutModel = layoutModel;
        this.layoutTitle = layoutTitle;
        this.toolbar = toolbar;
        this.tvMedalDate = tvMedalDate;
        this.tvMedalTitle = tvMedalTitle;
        this.tvNext = tvNext;
        this.vpMedal = vpMedal;
    }

    /**
     * The shown implementation stores the model, flags it dirty, announces the change and requests
     * a rebind. Null is accepted, and the views then fall back to null text and hidden buttons.
     */
    public abstract void setViewModel(@Nullable MyMedalViewModel viewModel);
    @Nullable
    public MyMedalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyMedalPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MyMedalPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_my_medal_activity and returns its binding. With attachToRoot true the
        // inflated tree is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<MyMedalPage>inflateInternal(inflater, R.layout.mine_my_medal_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MyMedalPage inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MyMedalPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is never attached and carries no parent layout
        // parameters.
        return ViewDataBinding.<MyMedalPage>inflateInternal(inflater, R.layout.mine_my_medal_activity, null, false, component);
    }

    public static MyMedalPage bind(@NonNull View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        return bind(view, null);
    }

    @Deprecated
    public static MyMedalPage bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from mine_my_medal_activity and
        // narrows it to this type.
        return (MyMedalPage)bind(component, view, R.layout.mine_my_medal_activity);
    }
}
