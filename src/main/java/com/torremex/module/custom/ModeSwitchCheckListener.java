/*
 * Serves checked-change events for three unrelated screens, with kind choosing the screen and host
 * cast to its type. Kind 0 makes one AddCustomStep3Activity mode exclusive and sets mode type 7.
 * Kind 1 switches the Wi-Fi password field of DeviceToWifiConnectFragment between shown and hidden
 * text. Any other kind keeps the plan choices on SchemaChooseActivity consistent and calls its
 * view model's selectPlan when a plan is checked. Unlike the other listeners here, the constructor
 * takes kind before host.
 */
package com.torremex.module.custom;

import android.text.InputType;
import android.widget.CompoundButton;

import com.torremex.module.custom.databinding.AddCustomStep3ActivityBinding;
import com.norbetro.noopsychebrush.databinding.DeviceToWifiConnectFragmentBinding;
import com.norbetro.noopsychebrush.databinding.SchemaChoosePage;
import com.norbetro.noopsychebrush.page.device.ui.k3.SchemaChooseActivity;
import com.norbetro.noopsychebrush.page.device.ui.wifi.DeviceToWifiConnectFragment;

public final class ModeSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    /**
     * Must be an AddCustomStep3Activity for kind 0, a DeviceToWifiConnectFragment for kind 1 and a
     * SchemaChooseActivity otherwise, or the cast throws.
     */
    public final Object host;

    public ModeSwitchCheckListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // Only a check acts; an uncheck leaves the other boxes and the mode type as they
                // are.
                if (isChecked) {
                    AddCustomStep3Activity addCustomStep3Activity = (AddCustomStep3Activity) host;
                    ((AddCustomStep3ActivityBinding) addCustomStep3Activity.getBinding()).cbMode2.setChecked(false);
                    ((AddCustomStep3ActivityBinding) addCustomStep3Activity.getBinding()).cbMode3.setChecked(false);
                    ((AddCustomStep3ActivityBinding) addCustomStep3Activity.getBinding()).cbMode1.setChecked(false);
                    addCustomStep3Activity.setModeType(7);
                    return;
                }
                return;
            case 1:
                // Visible password text when checked, hidden password otherwise
                int inputType = isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                ((DeviceToWifiConnectFragmentBinding) ((DeviceToWifiConnectFragment) host).getBinding()).editWifiPwd.setInputType(inputType);
                return;
            default:
                // Only react to changes made by the user
                if (buttonView.isPressed()) {
                    // Views changed below by setChecked from code aren't pressed, so listeners of
                    // this kind on them skip those changes instead of looping back here.
                    SchemaChooseActivity schemaChooseActivity = (SchemaChooseActivity) host;
                    if (isChecked) {
                        ((SchemaChoosePage) schemaChooseActivity.getBinding()).rb2Btn2.setChecked(true);
                        ((SchemaChoosePage) schemaChooseActivity.getBinding()).cbPlanCheck1.setChecked(false);
                        ((SchemaChoosePage) schemaChooseActivity.getBinding()).rgModel1.clearCheck();
                        // A check selects rb2Btn2, clears cbPlanCheck1 and the first radio group,
                        // and then calls selectPlan with 3 and 120.
                        schemaChooseActivity.getViewModel().selectPlan(3, 120);
                    } else {
                        ((SchemaChoosePage) schemaChooseActivity.getBinding()).rgModel2.clearCheck();
                    }
                    ((SchemaChoosePage) schemaChooseActivity.getBinding()).cbPlanCheck1.setEnabled(!((SchemaChoosePage) schemaChooseActivity.getBinding()).cbPlanCheck1.isChecked());
                    ((SchemaChoosePage) schemaChooseActivity.getBinding()).cbPlanCheck2.setEnabled(!((SchemaChoosePage) schemaChooseActivity.getBinding()).cbPlanCheck2.isChecked());
                    return;
                }
                return;
        }
    }
}
