/*
 * Runs when the save button of the alarm bottom sheet is pressed. It reads the times from four
 * pickers (a_w, p_w, a_r, p_r), encodes them into one pipe-separated string, and builds a request
 * with the activity's scheme id, the session role id and the bound device's MAC and model. It
 * starts the request through the detail view-model, then closes the sheet.
 */
package pelsania;

import android.view.View;

import app.picker.AlarmSlotSet;
import app.picker.DateTimePicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.base.mvvm.BaseViewModel;
import com.torremex.library.base.mvvm.SaveAlarmObserver;
import com.torremex.library.base.mvvm.UserSession;
import com.torremex.module.nurse.entity.param.SetPelsaNiaAlarmParam;
import com.torremex.module.nurse.model.PelsaNiaDetailActivityModel;
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity;
import com.torremex.module.nurse.viewmodel.PelsaNiaDetailActivityViewModel;
import com.torremex.module.nurse.viewmodel.SetPelsaNiaAlarmToNetContinuation;

public final class SaveAlarmClickListener implements View.OnClickListener {
    public final AlarmSlotSet awakeWriteItem;
    public final AlarmSlotSet pressWriteItem;
    public final AlarmSlotSet awakeReadItem;
    public final AlarmSlotSet pressReadItem;
    public final PelsaNiaDetailActivity activity;
    public final BottomSheetDialog dialog;

    public SaveAlarmClickListener(
            AlarmSlotSet alarmSlotSet,
            AlarmSlotSet alarmSlotSet2,
            AlarmSlotSet alarmSlotSet3,
            AlarmSlotSet alarmSlotSet4,
            PelsaNiaDetailActivity pelsaNiaDetailActivity,
            BottomSheetDialog bottomSheetDialog
    ) {
        this.awakeWriteItem = alarmSlotSet;
        this.pressWriteItem = alarmSlotSet2;
        this.awakeReadItem = alarmSlotSet3;
        this.pressReadItem = alarmSlotSet4;
        this.activity = pelsaNiaDetailActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // The AlarmSlotSet fields are assigned to DateTimePicker locals, so AlarmSlotSet must be a
        // DateTimePicker subtype; hour, minute and rangeStart come from it.
        final DateTimePicker awakeWriteItem = this.awakeWriteItem;
        final DateTimePicker pressWriteItem = this.pressWriteItem;
        final DateTimePicker awakeReadItem = this.awakeReadItem;
        final DateTimePicker pressReadItem = this.pressReadItem;
        final PelsaNiaDetailActivity activity = this.activity;

        // An item whose rangeStart is -1 has no time set and contributes empty values.
        final String str = String.format(
                "a_w_%s:%s|p_w_%s:%s|a_r_%s:%s|p_r_%s:%s",
                awakeWriteItem.rangeStart != -1 ? awakeWriteItem.hour : "",
                awakeWriteItem.rangeStart != -1 ? awakeWriteItem.minute : "",
                pressWriteItem.rangeStart != -1 ? pressWriteItem.hour : "",
                pressWriteItem.rangeStart != -1 ? pressWriteItem.minute : "",
                awakeReadItem.rangeStart != -1 ? awakeReadItem.hour : "",
                awakeReadItem.rangeStart != -1 ? awakeReadItem.minute : "",
                pressReadItem.rangeStart != -1 ? pressReadItem.hour : "",
                pressReadItem.rangeStart != -1 ? pressReadItem.minute : ""
        );

        // The setters below fill in the scheme, alarm list and device fields after construction.
        final SetPelsaNiaAlarmParam setPelsaNiaAlarmParam = new SetPelsaNiaAlarmParam(null, null, null, null, null, 31, null);
        setPelsaNiaAlarmParam.setSchemeId(activity.schemeId);
        setPelsaNiaAlarmParam.setAlarmList(str);
        final PelsaNiaDetailActivityViewModel viewModel = activity.getViewModel();
        // actionModel must be a PelsaNiaDetailActivityModel, or this cast throws. The bound MAC
        // and model come from it.
        final BaseBleModel actionModel = (PelsaNiaDetailActivityModel) viewModel.actionModel;
        // The device id comes from the session's role id, not from the BLE model.
        setPelsaNiaAlarmParam.setDeviceId(UserSession.getRoleId());
        setPelsaNiaAlarmParam.setDeviceMac(actionModel.getBoundMac());
        setPelsaNiaAlarmParam.setDeviceType(actionModel.getBoundModel());
        // The save continuation and a SaveAlarmObserver built with mode 7 are handed to
        // BaseViewModel.launch along with the activity's view-model.
        BaseViewModel.launch(viewModel, new SetPelsaNiaAlarmToNetContinuation(viewModel, setPelsaNiaAlarmParam, null), false, false, false, "设置中", new SaveAlarmObserver(7, viewModel), null, null, null, null, 1950);
        // The sheet is dismissed only after the picker values have been read and the request
        // handed to launch.
        dialog.dismiss();
    }
}
