/*
 * Hosts the plan screen: a tab indicator above a FrameLayout that shows one of two fragments.
 * onCreate inflates and checks the layout, creates PlanPresenter, and then fills the presenter's
 * title list, fragment entries, navigator adapter, IndicatorHelper and FragmentSwitcher, so tab
 * titles and fragments line up by index. The selected tab survives recreation through the
 * "plan_index" key, which onCreate reads and onSaveInstanceState writes from the switcher's
 * current index. Activity results are passed on to every attached fragment.
 */
package com.norbetro.noopsychebrush.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.BasePresenter;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.cyrivo.baselibrary.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.entity.PlanTitleInfo;
import com.norbetro.noopsychebrush.model.main.PlanModel;

import databinding.RelevancePhoneBinding;

import fragment.CustomPlanFragment;
import fragment.SystemPlanFragment;

import indicator.IndicatorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listener.PlanRightTitleClickListener;

import presenter.PlanNavigatorAdapter;
import presenter.PlanPresenter;

import util.ViewFinder;

import switcher.FragmentSwitcher;

import view.PlanView;

public class PlanActivity extends BaseActivity implements PlanView, View.OnClickListener {
    /**
     * Tab to open first; 0 is the system plan, which is always the first entry.
     */
    public int planIndex = 0;
    public PlanPresenter presenter;
    public RelevancePhoneBinding binding;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            planIndex = savedInstanceState.getInt("plan_index", 0);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_plan, null, false);
        FrameLayout container = ViewFinder.findChildViewById(view, R.id.flContainer);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.flContainer)));
        }
        RelativeLayout loading = ViewFinder.findChildViewById(view, R.id.loading);
        if (loading == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.loading)));
        }
        MagicIndicator magicIndicator = ViewFinder.findChildViewById(view, R.id.magicIndicator);
        if (magicIndicator == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.magicIndicator)));
        }
        TorremexToolbar torremexToolbar = ViewFinder.findChildViewById(view, R.id.torremexToolbar);
        if (torremexToolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.torremexToolbar)));
        }
        RelativeLayout rootView = (RelativeLayout) view;
        binding = new RelevancePhoneBinding(rootView, container, loading, magicIndicator, torremexToolbar);
        setContentView(binding.getRoot());
        presenter = new PlanPresenter(this, this);
        // A local copy of the restored index; the field itself is not updated when tabs change.
        int planIndex = this.planIndex;

        // Tab titles: the system plan always, the custom plan only when the model supports it
        PlanModel model = presenter.model;
        // Titles and fragment entries both depend on this check, and they must agree so that tab i
        // shows entry i; when it is false there is a single tab at index 0.
        boolean customPlanSupported = model.isCustomPlanSupported();
        ArrayList<PlanTitleInfo> titles = new ArrayList<>();
        // A brush function of type 7 uses a different system-plan title string.
        String systemTitle = model.context.getString(model.getBrushFunction().getType() == 7
            ? R.string.system_plan_type_7
            : R.string.system_plan);
        titles.add(new PlanTitleInfo("system", systemTitle));
        if (customPlanSupported) {
            titles.add(new PlanTitleInfo("custom", model.context.getString(R.string.custom_plan)));
        }
        // The entries are cleared first so a presenter that is reused does not gather duplicate
        // tabs.
        presenter.fragmentEntries.clear();
        presenter.fragmentEntries.add(new FragmentSwitcher.FragmentEntry("system", SystemPlanFragment.class));
        if (presenter.model.isCustomPlanSupported()) {
            presenter.fragmentEntries.add(new FragmentSwitcher.FragmentEntry("custom", CustomPlanFragment.class));
        }
        CommonNavigator navigator = new CommonNavigator(presenter.context);
        navigator.setAdapter(new PlanNavigatorAdapter(presenter, titles));
        ((MagicIndicator) ((PlanActivity) presenter.view).binding.magicIndicator).setNavigator(navigator);
        presenter.indicatorHelper = new IndicatorHelper((MagicIndicator) ((PlanActivity) presenter.view).binding.magicIndicator);
        FragmentManager fragmentManager = ((PlanActivity) presenter.view).getSupportFragmentManager();
        Objects.requireNonNull(presenter.view);
        presenter.fragmentSwitcher = new FragmentSwitcher(fragmentManager, R.id.flContainer, presenter.fragmentEntries);
        // The fragment and the indicator are set to the same index so the highlighted tab matches
        // the content shown.
        presenter.fragmentSwitcher.showFragment(planIndex);
        presenter.indicatorHelper.selectPage(planIndex);

        ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(R.mipmap.ic_back);
        ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.plan));
        // The right-hand "device plan" title is left out for type 10, though its click listener is
        // still set below.
        if (!(presenter.model.getBrushFunction().getType() == 10)) {
            ((TorremexToolbar) binding.toolbar).setRightTitleText(getString(R.string.device_plan));
        }
        ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(this);
        ((TorremexToolbar) binding.toolbar).setRightTitleClickListener(new PlanRightTitleClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(presenter.model);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each non-null fragment in the manager's list receives the result directly, so fragments
        // started for a result get it through this activity.
        List<Fragment> fragments = getSupportFragmentManager().K();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the switcher's current index, not planIndex, so a tab chosen after creation is the
        // one restored.
        outState.putInt("plan_index", presenter.fragmentSwitcher.currentIndex);
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
