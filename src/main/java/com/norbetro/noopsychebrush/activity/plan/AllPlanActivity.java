/*
 * Lists either the wash schemes or the brush plans for a device, chosen by the deviceType value
 * from saved state or the intent. onCreate builds the binding, creates AllPlanPresenter and wires
 * the RecyclerView with an adapter whose click listeners call back into the presenter. The scheme
 * branch works out its selected id and loads its data inline. The plan branch leaves loading to
 * presenter.loadPlans. finish always sets RESULT_OK, and onPause reports the time spent on the
 * page to the presenter's page tracker.
 */
package com.norbetro.noopsychebrush.activity.plan;

import util.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BasePresenter;

import dao.WashSchemeDao;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.WashSchemeEntity;
import com.norbetro.noopsychebrush.model.plan.AllPlanModel;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

import adapters.BrushPlanAdapter;
import adapters.WashSchemeAdapter;

import decorations.PlanItemDecoration;

import java.util.List;
import java.util.Objects;

import presenters.AllPlanItemClickListener;
import presenters.AllPlanRootClickListener;
import presenters.AllPlanPresenter;
import presenters.WashSchemeItemClickListener;

import listeners.AllPlanBackListener;

import contracts.AllPlanView;

import bindings.AllPlanBinding;

/**
 * 所有方案页
 */
public class AllPlanActivity extends BaseActivity implements AllPlanView {

    public AllPlanBinding binding;
    public AllPlanPresenter presenter;
    /**
     * The value 3 selects the wash-scheme list; any other value, including the default 0, selects
     * the plan list.
     */
    public int deviceType;

    @Override
    public final void finish() {
        // Every call to finish reports RESULT_OK to the caller, whatever led to the close.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492898, null, false);
        // id of the view reported as missing if a lookup fails
        int missingId = 2131297098;
        // Same nested pattern: missingId names the view whose lookup is about to run, so a null
        // falls through to the throw at the end.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131297098);
        if (recyclerView != null) {
            missingId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
            if (toolbar != null) {
                LinearLayout root = (LinearLayout) view;
                setContentView((binding = new AllPlanBinding(root, recyclerView, toolbar, 0)).getRoot());

                // Saved state takes priority over the intent extra, and both default to 0 when
                // absent.
                if (savedInstanceState != null) {
                    //获取活动状态
                    deviceType = savedInstanceState.getInt("deviceType", 0);
                } else {
                    deviceType = getIntent().getIntExtra("deviceType", 0);
                }
                presenter = new AllPlanPresenter(this, this);
                ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(R.drawable.icon_back);
                ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new AllPlanBackListener(this));

                // Value 3 builds the scheme list here, with its selected id and data loaded
                // synchronously on this thread.
                if (deviceType == 3) {
                    ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.wash_scheme));
                    RecyclerView schemeList = (RecyclerView) ((AllPlanActivity) presenter.view).binding.recyclerView;
                    Context context = presenter.context;
                    List<WashSchemeEntity> schemes = presenter.washSchemes;
                    AllPlanModel model = presenter.model;
                    Objects.requireNonNull(model);
                    // The selected scheme comes from the device's cached scheme number when it is
                    // zero or more, or from the per-user stored scheme id when it is negative.
                    int schemePnum = BindDeviceStatus.getInstance().getDeviceSchemePnum(model.getDeviceMac());
                    String selectedId;
                    if (schemePnum < 0) {
                        // A negative number falls back to the scheme id stored in the user
                        // database for this device id.
                        selectedId = UserDatabase.getInstance(model.context, model.userId).userSchemeDao().getSchemeId(model.deviceId);
                    } else {
                        WashSchemeDao schemeDao = model.publicDatabase.washSchemeDao();
                        WashSchemeEntity scheme = schemeDao.getScheme(model.getDeviceType(), schemePnum);
                        WashSchemeEntity defaultScheme = schemeDao.getScheme(model.getDeviceType(), 0);
                        // For example, number 2 with no matching scheme but an existing number-0
                        // scheme selects the number-0 scheme's Id; with neither, the id is empty.
                        selectedId = scheme != null ? scheme.Id : defaultScheme != null ? defaultScheme.Id : "";
                    }
                    // The adapter starts with presenter.washSchemes as it stands before the reload
                    // below.
                    presenter.washSchemeAdapter = new WashSchemeAdapter(context, schemes, selectedId);
                    // Items are spaced by 36 dp, converted to pixels for this context.
                    int space = ViewFinder.dpToPx(presenter.context, 36.0F);
                    schemeList.addItemDecoration(new PlanItemDecoration(space, 1));
                    schemeList.setLayoutManager(new LinearLayoutManager(presenter.context, RecyclerView.VERTICAL, false));
                    schemeList.setAdapter(presenter.washSchemeAdapter);
                    presenter.washSchemeAdapter.setOnItemClickListener(new WashSchemeItemClickListener(presenter));
                    //刷新数据
                    List<WashSchemeEntity> loaded = PublicDatabase.getInstance(model.context).washSchemeDao().getSchemes(model.getDeviceType());
                    // model.washSchemes takes the result even when it is null or empty, but the
                    // adapter's data is replaced and refreshed only for a non-empty list;
                    // otherwise it keeps its initial list.
                    model.washSchemes = loaded;
                    if (loaded != null && loaded.size() > 0) {
                        List<WashSchemeEntity> data = presenter.washSchemes = model.washSchemes;
                        WashSchemeAdapter adapter = presenter.washSchemeAdapter;
                        adapter.data = data;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.all_plan));
                    RecyclerView planList = (RecyclerView) ((AllPlanActivity) presenter.view).binding.recyclerView;
                    Context context = presenter.context;
                    List<BrushPlanEntity> plans = presenter.plans;
                    // The plan currently in use is passed to the adapter as the selected id.
                    String selectedId = presenter.model.getCurrentPlanId();
                    presenter.planAdapter = new BrushPlanAdapter(context, plans, selectedId);
                    int space = ViewFinder.dpToPx(presenter.context, 36.0F);
                    planList.addItemDecoration(new PlanItemDecoration(space, 1));
                    planList.setLayoutManager(new LinearLayoutManager(presenter.context, RecyclerView.VERTICAL, false));
                    planList.setAdapter(presenter.planAdapter);
                    // Item clicks and root clicks go to separate listeners, both given the
                    // presenter.
                    presenter.planAdapter.setOnItemClickListener(new AllPlanItemClickListener(presenter));
                    presenter.planAdapter.setOnRootClickListener(new AllPlanRootClickListener(presenter));
                    //刷新数据
                    presenter.loadPlans();
                }
                // Returning here skips the missing-view throw below.
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // stayTime and className are not declared here, so they come from BaseActivity.
        presenter.pageTracker.trackStay(stayTime, className);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that recreation rebuilds the same kind of list.
        outState.putInt("deviceType", deviceType);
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
