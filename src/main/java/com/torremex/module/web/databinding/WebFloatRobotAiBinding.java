/*
 * Exposes the views of the web_float_robot_ai layout as final fields: a LinearLayout root, a
 * Lottie animation view and a text view. Its static inflate and bind factories pass that layout id
 * to ViewDataBinding, which builds the concrete binding and returns it cast to this type. Callers
 * either inflate a new view tree, optionally attached to a parent, or wrap a tree that is already
 * inflated. Each shorter overload forwards to its fuller form with a null component.
 */
package com.torremex.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.module.web.R;

public abstract class WebFloatRobotAiBinding extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final LottieAnimationView lottieAnimView;
    public final TextView tv;

    /**
     * The three view arguments are stored once and never reassigned; localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    public WebFloatRobotAiBinding(Object component, View view, int localFieldCount, LinearLayout llRoot, LottieAnimationView lottieAnimView, TextView tv) {
        super(component, view, localFieldCount);
        this.llRoot = llRoot;
        this.lottieAnimView = lottieAnimView;
        this.tv = tv;
    }

    @Deprecated
    public static WebFloatRobotAiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (WebFloatRobotAiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_float_robot_ai, viewGroup, attachToParent, component);
    }

    /**
     * With attachToParent true the inflated root is added to viewGroup; this overload supplies a
     * null binding component.
     */
    public static WebFloatRobotAiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static WebFloatRobotAiBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (WebFloatRobotAiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_float_robot_ai, null, false, component);
    }

    public static WebFloatRobotAiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static WebFloatRobotAiBinding bind(View view, Object component) {
        return (WebFloatRobotAiBinding) ViewDataBinding.bind(component, view, R.layout.web_float_robot_ai);
    }

    /**
     * Wraps an existing view tree of this layout instead of inflating a new one.
     */
    public static WebFloatRobotAiBinding bind(View view) {
        return bind(view, null);
    }
}
