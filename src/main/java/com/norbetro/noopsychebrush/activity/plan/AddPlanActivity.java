/*
 * Lets the user create a new custom plan or edit an existing one, depending on the type value read
 * from saved state or the launching intent. onCreate builds the view binding and starts
 * AddPlanPresenter with init and then loadData. In edit mode it then fills the name field, the
 * step list and the voice/mute choice from the passed CustomPlanEntity. The presenter owns the
 * step list, the modes and the adapter, which toAddPlanStep changes directly; this activity's
 * AddPlanView methods show toasts and loading dialogs for it. onSaveInstanceState writes the type
 * and plan back, so a recreated activity comes back in the same mode.
 */
package com.norbetro.noopsychebrush.activity.plan;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import base.BasePresenter;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.entity.publicc.CustomPlanGradeEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.CustomPlanModeEntity;
import com.norbetro.noopsychebrush.db.entity.user.CustomPlanEntity;
import com.norbetro.noopsychebrush.db.entity.user.CustomStepEntity;

import contracts.AddPlanView;

import keyboard.EditTextUtils;

import java.util.List;
import java.util.Objects;

import listeners.BackClickListener;
import listeners.PlanModeChangeListener;
import listeners.SaveClickListener;
import listeners.TitleTextWatcher;

import presenters.AddPlanPresenter;

import bindings.AddPlanBinding;

/**
 * 编辑自定义模式页
 */
public class AddPlanActivity extends BaseActivity implements AddPlanView {

    /**
     * 新建
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * 编辑
     */
    private static final int EDIT_TYPE = 1;

    /**
     * 新建：DEFAULT_TYPE (默认)
     * 编辑：EDIT_TYPE
     */
    public int type;

    /**
     * 编辑模式的情况下，标记需要编辑的自定义模式
     */
    public CustomPlanEntity customPlan;

    public int mode = 1;

