/*
 * Builds a form where the user edits a device record's birthday, sex, tooth color, tooth types and
 * habits, then passes the edited record to ToRecommendActivity. onCreate inflates the layout,
 * checks that each required child view is present and builds the binding. It then fills the form
 * from the presenter's model: the birthday text, two checkbox lists built from the model's option
 * entities and the record's comma-separated ID strings, and two radio groups. The presenter keeps
 * the lists, adapters, radio ID arrays and sex and tooth color values, and toRecommend reads them
 * later, so onCreate must complete before any click handler runs. toRecommend writes the choices
 * back onto the model's record and starts the next screen with request code 119. A RESULT_OK for
 * that code closes this screen with RESULT_OK as well.
 */
package com.norbetro.noopsychebrush.activity.plan;

import adapter.CheckBoxAdapter;
import adapter.CheckBoxAdapter2;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.HabitEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.ToothTypeEntity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.entity.CheckBoxBean;
import com.norbetro.noopsychebrush.model.plan.RecommendPlanModel;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

import java.util.ArrayList;
import java.util.List;

import dao.DeviceInfoDao2;

import base.BasePresenter;

import mvp.RecommendPlanPresenter;

import function.BrushFunction;

import listener.RecommendBackListener;

import callback.UpdateAddressCallback;

import picker.BirthdayPickerDialog;
import picker.DateSelectListener;

import databinding.RecommendPlanBinding;

import decoration.SpacingItemDecoration;

/**
 * 定制化推荐套餐
 */
public class RecommendPlanActivity extends BaseActivity implements UpdateAddressCallback {
    /**
     * Assigned only after every required view has been found; toChangeBir and toRecommend read
     * their fields through it.
     */
    public RecommendPlanBinding binding;
    /**
     * Created in onCreate after the binding; onCreate and toRecommend both read its model, option
     * lists, adapters, radio ID arrays and the sex and toothColor values.
     */
    public RecommendPlanPresenter presenter;

    public Integer[] radioIds = new Integer[]{
        2131624267,
        2131624268,
        2131624269,
        2131624270,
        2131624271,
        2131624272
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the returned root is the layout's own root view, which is
        // later cast and passed to setContentView.
        View root = LayoutInflater.from(this).inflate(2131492944, null, false);
        // Holds the ID of the lookup in progress, so after any break it names the absent view for
        // the exception thrown below the block.
        int missingId;
        // required child views are looked up in turn; the first missing one is reported after this block
        findViews:
        {
            missingId = 2131296691;
            RadioGroup toothColorGroup = (RadioGroup) ViewFinder.findChildViewById(root, missingId);
            if (toothColorGroup == null) {
                break findViews;
            }
            missingId = 2131296695;
            RadioGroup sexGroup = (RadioGroup) ViewFinder.findChildViewById(root, missingId);
            if (sexGroup == null) {
                break findViews;
            }
            missingId = 2131296781;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (imageView == null) {
                break findViews;
            }
            missingId = 2131297087;
            RecyclerView habitRecycler = (RecyclerView) ViewFinder.findChildViewById(root, missingId);
            if (habitRecycler == null) {
                break findViews;
            }
            missingId = 2131297104;
            RecyclerView toothTypeRecycler = (RecyclerView) ViewFinder.findChildViewById(root, missingId);
            if (toothTypeRecycler == null) {
                break findViews;
            }
            // These views are only checked for presence; the same IDs are reused below as the
            // radio button IDs for the sex and tooth color groups.
            missingId = 2131297356;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297358;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297359;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297360;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297361;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297362;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297363;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297364;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, missingId);
            if (toolbar == null) {
                break findViews;
            }
            missingId = 2131297616;
            TextView birthdayText = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (birthdayText == null) {
                break findViews;
            }
            missingId = 2131297731;
            TextView habitTitle = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (habitTitle == null) {
                break findViews;
            }
            missingId = 2131297896;
            TextView toothTypeTitle = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (toothTypeTitle == null) {
                break findViews;
            }
            // The cast assumes the inflated root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new RecommendPlanBinding(rootLayout, toothColorGroup, sexGroup, imageView, habitRecycler,
                    toothTypeRecycler, toolbar, birthdayText, habitTitle, toothTypeTitle);
            setContentView(rootLayout);
            binding.toolbar.setLeftButtonDrawable(2131624060);
            binding.toolbar.setMainTitle(getString(2131887018));
            binding.toolbar.setLeftButtonClickListener(new RecommendBackListener(this));
            // Built after the binding is set, because the setup below reaches the views through
            // presenter.view cast back to this activity.
            presenter = new RecommendPlanPresenter(this, this);

