/*
 * Declares the abstract binding type for the item_shop_window_2 layout, which exposes six
 * ImageViews, and provides static factories to inflate or bind it. Each overload that takes no
 * component passes DataBindingUtil's default component to one that takes one. Inflation goes
 * through ViewDataBinding.inflateInternal with the layout id, and bind casts the base result for a
 * view that already exists. The concrete subclass finds the six image views by id and passes them
 * in, numbered 1 to 6, and these fields then keep them.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.mall.R;

public abstract class MallWindow2Item extends ViewDataBinding {

    public final ImageView ivShopWindow1;
    public final ImageView ivShopWindow2;
    public final ImageView ivShopWindow3;
    public final ImageView ivShopWindow4;
    public final ImageView ivShopWindow5;
    public final ImageView ivShopWindow6;

    /**
     * The six images are taken in numeric order; the subclass passes slots 1 to 6 in the same
     * order.
     */
    public MallWindow2Item(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivShopWindow1
            , ImageView ivShopWindow2
            , ImageView ivShopWindow3
            , ImageView ivShopWindow4
            , ImageView ivShopWindow5
            , ImageView ivShopWindow6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopWindow1 = ivShopWindow1;
        this.ivShopWindow2 = ivShopWindow2;
        this.ivShopWindow3 = ivShopWindow3;
        this.ivShopWindow4 = ivShopWindow4;
        this.ivShopWindow5 = ivShopWindow5;
        this.ivShopWindow6 = ivShopWindow6;
    }

    public static MallWindow2Item inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallWindow2Item inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to the given parent.
        return (MallWindow2Item) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_window_2, root, attachToRoot
            , bindingComponent);
    }
    public static MallWindow2Item inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallWindow2Item inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses no parent and attach false, so the root comes back detached and without parent
        // layout params.
        return (MallWindow2Item) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_window_2, null, false, bindingComponent);
    }
    public static MallWindow2Item bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallWindow2Item bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from item_shop_window_2.
        return (MallWindow2Item)bind(bindingComponent, view, R.layout.item_shop_window_2);
    }
}
