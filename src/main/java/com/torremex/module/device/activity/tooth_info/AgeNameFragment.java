/*
 * Lets the user edit a device's nickname, sex and birthday, then decides where the edited
 * DeviceInfoEntity goes next. onCreate restores deviceInfo from saved state or from the navigation
 * argument entry, initView fills the widgets from it and wires the listeners, and
 * onSaveInstanceState writes it back under the same "deviceInfo" key. initView also hands this
 * fragment to the view model as its callback, so the view model can invoke onNext, onBack or
 * onFinish. The next button either saves through the view model or moves on to the tooth type page
 * with the entity in a bundle.
 */
package com.torremex.module.device.activity.tooth_info;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.ToothUserPage;

import utils.EditTextUtils;
import utils.LengthLimitTextWatcher;

import navargs.ArgumentEntry;

import toothinfo.BirthdayPickCallback;
import toothinfo.RecommendPlanViewModel;

import navigator.ToothInfoNavigator;

import listener.SingleClickListener;

import picker.DateSelectDialog;

public class AgeNameFragment extends BaseMvvmFragment<ToothUserPage, RecommendPlanViewModel> implements ToothInfoNavigator {

    /**
     * Shared by every listener below and changed in place, so the sex, birthday and nickname set
     * here travel with it to whichever page or save comes next.
     */
    public DeviceInfoEntity deviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.device_age_name_fra;
    }

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public void initView() {
        ((RecommendPlanViewModel) viewModel).callback = this;
        // Without a device entity no field is filled and none of the click listeners below are
        // attached.
        if (deviceInfo == null) return;
        binding.editNickName.setText(deviceInfo.getDeviceName());
        // The nickname is capped at 12 characters; going over calls onOverLimit, which formats the
        // length reported by the watcher into the shared word-limit hint toast.
        binding.editNickName.addTextChangedListener(new LengthLimitTextWatcher(binding.editNickName, 12) {
            @Override
            public void onOverLimit(int length) {
                AgeNameFragment.this.showToast(String.format(AgeNameFragment.this.getString(com.torremex.library.base.R.string.base_word_limit_hint), length));
            }

            // Nothing to do per keystroke, because the nickname is read from the field only when
            // next is tapped.
            @Override
            public void onTextChange(String text) {
            }
        });
        binding.tvBir.setText(deviceInfo.getBirthday());
        // Sex code 1 checks the man button and any other value checks the woman button.
        binding.radioSex.check(deviceInfo.getSex() == 1 ? R.id.radio_man : R.id.radio_woman);
        binding.radioSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sex is written into deviceInfo as soon as the selection changes (man 1, woman
                // 2), while birthday and nickname are copied only when next is tapped.
                if (checkedId == R.id.radio_man) deviceInfo.setSex(1);
                if (checkedId == R.id.radio_woman) deviceInfo.setSex(2);
            }
        });

        binding.tvBir.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String birthDay = binding.tvBir.getText().toString();
                // The picked date is delivered to a BirthdayPickCallback built around this
                // fragment.
                DateSelectDialog dateDialog = new DateSelectDialog(context, new BirthdayPickCallback(AgeNameFragment.this));
                // The birthday text must use fixed positions yyyy?MM?dd. For example, "1990-05-07"
                // gives 1990, 5 and 7. Shorter or non-numeric text leaves the dialog's own date.
                try {
                    int year = Integer.parseInt(birthDay.substring(0, 4));
                    int month = Integer.parseInt(birthDay.substring(5, 7));
                    int day = Integer.parseInt(birthDay.substring(8, 10));
                    dateDialog.setDate(year, month, day);
                } catch (IndexOutOfBoundsException | NumberFormatException e) {
                    // keep the dialog's initial date
                }
                // The dialog opens whether or not the current text could be parsed into a date.
                dateDialog.dialog.show();
            }
        });

        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String birthday = binding.tvBir.getText().toString();
                String nickName = binding.editNickName.getText().toString();
                // An empty nickname stops here with a toast. The birthday is not checked, so
                // whatever text the label holds is saved.
                if (TextUtils.isEmpty(nickName)) {
                    showToast("请输入设备昵称");
                    return;
                }

                deviceInfo.setBirthday(birthday);
                deviceInfo.setDeviceName(nickName);
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceInfo", deviceInfo);

                // Simple mode is tested first, so it wins over edit mode and saves with false.
                // Edit mode, or a skipped tooth type step, saves with true. Any other case
                // navigates to the tooth type page with the bundle, which is built on every path
                // but used only on this last one.
                if (((ToothInfoModel) viewModel.model).isSimpleMode()) {
                    viewModel.saveDeviceInfo(deviceInfo, false);
                } else if ((((ToothInfoModel) viewModel.model).isEditMode()) || ((ToothInfoModel) viewModel.model).isSkipToothType()) {
                    viewModel.saveDeviceInfo(deviceInfo, true);
                } else
                    NavHostFragment.findNavController(AgeNameFragment.this).navigate(R.id.agePage_to_toothTypePage, bundle);
            }
        });

        EditTextUtils.limitInput(binding.editNickName);
    }

    /**
     * Called back by the view model and moves on to the recommendation page with the current
     * entity.
     */
    @Override
    public void onNext() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceInfo", deviceInfo);
        NavHostFragment.findNavController(this).navigate(R.id.agePage_to_recommend, bundle);
    }


    @Override
    public void onBack() {
        // Returns RESULT_OK to the calling activity before closing it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority, so edits survive recreation. On first creation the entity
        // comes from the "deviceInfo" ArgumentEntry looked up through the nav controller, and
        // deviceInfo stays null when that entry is missing.
        if (savedInstanceState != null) {
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
        } else {
            ArgumentEntry argumentEntry = (ArgumentEntry) NavHostFragment.findNavController(this).h().f().get("deviceInfo");
            if (argumentEntry != null) {
                deviceInfo = (DeviceInfoEntity) argumentEntry.value;

            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putSerializable("deviceInfo", deviceInfo);
    }

    @Override
    public void onFinish() {
        // Unlike onBack, this closes the activity without setting a result.
        getActivity().finish();
    }
}