            RecommendPlanModel model = presenter.model;
            DeviceInfoEntity deviceInfo = model.deviceInfo;
            // A null device record gives an empty type string rather than failing.
            String deviceType = deviceInfo == null ? "" : deviceInfo.getDeviceType();
            DeviceInfoDao2 dao = UserDatabase.getInstance(model.context, model.userId).deviceInfoDao();
            // Both lookups use the model's mac. The stored protocol type is used as is, and only
            // an empty one is replaced by a type derived from the stored device model through
            // BindDeviceStatus.
            String protocolType = dao.getProtocolType(model.mac);
            String deviceModel = dao.getDeviceModel(model.mac);
            // tooth type and habit options are hidden for function type 5
            boolean hideOptions = BrushFunction.getFunction(DeviceType.getDeviceType(deviceType,
                    TextUtils.isEmpty(protocolType)
                            ? BindDeviceStatus.getInstance().getDeviceProtocolType(deviceModel)
                            : protocolType).getProtocol()).getType() == 5;

            RecommendPlanActivity planView = (RecommendPlanActivity) presenter.view;
            DeviceInfoEntity birthdayInfo = presenter.model.deviceInfo;
            // With no device record the field is empty, which also makes toChangeBir skip
            // presetting the picker.
            planView.binding.birthdayText.setText(birthdayInfo != null ? birthdayInfo.getBirthday() : "");

            ArrayList<CheckBoxBean> toothTypeList;
            DeviceInfoEntity toothInfo = model.deviceInfo;
            // A null record leaves the list null, and that null list is still handed to
            // CheckBoxAdapter2.
            if (toothInfo == null) {
                toothTypeList = null;
            } else {
                String toothType = toothInfo.getToothType();
                toothTypeList = new ArrayList<>();
                // The saved selection is a comma-separated ID string. For example, "3,7" gives
                // {"3","7"}, and each option is checked when model.contains finds its ID in that
                // array. The ",3,7" form written by toRecommend splits to {"","3","7"}.
                String[] selectedIds = TextUtils.isEmpty(toothType) ? null : toothType.split(",");
                List<ToothTypeEntity> toothTypes = model.toothTypes;
                // A null or empty option list leaves an empty but non-null list.
                if (toothTypes != null && toothTypes.size() > 0) {
                    for (int index = 0; index < model.toothTypes.size(); index++) {
                        ToothTypeEntity entity = model.toothTypes.get(index);
                        boolean checked;
                        if (selectedIds != null && selectedIds.length > 0) {
                            checked = model.contains(String.valueOf(entity.ID), selectedIds);
                        } else {
                            // without a saved selection the first option is checked
                            checked = index == 0;
                        }
                        toothTypeList.add(new CheckBoxBean(entity.Title, entity.ID, index, checked, entity.ImgUrl,
                                entity.SelectImg));
                    }
                }
            }
            presenter.toothTypeList = toothTypeList;
            // Hiding only sets visibility: the title and list disappear together, but the adapter
            // is still built, so toRecommend still reads its checked items.
            planView.binding.toothTypeTitle.setVisibility(hideOptions ? View.GONE : View.VISIBLE);
            RecyclerView toothTypeListView = planView.binding.toothTypeRecycler;
            toothTypeListView.setVisibility(hideOptions ? View.GONE : View.VISIBLE);
            LinearLayoutManager toothTypeManager = new LinearLayoutManager(presenter.context);
            toothTypeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // 24 dp converted to pixels for this device; the same value is reused for the habit
            // list's decoration.
            int spacing = ViewFinder.dp2px(presenter.context, 24.0F);
            toothTypeListView.addItemDecoration(new SpacingItemDecoration(spacing, spacing, spacing, 2));
            toothTypeListView.setLayoutManager(toothTypeManager);
            presenter.toothTypeAdapter = new CheckBoxAdapter2(presenter.toothTypeList);
            toothTypeListView.setAdapter(presenter.toothTypeAdapter);

            ArrayList<CheckBoxBean> habitList;
            DeviceInfoEntity habitInfo = model.deviceInfo;
            if (habitInfo == null) {
                habitList = null;
            } else {
                String mouthType = habitInfo.getMouthType();
                habitList = new ArrayList<>();
                // Same selection rule as the tooth types, but based on the record's mouthType
                // string and the model's habit entities.
                String[] selectedIds = TextUtils.isEmpty(mouthType) ? null : mouthType.split(",");
                List<HabitEntity> habits = model.habits;
                if (habits != null && habits.size() > 0) {
                    for (int index = 0; index < model.habits.size(); index++) {
                        HabitEntity entity = model.habits.get(index);
                        boolean checked;
                        if (selectedIds != null && selectedIds.length > 0) {
                            checked = model.contains(String.valueOf(entity.ID), selectedIds);
                        } else {
                            // without a saved selection the first option is checked
                            checked = index == 0;
                        }
                        habitList.add(new CheckBoxBean(entity.Title, entity.ID, index, checked, entity.ImgUrl,
                                entity.SelectImg));
                    }
                }
            }
            // Null when the record is null, like the tooth type list, and passed to
            // CheckBoxAdapter in that state.
            presenter.habitList = habitList;
            planView.binding.habitTitle.setVisibility(hideOptions ? View.GONE : View.VISIBLE);
            RecyclerView habitListView = planView.binding.habitRecycler;
            habitListView.setVisibility(hideOptions ? View.GONE : View.VISIBLE);
            LinearLayoutManager habitManager = new LinearLayoutManager(presenter.context);
            habitManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            habitListView.addItemDecoration(new SpacingItemDecoration(spacing, spacing, spacing, 2));
            habitListView.setLayoutManager(habitManager);
            presenter.habitAdapter = new CheckBoxAdapter(presenter.habitList);
            habitListView.setAdapter(presenter.habitAdapter);

