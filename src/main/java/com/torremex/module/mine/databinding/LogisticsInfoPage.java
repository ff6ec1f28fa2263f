/*
 * Declares the binding for the logistics-info layout: final fields for its button and text views,
 * a nested binding for an included title layout held in toolbar, and a bindable slot for a
 * LogisticsInfoViewModel. A subclass fills the fields from its resolved views and implements
 * setViewModel. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with the activity_logistics_info layout id, and casts the binding it gets back to this
 * type.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import logistics.LogisticsInfoViewModel;

public abstract class LogisticsInfoPage extends ViewDataBinding {
    @NonNull
    public final Button btnAfterApplication;
    @NonNull
    public final BaseLayoutStatusTitleBinding toolbar;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvUserAddress;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserPhone;
    @NonNull
    public final TextView userAddress;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userPhone;
    /**
     * Null until a subclass's setViewModel stores a model. getViewModel hands back this reference
     * directly.
     */
    @Bindable
    public LogisticsInfoViewModel mViewModel;
    /**
     * Each parameter is copied to the field of the same name, so a subclass must pass its slots in
     * this order. _localFieldCount goes to the superclass as the number of observable slots the
     * subclass tracks.
     */
    public LogisticsInfoPage(Object _bindingComponent, View _root, int _localFieldCount, Button btnAfterApplication, BaseLayoutStatusTitleBinding toolbar, TextView tvBody,
                                TextView tvHint, TextView tvUserAddress, TextView tvUserName, TextView tvUserPhone,
                                TextView userAddress, TextView userName, TextView userPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAfterApplication = btnAfterApplication;
        this.toolbar = toolbar;
        this.tvBody = tvBody;
        this.tvHint = tvHint;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.userAddress = userAddress;
        this.userName = userName;
        this.userPhone = userPhone;
    }
    public abstract void setViewModel(@Nullable LogisticsInfoViewModel viewModel);

    @Nullable
    public LogisticsInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LogisticsInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        // Passes a null component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflate(inflater, null) resolves to the deprecated (LayoutInflater, Object) overload, giving
     * a view with no parent that is not attached.
     */
    @NonNull
    public static LogisticsInfoPage inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, null);
    }

    /**
     * Resolves to bind(View, Object) with a null component, which binds a view already inflated
     * from this layout.
     */
    @NonNull
    public static LogisticsInfoPage bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static LogisticsInfoPage bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that is built around the view, and the cast
        // narrows the result to this type.
        return (LogisticsInfoPage)bind(component, view, R.layout.activity_logistics_info);
    }

    @Deprecated
    @NonNull
    public static LogisticsInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return (LogisticsInfoPage)inflateInternal(inflater, R.layout.activity_logistics_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LogisticsInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LogisticsInfoPage)inflateInternal(inflater, R.layout.activity_logistics_info, null, false, component);
    }
}
