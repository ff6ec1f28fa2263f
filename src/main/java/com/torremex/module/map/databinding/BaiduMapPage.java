/*
 * Abstract data-binding class for the fragment_baidu_map layout, with no binding variables. It
 * holds final references to the app bar, the TorremexFrameLayout container, the Baidu MapView, a
 * location ImageView and a RecyclerView. The static bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with that layout id. They pass a null binding component
 * when none is given and, for inflate(inflater), a null parent that is not attached.
 */
package com.torremex.module.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.map.widget.TorremexFrameLayout;

public abstract class BaiduMapPage extends ViewDataBinding {
    public final TorremexFrameLayout fragmentLayout;
    public final ImageView ivLocation;
    public final AppBarLayout layoutAppBar;
    public final RecyclerView listMaps;
    public final MapView mapView;

    /**
     * Views arrive already located by the subclass; this class only stores them.
     */
    public BaiduMapPage(Object _bindingComponent, View _root, int _localFieldCount, TorremexFrameLayout fragmentLayout, ImageView ivLocation, AppBarLayout layoutAppBar, RecyclerView listMaps, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayout = fragmentLayout;
        this.ivLocation = ivLocation;
        this.layoutAppBar = layoutAppBar;
        this.listMaps = listMaps;
        this.mapView = mapView;
    }

    public static BaiduMapPage bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BaiduMapPage bind(View view, Object component) {
        return (BaiduMapPage) ViewDataBinding.bind(component, view, R.layout.fragment_baidu_map);
    }

    /**
     * The parameter named root is passed through as attachToParent.
     */
    public static BaiduMapPage inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean root) {
        return inflate(inflater, viewGroup, root, null);
    }

    public static BaiduMapPage inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static BaiduMapPage inflate(LayoutInflater inflater, Object component) {
        return (BaiduMapPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baidu_map, null, false,
                component);
    }

    @Deprecated
    public static BaiduMapPage inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent,
                                       Object component) {
        return (BaiduMapPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baidu_map, viewGroup, attachToParent,
                component);
    }
}
