/*
 * Picks a brush plan and a nurse scheme that fit the user profile held in deviceInfo, and reports
 * both through callbacks that wrap the view model. initView copies sex, age from the birthday,
 * tooth types, mouth types and tooth colour into ToothInfoModel. It then scores every brush plan
 * for the device type and keeps the top scorers, falling back to the database default. Next it
 * scores every nurse scheme with weighted matches and reports the first after sorting. The use
 * button starts the scheme directly, or asks first when this device already has a scheme in use.
 * onNext and onFinish both return the entity to the calling activity with RESULT_OK.
 */
package com.torremex.module.device.activity.tooth_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.nurse.PelsaNiaEntity;
import com.torremex.library.db.entity.publicc.BrushPlanEntity;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.RecommendPlanPage;
import com.jalrito.lib.utils.DateUtils;

import dao.BrushPlanDao;

import utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import toothinfo.BrushPlanCallback;
import toothinfo.PelsaNiaCallback;
import toothinfo.RecommendPlanViewModel;
import toothinfo.ReplaceSchemeConfirmListener;

import navigator.ToothInfoNavigator;

import listener.SingleClickListener;

public class RecommendPlanFragment extends BaseMvvmFragment<RecommendPlanPage, RecommendPlanViewModel> implements ToothInfoNavigator {

