/*
 * Typed data binding for the fragment_system_plan_item layout: it exposes the seven views of one
 * plan row as final fields, which the constructor fills once from the concrete binding. The static
 * bind and inflate methods that take no component use the default component from DataBindingUtil.
 * The others pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norbetro.noopsychebrush.R;

public abstract class PlanItem extends ViewDataBinding {

    public final ImageView imageTimeicon;

    public final Button layoutUsed;

    public final ImageView rootView;

    public final TextView tvContent;

    public final TextView tvTimelong;

    public final TextView tvTitle;

    public final TextView tvUsers;

    /**
     * The views arrive in parameter order, so a subclass must pass them in the order matching the
     * layout ids; _localFieldCount tells the base class how many observable fields it tracks.
     */
    public PlanItem(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageTimeicon, Button layoutUsed, ImageView rootView, TextView tvContent, TextView tvTimelong, TextView tvTitle, TextView tvUsers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTimeicon = imageTimeicon;
        this.layoutUsed = layoutUsed;
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTimelong = tvTimelong;
        this.tvTitle = tvTitle;
        this.tvUsers = tvUsers;
    }

    public static PlanItem bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlanItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanItem bind(View view, Object component) {
        return (PlanItem) bind(component, view, R.layout.fragment_system_plan_item);
    }

    @Deprecated
    public static PlanItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PlanItem) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_plan_item, root, attachToRoot, component);
    }

    public static PlanItem inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanItem inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (PlanItem) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_plan_item, null, false, component);
    }
}
