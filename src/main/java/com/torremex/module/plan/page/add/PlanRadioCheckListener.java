/*
 * Routes radio-group check changes to one of two screens chosen by kind: kind 0 treats the host as
 * AddPlanActivity and sets the view model's toast type from the checked id, and any other kind
 * treats it as SchemaChooseActivity and, on a user press, resets the other choice controls and
 * selects a plan. The host must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
package com.torremex.module.plan.page.add;

import android.widget.RadioGroup;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.plan.R$id;
import com.norbetro.noopsychebrush.databinding.SchemaChoosePage;
import com.norbetro.noopsychebrush.page.device.ui.k3.SchemaChooseActivity;

/**
 * Radio listener shared by the add-plan screen (kind 0) and the schema chooser (any other kind).
 */
public final class PlanRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fixed at construction; 0 picks the add-plan branch and every other value picks the schema
     * branch.
     */
    public final int kind;
    /**
     * Cast on each callback to the activity type that kind expects.
     */
    public final BaseMvvmAc host;

    public PlanRadioCheckListener(BaseMvvmAc baseMvvmAc, int kind) {
        this.kind = kind;
        this.host = baseMvvmAc;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int it) {
        BaseMvvmAc baseMvvmAc = this.host;
        switch (this.kind) {
            case 0:
                {
                    AddPlanActivity activity = (AddPlanActivity) baseMvvmAc;
                    // Voice sets toastType 2 and shake sets 1; any other id leaves toastType as it
                    // was.
                    if (it == R$id.hint_voice) {
                        activity.getViewModel().setToastType(2);
                    }
                    if (it == R$id.hint_shake) {
                        activity.getViewModel().setToastType(1);
                    }
                    return;
                }
            default:
                {
                    SchemaChooseActivity activity = (SchemaChooseActivity) baseMvvmAc;
                    // Only react to taps by the user, not to programmatic checks.
                    if (((SchemaChoosePage) activity.getBinding()).rb1Btn1.isPressed()
                            || ((SchemaChoosePage) activity.getBinding()).rb1Btn2.isPressed()) {
                        ((SchemaChoosePage) activity.getBinding()).cbPlanCheck1.setChecked(true);
                        ((SchemaChoosePage) activity.getBinding()).cbPlanCheck2.setChecked(false);
                        ((SchemaChoosePage) activity.getBinding()).rgModel2.clearCheck();
                        // By now cbPlanCheck1 is checked, cbPlanCheck2 is unchecked and rgModel2
                        // is cleared. The checked id then picks the plan: rb1Btn1 gives
                        // selectPlan(4, 90), rb1Btn2 gives selectPlan(4, 120), and any other id
                        // selects nothing.
                        if (it == ((SchemaChoosePage) activity.getBinding()).rb1Btn1.getId()) {
                            activity.getViewModel().selectPlan(4, 90);
                        } else if (it == ((SchemaChoosePage) activity.getBinding()).rb1Btn2.getId()) {
                            activity.getViewModel().selectPlan(4, 120);
                        }
                    }
                    return;
                }
        }
    }
}
