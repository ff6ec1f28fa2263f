/*
 * Declares the binding for fragment_find_mall, which exposes two FrameLayout containers,
 * layoutAiRoot and layoutMall, and no variables. Every static inflate and bind overload uses the
 * fragment_find_mall layout id and casts the returned binding to this type. Overloads without a
 * component pass null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class FindMallPage extends ViewDataBinding {
    public final FrameLayout layoutAiRoot;
    public final FrameLayout layoutMall;

    /**
     * Both containers are assigned once here; the subclass supplies them from its mapped slots.
     */
    public FindMallPage(Object bindingComponent, View root, int localFieldCount, FrameLayout layoutAiRoot, FrameLayout layoutMall) {
        super(bindingComponent, root, localFieldCount);
        this.layoutAiRoot = layoutAiRoot;
        this.layoutMall = layoutMall;
    }

    public static FindMallPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FindMallPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed to fragment_find_mall. component is passed through as the binding
        // component.
        return (FindMallPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_mall, root, attachToRoot, component);
    }

    public static FindMallPage inflate(LayoutInflater inflater) {
        // Inflates with no parent, without attaching, and with a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FindMallPage inflate(LayoutInflater inflater, Object component) {
        return (FindMallPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_mall, null, false, component);
    }

    public static FindMallPage bind(View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FindMallPage bind(View view, Object component) {
        return (FindMallPage) ViewDataBinding.bind(component, view, R.layout.fragment_find_mall);
    }
}
