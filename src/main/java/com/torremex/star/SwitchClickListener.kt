/*
 * Handles each click with one of nineteen behaviours chosen by clickType, casting target to the
 * type that behaviour expects. A target of the wrong type throws ClassCastException at click time.
 * The branches cover navigation and screen finishing, brush-head state reads, report paging, a
 * calendar bottom sheet, URL and deep-link routing, dialog dismissal, phone-field handling, text
 * expansion and login cancellation. The listener keeps no state beyond its two constructor values;
 * every branch reads and writes state on target.
 */
package com.torremex.star

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torremex.library.base.utils.CalendarEntity
import com.torremex.library.base.utils.DeepLinkRouter
import com.torremex.library.base.utils.MobileNumberValidator
import com.torremex.library.base.utils.VerticalLayoutFactory
import com.torremex.library.wechat.WeChatUtil
import com.torremex.library.widget.ExpandTextView
import com.torremex.module.nurse.entity.dto.RecommendedProductDTO
import com.torremex.module.web.activity.ViewClickDispatcher
import com.torremex.star.databinding.FragmentReward3Binding
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DataDialogCalendarBinding
import com.norbetro.noopsychebrush.databinding.DataHealthReportActivityBinding
import com.norbetro.noopsychebrush.databinding.LoginAuthPage
import com.norbetro.noopsychebrush.databinding.LoginForgetPage
import com.norbetro.noopsychebrush.databinding.RelevancyAuthCodePage
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadCommandListener
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushAreaViewModel
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance1Activity
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance4Fragment
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisEndFra
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.VoiceWifiActivity
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginForgetFragment
import com.norbetro.noopsychebrush.page.login.fragment.RelevancyPhoneCodeFragment
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity
import com.norbetro.noopsychebrush.page.report.other.DatePickListener
import com.norbetro.noopsychebrush.page.report.other.ReportDayFragment
import app.calendar.CalendarAdapter
import common.AppContext
import dialog.ActivityDialog
import dialog.CloverDialog
import dialog.MedalDialog
import dialog.UpgradeDialog
import login.LoginCallback
import login.LoginManager
import router.RouteNavigator
import router.Router