    /**
     * Created in onCreate; holds the modes, the steps list and the adapter that toAddPlanStep
     * reads and updates.
     */
    public AddPlanPresenter presenter;
    /**
     * Wraps the inflated root and the eight child views found in onCreate; it stays null until
     * every lookup has succeeded.
     */
    public AddPlanBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492893, null, false);
        // id of the view reported as missing if a lookup fails
        int missingId = 2131296403;
        // Each lookup sits inside the previous one's null check, and missingId is set just before
        // the lookup runs, so a failure falls through to the throw at the end naming that view.
        LinearLayout stepLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296403);
        if (stepLayout != null) {
            missingId = 2131296620;
            EditText nameInput = (EditText) ViewFinder.findChildViewById(view, 2131296620);
            if (nameInput != null) {
                missingId = 2131296693;
                RadioGroup modeGroup = (RadioGroup) ViewFinder.findChildViewById(view, 2131296693);
                if (modeGroup != null) {
                    // The voice button is only checked for presence and is not kept in the
                    // binding; for the two radio buttons missingId is set in the else branches
                    // instead of before the lookup.
                    if ((RadioButton) ViewFinder.findChildViewById(view, R.id.radio_voice) != null) {
                        RadioButton muteButton = (RadioButton) ViewFinder.findChildViewById(view, R.id.radio_mute);
                        if (muteButton != null) {
                            missingId = 2131296748;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131296748);
                            if (imageView != null) {
                                missingId = 2131296953;
                                RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296953);
                                if (contentLayout != null) {
                                    missingId = 2131297101;
                                    RecyclerView stepList = (RecyclerView) ViewFinder.findChildViewById(view, 2131297101);
                                    if (stepList != null) {
                                        missingId = 2131297572;
                                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                                        if (toolbar != null) {
                                            setContentView((this.binding = new AddPlanBinding((RelativeLayout) view, stepLayout,
                                                    nameInput, modeGroup, muteButton, imageView, contentLayout, stepList,
                                                    toolbar)).getRoot());
                                            (presenter = new AddPlanPresenter(this, this)).init();
                                            // The presenter is initialised and starts loading
                                            // before the edit state is restored, so loadSteps
                                            // below always runs after init and loadData.
                                            presenter.loadData();
                                            // Saved state takes priority over the intent, so a
                                            // recreated activity keeps the type and plan stored in
                                            // onSaveInstanceState rather than rereading the
                                            // original extras.
                                            if (savedInstanceState != null) {
                                                //获取活动状态
                                                type = savedInstanceState.getInt("type", DEFAULT_TYPE);
                                                // In edit mode customPlan must be non-null, because
                                                // its title and Id are read at once; ToastType 2
                                                // checks radio_mute and any other value, for example
                                                // 1, checks radio_voice.
                                                if (type == EDIT_TYPE) {
                                                    customPlan = (CustomPlanEntity) savedInstanceState.getSerializable("CustomPlan");
                                                    //修改计划
                                                    ((EditText) binding.nameInput).setText(customPlan.getTitle());
                                                    presenter.loadSteps(customPlan.Id);
                                                    ((RadioGroup) binding.modeGroup).check(customPlan.ToastType != 2 ? R.id.radio_voice : R.id.radio_mute);
                                                }
                                            } else {
                                                // On first launch a missing extra gives
                                                // DEFAULT_TYPE; the edit branch below repeats the
                                                // saved-state branch with intent extras.
                                                type = getIntent().getIntExtra("type", DEFAULT_TYPE);
                                                if (type == EDIT_TYPE) {
                                                    customPlan = (CustomPlanEntity) getIntent().getSerializableExtra("CustomPlan");
                                                    //修改计划
                                                    ((EditText) binding.nameInput).setText(customPlan.getTitle());
                                                    presenter.loadSteps(customPlan.Id);
                                                    ((RadioGroup) binding.modeGroup).check(customPlan.ToastType != 2 ? R.id.radio_voice : R.id.radio_mute);
                                                }
                                            }

                                            // The main title is the same create_habit string in
                                            // both new and edit mode.
                                            binding.toolbar.setMainTitle(getString(R.string.create_habit));
                                            binding.toolbar.setRightTitleText(getString(R.string.done));
                                            binding.toolbar.setLeftButtonDrawable(R.drawable.icon_back);
                                            // Listeners are attached only after the edit-mode
                                            // title and mode button have been set, so those
                                            // setText and check calls reach neither
                                            // PlanModeChangeListener nor TitleTextWatcher.
                                            binding.toolbar.setLeftButtonClickListener(new BackClickListener(this));

                                            ((RadioGroup) binding.modeGroup).setOnCheckedChangeListener(new PlanModeChangeListener(this));
                                            binding.toolbar.setRightTitleClickListener(new SaveClickListener(this));
                                            EditText editText = (EditText) binding.nameInput;
                                            editText.addTextChangedListener(new TitleTextWatcher(this, editText));
                                            EditTextUtils.init((EditText) binding.nameInput);
                                            return;
                                        }
                                    }
                                }
                            }
                        } else {
                            missingId = R.id.radio_mute;
                        }
                    } else {
                        missingId = R.id.radio_voice;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Throws NullPointerException if the presenter's model is null at destroy time; nothing
        // else is released here.
        Objects.requireNonNull(presenter.model);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // type is always saved, but the plan only when set, so a bundle from new mode has no
        // CustomPlan entry.
        outState.putInt("type", type);
        CustomPlanEntity customPlan = this.customPlan;
        if (customPlan != null) {
            outState.putSerializable("CustomPlan", customPlan);
        }
    }

    /**
     * Appends a default step built from the first mode and that mode's first grade, then scrolls
     * to it and refreshes the list.
     */
    public void toAddPlanStep(View view) {
        AddPlanPresenter presenter = this.presenter;
        List<CustomPlanModeEntity> modes = presenter.modes;
        int visibility = View.VISIBLE;
        // A null or empty mode list adds nothing and shows a short toast instead.
        if (modes != null && modes.size() > 0) {
            List<CustomPlanGradeEntity> grades = presenter.model.getGradeList(presenter.modes.get(0).Id);
            CustomStepEntity step = new CustomStepEntity();
            // Sort ids are 1-based and follow the list size; with two existing steps the new one
            // gets 3.
            step.setSortId(presenter.steps.size() + 1);
            step.setGears(grades.get(0).Value);
            step.setCustomId(presenter.modes.get(0).Id);
            // New steps start with length 30, parent id "0", an empty title and the model's child
            // id.
            step.setLengthTime(30);
            step.setParentId("0");
            step.setTitle("");
            step.setChildId(presenter.model.childId);
            presenter.steps.add(step);
            ((RecyclerView) ((AddPlanActivity) presenter.view).binding.stepList).scrollToPosition(presenter.steps.size() - 1);
            // With five steps before this call the list reaches six and the add-step layout turns
            // GONE; with four it reaches five and stays VISIBLE.
            presenter.adapter.notifyDataSetChanged();
            // at most six steps can be added
            ((AddPlanActivity) presenter.view).getStepLayout().setVisibility(presenter.steps.size() >= 6 ? View.GONE : visibility);
        } else {
            AddPlanView planView = presenter.view;
            String message = presenter.context.getString(2131887028);
            ((AddPlanActivity) planView).showToast(message, Toast.LENGTH_SHORT);
        }
    }

    public final LinearLayout getStepLayout() {
        return (LinearLayout) binding.stepLayout;
    }

    @Override
    public final void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final void showError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public final void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        // Each call returns a new BasePresenter.
        return new BasePresenter();
    }
}
