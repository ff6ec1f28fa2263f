/*
 * Abstract base binding for the dental cast layout that exposes its four corner ImageViews as
 * final fields, set by the generated subclass through the constructor. Each public inflate and
 * bind overload fetches DataBindingUtil's default component and forwards it to the matching
 * deprecated overload. That overload passes the dental cast layout id to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind and returns the result typed as this
 * class. Callers pick inflate for a new view hierarchy and bind for a view that already holds this
 * layout.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class NurseWidgetDentalCastBinding extends ViewDataBinding {

    public final ImageView ivLeftBottom;

    public final ImageView ivLeftTop;

    public final ImageView ivRightBottom;

    public final ImageView ivRightTop;

    /**
     * The views arrive in left-bottom, left-top, right-bottom, right-top order. A subclass must
     * pass them in that order, or the fields point at the wrong corners.
     */
    public NurseWidgetDentalCastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeftBottom, ImageView ivLeftTop, ImageView ivRightBottom, ImageView ivRightTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftBottom = ivLeftBottom;
        this.ivLeftTop = ivLeftTop;
        this.ivRightBottom = ivRightBottom;
        this.ivRightTop = ivRightTop;
    }

    public static NurseWidgetDentalCastBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so that it is initialized
        // The deprecated overload below does the inflating. A null component means no explicit
        // binding component is supplied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseWidgetDentalCastBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attaching, so the inflated hierarchy is not added to
        // any ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_widget_dental_cast, null, false, component);
    }

    /**
     * root and attachToRoot go unchanged to inflateInternal, together with the default component
     * and the layout id.
     */
    public static NurseWidgetDentalCastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so that it is initialized
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseWidgetDentalCastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic helper infers its return type from this method's declared type, so no cast
        // is written here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_widget_dental_cast, root, attachToRoot, component);
    }

    public static NurseWidgetDentalCastBinding bind(View view) {
        // touches DataBindingUtil so that it is initialized
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseWidgetDentalCastBinding bind(View view, Object component) {
        // ViewDataBinding.bind is resolved against the dental cast layout id, and the cast narrows
        // its generic result to this class.
        return (NurseWidgetDentalCastBinding)bind(component, view, R.layout.nurse_widget_dental_cast);
    }
}
