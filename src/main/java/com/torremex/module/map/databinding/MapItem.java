/*
 * Declares the typed view references for the item_map layout and the static entry points that
 * create a binding for it. Every inflate overload ends in inflateInternal with R.layout.item_map,
 * and bind ends in the base bind with that same layout. A concrete subclass supplies the six views
 * through the constructor, which stores them in final fields.
 */
package com.torremex.module.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

abstract public class MapItem extends ViewDataBinding {
    @NonNull
    public final ImageView imageLocal;
    @NonNull
    public final ImageView imagePhone;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvHospital;

    /**
     * Views must be passed in this exact order. The implementation class fills each argument from
     * its own slot in the mapped bindings array.
     */
    public MapItem(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLocal
        , ImageView imagePhone
        , View line
        , TextView tvAddress
        , TextView tvDistance
        , TextView tvHospital
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLocal = imageLocal;
        this.imagePhone = imagePhone;
        this.line = line;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvHospital = tvHospital;
    }

    @NonNull
    public static MapItem inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload passes a null component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MapItem inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload inflates with no parent and attachToRoot false, through the component
        // overload with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MapItem inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply layout parameters to the item's root
        // view.
        return (MapItem) ViewDataBinding.inflateInternal(inflater, R.layout.item_map, null, false, component);
    }

    @Nullable
    public static MapItem bind(@NonNull View view) {
        return bind(view, null);
    }

    @Nullable
    @Deprecated
    public static MapItem bind(@NonNull View view, @Nullable Object component) {
        // The result is nullable. The cast assumes the view was inflated from item_map.
        return (MapItem)bind(component, view, R.layout.item_map);
    }

    @NonNull
    @Deprecated
    public static MapItem inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MapItem) ViewDataBinding.inflateInternal(inflater, R.layout.item_map, root, attachToRoot, component);
    }

}
