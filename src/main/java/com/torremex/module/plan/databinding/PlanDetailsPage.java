package com.torremex.module.plan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of plan_details_activity: a plan's details: name, users, length and steps. The layout has no binding variables.
 */
public abstract class PlanDetailsPage extends ViewDataBinding {

    public final TextView tvPlanName;

    public final TextView tvForUser;

    public final TextView tvTimelong;

    public final RecyclerView listSteps;

    protected PlanDetailsPage(Object bindingComponent, View root, int localFieldCount, TextView tvPlanName, TextView tvForUser, TextView tvTimelong, RecyclerView listSteps) {
        super(bindingComponent, root, localFieldCount);
        this.tvPlanName = tvPlanName;
        this.tvForUser = tvForUser;
        this.tvTimelong = tvTimelong;
        this.listSteps = listSteps;
    }
}
