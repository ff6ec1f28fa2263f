/*
 * Abstract data binding for the device_item_search_info layout. It exposes the icon, device name
 * and mac text views, the checkbox image and the progress bar as public final fields, and declares
 * no variables. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, and that call yields the concrete subclass.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class ItemSearchInfo extends ViewDataBinding {
    public final ImageView boxChecked;
    public final ImageView ivIcon;
    public final ProgressBar progressBar;
    public final TextView tvDeviceMac;
    public final TextView tvDeviceName;

    public ItemSearchInfo(Object _bindingComponent, View _root, int _localFieldCount, ImageView boxChecked, ImageView ivIcon, ProgressBar progressBar, TextView tvDeviceMac, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxChecked = boxChecked;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvDeviceMac = tvDeviceMac;
        this.tvDeviceName = tvDeviceName;
    }

    public static ItemSearchInfo bind(View view) {
        // Passes a null component rather than the app-wide default one.
        return bind(view, null);
    }

    public static ItemSearchInfo inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout parameters and the caller
        // adds the root view itself.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemSearchInfo bind(View view, Object component) {
        return (ItemSearchInfo) ViewDataBinding.bind(component, view, R.layout.device_item_search_info);
    }

    @Deprecated
    public static ItemSearchInfo inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ItemSearchInfo) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_item_search_info, viewGroup, attachToParent, component);
    }

    public static ItemSearchInfo inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemSearchInfo inflate(LayoutInflater layoutInflater, Object component) {
        return (ItemSearchInfo) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_item_search_info, null, false, component);
    }
}
