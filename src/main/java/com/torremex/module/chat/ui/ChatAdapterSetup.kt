/*
 * Routes a two-argument callback to one of seventeen branches: opcodes 0 to 15, plus an else
 * branch for every other value. Each branch casts its target and both arguments to fixed types.
 * The adapter branches (1 to 4, 12 to 15 and else) register a lambda per item class in the
 * AdapterBuilder that returns a layout id. They then set onBind to a binder object holding the
 * same builder, a number and the target. The other branches forward a position and button data to
 * a fragment, or a message to a view model as a toast, field value or event. Nothing is kept
 * between calls except the two constructor values.
 */
package com.torremex.module.chat.ui

import androidx.recyclerview.widget.RecyclerView
import ui.binding.AdapterBuilder
import binder.AdapterItemLambda
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import com.torremex.library.entrys.mine.MedalItem
import com.torremex.library.entrys.user.BrushRecordResult
import com.torremex.module.chat.R
import com.torremex.module.chat.entity.ButtonsData
import com.torremex.module.custom.AddCustomStep2Activity
import com.torremex.module.custom.AddCustomStep3Activity
import com.torremex.module.custom.AddCustomStepActivity
import com.torremex.module.mall.page.point.PointViewModel
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoViewModel
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.WifiCheckOtaViewModel
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindViewModel
import com.norbetro.noopsychebrush.page.family.EditRoleViewModel
import com.norbetro.noopsychebrush.page.family.FamilyInviteViewModel
import com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.report.other.ReportDayFragment
import com.norbetro.noopsychebrush.page.theme.DeviceC2ThemeActivity
import com.norbetro.noopsychebrush.page.user.SelectPictureActivity
import java.lang.reflect.Modifier
import app.medal.MedalBinder
import chat.robot.RobotChatAdapter

/**
 * Callback whose opcode fixes both the target's type and the argument types; any mismatch throws
 * ClassCastException. Opcodes 0, 6, 7 and 9 to 11 take an Int and a second value, 5 and 8 a failure
 * and its message, the rest an AdapterBuilder and a RecyclerView.
 */
class ChatAdapterSetup(val opcode: Int, val target: Any?) : (Any?, Any?) -> Unit {

