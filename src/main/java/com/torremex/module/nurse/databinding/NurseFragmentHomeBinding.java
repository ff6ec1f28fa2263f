/*
 * Typed base binding for nurse_fragment_home. It exposes the root LinearLayout and two included
 * layout bindings, one for scheme progress and one for recommended schemes. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, use DataBindingUtil's default component when none is passed, and cast the result. The
 * subclass supplies the three views through the constructor.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.nurse.R$layout;

public abstract class NurseFragmentHomeBinding extends ViewDataBinding {
    /**
     * These final fields are set once in the constructor; the implementation takes them from its
     * mapped bindings array.
     */
    public final NurseLayoutHomeSchemeProgressBinding layoutProgress;
    public final NurseLayoutHomeRecommendSchemeBinding layoutRecommendScheme;
    public final LinearLayout llRoot;

    public static NurseFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NurseFragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 2, one for each included binding.
     */
    public NurseFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, NurseLayoutHomeSchemeProgressBinding layoutProgress, NurseLayoutHomeRecommendSchemeBinding layoutRecommendScheme, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgress = layoutProgress;
        this.layoutRecommendScheme = layoutRecommendScheme;
        this.llRoot = llRoot;
    }

    /**
     * Binds an existing view using the default component.
     */
    public static NurseFragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseFragmentHomeBinding bind(View view, Object component) {
        return (NurseFragmentHomeBinding)ViewDataBinding.bind(component, view, R$layout.nurse_fragment_home);
    }

    @Deprecated
    public static NurseFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NurseFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R$layout.nurse_fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    public static NurseFragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and leaves the result detached.
        return (NurseFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R$layout.nurse_fragment_home, null, false, component);
    }
}
