package com.torremex.module.plan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of plan_brush_item: one brushing plan row of the W1 plan list. The layout has no binding variables.
 */
public abstract class PlanBrushItemBinding extends ViewDataBinding {

    public final TextView tvPlanName;

    public final TextView tvTimelong;

    public final TextView tvUsers;

    public final CheckBox cbUse;

    protected PlanBrushItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvPlanName, TextView tvTimelong, TextView tvUsers, CheckBox cbUse) {
        super(bindingComponent, root, localFieldCount);
        this.tvPlanName = tvPlanName;
        this.tvTimelong = tvTimelong;
        this.tvUsers = tvUsers;
        this.cbUse = cbUse;
    }
}
