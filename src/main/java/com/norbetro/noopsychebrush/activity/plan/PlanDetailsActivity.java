/*
 * Shows one BrushPlanEntity: its title, description, times and step list. onCreate reads the plan
 * and device type from saved state or the intent. It then fills a PlanDetailsModel directly,
 * without a presenter, and binds the three text views and the step RecyclerView from that model.
 * The model also carries the login user and device and is handed to StepInfoAdapter with the
 * steps. onSaveInstanceState writes both values back, so recreation shows the same plan.
 */
package com.norbetro.noopsychebrush.activity.plan;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BasePresenter;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.publicc.StepInfoEntity;
import com.norbetro.noopsychebrush.model.plan.PlanDetailsModel;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import adapters.StepInfoAdapter;

import decorations.SpaceItemDecoration;

import java.util.List;

import listeners.PlanDetailsBackListener;

import bindings.HabitBinding;

/**
 * 计划详情页
 */
public class PlanDetailsActivity extends BaseActivity {

    /**
     * Holds the root, the step list, the toolbar and three text views once every lookup in
     * onCreate has succeeded.
     */
    public HabitBinding binding;

    /**
     * 方案
     */
    public BrushPlanEntity brushPlan;

    /**
     * 设备类型。
     */
    public String deviceType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492942, null, false);
        // id of the view reported as missing if a lookup fails
        int missingId = 2131297101;
        // Nested lookups: missingId is set before each lookup, so the first null falls through to
        // the throw naming that view.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131297101);
        if (recyclerView != null) {
            missingId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
            if (toolbar != null) {
                missingId = 2131297717;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131297717);
                if (textView != null) {
                    missingId = 2131297815;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131297815);
                    if (textView2 != null) {
                        missingId = 2131297881;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131297881);
                        if (textView3 != null) {
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new HabitBinding(root, recyclerView, toolbar, textView, textView2, textView3);
                            // The root is set as content directly; it is the same view the binding
                            // wraps.
                            setContentView(root);
                            // Saved state takes priority over the intent, so recreation does not
                            // reread the original extras.
                            if (savedInstanceState != null) {
                                //获取活动状态
                                this.brushPlan = (BrushPlanEntity) savedInstanceState.getSerializable("brushPlan");
                                this.deviceType = savedInstanceState.getString("deviceType");
                            } else {
                                //获取活动状态
                                Intent intent = getIntent();
                                this.brushPlan = (BrushPlanEntity) intent.getSerializableExtra("brushPlan");
                                this.deviceType = intent.getStringExtra("deviceType");
                            }
                            // The model is filled field by field here and then used as the single
                            // source for every view below.
                            PlanDetailsModel model = new PlanDetailsModel(this);
                            BrushPlanEntity plan = this.brushPlan;
                            String type = this.deviceType;
                            model.brushPlan = plan;
                            // A null or empty device type falls back to the TORREMEX_ONE name.
                            model.deviceType = TextUtils.isEmpty(type) ? DeviceType.TORREMEX_ONE.getName() : type;
                            // Step infos are read from the public database by plan.ID, so the plan
                            // must be non-null here, even though the text setters below also
                            // handle a null plan.
                            model.stepInfos = (model.publicDatabase = PublicDatabase.getInstance(model.context))
                                    .stepInfoDao().getStepInfos(plan.ID);
                            // The user id is stored on the model first and then used to fetch that
                            // user's login device.
                            model.loginDevice = LoginDeviceCache.getInstance(model.userId = LoginInfoConfig.getInstance()
                                    .getLoginUserId()).getLoginDevice();
                            // The description is a string resource prefix followed by the plan's
                            // ForUsers value, or empty when there is no plan.
                            binding.descriptionText.setText(model.brushPlan == null ? ""
                                    : model.context.getString(2131887009) + model.brushPlan.ForUsers);
                            TextView titleText = (TextView) binding.titleText;
                            BrushPlanEntity titlePlan = model.brushPlan;
                            titleText.setText(titlePlan != null ? titlePlan.Title : "");
                            TextView timesText = (TextView) binding.timesText;
                            BrushPlanEntity timesPlan = model.brushPlan;
                            // A missing plan is formatted as 0 times.
                            timesText.setText(ViewFinder.formatTimes(timesPlan == null ? 0 : timesPlan.Times));
                            List<StepInfoEntity> data = model.stepInfos;
                            RecyclerView stepList = (RecyclerView) binding.recyclerView;
                            // The adapter gets the model as well as the step list, so it can read
                            // the device type and login device.
                            StepInfoAdapter adapter = new StepInfoAdapter(this, data, model);
                            // Steps are spaced by 10 dp, converted to pixels.
                            int size = ViewFinder.dpToPx(this, 10.0F);
                            stepList.addItemDecoration(new SpaceItemDecoration(size, 0));
                            stepList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                            stepList.setAdapter(adapter);
                            ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.habit_title));
                            ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(R.drawable.icon_back);
                            ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new PlanDetailsBackListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("deviceType", deviceType);
        // brushPlan is written even when null, matching the read in onCreate.
        outState.putSerializable("brushPlan", brushPlan);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }
}
