/*
 * Declares the abstract binding type for the item_slide_mode layout, which exposes its banner
 * ImageView, and provides static factories to inflate or bind it. Each factory that takes no
 * component passes DataBindingUtil's default component to an overload that does take one.
 * Inflation goes through ViewDataBinding.inflateInternal with the layout id. bind casts the base
 * class's result for a view that already exists. The concrete subclass finds the banner view and
 * passes it in.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.mall.R;

public abstract class MallSlideItem extends ViewDataBinding {

    public final ImageView bannerImage;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; the shown subclass
     * passes 0.
     */
    public MallSlideItem(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    public static MallSlideItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallSlideItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MallSlideItem) ViewDataBinding.inflateInternal(inflater, R.layout.item_slide_mode, root, attachToRoot
            , bindingComponent);
    }
    public static MallSlideItem inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallSlideItem inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attaching, any layout params the root would take from a parent are
        // not applied.
        return (MallSlideItem) ViewDataBinding.inflateInternal(inflater, R.layout.item_slide_mode, null, false, bindingComponent);
    }
    public static MallSlideItem bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallSlideItem bind(View view, Object bindingComponent) {
        // The returned binding is cast to this type, so the view must come from item_slide_mode.
        return (MallSlideItem)bind(bindingComponent, view, R.layout.item_slide_mode);
    }
}
