/*
 * Typed entry points for the nurse_activity_main layout binding. Every static inflate and bind
 * overload ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and casts the result to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component first. The class declares no view fields of its own, so the
 * subclass reaches its content only through bindings it maps itself.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.nurse.R$layout;

public abstract class NurseActivityMainBinding extends ViewDataBinding {
    /**
     * Forwards to the four-argument overload with the default component; attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static NurseActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NurseActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public NurseActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds an already inflated view by passing the default component to the two-argument bind.
     */
    public static NurseActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseActivityMainBinding bind(View view, Object component) {
        return (NurseActivityMainBinding)ViewDataBinding.bind(component, view, R$layout.nurse_activity_main);
    }

    @Deprecated
    public static NurseActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NurseActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R$layout.nurse_activity_main, root, attachToRoot, component);
    }

    @Deprecated
    public static NurseActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attach set to false, so the inflated view comes back detached.
        return (NurseActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R$layout.nurse_activity_main, null, false, component);
    }
}
