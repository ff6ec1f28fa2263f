/*
 * Shows the habit options stored in the public database as a two-column checkbox grid and saves
 * the chosen ids into the device entity's mouth type field. initView builds one CheckBoxBean per
 * HabitEntity. It preselects habits from the saved comma-separated ids or, when none are saved,
 * checks only the first habit. The beans go to a HabitAdapter. The next button later reads the
 * isChecked flags from the adapter's data, joins the checked ids and navigates to the tooth colour
 * page with the entity.
 */
package com.torremex.module.device.activity.tooth_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.entity.publicc.resource.HabitEntity;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.ToothHabitPage;
import com.torremex.module.device.entry.CheckBoxBean;

import utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import toothinfo.RecommendPlanViewModel;

import adapter.HabitAdapter;

import navigator.ToothInfoNavigator;

import listener.SingleClickListener;

import decoration.SpaceItemDecoration;

public class HabitFragment extends BaseMvvmFragment<ToothHabitPage, RecommendPlanViewModel> implements ToothInfoNavigator {
    public DeviceInfoEntity deviceInfo;
    /**
     * The list given to the adapter; the next button reads the selection from habitAdapter.data
     * instead of this field.
     */
    public ArrayList habitList;
    public HabitAdapter habitAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.device_habit_fra;
    }

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public void initView() {
        ((RecommendPlanViewModel) viewModel).callback = this;
        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // join the ids of all checked habits with commas
                List<CheckBoxBean> beans = habitAdapter.data;
                StringBuffer buffer = new StringBuffer();
                for (CheckBoxBean bean : beans) {
                    if (bean.isChecked) {
                        buffer.append(",");
                        buffer.append(bean.valueId);
                    }
                }
                // Each checked id is appended after a comma, so ids 3 and 7 build ",3,7" and
                // substring(1) stores "3,7". With nothing checked the buffer stays empty and an
                // empty string is stored.
                deviceInfo.setMouthType(buffer.toString().length() > 1 ? buffer.toString().substring(1) : "");
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceInfo", deviceInfo);
                NavHostFragment.findNavController(HabitFragment.this).navigate(R.id.habitPage_to_toothColorPage, bundle);
            }
        });
        ToothInfoModel model = (ToothInfoModel) viewModel.model;
        // Every habit row becomes one checkbox in the order the DAO returns them, with its
        // position passed as the index.
        List habits = PublicDatabase.getInstance(model.context).habitDao().getAll();
        ArrayList<CheckBoxBean> checkList = new ArrayList<>();
        String mouthType = deviceInfo.getMouthType();
        String[] mouthTypes;
        // A null or empty mouth type means there is no saved selection, and the array stays null.
        if (!TextUtils.isEmpty(mouthType)) {
            mouthTypes = mouthType.split(",");
        } else {
            mouthTypes = null;
        }
        // No habits leaves the grid empty, and next then stores an empty mouth type.
        if (habits != null && habits.size() > 0) {
            for (int i = 0; i < habits.size(); i++) {
                HabitEntity entity = (HabitEntity) habits.get(i);
                if (mouthTypes != null && mouthTypes.length > 0) {
                    // restore the previously saved selection
                    checkList.add(new CheckBoxBean(entity.Title, entity.ID, i, model.containsId(String.valueOf(entity.ID), mouthTypes),
                            entity.ImgUrl, entity.SelectImg));
                } else if (i == 0) {
                    // With no saved selection the first habit starts checked and all others
                    // unchecked.
                    checkList.add(new CheckBoxBean(entity.Title, entity.ID, i, true, entity.ImgUrl, entity.SelectImg));
                } else {
                    checkList.add(new CheckBoxBean(entity.Title, entity.ID, i, false, entity.ImgUrl, entity.SelectImg));
                }
            }
        }
        habitList = checkList;
        // Two columns, with item spacing derived from 0 dp.
        binding.listHabit.setLayoutManager(new GridLayoutManager(context, 2));
        binding.listHabit.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(context, 0.0F), 1));
        habitAdapter = new HabitAdapter(habitList, (ToothInfoModel) viewModel.model);
        binding.listHabit.setAdapter(habitAdapter);
    }

    @Override
    public void onNext() {

    }

    @Override
    public void onBack() {
        // Back simply returns to the previous page; this page moves forward only through the next
        // button.
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state first; otherwise the entity passed in the arguments bundle by the previous
        // page.
        if (savedInstanceState != null) {
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
        } else {
            deviceInfo = (DeviceInfoEntity) getArguments().getSerializable("deviceInfo");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putSerializable("deviceInfo", deviceInfo);
    }
}
