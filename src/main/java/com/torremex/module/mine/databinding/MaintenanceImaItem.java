/*
 * Declares the binding for layout mine_maintenanceimg_item, with its two ImageViews as fields,
 * plus static factories that inflate the layout or bind an existing view. The overloads without a
 * component use DataBindingUtil's default component. The others hand the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class MaintenanceImaItem extends ViewDataBinding {

    @NonNull
    public final ImageView addImg;
    @NonNull
    public final ImageView img;

    /**
     * _localFieldCount is the number of observed fields the concrete binding tracks;
     * MaintenanceImaItemImpl passes 0.
     */
    public MaintenanceImaItem(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addImg, ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.img = img;
    }

    @NonNull
    public static MaintenanceImaItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaintenanceImaItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_maintenanceimg_item, root, attachToRoot, component);
    }
    @NonNull
    public static MaintenanceImaItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaintenanceImaItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the returned root is unattached and gets no
        // layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_maintenanceimg_item, null, false, component);
    }
    @NonNull
    public static MaintenanceImaItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaintenanceImaItem bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a mine_maintenanceimg_item layout, because the result is cast
        // to this type.
        return (MaintenanceImaItem)bind(component, view, R.layout.mine_maintenanceimg_item);
    }
}