class SwitchClickListener(val clickType: Int, val target: Any) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            // Replays the Lottie animation only while the fragment's animationDone flag is false;
            // once it is true, clicks do nothing.
            0 -> {
                val fragment = target as RewardFragment3
                if (!fragment.animationDone) {
                    (fragment.binding as FragmentReward3Binding).lottieAnimView.playAnimation()
                }
            }

            1 -> {
                val activity = target as BrushDeadGuidance1Activity
                val viewModel = activity.viewModel as BrushAreaViewModel
                val mac = viewModel.actionModel.boundMac
                // If the bound device is connected, a loading dialog is shown and the running
                // state is read, with the result going to a BrushHeadCommandListener. Otherwise
                // the user is sent to the connect route with the same mac and deviceType.
                if (viewModel.bleManager.isConnected(mac)) {
                    (activity.viewModel as BrushAreaViewModel).showLoadingDialog("")
                    viewModel.bleManager.readRunningState(
                        viewModel.actionModel.boundMac,
                        BrushHeadCommandListener(viewModel, 1)
                    )
                } else {
                    Router.navigate(
                        "/module_ble/Connect",
                        "mac", (activity.viewModel as BrushAreaViewModel).actionModel.boundMac,
                        "deviceType", (activity.viewModel as BrushAreaViewModel).actionModel.deviceType
                    )
                }
            }

            2 -> {
                (target as BrushDeadGuidance4Fragment).requireActivity().finish()
            }

            3 -> {
                (target as NetDiagnosisEndFra).navigateToAddNet()
            }

            // Starts BrushDeadGuidance1Activity on top of VoiceWifiActivity without finishing it.
            4 -> {
                val activity = target as VoiceWifiActivity
                val intent = Intent(activity, BrushDeadGuidance1Activity::class.java)
                activity.startActivity(intent)
            }

            5 -> {
                val activity = target as LoginActivity
                // When checkLoginAllowed refuses, the click is dropped without navigating. A null
                // navController also skips navigateUp.
                if (!activity.checkLoginAllowed()) {
                    return
                }
                activity.navController?.navigateUp()
            }

            // Steps the week pager back one page with smooth scrolling, then reads currentItem
            // again. At page 0 the back arrow is hidden, and the forward arrow is always shown
            // because a later page now exists. For example, moving from page 1 to 0 hides the back
            // arrow.
            6 -> {
                val activity = target as MineReportActivity
                (activity.binding as DataHealthReportActivityBinding).vpWeek.setCurrentItem(
                    (activity.binding as DataHealthReportActivityBinding).vpWeek.currentItem - 1,
                    true
                )
                if ((activity.binding as DataHealthReportActivityBinding).vpWeek.currentItem == 0) {
                    (activity.binding as DataHealthReportActivityBinding).ivGoBack.visibility = View.INVISIBLE
                }
                (activity.binding as DataHealthReportActivityBinding).ivGoForward.visibility = View.VISIBLE
            }

            // Each click builds a new bottom sheet and calendar binding and stores both on the
            // fragment, replacing any earlier ones.
            7 -> {
                val reportDayFragment = target as ReportDayFragment
                val dialogView = View.inflate(reportDayFragment.requireContext(), R.layout.data_dialog_calendar, null)
                reportDayFragment.calendarBinding = DataBindingUtil.bind<DataDialogCalendarBinding>(dialogView)
                reportDayFragment.bottomSheetDialog = BottomSheetDialog(
                    reportDayFragment.requireContext(),
                    com.norbetro.noopsychebrush.R.style.base_BottomDialogStyle
                )
                // The !! holds because the dialog was assigned just above in this branch.
                reportDayFragment.bottomSheetDialog!!.setContentView(dialogView)
                reportDayFragment.bottomSheetDialog!!.setCancelable(true)
                reportDayFragment.bottomSheetDialog!!.setCanceledOnTouchOutside(true)
                reportDayFragment.calendarBinding?.recyclerView?.layoutManager =
                    VerticalLayoutFactory.createVerticalLayoutManager()

                val currentDate = reportDayFragment.selectedDate
                val calendarAdapter: CalendarAdapter = reportDayFragment.helper
                calendarAdapter.selectedDate = currentDate

                // Defaults to the last month when the selected month is not in the list
                val calendarData: List<CalendarEntity> = reportDayFragment.calendarMonths
                // Example: with 12 months and a selected date whose year and month match entry 4,
                // targetPosition becomes 4; with no match it stays 11. An empty list gives -1.
                var targetPosition = calendarData.size - 1
                for (i in calendarData.indices) {
                    if (currentDate.year == calendarData[i].year && currentDate.month == calendarData[i].month) {
                        targetPosition = i
                        break
                    }
                }

                reportDayFragment.calendarBinding?.ivClose?.setOnClickListener(
                    ViewClickDispatcher(reportDayFragment, 7)
                )
                reportDayFragment.calendarBinding?.recyclerView?.requestDisallowInterceptTouchEvent(true)
                calendarAdapter.setOnCalendarClickListener(DatePickListener(reportDayFragment))
                reportDayFragment.calendarBinding?.recyclerView?.adapter = calendarAdapter

                val sourceData = calendarData
                val items = calendarAdapter.items
                // Clearing before addAll replaces the adapter's items with the month list, so
                // reopening the sheet does not add the months a second time.
                items.clear()
                items.addAll(sourceData)
                calendarAdapter.notifyDataSetChanged()

                // If the selected date is today the list scrolls to the last month; otherwise it
                // scrolls to the month matched by the loop above.
                val isSameDay = AppContext.isToday(currentDate.year, currentDate.month, currentDate.day)
                if (isSameDay) {
                    reportDayFragment.calendarBinding?.recyclerView?.scrollToPosition(calendarData.size - 1)
                } else {
                    reportDayFragment.calendarBinding?.recyclerView?.scrollToPosition(targetPosition)
                }

                reportDayFragment.bottomSheetDialog!!.show()
            }

            8 -> {
                val item = target as RecommendedProductDTO
                Router.navigate("/module_web/Web", "title", item.productName, "webUrl", item.url)
            }

            9 -> {
                (target as ActivityDialog).let { dialog ->
                    dialog.popUp.appUrl?.let {
                        val url = it
                        when {
                            url.startsWith("ocleanh5") -> {
                                RouteNavigator.openWebUrlIfPresent(url.replace("ocleanh5", "http"))
                            }

                            url.startsWith("ocleanapplet") -> {
                                WeChatUtil().gotoWeChatLink(dialog.activity, url)
                            }

                            url.startsWith("ocleanapp") -> {
                                DeepLinkRouter.route(url)
                            }

                            url.startsWith("http") -> {
                                RouteNavigator.openWebUrlIfPresent(url)
                            }
                        }
                    }
                    // The dialog is dismissed whether appUrl is null, unmatched or handled.
                    dialog.dismiss()
                }
            }

            10 -> {
                (target as MedalDialog).dismiss()
            }

            11 -> {
                (target as CloverDialog).dismiss()
            }

            // Routes to appurl only when upgradeInfo.isJump is set, and closes the dialog in
            // either case.
            12 -> {
                (target as UpgradeDialog).let { dialog ->
                    if (dialog.upgradeInfo.isJump) {
                        DeepLinkRouter.route(dialog.upgradeInfo.appurl)
                    }
                    dialog.dismiss()
                }
            }

            13 -> {
                val activity = target as ConnectDeviceActivity
                activity.finish()
            }

            14 -> {
                val fragment = target as LoginAuthFragment
                (fragment.binding as LoginAuthPage).etPhoneNum.setText("")
                // phoneValid is cleared before updateNextButton, so the button is refreshed
                // against the now-empty field.
                fragment.phoneValid = false
                fragment.updateNextButton()
            }

            15 -> {
                val fragment = target as LoginForgetFragment
                val phone = (fragment.binding as LoginForgetPage).etPhoneNum.text.toString()
                // The checks run in order. Empty input shows the empty-phone message, and a number
                // that fails MobileNumberValidator shows the format message. Only a number that
                // passes both checks requests a code from the view model.
                if (TextUtils.isEmpty(phone)) {
                    fragment.showMessage(fragment.getString(com.torremex.library.resource.R.string.login_toast_phoneNull))
                } else if (!MobileNumberValidator.isValidMobile(phone)) {
                    fragment.showMessage(fragment.getString(com.torremex.library.resource.R.string.login_toast_phone_num_err))
                } else {
                    fragment.viewModel.sendAuthCode(2, phone, false)
                }
            }

            16 -> {
                ((target as RelevancyPhoneCodeFragment).binding as RelevancyAuthCodePage).etPhoneNum.setText("")
            }

            17 -> {
                val view = target as ExpandTextView
                // Collapsing restores showLines with the down arrow, and expanding lifts the line
                // limit to Integer.MAX_VALUE with the up arrow. setExpand stores the new state so
                // the next click reverses it.
                if (view.expanded) {
                    view.stateView.setImageResource(com.torremex.library.widget.R.drawable.ic_arrow_red_down)
                    view.contentView.maxLines = view.showLines
                    view.setExpand(false)
                } else {
                    view.stateView.setImageResource(com.torremex.library.widget.R.drawable.ic_arrow_red_up)
                    view.contentView.maxLines = Integer.MAX_VALUE
                    view.setExpand(true)
                }
            }

            else -> {
                (target as LoginCallback).onLoginCancelled()
                // Any clickType outside 0 to 17 ends here. target is treated as a LoginCallback
                // and told of the cancel, then the auth page is closed and its listener cleared.
                // With a null authHelper both calls are skipped.
                LoginManager.authHelper?.quitLoginPage()
                LoginManager.authHelper?.setAuthListener(null)
            }
        }
    }
}
