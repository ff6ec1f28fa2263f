/*
 * Shows one scheme loaded from the local store by id: a summary card, its goals list, optional
 * dental-region selection and a notices list, with a next button that opens
 * PelsaNiaDetailActivity. onAfterCreate sets schemeId and, after recreation, the saved selection
 * state; initData then reads the scheme, fills one of two card layouts, decodes the goals and
 * notices JSON, and links DentalCastView changes into dcvStatusMap. The next button's listener,
 * attached in observeToast, reads scheme, dcvStatusMap, schemeId and goalsCall from the activity
 * at click time. onSaveInstanceState writes the same four keys that onAfterCreate reads back.
 */
package com.torremex.module.nurse.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.VerticalLayoutFactory
import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.torremex.library.db.entity.nurse.NurseNoticesEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.module.chat.ui.ObserverDispatcher
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.databinding.NurseActivitySchemeGoalSelectDetailBinding
import com.torremex.module.nurse.model.PelsaNiaGoalSelectDetailActivityModel
import com.torremex.module.nurse.viewmodel.PelsaNiaGoalSelectDetailActivityViewModel
import app.json.GsonProvider
import app.json.NurseGoalsListTypeToken
import app.json.NurseNoticesListToken
import common.AppContext
import app.nurse.NurseResources
import app.common.LogUtil
import pelsania.HGoalsAdapter
import com.torremex.module.nurse.widget.DentalCastView
import pelsania.NoticesAdapter
import pelsania.VGoalsAdapter
import theme.ColorHelper
import ui.binding.BaseBindingAdapter
import java.util.Collections

@Route(path = "/module_nurse/SchemeGoalSelectDetail")
class PelsaNiaGoalSelectDetailActivity() : BaseMvvmAc<NurseActivitySchemeGoalSelectDetailBinding, PelsaNiaGoalSelectDetailActivityViewModel>() {
    /**
     * Passed on as the goalsCall extra and carried across instance-state saves.
     */
    @JvmField
    var goalsCall: String? = null
    /**
     * Keys 0 to 3 are the four dental regions, and a value of 1 marks a region as selected. The
     * DentalCastView listener fills it, and it is serialized under "dcvStatusHashMap".
     */
    @JvmField
    var dcvStatusMap = HashMap<Int, Int>()
    @JvmField
    var schemeId: String? = null
    @JvmField
    var scheme: PelsaNiaEntity? = null
    /**
     * Saved and restored with the instance state, and starts at DEFAULT_POSITION.
     */
    @JvmField
    var currentGoalsPosition = DEFAULT_POSITION

