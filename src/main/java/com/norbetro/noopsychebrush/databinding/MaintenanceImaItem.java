/*
 * Declares the binding type for the mine_maintenanceimg_item layout and exposes two image views,
 * one named for adding and one for showing an image. The static helpers create or attach the
 * binding through ViewDataBinding for that layout id, filling in the default binding component
 * when none is given.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class MaintenanceImaItem extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addImg;
    @NonNull
    public final android.widget.ImageView img;
    /**
     * Only stores the two image views; the root is held by the subclass.
     */
    public MaintenanceImaItem(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addImg
        , android.widget.ImageView img
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.img = img;
    }
    @NonNull
    public static MaintenanceImaItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaintenanceImaItem inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaintenanceImaItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaintenanceImaItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                    boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters.
        return ViewDataBinding.<MaintenanceImaItem>inflateInternal(inflater, R.layout.mine_maintenanceimg_item,
                root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MaintenanceImaItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MaintenanceImaItem>inflateInternal(inflater, R.layout.mine_maintenanceimg_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MaintenanceImaItem bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding was created for mine_maintenanceimg_item.
        return (MaintenanceImaItem)bind(component, view, R.layout.mine_maintenanceimg_item);
    }
}