    /**
     * p1 and p2 are untyped so that one class can serve every callback shape. Each branch casts
     * them before using them.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Any opcode outside 0 to 15, negatives included, falls to the else branch. That branch
        // expects an AdapterBuilder, a RecyclerView and a RobotChatAdapter target.
        when (opcode) {
            0 -> {
                // The Int and the ButtonsData are passed unchanged to onButtonClick, in that
                // order.
                val position = p1 as Int
                val data = p2 as ButtonsData
                (target as ChatFrameFragment).onButtonClick(position, data)
            }
            1 -> {
                val adapterBuilder = p1 as AdapterBuilder
                // The RecyclerView is only cast and never used. A wrong second argument still
                // throws ClassCastException before the builder is changed.
                p2 as RecyclerView
                val layoutId = R.layout.chat_report_image_item
                // String is a class, not an interface, so this check is false and the layout goes
                // into itemTypes. Every adapter branch uses this pattern, choosing interfaceTypes
                // only when the item type is declared as an interface.
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapterBuilder.interfaceTypes[String::class] = { layoutId }
                } else {
                    adapterBuilder.itemTypes[String::class] = { layoutId }
                }
                // The target is cast only after the layout is registered. A wrong target therefore
                // throws with the item type already added but onBind not yet replaced.
                adapterBuilder.onBind = RecyclerBindAction(adapterBuilder, 1, target as ReportDetailsActivity)
            }
            2 -> {
                val adapterBuilder2 = p1 as AdapterBuilder
                p2 as RecyclerView
                // Opcodes 2, 3 and 4 all map String items to add_step_duration_item. They differ
                // only in the target activity and in the binder class and number given to onBind.
                val layoutId = com.norbetro.noopsychebrush.R.layout.add_step_duration_item
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapterBuilder2.interfaceTypes[String::class] = { layoutId }
                } else {
                    adapterBuilder2.itemTypes[String::class] = { layoutId }
                }
                adapterBuilder2.onBind = AdapterItemLambda(adapterBuilder2, 1, target as AddCustomStep2Activity)
            }
            3 -> {
                val adapterBuilder3 = p1 as AdapterBuilder
                p2 as RecyclerView
                val layoutId = com.norbetro.noopsychebrush.R.layout.add_step_duration_item
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapterBuilder3.interfaceTypes[String::class] = { layoutId }
                } else {
                    adapterBuilder3.itemTypes[String::class] = { layoutId }
                }
                adapterBuilder3.onBind = RecyclerBindAction(adapterBuilder3, 3, target as AddCustomStep3Activity)
            }
            4 -> {
                val adapterBuilder4 = p1 as AdapterBuilder
                p2 as RecyclerView
                val durationLayoutId = com.norbetro.noopsychebrush.R.layout.add_step_duration_item
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapterBuilder4.interfaceTypes[String::class] = { durationLayoutId }
                } else {
                    adapterBuilder4.itemTypes[String::class] = { durationLayoutId }
                }
                // Grade entities reuse the duration layout, so both row kinds in this list inflate
                // the same view.
                val gradeLayoutId = com.norbetro.noopsychebrush.R.layout.add_step_duration_item
                if (Modifier.isInterface(CustomPlanGradeEntity::class.java.modifiers)) {
                    adapterBuilder4.interfaceTypes[CustomPlanGradeEntity::class] = { gradeLayoutId }
                } else {
                    adapterBuilder4.itemTypes[CustomPlanGradeEntity::class] = { gradeLayoutId }
                }
                adapterBuilder4.onBind = AdapterItemLambda(adapterBuilder4, 2, target as AddCustomStepActivity)
            }
            // The first argument is never cast here, so any value, null included, is accepted
            // there.
            5 -> {
                // The points list request's failure (its Throwable) and message; neither reaches
                // the event posted below.
                p2 as String
                (target as PointViewModel).actionModel
                UserSession.postEvent(null, "point_history")
            }
            6 -> {
                p1 as Int
                // Opcodes 6 to 11 all show the error text as a toast of the target view model and ignore
                // the Int.
                val text = p2 as String
                (target as DeviceInfoViewModel).showToast(text)
            }
            // Unlike opcodes 6 and 8 to 11, this branch shows no toast. It stores the text in
            // firmwareNameField through set.
            7 -> {
                p1 as Int
                val text = p2 as String
                (target as WifiCheckOtaViewModel).firmwareNameField.set(text)
            }
            // As in opcode 5, p1 is not cast, so only the message's type is checked.
            8 -> {
                // The role name request's failure (its Throwable) and message.
                val text = p2 as String
                (target as DeviceBindViewModel).showToast(text)
            }
            9 -> {
                p1 as Int
                val text = p2 as String
                (target as EditRoleViewModel).showToast(text)
            }
            10 -> {
                p1 as Int
                val text = p2 as String
                (target as FamilyInviteViewModel).showToast(text)
            }
            11 -> {
                p1 as Int
                val text = p2 as String
                (target as FamilySpaceViewModel).showToast(text)
            }
            12 -> {
                val adapterBuilder5 = p1 as AdapterBuilder
                p2 as RecyclerView
                // Medal rows use mine_medal_item. MedalBinder takes the target before the number,
                // the reverse of the other binders here.
                val layoutId = com.norbetro.noopsychebrush.R.layout.mine_medal_item
                if (Modifier.isInterface(MedalItem::class.java.modifiers)) {
                    adapterBuilder5.interfaceTypes[MedalItem::class] = { layoutId }
                } else {
                    adapterBuilder5.itemTypes[MedalItem::class] = { layoutId }
                }
                adapterBuilder5.onBind = MedalBinder(adapterBuilder5, target as MineFragment, 3)
            }
            13 -> {
                val adapterBuilder6 = p1 as AdapterBuilder
                p2 as RecyclerView
                // Every BrushRecordResult in this list inflates data_item_brush_data. The fragment
                // target goes to RecyclerBindAction with number 10.
                val layoutId = com.norbetro.noopsychebrush.R.layout.data_item_brush_data
                if (Modifier.isInterface(BrushRecordResult::class.java.modifiers)) {
                    adapterBuilder6.interfaceTypes[BrushRecordResult::class] = { layoutId }
                } else {
                    adapterBuilder6.itemTypes[BrushRecordResult::class] = { layoutId }
                }
                adapterBuilder6.onBind = RecyclerBindAction(adapterBuilder6, 10, target as ReportDayFragment)
            }
            14 -> {
                val adapterBuilder7 = p1 as AdapterBuilder
                p2 as RecyclerView
                // This list mixes two item classes. CustomC2ThemeEntity items use the theme layout
                // and Int items use the add layout, each looked up by the item's class.
                val themeLayoutId = com.norbetro.noopsychebrush.R.layout.device_new_theme_item
                if (Modifier.isInterface(CustomC2ThemeEntity::class.java.modifiers)) {
                    adapterBuilder7.interfaceTypes[CustomC2ThemeEntity::class] = { themeLayoutId }
                } else {
                    adapterBuilder7.itemTypes[CustomC2ThemeEntity::class] = { themeLayoutId }
                }
                val addLayoutId = com.norbetro.noopsychebrush.R.layout.device_new_theme_add_item
                // Int is checked through its boxed class Integer, which is not an interface, so
                // this mapping also lands in itemTypes.
                if (Modifier.isInterface(Int::class.javaObjectType.modifiers)) {
                    adapterBuilder7.interfaceTypes[Int::class] = { addLayoutId }
                } else {
                    adapterBuilder7.itemTypes[Int::class] = { addLayoutId }
                }
                adapterBuilder7.onBind = RecyclerBindAction(adapterBuilder7, 11, target as DeviceC2ThemeActivity)
            }
            15 -> {
                val adapterBuilder8 = p1 as AdapterBuilder
                p2 as RecyclerView
                // Photo entries are String items, each inflating user_profile_photo_item.
                val layoutId = com.norbetro.noopsychebrush.R.layout.user_profile_photo_item
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapterBuilder8.interfaceTypes[String::class] = { layoutId }
                } else {
                    adapterBuilder8.itemTypes[String::class] = { layoutId }
                }
                adapterBuilder8.onBind = AdapterItemLambda(adapterBuilder8, 5, target as SelectPictureActivity)
            }
            else -> {
                // Fallback for every unmatched opcode. It registers String questions with
                // chat_item_robot_gpt_question and binds through the RobotChatAdapter target.
                val adapterBuilder9 = p1 as AdapterBuilder
                p2 as RecyclerView
                val layoutId = R.layout.chat_item_robot_gpt_question
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapterBuilder9.interfaceTypes[String::class] = { layoutId }
                } else {
                    adapterBuilder9.itemTypes[String::class] = { layoutId }
                }
                adapterBuilder9.onBind = RecyclerBindAction(adapterBuilder9, 13, target as RobotChatAdapter)
            }
        }
    }
}