    /**
     * Next-button handler that debounces clicks, checks the region selection when brush mode is
     * on, and starts the detail screen with the scheme id, the region string and goalsCall.
     */
    class DetailClickListener(private val textView: TextView, private val activity: PelsaNiaGoalSelectDetailActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            // 防止重复点击
            val currentTime = System.currentTimeMillis()
            // The last accepted click time is stored as a view tag. A missing tag counts as 0, so
            // the first click always passes.
            val lastClickMs = textView.getTag(R.id.last_click_time) as? Long
            val deltaClickTime = currentTime - (lastClickMs ?: 0L)
            // A click within 800 ms of the last accepted one is dropped unless the view is
            // Checkable. For example, clicks at 1000 and 1500 ms give a delta of 500, so the
            // second is ignored.
            if (deltaClickTime > 800L || textView is Checkable) {
                textView.setTag(R.id.last_click_time, currentTime)
                //加载scheme数据----------------------------------------------------
                val scheme = activity.scheme!!
                var modAreaStr = ""
                if (scheme.isAppShowBrushMode == 1) {
                    val viewModel: PelsaNiaGoalSelectDetailActivityViewModel = activity.viewModel
                    val status = activity.dcvStatusMap
                    // The string is built only when exactly four entries exist. Each selected
                    // region adds its 1-based number and every other region adds 0, so with
                    // regions 0 and 2 selected the result is "1|0|3|0".
                    modAreaStr = if (status.size == 4) {
                        val region1: Int = if (status[0] != null && status[0] == 1) 1 else 0
                        val region2: Int = if (status[1] != null && status[1] == 1) 2 else 0
                        val region3: Int = if (status[2] != null && status[2] == 1) 3 else 0
                        val region4: Int = if (status[3] != null && status[3] == 1) 4 else 0
                        String.format("%d|%d|%d|%d", region1, region2, region3, region4)
                    } else {
                        "0|0|0|0"
                    }
                    // With no region selected, a dialog is shown instead of navigating. The click
                    // time was already recorded, so another click within 800 ms is still ignored.
                    if ("0|0|0|0" == modAreaStr) {
                        val oneButtonTipDialog = OneButtonTipDialog(activity)
                        oneButtonTipDialog.content = "请先设置区域"
                        oneButtonTipDialog.buttonText = "知道了"
                        oneButtonTipDialog.show()
                        return
                    }
                }
                // When brush mode is off, modAreaStr keeps its initial value.
                val intent = Intent(activity, PelsaNiaDetailActivity::class.java)
                intent.putExtra("schemeId", activity.schemeId)
                intent.putExtra("modArea", modAreaStr)
                intent.putExtra("goalsCall", activity.goalsCall)
                activity.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.nurse_activity_scheme_goal_select_detail
    }

    override fun getBindingVariable(): Int
        = 0

    override fun observeToast() {
        super.observeToast()
        getEvent("finish_Nurse_Scheme_Goal_Select_Detail_Activity", String::class.java).observe(
            this,
            ObserverDispatcher(29, this)
        )
        val tvNext = binding.tvNext
        tvNext.setOnClickListener(DetailClickListener(tvNext, this))
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // A fresh start reads only schemeId from the intent, and the other fields keep their
        // defaults.
        if (savedInstanceState == null) {
            schemeId = intent.getStringExtra("schemeId")
        } else {
            schemeId = savedInstanceState.getString("schemeId")
            goalsCall = savedInstanceState.getString("goalsCall")
            // This is an unchecked cast, so the bundle must hold the map that onSaveInstanceState
            // put under this key.
            val hashMap = savedInstanceState.getSerializable("dcvStatusHashMap") as HashMap<Int, Int>
            dcvStatusMap = hashMap
            currentGoalsPosition = savedInstanceState.getInt("currentGoalsPosition")
        }
    }

    override fun initData() {
        binding.viewModel = viewModel
        val model = viewModel.actionModel as PelsaNiaGoalSelectDetailActivityModel
        // The scheme is read synchronously from the DAO. If it is missing, the activity finishes
        // before any view is filled.
        scheme = model.helper.localStore.pelsaNiaDao().getById(schemeId)
        val scheme = scheme // 加载当前scheme
        if (scheme == null) {
            finish()
            return
        }
        viewModel.setTitle(scheme.title!!)
        val cycles = scheme.cycleNum
        // The cycle string is split on a literal pipe (escaped because split takes a regex), and
        // trailing empty pieces are dropped. For example, "1|4|8|" gives [1, 4, 8], which later
        // shows as "1周-8周".
        val cycleNum = cycles?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val showStyle = scheme.showStyle
        LogUtil.d(showStyle.toString())
        // showStyle 1 uses cardOne, which also shows duration and period; any other value uses
        // cardTwo.
        if (scheme.showStyle == 1) {
            binding.cardOne.cardView.visibility = View.VISIBLE
            binding.cardTwo.cardView.visibility = View.GONE
            if (TextUtils.isEmpty(scheme.cardColor)) {
                // 懒加载 ColorHelper 单例
                if (ColorHelper.instance == null) {
                    synchronized(ColorHelper::class.java) {
                        if (ColorHelper.instance == null) {
                            ColorHelper.instance = ColorHelper()
                        }
                    }
                }
                val colorHelper = ColorHelper.instance!!
                // The index modulo 8 picks one of the first eight palette entries; for example,
                // cardColorIndex 10 selects entry 2.
                binding.cardOne.cardView.setCardBackgroundColor(
                    colorHelper.getColor(
                        NurseResources.NurseConstants.cardColors[scheme.cardColorIndex % 8]
                    )
                )
            } else {
                // cardColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or
                // the call throws IllegalArgumentException.
                binding.cardOne.cardView.setCardBackgroundColor(
                    Color.parseColor(
                        scheme.cardColor
                    )
                )
            }
            val iv = binding.cardOne.iv
            var iconUrl = scheme.iconInner
            if (!TextUtils.isEmpty(iconUrl)) {
                // Relative icon paths are prefixed with the app base URL. The "http" check also
                // matches "https".
                if (iconUrl!!.startsWith("http").not())
                    iconUrl = "${AppContext.getInstance().baseUrl!!}$iconUrl"
                ImageLoader.load(iv, iconUrl)
            }
            binding.cardOne.tvTitle.text = scheme.title
            binding.cardOne.tvSubTitle.text = scheme.tuiFromName
            binding.cardOne.tvNumber.text = "${scheme.usedUserCount}人参与"
            binding.cardOne.tvDesInfo.text = scheme.details
            // timeLong is split into minutes and remaining seconds, so 125 shows as "2m5s".
            binding.cardOne.tvTime.text = "${scheme.timeLong / 60}m${(scheme.timeLong % 60)}s"
            val startPeriod = cycleNum?.getOrNull(0) ?: ""
            val endPeriod = cycleNum?.lastOrNull() ?: ""
            binding.cardOne.tvPeriod.text = "$startPeriod" + "周-" + "$endPeriod" + "周"
            binding.cardOne.tvKitInfo.text = scheme.addition
        } else {
            binding.cardOne.cardView.visibility = View.GONE
            binding.cardTwo.cardView.visibility = View.VISIBLE
            val iv = binding.cardTwo.iv
            var iconUrl = scheme.iconInner
            if (!TextUtils.isEmpty(iconUrl)) {
                if (iconUrl!!.startsWith("http").not())
                    iconUrl = "${AppContext.getInstance().baseUrl!!}$iconUrl"
                ImageLoader.load(iv, iconUrl)
            }
            if (TextUtils.isEmpty(scheme.cardColor)) {
                // This branch gets the helper through ColorHelper.getInstance() rather than the
                // inline lazy creation above.
                binding.cardTwo.cardView.setCardBackgroundColor(
                    ColorHelper.getInstance()
                        .getColor(NurseResources.NurseConstants.cardColors[scheme.cardColorIndex % 8])
                )
            } else {
                binding.cardTwo.cardView.setCardBackgroundColor(
                    Color.parseColor(
                        scheme.cardColor
                    )
                )
            }
            binding.cardTwo.tvSubTitle.text = scheme.tuiFromName
            binding.cardTwo.tvTitle.text = scheme.title
            binding.cardTwo.tvNumber.text = "${scheme.usedUserCount}人参与"
            binding.cardTwo.tvDesInfo.text = scheme.details
            binding.cardTwo.tvKitInfo.text = scheme.addition
        }
        binding.selectTarget.tvTitle.text = scheme.goalsTitle

        val goalsListNotDel = ArrayList<NurseGoalsEntity>()
        if (scheme != null) {
            val goalsGson = GsonProvider.gson
            val goalsJson = scheme.nursingGoalsListJson
            val goalTypeToken = NurseGoalsListTypeToken()
            // The decoded list must be non-null. Entries with isSoftDelete equal to 2 are skipped,
            // and the rest are sorted by the natural ordering of NurseGoalsEntity.
            val goals = goalsGson.fromJson<List<NurseGoalsEntity>>(goalsJson, goalTypeToken.type)!!
            for (entity in goals) {
                if (entity.isSoftDelete == 2)
                    continue
                goalsListNotDel.add(entity)
            }
            goalsListNotDel.sort()
        }
        //模式
        var goalsAdapter: BaseBindingAdapter<NurseGoalsEntity>
        // goalsShowType 1 shows goals in a three-column grid with the horizontal item layout; any
        // other value uses a vertical list.
        if (scheme!!.goalsShowType == 1) {
            goalsAdapter = HGoalsAdapter(goalsListNotDel, this, R.layout.nurse_item_h_goals)
            binding.selectTarget.rvSelect.layoutManager = GridLayoutManager(AppContext.getInstance(), 3)
        } else {
            goalsAdapter = VGoalsAdapter(goalsListNotDel, this, R.layout.nurse_item_v_goals)
            binding.selectTarget.rvSelect.layoutManager = VerticalLayoutFactory.createVerticalLayoutManager()
        }
        binding.selectTarget.rvSelect.adapter = goalsAdapter
        //加载牙齿模式---------------------------------------------------------------
        if (scheme!!.isAppShowBrushMode == 1) {
            binding.selectDentalCast.cardView.visibility = View.VISIBLE
            binding.selectDentalCast.tvTitle.text = scheme!!.brushModeTitle
            // Passing the restored map lets the region selection survive activity recreation.
            binding.selectDentalCast.dcv.setInitStatusData(dcvStatusMap)
            binding.selectDentalCast.dcv.setTouchEnable(true)
            binding.selectDentalCast.dcv.setOnChangeStatusListener(object : DentalCastView.OnChangeStatusListener {
                override fun onStatusChanged(statusMap: HashMap<Int, Int>) {
                    // All four keys are copied with non-null assertions, so the view must report
                    // every region on each change.
                    dcvStatusMap[0] = statusMap[0]!!
                    dcvStatusMap[1] = statusMap[1]!!
                    dcvStatusMap[2] = statusMap[2]!!
                    dcvStatusMap[3] = statusMap[3]!!
                }
            })

        } else {
            binding.selectDentalCast.cardView.visibility = View.GONE
        }
        //温馨提醒----------------------------------------
        var tipList: MutableList<NurseNoticesEntity>? = null

        if (scheme != null) {
            val tipJson = scheme.noticesJson
            val noticeTypeToken = NurseNoticesListToken()
            // The notices JSON is decoded and sorted in place. Collections.sort needs a non-null
            // list, hence the assertion.
            tipList = GsonProvider.gson.fromJson(tipJson, noticeTypeToken.type)
            Collections.sort(tipList!!)
        }
        val tipAdapter = NoticesAdapter(
            R.layout.nurse_item_des_info,
            tipList
        )
        binding.rvTipInfo.layoutManager = VerticalLayoutFactory.createVerticalLayoutManager()
        binding.rvTipInfo.adapter = tipAdapter
    }

    /**
     * These keys must match the ones onAfterCreate reads when savedInstanceState is not null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("schemeId", schemeId)
        outState.putString("goalsCall", goalsCall)
        outState.putSerializable("dcvStatusHashMap", dcvStatusMap)
        outState.putInt("currentGoalsPosition", currentGoalsPosition)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
