/*
 * Binds the nurse_layout_flow_card layout to a typed object whose only exposed view is the
 * rvFlowMode list. Callers either inflate the layout or bind a view that is already inflated.
 * Every static entry point ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * the same layout id and casts the result, so the concrete object comes from the data binding
 * library's mapping for that layout.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class NurseLayoutFlowCardBinding extends ViewDataBinding {

    /**
     * Reference to the list view, fixed at construction; the concrete subclass fills it from
     * binding slot 0, the layout's root.
     */
    public final RecyclerView rvFlowMode;

    public NurseLayoutFlowCardBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView rvFlowMode
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvFlowMode = rvFlowMode;
    }

    /**
     * Binds an existing view using the default binding component; the view is expected to be the
     * root of this layout.
     */
    public static NurseLayoutFlowCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NurseLayoutFlowCardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutFlowCardBinding bind(View view, Object bindingComponent) {
        return (NurseLayoutFlowCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.nurse_layout_flow_card);
    }

    @Deprecated
    public static NurseLayoutFlowCardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        return (NurseLayoutFlowCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_flow_card, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static NurseLayoutFlowCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutFlowCardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (NurseLayoutFlowCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_flow_card, null, false, bindingComponent);
    }
}
