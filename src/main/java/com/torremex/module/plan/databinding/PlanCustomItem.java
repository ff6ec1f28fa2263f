/*
 * Holds the five views of one custom plan row as final fields, set once by the subclass that maps
 * them from the inflated layout.
 */
package com.torremex.module.plan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of plan_custom_item: one custom plan row. The layout has no binding variables.
 */
public abstract class PlanCustomItem extends ViewDataBinding {

    public final TextView tvPlanName;

    public final TextView tvTimelong;

    public final CheckBox cbCustomUse;

    public final ImageView ivCustomEdit;

    public final ImageView ivCustomDelete;

    /**
     * Arguments arrive in slot order 1 to 5 from the subclass: tvPlanName, tvTimelong, the check
     * box and then the two image views.
     */
    protected PlanCustomItem(Object bindingComponent, View root, int localFieldCount, TextView tvPlanName, TextView tvTimelong, CheckBox cbCustomUse, ImageView ivCustomEdit, ImageView ivCustomDelete) {
        super(bindingComponent, root, localFieldCount);
        this.tvPlanName = tvPlanName;
        this.tvTimelong = tvTimelong;
        this.cbCustomUse = cbCustomUse;
        this.ivCustomEdit = ivCustomEdit;
        this.ivCustomDelete = ivCustomDelete;
    }
}
