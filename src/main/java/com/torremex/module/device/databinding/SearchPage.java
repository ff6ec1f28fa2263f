/*
 * Declares the binding for the device_layout_search layout. It exposes the radar scan view, the
 * scan layout and the device list, plus two bindable variables: showDevice and the search view
 * model. The setters are abstract for a subclass to implement. The static inflate and bind
 * overloads all route to ViewDataBinding with that layout id.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.gradient.RadarScanView;
import com.norbetro.noopsychebrush.R;

import search.SearchViewModel;

public abstract class SearchPage extends ViewDataBinding {

    @NonNull
    public final RadarScanView imageConnect;

    @NonNull
    public final RelativeLayout layoutScan;

    @NonNull
    public final RecyclerView listDevices;

    /**
     * Bindable fields that subclasses set in their setters. The getters return them directly, and
     * both may be null.
     */
    @Bindable
    public Boolean mShowDevice;

    @Bindable
    public SearchViewModel mViewModel;

    public SearchPage(Object _bindingComponent, View _root, int _localFieldCount
                               , RadarScanView imageConnect
                               , RelativeLayout layoutScan
                               , RecyclerView listDevices
                               ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageConnect = imageConnect;
        this.layoutScan = layoutScan;
        this.listDevices = listDevices;
    }
    /**
     * Left abstract so the implementation can mark its dirty bits and request a rebind when the
     * value changes.
     */
    public abstract void setShowDevice(@Nullable Boolean ShowDevice);

    @Nullable
    public Boolean getShowDevice() {
        return mShowDevice;
    }

    public abstract void setViewModel(@Nullable SearchViewModel ViewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SearchPage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    /**
     * The overload that takes a binding component; the non-deprecated inflate overloads delegate
     * here with a null component.
     */
    @Deprecated
    @NonNull
    public static SearchPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SearchPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_layout_search, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static SearchPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((SearchPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_layout_search, null, false, component));
    }
    /**
     * Binds an already inflated device_layout_search view, with no binding component.
     */
    public static SearchPage bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static SearchPage bind(@NonNull View view, @Nullable Object component) {
        return ((SearchPage) ViewDataBinding.bind(component, view, R.layout.device_layout_search));
    }
}