            // Button order maps stored values to indexes: sex value 1 is index 0 and value 2 is
            // index 1, and tooth color value n is index n-1.
            presenter.sexRadioIds = new Integer[]{2131297356, 2131297364};
            presenter.toothColorRadioIds = new Integer[]{2131297358, 2131297359, 2131297360, 2131297361,
                    2131297362, 2131297363};
            RecommendPlanBinding planBinding = planView.binding;
            RadioGroup colorGroup = planBinding.toothColorGroup;
            RadioGroup genderGroup = planBinding.sexGroup;
            // Listeners are attached before the initial check calls, so those calls also reach
            // CheckedChangeListener whenever they change the checked button.
            genderGroup.setOnCheckedChangeListener(presenter.new CheckedChangeListener());
            colorGroup.setOnCheckedChangeListener(presenter.new CheckedChangeListener());
            // Math.max clamps zero or negative values to the first button, so sex 0 checks
            // sexRadioIds[0]. A value past the array end, such as sex 3, throws
            // ArrayIndexOutOfBoundsException.
            genderGroup.check(presenter.sexRadioIds[Math.max(presenter.sex - 1, 0)]);
            colorGroup.check(presenter.toothColorRadioIds[Math.max(presenter.toothColor - 1, 0)]);
            return;
        }
        // Reached only through a break; getResourceName turns missingId into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 119 is the request code toRecommend uses. When ToRecommendActivity ends with RESULT_OK,
        // that result is passed on and this screen closes too.
        if (requestCode == 119 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Records the stay on this screen with the presenter's page tracker on each pause, so the
        // presenter must already exist.
        presenter.pageTracker.recordStay(stayTime, className);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        // Each call returns a fresh BasePresenter.
        return new BasePresenter();
    }

    /**
     * 修改日期
     */
    public void toChangeBir(View view) {
        // The text must hold three dash-separated integers. For example, "1990-5-20" gives year
        // 1990, month 5 and day 20, which are passed to setDate as written. Empty text leaves the
        // picker's own date; other text makes the index or parseInt throw.
        String birthdayStr = binding.birthdayText.getText().toString();
        boolean hasDate = !TextUtils.isEmpty(birthdayStr);
        String[] s = birthdayStr.split("-");
        int year = hasDate ? Integer.parseInt(s[0]) : 0;
        int month = hasDate ? Integer.parseInt(s[1]) : 0;
        int day = hasDate ? Integer.parseInt(s[2]) : 0;
        // The picked date string replaces the field text as delivered; this method and toRecommend
        // read it back later.
        BirthdayPickerDialog dialog = new BirthdayPickerDialog(this, new DateSelectListener() {
            @Override
            public final void onDateSelected(String date) {
                binding.birthdayText.setText(date);
            }
        });
        if (hasDate) {
            dialog.setDate(year, month, day);
        }
        dialog.dialog.show();
    }

    /**
     * 去推荐
     */
    public void toRecommend(View view) {
        String birthday = binding.birthdayText.getText().toString();
        List<CheckBoxBean> toothTypes = presenter.toothTypeAdapter.data;
        // Each checked ID gets a leading comma, so checked IDs 3 and 7 give ",3,7". With nothing
        // checked the result is an empty string.
        StringBuffer toothTypeIds = new StringBuffer();
        for (CheckBoxBean bean : toothTypes) {
            if (bean.isChecked) {
                toothTypeIds.append(",");
                toothTypeIds.append(bean.valueId);
            }
        }
        List<CheckBoxBean> habits = presenter.habitAdapter.data;
        StringBuffer habitIds = new StringBuffer();
        // Habits are joined in the same leading-comma format.
        for (CheckBoxBean bean : habits) {
            if (bean.isChecked) {
                habitIds.append(",");
                habitIds.append(bean.valueId);
            }
        }
        // The model's record is changed in place, so the presenter's model holds the new values as
        // well. A null record throws NullPointerException at the first setter.
        DeviceInfoEntity deviceInfo = presenter.model.deviceInfo;
        deviceInfo.setToothColor(presenter.toothColor);
        deviceInfo.setSex(presenter.sex);
        deviceInfo.setMouthType(habitIds.toString());
        deviceInfo.setToothType(toothTypeIds.toString());
        deviceInfo.setBirthday(birthday);
        RecommendPlanActivity activity = (RecommendPlanActivity) presenter.view;
        Intent intent = new Intent(activity, ToRecommendActivity.class);
        // Stored under the key "deviceInfo", which ToRecommendActivity reads back with
        // getSerializableExtra.
        intent.putExtra("deviceInfo", deviceInfo);
        // Started for a result with 119, so onActivityResult can close this screen when the next
        // one reports RESULT_OK.
        activity.startActivityForResult(intent, 119);
    }

}
