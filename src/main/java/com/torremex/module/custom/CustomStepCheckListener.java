/*
 * Listens for mode checkboxes on two step screens of the custom-plan flow, with kind choosing the
 * screen. Kind 0 serves AddCustomStep2Activity: a check clears cbMode2 and cbMode3 and opens the
 * mode dialog. Any other kind serves AddCustomStep3Activity: a check clears cbMode1, cbMode3 and
 * cbMode1Wash and sets mode type 4. An uncheck does nothing on either screen, so this listener
 * never changes the mode type when a box is cleared.
 */
package com.torremex.module.custom;

import android.widget.CompoundButton;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.custom.databinding.AddCustomStep2ActivityBinding;
import com.torremex.module.custom.databinding.AddCustomStep3ActivityBinding;

public final class CustomStepCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    /**
     * Cast to the step activity for kind on every event, so it must be the matching class or the
     * cast throws.
     */
    public final BaseMvvmAc activity;

    public CustomStepCheckListener(BaseMvvmAc baseMvvmAc, int kind) {
        this.kind = kind;
        this.activity = baseMvvmAc;
    }

    // Checking one mode unchecks the other modes of the same step
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseMvvmAc baseMvvmAc = this.activity;
        switch (this.kind) {
            case 0:
                int unused = AddCustomStep2Activity.ZERO_VALUE;
                // Acting only on a check also prevents cascades: the setChecked(false) calls below
                // reach the other boxes' listeners with isChecked false, and listeners of this
                // guarded kind return at once.
                if (isChecked) {
                    AddCustomStep2Activity addCustomStep2Activity = (AddCustomStep2Activity) baseMvvmAc;
                    ((AddCustomStep2ActivityBinding) addCustomStep2Activity.getBinding()).cbMode2.setChecked(false);
                    ((AddCustomStep2ActivityBinding) addCustomStep2Activity.getBinding()).cbMode3.setChecked(false);
                    // On step 2 the mode type is not set here; the dialog is opened instead,
                    // unlike the direct setModeType on step 3.
                    addCustomStep2Activity.showChooseModeDialog();
                    return;
                }
                return;
            default:
                if (isChecked) {
                    AddCustomStep3Activity addCustomStep3Activity = (AddCustomStep3Activity) baseMvvmAc;
                    ((AddCustomStep3ActivityBinding) addCustomStep3Activity.getBinding()).cbMode1.setChecked(false);
                    ((AddCustomStep3ActivityBinding) addCustomStep3Activity.getBinding()).cbMode3.setChecked(false);
                    ((AddCustomStep3ActivityBinding) addCustomStep3Activity.getBinding()).cbMode1Wash.setChecked(false);
                    addCustomStep3Activity.setModeType(4);
                    return;
                }
                return;
        }
    }
}
