/*
 * Makes a checked box exclusive of its rivals on three screens, with kind choosing the screen.
 * Kind 0 on AddCustomStep2Activity clears cbMode1 and cbMode3 and sets mode type 4. Kind 1 on
 * AddCustomStep4Activity clears cbMode1 and sets mode type 7. Any other kind on
 * DiagnosisResultActivity clears cbNursePlan, enables the brush plan and disables the nurse plan.
 * Each path acts only on a check, so the setChecked(false) calls it makes arrive with isChecked
 * false and start no further round in listeners of this guarded kind.
 */
package com.torremex.module.custom;

import android.widget.CompoundButton;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.custom.databinding.AddCustomStep2ActivityBinding;
import com.torremex.module.custom.databinding.AddCustomStep4ActivityBinding;
import com.norbetro.noopsychebrush.databinding.ActivityDiagnosisResultBinding;
import com.norbetro.noopsychebrush.page.diagnosis.DiagnosisResultActivity;

public final class StepModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects step 2, 1 selects step 4, and any other value selects the diagnosis result screen.
     */
    public final int kind;

    /**
     * Cast to the activity class for kind on each event, so a mismatch throws ClassCastException.
     */
    public final BaseMvvmAc activity;

    public StepModeCheckListener(BaseMvvmAc baseMvvmAc, int kind) {
        this.kind = kind;
        this.activity = baseMvvmAc;
    }

    // Checking one option unchecks the competing option
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseMvvmAc baseMvvmAc = this.activity;
        switch (this.kind) {
            case 0:
                int unused = AddCustomStep2Activity.ZERO_VALUE;
                if (isChecked) {
                    AddCustomStep2Activity addCustomStep2Activity = (AddCustomStep2Activity) baseMvvmAc;
                    ((AddCustomStep2ActivityBinding) addCustomStep2Activity.getBinding()).cbMode1.setChecked(false);
                    ((AddCustomStep2ActivityBinding) addCustomStep2Activity.getBinding()).cbMode3.setChecked(false);
                    // This step 2 box sets mode type 4 directly, whereas the kind 0 path of
                    // CustomStepCheckListener opens a dialog instead.
                    addCustomStep2Activity.setModeType(4);
                    return;
                }
                return;
            case 1:
                if (isChecked) {
                    AddCustomStep4Activity addCustomStep4Activity = (AddCustomStep4Activity) baseMvvmAc;
                    ((AddCustomStep4ActivityBinding) addCustomStep4Activity.getBinding()).cbMode1.setChecked(false);
                    addCustomStep4Activity.setModeType(7);
                    return;
                }
                return;
            default:
                if (isChecked) {
                    DiagnosisResultActivity diagnosisResultActivity = (DiagnosisResultActivity) baseMvvmAc;
                    ((ActivityDiagnosisResultBinding) diagnosisResultActivity.getBinding()).cbNursePlan.setChecked(false);
                    // Both flags are written together, so a check leaves only the brush plan
                    // enabled; an uncheck doesn't touch them, so brushPlanEnabled stays true after
                    // this box is cleared.
                    diagnosisResultActivity.brushPlanEnabled = true;
                    diagnosisResultActivity.nursePlanEnabled = false;
                    return;
                }
                return;
        }
    }
}
