/*
 * Routes LiveData emissions to screens across the app through one generic Observer. The integer
 * kind is fixed at construction and picks a branch in onChanged, and that branch casts target to
 * the screen class it expects. Each branch casts the emitted value to its expected type, then
 * writes it into the target's fields, adapters or bindings, and some branches open dialogs or
 * start activities. The kind and the target must be paired correctly, because a mismatched pair
 * fails with a ClassCastException at the first cast. Kinds 0 to 28 have their own branches, and
 * every other kind falls to the last branch, which inserts a custom theme. Collections are passed
 * on through the unchecked cast helper at the end of the file, so their element types are not
 * checked when assigned.
 */
package com.torremex.module.chat.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import common.AppContext
import chart.ChartPoint
import theme.ColorHelper
import com.google.gson.reflect.TypeToken
import app.common.LogUtil
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.medal.LotteryMedalItem
import com.torremex.library.db.entity.user.UserTagInfoEntity
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.entrys.chat.RobotData
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import com.torremex.library.entrys.family.FamilySpaceResult
import com.torremex.library.entrys.family.FamilyTrendListResult
import com.torremex.library.entrys.user.RecommendPlan
import com.torremex.library.resource.R
import com.torremex.module.plan.page.all.AllPlanActivity
import com.torremex.module.plan.page.custom.CustomModel
import com.torremex.module.plan.page.recommend.RecommendPlanActivity
import com.torremex.module.plan.page.recommend.ToRecommendActivity
import com.torremex.module.web.activity.WebNoTitleAc
import com.torremex.module.web.entity.AddressData
import com.torremex.module.web.entity.AddressInfo
import com.torremex.module.web.entity.ToWebAddressInfo
import com.torremex.star.R as StarR
import com.torremex.star.RewardFragment1
import com.torremex.star.RewardFragment2
import com.torremex.star.RewardMedalFragment
import com.torremex.star.databinding.StarPrizeWheelOneDialogBinding
import com.torremex.star.databinding.StarPrizeWheelTenDialogBinding
import com.torremex.star.entity.PelnoVelEggRecordResult
import com.torremex.star.entity.RewardClassifyItem
import com.torremex.star.entity.RewardClassifyResult
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.DeviceDialogChangeMusicLoadingBinding
import com.norbetro.noopsychebrush.databinding.HomeFraPage
import com.norbetro.noopsychebrush.page.aftesale.AddAfterSaleActivity
import com.norbetro.noopsychebrush.page.aftesale.AfterApplicationListActivity
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance2Fragment
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.K3MedalActivity
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.MedalInfoActivity
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindFinishFragment
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceSearchDeviceFragment
import com.norbetro.noopsychebrush.page.family.FamilySpaceActivity
import com.norbetro.noopsychebrush.page.feedback.FeedbackActivity
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity
import com.norbetro.noopsychebrush.page.report.wash.DataWashActivity
import com.norbetro.noopsychebrush.page.theme.DeviceC2ThemeActivity
import com.norbetro.noopsychebrush.page.report.other.ReportDayFragment
import com.norbetro.noopsychebrush.page.report.other.ReportMonthFragment
import com.norbetro.noopsychebrush.page.health.DataDetectionReportFragment
import com.norbetro.noopsychebrush.page.health.DataDetectionReportViewModel
import com.norbetro.noopsychebrush.page.report.other.ReportViewModel
import com.norbetro.noopsychebrush.page.home.HealthFragment
import com.norbetro.noopsychebrush.page.home.HomeViewModel
import com.norbetro.noopsychebrush.page.report.week.CalendarWeekFragment
import com.norbetro.noopsychebrush.page.report.week.CalendarWeekFragment2
import com.torremex.module.mall.page.MallFragment
import com.torremex.module.plan.page.custom.CustomPlanFragment
import com.torremex.module.plan.page.tag.UserTagFragment
import com.torremex.star.ThrottledDismissListener
import com.torremex.star.ThrottledDismissListenerTwo
import com.torremex.star.ThrottledDismissListenerThree
import com.torremex.star.ThrottledDismissListenerFour
import com.torremex.star.MedalOrPrivacyNextSpan
import com.torremex.star.PointsOrAgreementSpan
import com.torremex.star.MedalOrPrivacySpan
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.CloseDialogClickListener
import com.norbetro.noopsychebrush.page.device.ui.DeviceFragment
import ui.binding.AdapterBuilder
import ui.binding.bindingAdapter
import ui.binding.setItems
import ui.binding.addItem
import ui.dialog.BindingDialog
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList

/**
 * Holds which branch of onChanged runs and the object that branch drives. Both are exposed as JVM
 * fields so Java callers can read them. While the observer is registered with a LiveData, it keeps
 * target reachable.
 */
class DispatchObserver<T>(@JvmField val kind: Int, @JvmField val target: Any) : Observer<T> {

