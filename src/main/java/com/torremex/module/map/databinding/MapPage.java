/*
 * Typed binding for the activity_map layout. It exposes a single FrameLayout, fragmentContainer,
 * plus static helpers that create the binding from a LayoutInflater or an existing view. Every
 * inflate path ends in inflateInternal with R.layout.activity_map, and every bind path ends in the
 * base bind with that same layout.
 */
package com.torremex.module.map.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

abstract public class MapPage extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The implementation class passes its root view as fragmentContainer.
     */
    public MapPage(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static MapPage inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MapPage inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MapPage inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (MapPage) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, null, false, component);
    }

    @Nullable
    public static MapPage bind(@NonNull View view) {
        return bind(view, null);
    }

    @Nullable
    @Deprecated
    public static MapPage bind(@NonNull View view, @Nullable Object component) {
        // The result is nullable. The cast assumes the view was inflated from activity_map.
        return (MapPage)bind(component, view, R.layout.activity_map);
    }

    @NonNull
    @Deprecated
    public static MapPage inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MapPage) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
    }

}
