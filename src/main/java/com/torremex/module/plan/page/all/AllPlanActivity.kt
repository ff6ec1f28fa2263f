/*
 * Lists the plans the user can pick for the bound device and wires their taps. For deviceType 3 it
 * shows wash schemes with PlanSchemeAdapter; otherwise it shows brush plans with BrushPlanAdapter.
 * In both cases the list is read from the database into the action model, and the entry currently
 * in use moves to the top when it is marked for app display. The same list object is kept on the
 * activity, so the click listeners can index it by adapter position. The page closes, always
 * reporting RESULT_OK, when either refresh event arrives.
 */
package com.torremex.module.plan.page.all

import app.plan.adapter.BrushPlanAdapter
import app.plan.adapter.PlanSchemeAdapter
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.db.entity.publicc.WashSchemeEntity
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.R as PlanR
import com.torremex.module.plan.databinding.PlanAllPage
import com.jalrito.lib.device.DeviceType
import decoration.SpaceItemDecoration
import app.util.AppUtils

@Route(path = "/module_plan/all_plan")
class AllPlanActivity : BaseMvvmAc<PlanAllPage, AllPlanViewModel>() {
    var deviceType = 0
    var washSchemes: List<WashSchemeEntity>? = null
    var brushPlans: List<BrushPlanEntity>? = null
    lateinit var adapter: PlanSchemeAdapter
    lateinit var allAdapter: BrushPlanAdapter
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, so a recreated page keeps the same device type. 0 is
        // the default from either source, and it takes the brush plan branch.
        deviceType = savedInstanceState?.getInt(
            "deviceType",
            0
        )
            ?: intent.getIntExtra("deviceType", 0)
    }

    override fun getLayoutId() = PlanR.layout.plan_all_activity

    // 数据绑定的变量 id
    override fun getBindingVariable() = 48

    override fun observeToast() {
        super.observeToast()
        // Either refresh event closes the page; the payload string is ignored.
        getEvent("refresh_all_plan_id", String::class.java).observe(this) {
            finish()
        }
        getEvent("refresh_wash_plan_id", String::class.java).observe(this) {
            finish()
        }

    }

    override fun initData() {
        // 3: W1 设备
        if (deviceType == 3) {
            
            val title = getString(R.string.plan_data_w1_plans)
            getViewModel().setTitle(title)
            val model = getViewModel().actionModel
            val washSchemeDao = PublicDatabase.getInstance(model.application).washSchemeDao()
            // The result must be mutable, because the current scheme is reordered in place below.
            model.washSchemes = washSchemeDao.listByOwner(model.getBoundModel())
            val currentScheme = washSchemeDao.findByName(model.getCurrentWashSchemeId())
            // Removing first keeps the current scheme from appearing twice, and it then goes to
            // index 0 even if it was not in the list. With [A, B, C] and current C this gives [C,
            // A, B]. The contains check depends on the entity's equality.
            if (currentScheme != null && currentScheme.isAppShow == 1) {
                if (model.washSchemes?.contains(currentScheme) == true) {
                    model.washSchemes?.remove(currentScheme)
                }
                model.washSchemes?.add(0, currentScheme)
            }
            washSchemes = model.washSchemes
            // Same lookup as above, run a second time: the matched scheme's id, or the empty
            // string. The adapter receives it as selectedId.
            val currentSchemePnum =
                getViewModel().actionModel.getCurrentWashSchemeId()
            adapter = PlanSchemeAdapter()
            adapter.schemes = washSchemes
            adapter.selectedId = currentSchemePnum

            val itemDecoration = SpaceItemDecoration(
                AppUtils.dpToPx(this, 12f), SpaceItemDecoration.Orientation.VERTICAL
            )
            binding.listPlans.addItemDecoration(itemDecoration)
            binding.listPlans.layoutManager = LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
            binding.listPlans.adapter = adapter


            adapter.onItemClickListener = WashSchemeClickListener(this)
        } else {
            val title = getString(R.string.plan_data_more_plans)
            getViewModel().setTitle(title)
            val currentPnum = getViewModel().actionModel
                .getCurrentBrushPlanId()
            val model = getViewModel().actionModel
            val brushPlanDao = model.database.brushPlanDao()
            // When no model is bound, the list falls back to the TORREMEX_ONE device name. The
            // current plan lookup below still uses the bound model as it is.
            model.brushPlans = brushPlanDao.listByOwner(
                if (TextUtils.isEmpty(model.getBoundModel())) DeviceType.TORREMEX_ONE.deviceName else model.getBoundModel()
            )

            val currentBrushPlan =
                brushPlanDao.findByNameAndOwner2(model.getCurrentBrushPlanId(), model.getBoundModel())
            // Same reordering as the wash branch. On this entity the field is spelled IsAppShow.
            if (currentBrushPlan != null && currentBrushPlan.IsAppShow == 1) {
                if (model.brushPlans?.contains(currentBrushPlan) == true) {
                    model.brushPlans?.remove(currentBrushPlan)
                }
                model.brushPlans?.add(0, currentBrushPlan)
            }
            brushPlans = model.brushPlans

            // currentPnum holds the id from getCurrentBrushPlanId, or the empty string when no
            // current plan matches.
            allAdapter = BrushPlanAdapter(
                this, brushPlans, currentPnum
            )
            val itemDecoration = SpaceItemDecoration(
                AppUtils.dpToPx(this, 12f), SpaceItemDecoration.Orientation.VERTICAL
            )
            binding.listPlans.addItemDecoration(itemDecoration)
            binding.listPlans.layoutManager = LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
            binding.listPlans.adapter = allAdapter
            // Item clicks start using a plan and root clicks open its details. Both listeners
            // index activity.brushPlans by position, and that is the same list the adapter shows.
            allAdapter.setOnItemClickListener(PlanUseClickListener(this))
            allAdapter.setOnRootClickListener(PlanDetailsClickListener(this))
        }
    }

    override fun finish() {
        // Every finish, including those from the refresh events, reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("deviceType", deviceType)
    }
}
