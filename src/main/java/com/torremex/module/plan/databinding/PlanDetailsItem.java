/*
 * Holds one plan step row's views as public final fields, so callers set text and the region view
 * directly. The subclass finds the views, and this constructor only stores them.
 */
package com.torremex.module.plan.databinding;

import android.view.View;
import android.widget.TextView;
import com.torremex.library.widget.dentalcast.DentalCastRegionView2;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of plan_details_item: one step of a plan's details. The layout has no binding variables.
 */
public abstract class PlanDetailsItem extends ViewDataBinding {

    public final TextView tvStepNum;

    public final View line;

    public final TextView tvStepName;

    public final TextView tvTimelong;

    public final TextView tvModel;

    public final TextView tvPowerLevel;

    public final DentalCastRegionView2 regionView;

    public final TextView tvCustomLocale;

    /**
     * localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because the layout
     * observes nothing.
     */
    protected PlanDetailsItem(Object bindingComponent, View root, int localFieldCount, TextView tvStepNum, View line, TextView tvStepName, TextView tvTimelong, TextView tvModel, TextView tvPowerLevel, DentalCastRegionView2 regionView, TextView tvCustomLocale) {
        super(bindingComponent, root, localFieldCount);
        this.tvStepNum = tvStepNum;
        this.line = line;
        this.tvStepName = tvStepName;
        this.tvTimelong = tvTimelong;
        this.tvModel = tvModel;
        this.tvPowerLevel = tvPowerLevel;
        this.regionView = regionView;
        this.tvCustomLocale = tvCustomLocale;
    }
}