    public DeviceInfoEntity deviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.device_recommend_plan_fra;
    }

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    public void initView() {
        ((RecommendPlanViewModel) viewModel).callback = this;
        ((RecommendPlanViewModel) viewModel).setRightText(getString(R.string.device_editInfo_text_skip));

        // score every brush plan of this device type against the user's profile and keep the best ones
        RecommendPlanViewModel planViewModel = viewModel;
        DeviceInfoEntity info = deviceInfo;
        ToothInfoModel model = (ToothInfoModel) planViewModel.model;
        BrushPlanCallback brushPlanCallback = new BrushPlanCallback(planViewModel);
        // A null tooth or mouth type leaves a null array for matchCount. The tooth colour becomes
        // a one-element array of its string form, so colour 2 gives {"2"}.
        model.toothTypes = info.getToothType() != null ? info.getToothType().split(",") : null;
        model.mouthTypes = info.getMouthType() != null ? info.getMouthType().split(",") : null;
        model.sex = info.getSex();
        model.toothColors = new String[]{String.valueOf(info.getToothColor())};
        model.age = DateUtils.getAgeByDateString(info.getBirthday());
        BrushPlanDao brushPlanDao = PublicDatabase.getInstance(model.context).brushPlanDao();
        // Only plans for this device type are scored. getDefault(0, type) is fetched up front for
        // use when no plan is kept.
        List planList = brushPlanDao.getByDeviceType(info.getDeviceType());
        model.defaultPlan = brushPlanDao.getDefault(0, info.getDeviceType());
        String sex = String.valueOf(model.sex);
        boolean simpleMode = model.isSimpleMode();
        double bestScore = 0.0;
        for (BrushPlanEntity entity : (List<BrushPlanEntity>) planList) {
            double score;
            // A plan is scored only when its comma-separated sex list contains the user's sex code
            // and it has an age field; otherwise its score is 0 and it is never kept.
            if (entity.getSex() != null && Arrays.asList(entity.getSex().split(",")).contains(sex)
                    && entity.getAge() != null) {
                // The age field lists inclusive min,max ranges separated by '|'. For example,
                // "0,12|18,60" with age 30 matches only the second range, and every matching range
                // adds to the score again.
                String[] ageRanges = entity.getAge().split("\\|");
                score = 0.0;
                for (int i = 0; i < ageRanges.length; i++) {
                    String[] range = ageRanges[i].split(",");
                    int minAge = Integer.parseInt(range[0]);
                    int age = model.age;
                    if (minAge <= age && age <= Integer.parseInt(range[1])) {
                        // In simple mode a plan is added as soon as a range matches, with no
                        // scoring. Otherwise the tooth colour must match before tooth and mouth
                        // types add anything.
                        if (!simpleMode) {
                            if (entity.getToothColor() != null && DensityUtils.matchCount(entity.getToothColor().split(","), model.toothColors) > 0.0F) {
                                if (entity.getToothType() != null) {
                                    String[] toothTypes = entity.getToothType().split(",");
                                    float matched = DensityUtils.matchCount(toothTypes, model.toothTypes);
                                    if (matched > 0.0F) {
                                        // Each type adds matchCount divided by the number of types
                                        // the plan lists. For example, a count of 2 over 4 listed
                                        // tooth types adds 0.5.
                                        score += (double) (matched / toothTypes.length);
                                    }
                                }
                                if (entity.getMouthType() != null) {
                                    String[] mouthTypes = entity.getMouthType().split(",");
                                    float matched = DensityUtils.matchCount(mouthTypes, model.mouthTypes);
                                    if (matched > 0.0F) {
                                        score += (double) (matched / mouthTypes.length);
                                    }
                                }
                            }
                        } else {
                            model.brushPlans.add(entity);
                        }
                    }
                }
            } else {
                score = 0.0;
            }
            // A tie with the best score is appended, and a strictly higher score clears the list
            // first. Scores 0.5, 1.0, 1.0 therefore leave the last two plans. Simple mode skips
            // this step because its plans were added above.
            if (!simpleMode && score >= bestScore && score > 0.0) {
                if (score == bestScore) {
                    model.brushPlans.add(entity);
                }
                if (score > bestScore) {
                    model.brushPlans.clear();
                    model.brushPlans.add(entity);
                    bestScore = score;
                }
            }
        }
        ArrayList brushPlans = model.brushPlans;
        // When nothing was kept, the device type's default plan is used on its own; with no
        // default either, onFailure(null) is reported.
        if (brushPlans != null && brushPlans.size() != 0) {
            brushPlanCallback.onSuccess(model.brushPlans);
        } else {
            BrushPlanEntity defaultPlan = model.defaultPlan;
            if (defaultPlan != null) {
                model.brushPlans.add(defaultPlan);
                brushPlanCallback.onSuccess(model.brushPlans);
            } else {
                brushPlanCallback.onFailure(null);
            }
        }

        // weighted nurse scheme match: tooth colour 0.24, tooth type 0.51, mouth type 0.25
        RecommendPlanViewModel schemeViewModel = viewModel;
        DeviceInfoEntity schemeInfo = deviceInfo;
        ToothInfoModel schemeModel = (ToothInfoModel) schemeViewModel.model;
        PelsaNiaCallback pelsaNiaCallback = new PelsaNiaCallback(schemeViewModel);
        // Recomputed from the same entity into the same model, so these hold the values already
        // used for plan scoring.
        schemeModel.toothTypes = schemeInfo.getToothType() != null ? schemeInfo.getToothType().split(",") : null;
        schemeModel.mouthTypes = schemeInfo.getMouthType() != null ? schemeInfo.getMouthType().split(",") : null;
        schemeModel.sex = schemeInfo.getSex();
        schemeModel.toothColors = new String[]{String.valueOf(schemeInfo.getToothColor())};
        schemeModel.age = DateUtils.getAgeByDateString(schemeInfo.getBirthday());
        List schemeList = PublicDatabase.getInstance(schemeModel.context).pelsaNiaDao().getByDeviceType(schemeInfo.getDeviceType());
        String schemeSex = String.valueOf(schemeModel.sex);
        double bestSchemeScore = 0.0;
        for (PelsaNiaEntity entity : (List<PelsaNiaEntity>) schemeList) {
            double score;
            // Same sex and age filtering as for plans, but simple mode has no effect on schemes.
            if (entity.getSex() != null && Arrays.asList(entity.getSex().split(",")).contains(schemeSex)
                    && entity.getAge() != null) {
                String[] ageRanges = entity.getAge().split("\\|");
                score = 0.0;
                for (int i = 0; i < ageRanges.length; i++) {
                    String[] range = ageRanges[i].split(",");
                    int minAge = Integer.parseInt(range[0]);
                    int age = schemeModel.age;
                    if (minAge <= age && age <= Integer.parseInt(range[1])) {
                        if (entity.getToothColor() != null && DensityUtils.matchCount(entity.getToothColor().split(","), schemeModel.toothColors) > 0.0F) {
                            // A colour match adds a flat 0.24, while tooth and mouth matches scale
                            // with matchCount and are not divided by list length. A colour match
                            // with counts 2 and 1 gives 0.24 + 1.02 + 0.25 = 1.51.
                            score += 0.24;
                        }
                        if (entity.getToothType() != null) {
                            float matched = DensityUtils.matchCount(entity.getToothType().split(","), schemeModel.toothTypes);
                            if (matched > 0.0F) {
                                score = matched * 0.51 + score;
                            }
                        }
                        if (entity.getMouthType() != null) {
                            float matched = DensityUtils.matchCount(entity.getMouthType().split(","), schemeModel.mouthTypes);
                            if (matched > 0.0F) {
                                score += matched * 0.25;
                            }
                        }
                    }
                }
            } else {
                score = 0.0;
            }
            // Same tie rule as for plans: every scheme sharing the top positive score is
            // collected.
            if (score >= bestSchemeScore && score > 0.0) {
                if (score == bestSchemeScore) {
                    schemeModel.nurseSchemes.add(entity);
                }
                if (score > bestSchemeScore) {
                    schemeModel.nurseSchemes.clear();
                    schemeModel.nurseSchemes.add(entity);
                    bestSchemeScore = score;
                }
            }
        }
        ArrayList nurseSchemes = schemeModel.nurseSchemes;
        // Ties are broken by the schemes' natural ordering and the first one is reported. If
        // nothing scored, the first of all schemes for the device type after sorting is used, and
        // only an empty list reports onFailure(null).
        if (nurseSchemes != null && nurseSchemes.size() != 0) {
            Collections.sort(schemeModel.nurseSchemes);
            pelsaNiaCallback.onSuccess((PelsaNiaEntity) schemeModel.nurseSchemes.get(0));
        } else if (schemeList.size() > 0) {
            Collections.sort(schemeList);
            pelsaNiaCallback.onSuccess((PelsaNiaEntity) schemeList.get(0));
        } else {
            pelsaNiaCallback.onFailure(null);
        }

        binding.layoutCommonUsed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ToothInfoModel model = (ToothInfoModel) ((RecommendPlanViewModel) viewModel).model;
                // A scheme already in use for this device MAC, for this user, would be replaced.
                // In that case a two-button dialog asks first, and its confirm listener is built
                // around this fragment.
                if (UserDatabase.getInstance(model.context, model.userId).usingSchemeDao().getUsing(model.deviceMac) == null)
                    viewModel.useScheme();
                else {
                    TwoButtonTipDialog dialog = new TwoButtonTipDialog(context);
                    dialog.setContent(" 您当前有正在使用中的护理方案，使用新的方案时会结束当前使用中的护理方案，届时您的护理进度将会重置是否继续？", getString(com.torremex.library.base.R.string.base_dialog_cancel_text), getString(com.torremex.library.base.R.string.base_dialog_sure_text));
                    dialog.onConfirmListener = new ReplaceSchemeConfirmListener(RecommendPlanFragment.this);
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onNext() {
        Activity activity = getActivity();
        Intent intent = new Intent();
        intent.putExtra("deviceInfo", deviceInfo);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onBack() {
        ((RecommendPlanViewModel) viewModel).skipVisible.set(false);
        NavHostFragment.findNavController(this).navigateUp();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state first; otherwise the entity comes from the arguments bundle of the page that
        // navigated here.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFinish() {
        Activity activity = getActivity();
        Intent intent = new Intent();
        intent.putExtra("deviceInfo", deviceInfo);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
