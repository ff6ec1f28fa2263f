/*
 * Declares the abstract binding type for the item_shop_task layout, which exposes an action
 * button, a title text and a subhead text, and provides static factories. Each overload that takes
 * no component passes DataBindingUtil's default component to one that does take one. Inflation
 * goes through ViewDataBinding.inflateInternal with the layout id, and bind casts the base class's
 * binding for a view that already exists. The concrete subclass supplies the three views found by
 * id, in the constructor's argument order.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.mall.R;

public abstract class MallTaskItem extends ViewDataBinding {

    public final Button btnAction;
    public final TextView tvTaskSubhead;
    public final TextView tvTaskTitle;

    /**
     * The three views must arrive in the order button, subhead, title; the subclass takes them
     * from slots 3, 2 and 1.
     */
    public MallTaskItem(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnAction
            , TextView tvTaskSubhead
            , TextView tvTaskTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.tvTaskSubhead = tvTaskSubhead;
        this.tvTaskTitle = tvTaskTitle;
    }

    public static MallTaskItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallTaskItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MallTaskItem) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_task, root, attachToRoot
            , bindingComponent);
    }
    public static MallTaskItem inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallTaskItem inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null as the parent with attach false returns a detached root, without a parent's
        // layout params.
        return (MallTaskItem) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_task, null, false, bindingComponent);
    }
    public static MallTaskItem bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MallTaskItem bind(View view, Object bindingComponent) {
        // Casts the base class's result, so the view must come from item_shop_task.
        return (MallTaskItem)bind(bindingComponent, view, R.layout.item_shop_task);
    }
}
