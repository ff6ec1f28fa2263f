/*
 * Base binding type for the flow-step row layout. Callers get an instance by inflating
 * nurse_item_flow through inflate, or by wrapping an already inflated view through bind. Both
 * paths use the default binding component.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

/**
 * Binding of nurse_item_flow, one step of a care mode. It has no variables; the step list fills
 * its views by id.
 */
public abstract class NurseItemFlowBinding extends ViewDataBinding {

    /**
     * Declares no view fields; the subclass passes the root and its observable field count
     * straight to ViewDataBinding.
     */
    protected NurseItemFlowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * As in LayoutInflater, when attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static NurseItemFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NurseItemFlowBinding>inflateInternal(inflater,
                R.layout.nurse_item_flow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from nurse_item_flow; the layout id lets the library pick the matching
     * binding class.
     */
    public static NurseItemFlowBinding bind(@NonNull View view) {
        return (NurseItemFlowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_item_flow);
    }
}
