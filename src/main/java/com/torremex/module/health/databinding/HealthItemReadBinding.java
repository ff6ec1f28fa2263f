/*
 * Declares the abstract binding for the health_item_read layout and exposes an image view and two
 * text views as public final fields. Each static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, and casts the result to this class. The
 * non-deprecated overloads read g_2.a and then delegate to the deprecated ones with a null
 * component.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.norbetro.noopsychebrush.R;

public abstract class HealthItemReadBinding extends ViewDataBinding {
    public final ImageView imageNews;
    public final TextView tvTimes;
    public final TextView tvTitle;

    /**
     * The three views are assigned once here. The subclass decides which inflated view fills each
     * slot.
     */
    public HealthItemReadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageNews, TextView tvTimes, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageNews = imageNews;
        this.tvTimes = tvTimes;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. When it is false, root only
     * lends layout parameters.
     */
    public static HealthItemReadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the binder mapper so it is initialized
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static HealthItemReadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HealthItemReadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.health_item_read, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the layout root gets no parent layout
     * parameters.
     */
    public static HealthItemReadBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(inflater, null);
    }

    @Deprecated
    public static HealthItemReadBinding inflate(LayoutInflater inflater, Object component) {
        return (HealthItemReadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.health_item_read, null, false, component);
    }

    /**
     * Binds a view already inflated from health_item_read instead of inflating a new one.
     */
    public static HealthItemReadBinding bind(View view) {
        DataBinderMapperImpl mapper = g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static HealthItemReadBinding bind(View view, Object component) {
        return (HealthItemReadBinding) ViewDataBinding.bind(component, view, R.layout.health_item_read);
    }
}
