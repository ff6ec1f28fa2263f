/*
 * Declares the abstract binding type for the item_shop_window_1 layout, which exposes four
 * ImageViews, and provides static factories to inflate or bind it. Each factory that takes no
 * component passes DataBindingUtil's default component to a deprecated overload that takes one.
 * Inflation goes through ViewDataBinding.inflateInternal with the layout id, and bind casts the
 * base binding of a view that already exists. The concrete subclass finds the four image views by
 * id and passes them in, numbered 1 to 4.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.mall.R;

public abstract class MallWindow1Item extends ViewDataBinding {

    public final ImageView ivShopWindow1;
    public final ImageView ivShopWindow2;
    public final ImageView ivShopWindow3;
    public final ImageView ivShopWindow4;

    /**
     * The image arguments are taken in numeric order; the subclass passes slots 1 to 4 to match.
     */
    public MallWindow1Item(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivShopWindow1
            , ImageView ivShopWindow2
            , ImageView ivShopWindow3
            , ImageView ivShopWindow4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopWindow1 = ivShopWindow1;
        this.ivShopWindow2 = ivShopWindow2;
        this.ivShopWindow3 = ivShopWindow3;
        this.ivShopWindow4 = ivShopWindow4;
    }

    public static MallWindow1Item inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallWindow1Item inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to the given parent.
        return (MallWindow1Item) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_window_1, root, attachToRoot
            , bindingComponent);
    }
    public static MallWindow1Item inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallWindow1Item inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attach false, so the root is returned detached.
        return (MallWindow1Item) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_window_1, null, false, bindingComponent);
    }
    public static MallWindow1Item bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallWindow1Item bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from item_shop_window_1.
        return (MallWindow1Item)bind(bindingComponent, view, R.layout.item_shop_window_1);
    }
}
