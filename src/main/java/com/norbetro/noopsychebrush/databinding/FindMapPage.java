/*
 * Declares the binding for fragment_find_map, which exposes no views and no variables. Every
 * static inflate and bind overload uses the fragment_find_map layout id and casts the result to
 * this type. Overloads without a component pass null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class FindMapPage extends ViewDataBinding {
    /**
     * localFieldCount comes from the subclass, which passes 0.
     */
    public FindMapPage(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FindMapPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FindMapPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed to fragment_find_map. component is passed through as the binding
        // component.
        return (FindMapPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_map, root, attachToRoot, component);
    }

    public static FindMapPage inflate(LayoutInflater inflater) {
        // Inflates with no parent and a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FindMapPage inflate(LayoutInflater inflater, Object component) {
        return (FindMapPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_map, null, false, component);
    }

    public static FindMapPage bind(View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FindMapPage bind(View view, Object component) {
        return (FindMapPage) ViewDataBinding.bind(component, view, R.layout.fragment_find_map);
    }
}