    /**
     * LiveData calls this on the main thread with each new value. The when on kind runs exactly
     * one branch. Every branch starts by casting t and target, so the type a LiveData emits must
     * match the kind it was paired with.
     */
    override fun onChanged(t: T) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null emission through to the session check below.
                val robotData = t as RobotData?
                val chatK3Fragment = target as ChatK3Fragment
                // A robot request is sent only while the view model reports an existing session.
                // When isNewSession is true, the emission is ignored.
                if (chatK3Fragment.viewModel.isNewSession.not()) {
                    // page is passed as null when either the config or its page is missing, so
                    // sendRobotRequest has to accept a null page.
                    val content = if (chatK3Fragment.starChatBgConfig?.page != null) {
                        chatK3Fragment.starChatBgConfig!!.page
                    } else {
                        null
                    }
                    // Unlike page, a missing data falls back to a freshly built DataInfo, so
                    // sendRobotRequest receives a DataInfo object here.
                    val dataInfo = if (chatK3Fragment.starChatBgConfig?.data != null) {
                        chatK3Fragment.starChatBgConfig!!.data
                    } else {
                        DataInfo()
                    }
                    chatK3Fragment.sendRobotRequest(content, dataInfo)
                }
            }
            1 -> {
                // A null list is ignored and the current goods stay on screen.
                t?.let {
                    val tempList = it as List<*>
                    val mallFragment = target as MallFragment
                    // The counter is reset before the reload, so the value passed to loadMoreGoods
                    // below is 0 + 1 = 1 and does not continue from the old count.
                    mallFragment.adapter!!.shopCount = 0
                    // The adapter's own list is cleared and refilled in place rather than
                    // replaced, so any holder of that list sees the new goods.
                    // notifyDataSetChanged then redraws every row.
                    mallFragment.adapter!!.items.let { list ->
                        list.clear()
                        list.addAll(tempList.uncheckedCast())
                    }
                    mallFragment.adapter!!.notifyDataSetChanged()
                    // Chains a further load right after the first list is shown. Its argument is
                    // computed from the counter reset above.
                    mallFragment.viewModel.loadMoreGoods(mallFragment.adapter!!.shopCount + 1)
                }
            }
            2 -> {
                // The emitted id becomes the adapter's selection. A full notifyDataSetChanged
                // redraws both the previously selected row and the new one.
                val id = t as String
                val activity = target as AllPlanActivity
                activity.adapter.selectedId = id
                activity.adapter.notifyDataSetChanged()
            }
            3 -> {
                // The emitted value is the index of a custom plan entry to remove. Removal runs
                // only when the adapter's list exists and the index is below its size, so an index
                // equal to or above the size leaves the list unchanged.
                val position = t as Int
                val fragment = target as CustomPlanFragment
                val entities = fragment.adapter!!.entities
                if (entities != null && position < entities.size) {
                    entities.removeAt(position)
                    fragment.adapter!!.notifyDataSetChanged()
                }
                // The add button is shown while the item count is below the layoutType of
                // CustomModel and hidden once the count reaches it. For example, with layoutType
                // 3, two items show the button and three hide it. This check runs even when
                // nothing was removed.
                val btnAdd = fragment.binding.btnAdd
                if (fragment.adapter!!.itemCount < (fragment.viewModel.actionModel as CustomModel).layoutType) {
                    btnAdd?.visibility = View.VISIBLE
                } else {
                    btnAdd?.visibility = View.GONE
                }
            }
            4 -> {
                // The emitted plan is handed to ToRecommendActivity under the extra key Plan, so
                // RecommendPlan must be a type that putExtra accepts. The result comes back to the
                // activity under its own requestCode.
                val plan = t as RecommendPlan
                val activity = target as RecommendPlanActivity
                val intent = Intent(activity, ToRecommendActivity::class.java)
                        .apply { putExtra("Plan", plan) }
                activity.startActivityForResult(intent, activity.requestCode)
            }
            5 -> {
                val tagInfoEntity = t as UserTagInfoEntity
                val userTagFragment = target as UserTagFragment
                // The adapter does all the binding. This branch only forwards the entity, with the
                // second argument fixed to true.
                userTagFragment.adapter.bindUserInfo(tagInfoEntity, true)
            }
            6 -> {
                // The emitted value is JSON text, and Gson maps it to AddressData. Malformed JSON
                // makes fromJson throw out of onChanged.
                val response = t as String
                val fromJson: AddressData = GsonUtils.gson.fromJson(response,
                        TypeToken.get(AddressData::class.java))
                val data = ToWebAddressInfo()
                val addressData = AddressInfo()
                // Spaces are stripped from the region, and the street address is appended directly
                // with no separator. A missing region contributes an empty string. For example,
                // region "A B" and address "12" give "AB12".
                addressData.FullAddress = (fromJson.regionLocation?.replace(" ", "") ?: "") + fromJson.address
                addressData.CellPhone = fromJson.cellPhone
                addressData.ShipTo = fromJson.shipTo
                data.ShipAddressInfo = addressData
                // Only these four values are copied into the outgoing object. The property names
                // of AddressInfo and ToWebAddressInfo decide the JSON keys Gson writes, unless
                // those classes rename them.
                data.ShipAddressId = fromJson.shippingId

                // The object is serialised back to JSON, logged, and then sent through the web
                // view bridge with a new callback listener. If bridgeWebView is null, nothing is
                // sent.
                val fromJson2 = GsonUtils.gson.toJson(data)
                LogUtil.debug(fromJson2)
                val webNoTitleAc = target as WebNoTitleAc
                webNoTitleAc.bridgeWebView?.send(fromJson2, WebNoTitleAc.CallBackListener())
            }

            7 -> {
                // Kind 7 feeds one page of egg records into the paged list of RewardFragment1.
                val eggResult = t as PelnoVelEggRecordResult
                val total = eggResult.total
                val rewardFragment1 = target as RewardFragment1
                // The total from the response is stored in dataVersion before the list is touched.
                rewardFragment1.dataVersion = total
                val tempList = eggResult.items
                val pageNum = rewardFragment1.pageNum
                val materialOddList = rewardFragment1.materialOddList

                // Page 1 replaces the list, and later pages append to it. For example, page 1 with
                // 10 records followed by page 2 with 10 records leaves 20 records.
                if (pageNum == 1) {
                    materialOddList.clear()
                }
                materialOddList.addAll(tempList)
                // The list is updated on every emission, but the empty view, the refresh indicator
                // and the adapter are touched only when entrance is 0.
                if (rewardFragment1.entrance == 0) {
                    // 处理空视图
                    if (materialOddList.isEmpty()) {
                        // Visibility is written only when it actually changes. llEmpty may be
                        // absent from the binding, hence the null check.
                        rewardFragment1.binding.llEmpty?.let {
                            if (it.visibility != View.VISIBLE) {
                                it.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        rewardFragment1.binding.llEmpty?.let {
                            if (it.visibility != View.GONE) {
                                it.visibility = View.GONE
                            }
                        }
                    }
                    // The pull-to-refresh indicator is stopped, and the whole accumulated list is
                    // handed to the adapter, not just the new page.
                    rewardFragment1.binding.layoutRefresh.finishRefresh()
                    rewardFragment1.binding.recyclerView.bindingAdapter.setModels(materialOddList)
                }
            }
            8 -> {
                val classifyResult = t as RewardClassifyResult
                // Categories are appended to classifyList rather than replacing it, so a repeated
                // emission adds the same categories again.
                val classifyList = classifyResult.list
                val rewardFragment2 = target as RewardFragment2
                rewardFragment2.classifyList.addAll(classifyList)
                // entrance is reset to 0 on each category load.
                rewardFragment2.entrance = 0
                rewardFragment2.binding.rvType.bindingAdapter.setModels(rewardFragment2.classifyList)
                // The lower list shows the items of the first category by default. With no
                // categories, it keeps its previous models.
                if (rewardFragment2.classifyList.isNotEmpty()) {
                    val firstItem = rewardFragment2.classifyList[0] as RewardClassifyItem
                    rewardFragment2.binding.recyclerView.bindingAdapter.setModels(firstItem.items)
                }
            }
            9 -> {
                // Kind 9 handles a prize wheel draw result. One medal opens the single-medal
                // dialog, and exactly ten medals open the ten-medal dialog.
                val eggResult = t as List<LotteryMedalItem>?
                val rewardMedalFragment = target as RewardMedalFragment
                // The drawing flag is cleared and the animation cancelled before the result is
                // checked, so a null result still ends the draw state.
                rewardMedalFragment.drawing = false
                rewardMedalFragment.binding.lottieAnimView.cancelAnimation()
                eggResult?.let {
                    // Exactly one medal selects the single-medal dialog, which indexes the list
                    // only at 0.
                    if (it.size == 1 && it.isNotEmpty()) {
                        val dialog = BindingDialog<StarPrizeWheelOneDialogBinding>(
                                rewardMedalFragment.requireContext(),
                                StarR.layout.star_prize_wheel_one_dialog,
                                0
                        )
                        val binding = dialog.binding
                        val params = binding.tvTips.layoutParams
                        val px: Int
                        if (it[0].isRepeat) {
                            // Converts a dp width to pixels, rounding half up. At density 3.0, 360
                            // dp gives 360 * 3.0 + 0.5 = 1080.5, truncated to 1080 px. A repeated
                            // medal gets the wider 360 dp tip box and a new one gets 245 dp, for
                            // example 245 * 2.0 + 0.5 = 490.5, so 490 px at density 2.0.
                            px = (360 * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt()
                        } else {
                            px = (245 * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt()
                        }
                        params.width = px
                        binding.tvTips.layoutParams = params
                        binding.tvTips.movementMethod = ScrollingMovementMethod.getInstance()
                        // LinkMovementMethod is the one left on the text view, which lets the
                        // clickable span below receive taps. The transparent highlight color hides
                        // the pressed highlight on that span.
                        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
                        binding.tvTips.highlightColor = Color.TRANSPARENT

                        if (it[0].isRepeat) {
                            // The text is set first and then wrapped in a SpannableString so spans
                            // can be laid over it. The offsets 30 to 34 are tied to this exact
                            // literal and must move if the wording changes.
                            binding.tvTips.text = "温馨提示：获得重复勋章后，会获得积分勋章对应级别的积分可点击积分明细查看积分"
                            val red = ContextCompat.getColor(rewardMedalFragment.requireContext(),
                                                             StarR.color.star_FF7FFB)
                            val colorSpan = ForegroundColorSpan(red)
                            val spannable = SpannableString(binding.tvTips.text)
                            // The click span and the color span cover the same range, so the
                            // tappable characters are also the colored ones. The click span is
                            // built around this dialog.
                            spannable.setSpan(PointsOrAgreementSpan(dialog, 0), 30, 34,
                                              Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            spannable.setSpan(colorSpan, 30, 34, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            binding.tvTips.text = spannable

                        } else {
                            // This is the same setup for a newly won medal, with its own literal.
                            // Here the shared range is offsets 27 to 29, and the click span is
                            // MedalOrPrivacySpan.
                            binding.tvTips.text = "温馨提示：获得勋章后，刷牙音乐可以进行更换，可自行前往勋章查看"
                            val red = ContextCompat.getColor(rewardMedalFragment.requireContext(),
                                                             StarR.color.star_FF7FFB)
                            val colorSpan = ForegroundColorSpan(red)
                            val spannable = SpannableString(binding.tvTips.text)
                            spannable.setSpan(MedalOrPrivacySpan(dialog, 0), 27, 29,
                                              Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            spannable.setSpan(colorSpan, 27, 29, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            binding.tvTips.text = spannable
                        }
                        // Only the first medal's image is loaded. The title depends on whether
                        // that medal is a repeat, and it includes the medal name only when the
                        // medal is new.
                        ImageLoader.load(binding.ivMedal, it[0].medalImgUrl)
                        if (it[0].isRepeat) {
                            binding.tvMedalName.text = "该勋章已获得，已为您兑换为积分"
                        } else {
                            binding.tvMedalName.text = "获得${it[0].name}勋章！"
                        }
                        // Close and OK use different listener classes, each built around this
                        // dialog. Touching outside the dialog does not dismiss it.
                        binding.ivClose.setOnClickListener(ThrottledDismissListener(dialog))
                        binding.ivOk.setOnClickListener(ThrottledDismissListenerTwo(dialog))
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    }
                    // Any size other than exactly ten ends the branch here, including right after
                    // the single-medal dialog has been shown. For example, 1, 5 or 11 medals
                    // return, and only 10 continues.
                    if (it.size != 10 || it.size < 10) {
                        return
                    }
                    val dialog = BindingDialog<StarPrizeWheelTenDialogBinding>(
                            rewardMedalFragment.requireContext(),
                            StarR.layout.star_prize_wheel_ten_dialog,
                            0
                    )
                    val binding = dialog.binding
                    // The ten-medal dialog always uses the new-medal tip text, but its width still
                    // follows whether the first medal is a repeat.
                    binding.tvTips.text = "温馨提示：获得勋章后，刷牙音乐可以进行更换，可自行前往勋章查看"
                    val params = binding.tvTips.layoutParams
                    val px: Int
                    if (it[0].isRepeat) {
                        px = (360 * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt()
                    } else {
                        px = (245 * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt()
                    }
                    params.width = px
                    binding.tvTips.layoutParams = params
                    binding.tvTips.movementMethod = ScrollingMovementMethod.getInstance()
                    binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
                    binding.tvTips.highlightColor = Color.TRANSPARENT

                    val red = ContextCompat.getColor(rewardMedalFragment.requireContext(),
                                                     StarR.color.star_FF7FFB)
                    val colorSpan = ForegroundColorSpan(red)
                    val spannable = SpannableString(binding.tvTips.text)
                    // The medal link span is attached over offsets 27 to 29, the same range as the
                    // color span.
                    spannable.setSpan(MedalOrPrivacyNextSpan(dialog, 0), 27, 29,
                                      Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    spannable.setSpan(colorSpan, 27, 29, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.tvTips.text = spannable

                    // Slot n shows item n-1. Indices up to 9 are read, and the size check above
                    // guarantees they exist.
                    ImageLoader.load(binding.ivMedal1, it[0].medalImgUrl)
                    ImageLoader.load(binding.ivMedal2, it[1].medalImgUrl)
                    ImageLoader.load(binding.ivMedal3, it[2].medalImgUrl)
                    ImageLoader.load(binding.ivMedal4, it[3].medalImgUrl)
                    ImageLoader.load(binding.ivMedal5, it[4].medalImgUrl)
                    ImageLoader.load(binding.ivMedal6, it[5].medalImgUrl)
                    ImageLoader.load(binding.ivMedal7, it[6].medalImgUrl)
                    ImageLoader.load(binding.ivMedal8, it[7].medalImgUrl)
                    ImageLoader.load(binding.ivMedal9, it[8].medalImgUrl)
                    ImageLoader.load(binding.ivMedal10, it[9].medalImgUrl)

                    // Each Used marker is VISIBLE for a repeated medal and INVISIBLE otherwise.
                    // INVISIBLE keeps the marker's layout space, so the grid does not shift.
                    // Markers missing from the binding are skipped.
                    binding.ivMedal1Used?.let { ivMedal1Used ->
                        if (it[0].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivMedal2Used?.let { ivMedal1Used ->
                        if (it[1].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivMedal3Used?.let { ivMedal1Used ->
                        if (it[2].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivMedal4Used?.let { ivMedal1Used ->
                        if (it[3].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivMedal5Used?.let { ivMedal1Used ->
                        if (it[4].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivMedal6Used?.let { ivMedal1Used ->
                        if (it[5].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivMedal7Used?.let { ivMedal1Used ->
                        if (it[6].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivMedal8Used?.let { ivMedal1Used ->
                        if (it[7].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivMedal9Used?.let { ivMedal1Used ->
                        if (it[8].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    binding.ivMedal10Used?.let { ivMedal1Used ->
                        if (it[9].isRepeat) {
                            ivMedal1Used.visibility = View.VISIBLE
                        } else {
                            ivMedal1Used.visibility = View.INVISIBLE
                        }
                    }
                    // In this dialog, Four handles close and Three handles OK, the reverse of the
                    // numbering order used by the single-medal dialog's pair.
                    binding.ivClose.setOnClickListener(ThrottledDismissListenerFour(dialog))
                    binding.ivOk.setOnClickListener(ThrottledDismissListenerThree(dialog))
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }
            10 -> {
                // The same list instance is stored on the activity and on its adapter, so both see
                // the same contents. A null emission is passed on as it stands.
                val maintenanceTypes = t as List<*>?
                val activity = target as AddAfterSaleActivity
                activity.maintenanceTypes = maintenanceTypes.uncheckedCast()
                activity.maintenanceAdapter!!.list = maintenanceTypes.uncheckedCast()
                activity.maintenanceAdapter!!.notifyDataSetChanged()
            }
            11 -> {
                val maintenanceList = t as List<*>?
                val activity = target as AfterApplicationListActivity
                activity.maintenanceList = maintenanceList.uncheckedCast()
                // The empty view and the list swap visibility. A null or empty list shows
                // layoutNodata and hides the list, and any other list does the reverse.
                activity.binding.layoutNodata.visibility =
                    if (maintenanceList != null && maintenanceList.size != 0) View.GONE else View.VISIBLE
                activity.binding.listAfterApplication.visibility =
                    if (maintenanceList != null && maintenanceList.size != 0) View.VISIBLE else View.GONE
                activity.adapter!!.list = maintenanceList.uncheckedCast()
                activity.adapter!!.notifyDataSetChanged()
            }
            // Kind 12 hands a command queue to the data service and restarts its connect task.
            12 -> {
                val linkedList = t as LinkedList<*>?

                val service = target as TorremexDataService

                // All pending copies of connectTask are removed before it is posted again, which
                // leaves exactly one copy waiting on the main handler. A null emission still
                // reschedules the task but keeps the current queue.
                service.mainHandler.removeCallbacks(service.connectTask)
                if (linkedList != null) {
                    service.commandQueue = linkedList.uncheckedCast()
                }
                service.mainHandler.post(service.connectTask)
            }


            13 -> {
                // Only true triggers a refresh, and false is ignored.
                val isRefresh = t as Boolean
                if (isRefresh) {
                    val fragment = target as DeviceFragment
                    fragment.viewModel.refresh()
                }
            }
            14 -> {
                val isNormalColor = t as Boolean
                val brushDeadGuidance2Fragment = target as BrushDeadGuidance2Fragment
                // This branch only stores the flag on the fragment and triggers no redraw.
                brushDeadGuidance2Fragment.areaStateNormal = isNormalColor

            }
            15 -> {
                val connectSuccess = t as Boolean?
                val activity = target as DeviceInfoActivity

                // The toast depends on the view model's current connection state, not on the
                // emitted value. The tip appears only when no device is connected.
                if (!activity.viewModel.isDeviceConnected()) {
                    activity.showToast(activity.getString(R.string.device_connect_device_connect_tip_v1))
                }
            }
            16 -> {
                val value = t as String?
                val activity = target as K3MedalActivity
                // Any emission, including null, makes the activity reload its medal data.
                activity.refreshMedalData()
            }
            17 -> {
                // first is a state code and second a message. Code 0 opens the loading dialog, 2
                // finishes the sync, 1 and 3 close the loading dialog and show a tip, and 4 shows
                // a tip with the loading dialog left as it is. Any other code does nothing.
                val resultState = t as Pair<Int, String>
                val activity = target as MedalInfoActivity
                when (resultState.first) {
                    0 -> {
                        val dialog = BindingDialog<DeviceDialogChangeMusicLoadingBinding>(
                            activity,
                            AppR.layout.device_dialog_change_music_loading
                        )
                        // The dialog is stored on the activity so that later states can dismiss
                        // it.
                        activity.loadingDialog = dialog
                        dialog.binding.ivColse.setOnClickListener(CloseDialogClickListener(activity))
                        activity.loadingDialog!!.setCanceledOnTouchOutside(false)
                        activity.loadingDialog!!.show()
                    }
                    2 -> {
                        // The sync button is disabled, and its label is chosen by comparing the
                        // medal's id with the view model's musicId. RESULT_OK is then set, so the
                        // caller receives it when this activity finishes.
                        activity.loadingDialog?.dismiss()
                        activity.binding.btnSync.isEnabled = false
                        activity.binding.btnSync.text =
                            if (activity.medalEntity?.medalId == activity.viewModel.musicId)
                                "正在使用"
                            else
                                "更换音乐"
                        activity.setResult(Activity.RESULT_OK)
                    }

                    3,
                    1 -> {
                        if (resultState.first == 1 || resultState.first == 3) {
                            activity.loadingDialog?.dismiss()
                        }
                        activity.showTipDialog(resultState.first, resultState.second)
                    }
                    // State 4 shows the tip without touching loadingDialog.
                    4 -> {
                        activity.showTipDialog(resultState.first, resultState.second)
                    }

                }
            }
            18 -> {
                (t as List<*>?)?.let {
                    // The families are copied into a new list, so the emitted list is not
                    // modified, and the integer 0 is appended as an extra last entry. For example,
                    // two families give three items, the last being 0. The list's item bindings
                    // must therefore accept an Int as well as family entries.
                    val families = mutableListOf<Any?>()
                    families.addAll(it)
                    families.add(0)
                    val deviceBindFinishFragment = target as DeviceBindFinishFragment
                    deviceBindFinishFragment.binding.listRoles.setItems(families)
                }
            }
            19 -> {
                // Devices are keyed by address, so a new report for a known address replaces its
                // entry. The old object leaves foundDevices and the new one is appended, which
                // moves that device to the end. For example, found [A, B] plus a new report for A
                // gives [B, A'].
                val device = t as TorremexBluetoothDevice
                val address = device.address
                val fragment = target as DeviceSearchDeviceFragment
                if (fragment.deviceMap.containsKey(address)) {
                    val old = fragment.deviceMap[address]
                    fragment.foundDevices.remove(old)
                    fragment.deviceMap.remove(address)
                }
                fragment.deviceMap[address] = device
                fragment.foundDevices.add(device)
            }
            20 -> {
                // Sorting works in place on the result's family list, so the value held by the
                // LiveData changes too. The element type must be Comparable, and its compareTo
                // decides the order shown.
                val familySpaceResult = t as FamilySpaceResult
                val activity = target as FamilySpaceActivity
                // 列表成员排序
                Collections.sort(familySpaceResult.family)
                activity.binding.listMember.setItems(familySpaceResult.family)
            }
            21 -> {
                val typeList = t as List<*>?
                typeList?.let {
                    if (it.isNotEmpty()) {
                        // Only a non-empty list reaches the activity. Types are appended to
                        // typeList rather than replacing it, and then initAdapter runs on the
                        // combined list.
                        val activity = target as FeedbackActivity
                        activity.typeList.addAll(it.uncheckedCast())
                        activity.initAdapter()
                    }
                }
            }
            22 -> {
                val resultState = t as Pair<Boolean, *>
                // Nothing happens unless first is true, and second is not read in this branch.
                if (resultState.first) {
                    val healthFragment = target as HealthFragment
                    val rlK3Star = (healthFragment.binding as HomeFraPage).rlK3Star
                    // The K3 star row is shown only when the action model reports isYD0008Type.
                    if ((healthFragment.viewModel as HomeViewModel).actionModel.isYD0008Type) {
                        rlK3Star?.visibility = View.VISIBLE
                    } else {
                        rlK3Star?.visibility = View.GONE
                    }
                    // The report child is looked up by the tag brushReport. When it is absent,
                    // both steps below are skipped. When its view model is another type, only the
                    // canRetest update is skipped. The flag is written before
                    // updateRetestButtonColor runs.
                    val fragment = (healthFragment.childFragmentManager.findFragmentByTag("brushReport")
                            as? DataDetectionReportFragment)
                    (fragment?.viewModel as? DataDetectionReportViewModel)?.canRetest?.set(fragment.viewModel.isCurrentDeviceReported)
                    fragment?.updateRetestButtonColor()
                    // Finally, the health view model refreshes its state and the fragment
                    // refreshes its child fragments through its own method.
                    healthFragment.viewModel.refreshState()
                    healthFragment.refreshChildFragments()
                }
            }
            23 -> {
                val allReport = t as List<*>?
                val activity = target as MineReportActivity
                (activity.brushRecords as? MutableList<*>)?.takeIf { it !== allReport }?.clear()
                activity.brushRecords = allReport.uncheckedCast()
                activity.refreshReport()
            }
            24 -> {
                // first selects day when true. This branch acts only on true with a list in
                // second, and kind 25 handles the false case.
                val pair = (t as Pair<*, *>)

                val isDay = pair.first as Boolean
                if (isDay && pair.second is List<*>) {
                    (pair.second as List<FamilyTrendListResult>).forEach {
                        // flg picks one of four sections of the day report, matching the binding
                        // names layoutCleanLiness, layoutDuration, layoutOverPulling and
                        // layoutOverPressure. Other flg values are skipped. A section is made
                        // visible here but never hidden, so a section missing from a later result
                        // keeps its earlier content.
                        when (it.flg) {
                            1 -> {
                                with(this.target as ReportDayFragment) {
                                    if (binding.layoutCleanLiness.root?.visibility != View.VISIBLE) {
                                        binding.layoutCleanLiness.root?.visibility = View.VISIBLE
                                    }
                                    // A null average becomes 0. The section number and true for
                                    // the day view are passed to the text helper. Each bar then
                                    // gets a white background and a single segment whose value is
                                    // the raw average.
                                    binding.layoutCleanLiness.tvThisWeek.text =
                                        viewModel.getThisAverageText(it.thisDayMouthAverage?.toFloat()
                                                                ?: 0F, 1, true)
                                    binding.layoutCleanLiness.thisWeekProgressBar.setBarBackgroundColor(
                                        ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
                                    binding.layoutCleanLiness.thisWeekProgressBar.apply {
                                        segments = arrayListOf(ChartPoint(
                                            it.thisDayMouthAverage?.toFloat() ?: 0F,
                                            ColorHelper.getInstance().getColor(R.color.data_color_ff3f79fe))
                                                           ) // 当前进度
                                        // postInvalidate requests a redraw after the segments list
                                        // is replaced, and it may be called from any thread.
                                        postInvalidate()
                                    }
                                    binding.layoutCleanLiness.tvLastWeek.text =
                                        viewModel.getLastAverageText(it.upDayMouthAverage?.toFloat() ?: 0F, 1, true)
                                    binding.layoutCleanLiness.lastWeekProgressBar.setBarBackgroundColor(
                                        ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
                                    binding.layoutCleanLiness.lastWeekProgressBar.apply {
                                        segments = arrayListOf(ChartPoint(
                                            it.upDayMouthAverage?.toFloat() ?: 0F,
                                            ColorHelper.getInstance().getColor(R.color.data_color_ff97b7ff))
                                                           ) // 上一次进度
                                        postInvalidate()
                                    }
                                }
                            }
                            2 -> {
                                with(this.target as ReportDayFragment) {
                                    if (binding.layoutDuration.root?.visibility != View.VISIBLE) {
                                        binding.layoutDuration.root?.visibility = View.VISIBLE
                                    }
                                    // The duration labels use the same text helpers, with section
                                    // number 2.
                                    binding.layoutDuration.tvThisWeek.text =
                                        viewModel.getThisAverageText(it.thisDayMouthAverage?.toFloat() ?: 0F, 2,
                                                    true)
                                    binding.layoutDuration.thisWeekProgressBar.setBarBackgroundColor(
                                        ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
                                    binding.layoutDuration.tvLastWeek.text = viewModel
                                        .getLastAverageText(it.upDayMouthAverage?.toFloat() ?: 0F, 2, true)
                                    binding.layoutDuration.lastWeekProgressBar.setBarBackgroundColor(
                                        ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
                                    binding.layoutDuration.lastWeekProgressBar.apply {
                                        // The duration bars plot calculatePercent of one average
                                        // against the other, while the other sections plot raw
                                        // averages. The two arguments are swapped between the last
                                        // and this bar.
                                        segments = arrayListOf(ChartPoint(
                                            ReportViewModel.calculatePercent(it.upDayMouthAverage?.toFloat() ?: 0F,
                                                        it.thisDayMouthAverage?.toFloat()
                                                                ?: 0F),
                                            ColorHelper.getInstance().getColor(R.color.data_color_ff89e1e8))
                                                           ) // 上一次进度
                                        postInvalidate()
                                    }
                                    binding.layoutDuration.thisWeekProgressBar.apply {
                                        segments = arrayListOf(ChartPoint(
                                            ReportViewModel.calculatePercent(it.thisDayMouthAverage?.toFloat() ?: 0F,
                                                        it.upDayMouthAverage?.toFloat()
                                                                ?: 0F),
                                            ColorHelper.getInstance().getColor(R.color.data_color_ff00b7c6))
                                                           )   // 当前进度
                                        postInvalidate()
                                    }
                                }
                            }
                            3 -> {
                                with(this.target as ReportDayFragment) {
                                    // Section 3 follows the same steps as section 1, differing
                                    // only in its section number and segment colors.
                                    if (binding.layoutOverPulling.root?.visibility != View.VISIBLE) {
                                        binding.layoutOverPulling.root?.visibility = View.VISIBLE
                                    }
                                    binding.layoutOverPulling.tvThisWeek.text =
                                        viewModel.getThisAverageText(it.thisDayMouthAverage?.toFloat() ?: 0F, 3,
                                                    true)
                                    binding.layoutOverPulling.thisWeekProgressBar.setBarBackgroundColor(
                                        ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
                                    binding.layoutOverPulling.thisWeekProgressBar.apply {
                                        segments = arrayListOf(ChartPoint(
                                            it.thisDayMouthAverage?.toFloat() ?: 0F,
                                            ColorHelper.getInstance().getColor(R.color.data_color_ffff7a7a))
                                                           ) // 当前进度
                                        postInvalidate()
                                    }
                                    binding.layoutOverPulling.tvLastWeek.text =
                                        viewModel.getLastAverageText(it.upDayMouthAverage?.toFloat() ?: 0F, 3, true)
                                    binding.layoutOverPulling.lastWeekProgressBar.setBarBackgroundColor(
                                        ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
                                    binding.layoutOverPulling.lastWeekProgressBar.apply {
                                        segments = arrayListOf(ChartPoint(
                                            it.upDayMouthAverage?.toFloat() ?: 0F,
                                            ColorHelper.getInstance().getColor(R.color.data_color_ffffabab))
                                                           ) // 上一次进度
                                        postInvalidate()
                                    }
                                }
                            }
                            4 -> {
                                with(this.target as ReportDayFragment) {
                                    // Section 4 follows the same steps again, with its own section
                                    // number and colors.
                                    if (binding.layoutOverPressure.root?.visibility != View.VISIBLE) {
                                        binding.layoutOverPressure.root?.visibility = View.VISIBLE
                                    }
                                    binding.layoutOverPressure.tvThisWeek.text =
                                        viewModel.getThisAverageText(it.thisDayMouthAverage?.toFloat() ?: 0F, 4,
                                                    true)
                                    binding.layoutOverPressure.thisWeekProgressBar.setBarBackgroundColor(
                                        ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
                                    binding.layoutOverPressure.thisWeekProgressBar.apply {
                                        segments = arrayListOf(ChartPoint(
                                            it.thisDayMouthAverage?.toFloat() ?: 0F,
                                            ColorHelper.getInstance().getColor(R.color.data_color_ffff9000))
                                                           ) // 当前进度
                                        postInvalidate()
                                    }
                                    binding.layoutOverPressure.tvLastWeek.text =
                                        viewModel.getLastAverageText(it.upDayMouthAverage?.toFloat() ?: 0F, 4, true)
                                    binding.layoutOverPressure.lastWeekProgressBar.setBarBackgroundColor(
                                        ColorHelper.getInstance().getColor(R.color.bgColor_FFFFFF))
                                    binding.layoutOverPressure.lastWeekProgressBar.apply {
                                        segments = arrayListOf(ChartPoint(
                                            it.upDayMouthAverage?.toFloat() ?: 0F,
                                            ColorHelper.getInstance().getColor(R.color.data_color_ffffc478))
                                                           ) // 上一次进度
                                        postInvalidate()
                                    }
                                }
                            }
                        }

                    }
                }
            }
            25 -> {
                // This is the month counterpart of kind 24. It acts only when first is false and
                // second is a list, drives ReportMonthFragment, and passes false as the last
                // argument of the text helpers.
                val resultState = t as Pair<Boolean, List<FamilyTrendListResult>?>
                if (!resultState.first) {
                    if (resultState.second is List<*>) {
                        (resultState.second as List<FamilyTrendListResult>).forEach {
                            when (it.flg) {
                                // Sections 1 to 4 mirror the day branch step by step. Only the
                                // fragment class and the day flag differ, and sections are again
                                // never hidden here.
                                1 -> {
                                    with(target as ReportMonthFragment) {
                                        if (binding.layoutCleanLiness.root?.visibility != View.VISIBLE) {
                                            binding.layoutCleanLiness.root?.visibility = View.VISIBLE
                                        }
                                        binding.layoutCleanLiness.tvThisWeek.text =
                                            viewModel.getThisAverageText(it.thisDayMouthAverage?.toFloat()
                                                                    ?: 0F, 1, false)
                                        binding.layoutCleanLiness.thisWeekProgressBar.setBarBackgroundColor(
                                            ColorHelper.getInstance()
                                                .getColor(R.color.bgColor_FFFFFF))
                                        binding.layoutCleanLiness.thisWeekProgressBar.apply {
                                            segments = arrayListOf(ChartPoint(
                                                it.thisDayMouthAverage?.toFloat() ?: 0F,
                                                ColorHelper.getInstance().getColor(R.color.data_color_ff3f79fe))
                                                               ) // 当前进度
                                            postInvalidate()
                                        }
                                        binding.layoutCleanLiness.tvLastWeek.text =
                                            viewModel.getLastAverageText(it.upDayMouthAverage?.toFloat()
                                                                    ?: 0F, 1, false)
                                        binding.layoutCleanLiness.lastWeekProgressBar.setBarBackgroundColor(
                                            ColorHelper.getInstance()
                                                .getColor(R.color.bgColor_FFFFFF))
                                        binding.layoutCleanLiness.lastWeekProgressBar.apply {
                                            segments = arrayListOf(ChartPoint(
                                                it.upDayMouthAverage?.toFloat() ?: 0F,
                                                ColorHelper.getInstance().getColor(R.color.data_color_ff97b7ff))
                                                               ) // 上一次进度
                                            postInvalidate()
                                        }
                                    }
                                }
                                2 -> {
                                    with(target as ReportMonthFragment) {
                                        if (binding.layoutDuration.root?.visibility != View.VISIBLE) {
                                            binding.layoutDuration.root?.visibility = View.VISIBLE
                                        }
                                        binding.layoutDuration.tvThisWeek.text =
                                            viewModel.getThisAverageText(it.thisDayMouthAverage?.toFloat() ?: 0F, 2,
                                                        false)
                                        binding.layoutDuration.thisWeekProgressBar.setBarBackgroundColor(
                                            ColorHelper.getInstance()
                                                .getColor(R.color.bgColor_FFFFFF))
                                        binding.layoutDuration.tvLastWeek.text = viewModel
                                            .getLastAverageText(it.upDayMouthAverage?.toFloat() ?: 0F, 2, false)
                                        binding.layoutDuration.lastWeekProgressBar.setBarBackgroundColor(
                                            ColorHelper.getInstance()
                                                .getColor(R.color.bgColor_FFFFFF))
                                        binding.layoutDuration.lastWeekProgressBar.apply {
                                            segments = arrayListOf(ChartPoint(
                                                ReportViewModel.calculatePercent(it.upDayMouthAverage?.toFloat()
                                                                    ?: 0F,
                                                            it.thisDayMouthAverage?.toFloat()
                                                                    ?: 0F),
                                                ColorHelper.getInstance().getColor(R.color.data_color_ff89e1e8))
                                                               ) // 上一次进度
                                            postInvalidate()
                                        }
                                        binding.layoutDuration.thisWeekProgressBar.apply {
                                            segments = arrayListOf(ChartPoint(
                                                ReportViewModel.calculatePercent(it.thisDayMouthAverage?.toFloat()
                                                                    ?: 0F,
                                                            it.upDayMouthAverage?.toFloat()
                                                                    ?: 0F),
                                                ColorHelper.getInstance().getColor(R.color.data_color_ff00b7c6))
                                                               )   // 当前进度
                                            postInvalidate()
                                        }
                                    }
                                }
                                3 -> {
                                    with(target as ReportMonthFragment) {
                                        if (binding.layoutOverPulling.root?.visibility != View.VISIBLE) {
                                            binding.layoutOverPulling.root?.visibility = View.VISIBLE
                                        }
                                        binding.layoutOverPulling.tvThisWeek.text =
                                            viewModel.getThisAverageText(it.thisDayMouthAverage?.toFloat() ?: 0F, 3,
                                                        false)
                                        binding.layoutOverPulling.thisWeekProgressBar.setBarBackgroundColor(
                                            ColorHelper.getInstance()
                                                .getColor(R.color.bgColor_FFFFFF))
                                        binding.layoutOverPulling.thisWeekProgressBar.apply {
                                            segments = arrayListOf(ChartPoint(
                                                it.thisDayMouthAverage?.toFloat() ?: 0F,
                                                ColorHelper.getInstance().getColor(R.color.data_color_ffff7a7a))
                                                               ) // 当前进度
                                            postInvalidate()
                                        }
                                        binding.layoutOverPulling.tvLastWeek.text =
                                            viewModel.getLastAverageText(it.upDayMouthAverage?.toFloat() ?: 0F, 3,
                                                        false)
                                        binding.layoutOverPulling.lastWeekProgressBar.setBarBackgroundColor(
                                            ColorHelper.getInstance()
                                                .getColor(R.color.bgColor_FFFFFF))
                                        binding.layoutOverPulling.lastWeekProgressBar.apply {
                                            segments = arrayListOf(ChartPoint(
                                                it.upDayMouthAverage?.toFloat() ?: 0F,
                                                ColorHelper.getInstance().getColor(R.color.data_color_ffffabab))
                                                               ) // 上一次进度
                                            postInvalidate()
                                        }
                                    }
                                }
                                4 -> {
                                    with(target as ReportMonthFragment) {
                                        if (binding.layoutOverPressure.root?.visibility != View.VISIBLE) {
                                            binding.layoutOverPressure.root?.visibility =
                                                View.VISIBLE
                                        }
                                        binding.layoutOverPressure.tvThisWeek.text =
                                            viewModel.getThisAverageText(it.thisDayMouthAverage?.toFloat() ?: 0F, 4,
                                                        false)
                                        binding.layoutOverPressure.thisWeekProgressBar.setBarBackgroundColor(
                                            ColorHelper.getInstance()
                                                .getColor(R.color.bgColor_FFFFFF))
                                        binding.layoutOverPressure.thisWeekProgressBar.apply {
                                            segments = arrayListOf(ChartPoint(
                                                it.thisDayMouthAverage?.toFloat() ?: 0F,
                                                ColorHelper.getInstance().getColor(R.color.data_color_ffff9000))
                                                               ) // 当前进度
                                            postInvalidate()
                                        }
                                        binding.layoutOverPressure.tvLastWeek.text =
                                            viewModel.getLastAverageText(it.upDayMouthAverage?.toFloat() ?: 0F, 4,
                                                        false)
                                        binding.layoutOverPressure.lastWeekProgressBar.setBarBackgroundColor(
                                            ColorHelper.getInstance()
                                                .getColor(R.color.bgColor_FFFFFF))
                                        binding.layoutOverPressure.lastWeekProgressBar.apply {
                                            segments = arrayListOf(ChartPoint(
                                                it.upDayMouthAverage?.toFloat() ?: 0F,
                                                ColorHelper.getInstance().getColor(R.color.data_color_ffffc478))
                                                               ) // 上一次进度
                                            postInvalidate()
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }

            26 -> {
                // The map is passed to the calendar as its scheme dates, and a null map is passed
                // on unchanged.
                val map = t as HashMap<*, *>?
                with(target as DataWashActivity) {
                    binding.calendar.setSchemeDate(map.uncheckedCast())
                }
            }

            27 -> {
                val list = t as List<*>?
                with(target as CalendarWeekFragment) {
                    // weekData is replaced before refreshWeekCells runs, so the cells are drawn
                    // from the new list.
                    this.weekData = list.uncheckedCast()
                    this.refreshWeekCells()
                }

            }
            28 -> {
                val day = t as DayEntity
                with(target as CalendarWeekFragment2) {
                    // All three parts of the selected date are set before renderDays runs.
                    this.selectYear = day.year
                    this.selectMonth = day.month
                    this.selectDay = day.day
                    this.renderDays()
                }
            }
            else -> {
                // Every kind without its own branch lands here and expects a CustomC2ThemeEntity,
                // so a new kind added without a branch fails at this cast.
                val customC2ThemeEntity = t as CustomC2ThemeEntity
                val activity = target as DeviceC2ThemeActivity
                // 在最后一项之前插入新的自定义主题
                val listCustom = activity.binding.listCustom
                // The insert position is one less than the item count, which places the new theme
                // before the last item. For example, 4 items give position 3. When the adapter is
                // not an AdapterBuilder, or it has no items, the position is -1.
                val addPosition = (if (listCustom.adapter is AdapterBuilder) {
                    listCustom.bindingAdapter.itemCount
                } else {
                    0
                }) - 1
                activity.binding.listCustom.addItem(addPosition, customC2ThemeEntity)
            }
        }
    }


}

// LiveData 传来的值类型已擦除，按接收方字段的类型转换
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
