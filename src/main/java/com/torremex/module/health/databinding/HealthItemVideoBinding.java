/*
 * Declares the abstract binding for the health_item_video layout and exposes a video image view, a
 * title and a duration text view as public final fields. Each factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this class. The non-deprecated overloads read g_2.a and then call the deprecated ones with a
 * null component.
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

public abstract class HealthItemVideoBinding extends ViewDataBinding {
    public final ImageView ivVideoImage;
    public final TextView tvTitle;
    public final TextView tvVideoTimeLong;

    /**
     * All three views are assigned only here. The subclass picks which inflated view fills each
     * parameter.
     */
    public HealthItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVideoImage, TextView tvTitle, TextView tvVideoTimeLong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoImage = ivVideoImage;
        this.tvTitle = tvTitle;
        this.tvVideoTimeLong = tvVideoTimeLong;
    }

    /**
     * When attachToRoot is true, the inflated view joins root. When it is false, root only
     * provides layout parameters.
     */
    public static HealthItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the binder mapper so it is initialized
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static HealthItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HealthItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.health_item_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result stays detached and gets no parent layout parameters.
     */
    public static HealthItemVideoBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(inflater, null);
    }

    @Deprecated
    public static HealthItemVideoBinding inflate(LayoutInflater inflater, Object component) {
        return (HealthItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.health_item_video, null, false, component);
    }

    /**
     * Binds an already inflated health_item_video view rather than inflating again.
     */
    public static HealthItemVideoBinding bind(View view) {
        DataBinderMapperImpl mapper = g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static HealthItemVideoBinding bind(View view, Object component) {
        return (HealthItemVideoBinding) ViewDataBinding.bind(component, view, R.layout.health_item_video);
    }
}
