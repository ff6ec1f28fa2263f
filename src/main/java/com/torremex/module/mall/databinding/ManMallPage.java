/*
 * Declares the abstract binding type for the fragment_mall layout, which exposes a RecyclerView
 * and a SmartRefreshLayout, and provides static factories. Each overload that takes no component
 * passes DataBindingUtil's default component to one that does take one. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout id, and bind casts the base binding for a view
 * that already exists. In the concrete subclass, refreshLayout is the layout's root view and
 * recyclerMall is found by id.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ManMallPage extends ViewDataBinding {

    public final RecyclerView recyclerMall;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes the RecyclerView from slot 1 and the refresh layout from slot 0, the
     * root.
     */
    public ManMallPage(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerMall
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMall = recyclerMall;
        this.refreshLayout = refreshLayout;
    }

    public static ManMallPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ManMallPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to the given parent.
        return (ManMallPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot
            , bindingComponent);
    }
    public static ManMallPage inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ManMallPage inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attach false, which returns the root detached.
        return (ManMallPage) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall, null, false, bindingComponent);
    }
    public static ManMallPage bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ManMallPage bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_mall.
        return (ManMallPage)bind(bindingComponent, view, R.layout.fragment_mall);
    }
}
