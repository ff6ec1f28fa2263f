/*
 * Routes a two-argument callback to one of sixteen behaviours picked by the integer kind, casting
 * the owner and both arguments to the types that branch expects. Most branches configure an
 * AdapterBuilder passed as p1: they map item classes to row layouts and install a fallback built
 * from the same builder and the owner. The other branches react to results by showing p2 as a
 * toast, updating view-model fields or posting session events. A wrong cast for the chosen kind
 * throws ClassCastException.
 */
package app.medal

import exception.ServiceException
import chat.robot.ChatRobotAdapter
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.module.chat.ui.AiReportViewModel
import com.torremex.module.chat.ui.ChatFrameViewModel
import com.torremex.module.chat.ui.AdapterBindLambda
import com.torremex.module.chat.ui.ChatViewModel
import com.torremex.module.chat.ui.RecyclerBindAction
import com.torremex.module.custom.AddCustomStep2Activity
import com.torremex.module.custom.AddCustomStepActivity
import com.torremex.module.custom.CustomAdapterBinder
import com.torremex.module.mall.page.point.PointViewModel
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DiagnosisHabitItemBinding
import com.norbetro.noopsychebrush.page.device.adapter.K3MedalsAdapter
import com.norbetro.noopsychebrush.page.device.ui.ota.check.OtaCheckViewModel
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindFinishFragment
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.norbetro.noopsychebrush.page.mine.MineFragment
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity
import com.norbetro.noopsychebrush.page.theme.DeviceThemeActivity
import com.norbetro.noopsychebrush.page.theme.ThemeItemBinder
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder
import java.lang.reflect.Modifier

/**
 * The kind fixes the expected owner type and the meaning of p1 and p2 for the life of the
 * instance.
 */
internal class AdapterBinder(
    private val kind: Int,
    private val owner: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as AdapterBuilder
            val layout = R.layout.mine_medal_image_item
            // A layout goes into interfaceLayouts only when the item class is a Java interface,
            // and into typeLayouts otherwise. The same check repeats in every builder branch.
            if (Modifier.isInterface(BrushMedalEntity::class.java.modifiers)) {
                builder.interfaceLayouts[BrushMedalEntity::class] = { layout }
            } else {
                builder.typeLayouts[BrushMedalEntity::class] = { layout }
            }
            // The fallback is built from this same builder and the fragment, with selector 0.
            builder.fallback = MedalBinder(builder, owner as SystemMedalFragment, 0)
        }
        1 -> {
            // Kinds 1 to 3 ignore p1 and show p2 as a toast on the owning chat view model.
            val _p2 = p2 as String
            (owner as AiReportViewModel).showToast(_p2)
        }
        2 -> {
            val _p2 = p2 as String
            (owner as ChatFrameViewModel).showToast(_p2)
        }
        3 -> {
            val _p2 = p2 as String
            (owner as ChatViewModel).showToast(_p2)
        }
        4 -> {
            val builder = p1 as AdapterBuilder
            val layout = com.norbetro.noopsychebrush.R.layout.add_step_duration_item
            // String is a final class, not an interface, so this branch and every other String
            // branch fill typeLayouts.
            if (Modifier.isInterface(String::class.java.modifiers)) {
                builder.interfaceLayouts[String::class] = { layout }
            } else {
                builder.typeLayouts[String::class] = { layout }
            }
            // Plan grade entities share the duration row layout with strings, so both item types
            // render with add_step_duration_item.
            val gradeLayout = com.norbetro.noopsychebrush.R.layout.add_step_duration_item
            if (Modifier.isInterface(CustomPlanGradeEntity::class.java.modifiers)) {
                builder.interfaceLayouts[CustomPlanGradeEntity::class] = { gradeLayout }
            } else {
                builder.typeLayouts[CustomPlanGradeEntity::class] = { gradeLayout }
            }
            builder.fallback = CustomAdapterBinder(builder, 0, owner as AddCustomStep2Activity)
        }
        5 -> {
            val builder = p1 as AdapterBuilder
            val layout = com.norbetro.noopsychebrush.R.layout.add_step_duration_item
            if (Modifier.isInterface(String::class.java.modifiers)) {
                builder.interfaceLayouts[String::class] = { layout }
            } else {
                builder.typeLayouts[String::class] = { layout }
            }
            builder.fallback = RecyclerBindAction(builder, 4, owner as AddCustomStepActivity)
        }
        6 -> {
            // p1 must be a ServiceException, and p2 is the text shown on the ordinary path.
            val _p1 = (p1 as ServiceException).code
            val _p2 = p2 as String
            val pointViewModel = owner as PointViewModel
            // Only code 40075 replaces the toast with a session event carrying the localized
            // shop_mall_fill_check_err string under the key resigning_failure. Any other code
            // shows p2 directly.
            if (_p1 == 40075) {
                UserSession.postEvent(
                    pointViewModel.getStringById(com.torremex.library.resource.R.string.shop_mall_fill_check_err),
                    "resigning_failure"
                )
            } else {
                pointViewModel.showToast(_p2)
            }
        }
        7 -> {
            val _p2 = p2 as String
            val otaCheckViewModel = owner as OtaCheckViewModel
            // Ends the progress display, then shows p2 as the check state text.
            otaCheckViewModel.progressBarVisible.set(false)
            otaCheckViewModel.tvCheckState.set(_p2)
        }
        8 -> {
            val builder = p1 as AdapterBuilder
            val roleLayout = R.layout.device_role_item
            if (Modifier.isInterface(String::class.java.modifiers)) {
                builder.interfaceLayouts[String::class] = { roleLayout }
            } else {
                builder.typeLayouts[String::class] = { roleLayout }
            }
            val addRoleLayout = R.layout.device_add_role_item
            // Int::class.javaObjectType is java.lang.Integer, a class, so Int items land in
            // typeLayouts. An Int item gets the add-role row, while String items get the role row.
            if (Modifier.isInterface(Int::class.javaObjectType.modifiers)) {
                builder.interfaceLayouts[Int::class] = { addRoleLayout }
            } else {
                builder.typeLayouts[Int::class] = { addRoleLayout }
            }
            builder.fallback = RecyclerBindAction(builder, 7, owner as DeviceBindFinishFragment)
        }
        9 -> {
            val holder = p1 as MutableBindingHolder
            // Here p1 is a view holder and p2 a position. The owner is the AdapterBuilder itself,
            // and its item at that position must be a String or the cast throws.
            val position = p2 as Int
            val item = (owner as AdapterBuilder).getItem(position) as String
            (holder.binding as DiagnosisHabitItemBinding).tvHabitName.text = item
        }
        10 -> {
            val _p2 = p2 as String
            val loginViewModel = owner as LoginViewModel
            // The event is posted before the dialog is dismissed and the toast shown; p1 is
            // unused.
            UserSession.postEvent(1, "public_data_result")
            loginViewModel.dismissLoadingDialog()
            loginViewModel.showToast(_p2)
        }
        11 -> {
            val builder = p1 as AdapterBuilder
            val layout = R.layout.mine_tab_item
            if (Modifier.isInterface(String::class.java.modifiers)) {
                builder.interfaceLayouts[String::class] = { layout }
            } else {
                builder.typeLayouts[String::class] = { layout }
            }
            // Tabs are plain strings bound by AdapterBindLambda with selector 8 and the fragment as
            // owner.
            builder.fallback = AdapterBindLambda(builder, owner as MineFragment, 8)
        }
        12 -> {
            val builder = p1 as AdapterBuilder
            val layout = R.layout.data_item_brush_data
            if (Modifier.isInterface(BrushRecordEntity::class.java.modifiers)) {
                builder.interfaceLayouts[BrushRecordEntity::class] = { layout }
            } else {
                builder.typeLayouts[BrushRecordEntity::class] = { layout }
            }
            builder.fallback = RecyclerBindAction(builder, 9, owner as MineReportActivity)
        }
        13 -> {
            val builder = p1 as AdapterBuilder
            val layout = R.layout.device_new_theme_item
            if (Modifier.isInterface(String::class.java.modifiers)) {
                builder.interfaceLayouts[String::class] = { layout }
            } else {
                builder.typeLayouts[String::class] = { layout }
            }
            // ThemeItemBinder takes its selector first and the builder last, unlike the other
            // fallbacks.
            builder.fallback = ThemeItemBinder(1, owner as DeviceThemeActivity, builder)
        }
        14 -> {
            val builder = p1 as AdapterBuilder
            // This layout comes from the chat module's resources, not the app R used by the other
            // branches.
            val layout = com.torremex.module.chat.R.layout.chat_item_robot_gpt_question
            if (Modifier.isInterface(String::class.java.modifiers)) {
                builder.interfaceLayouts[String::class] = { layout }
            } else {
                builder.typeLayouts[String::class] = { layout }
            }
            builder.fallback = MedalBinder(builder, owner as ChatRobotAdapter, 4)
        }
        else -> {
            // Every kind outside 0 to 14 falls here and expects p1 to be an AdapterBuilder and the
            // owner a K3MedalsAdapter, with MedalBinder selector 5.
            val builder = p1 as AdapterBuilder
            val layout = R.layout.device_k3_medal_item
            if (Modifier.isInterface(K3MedalEntity::class.java.modifiers)) {
                builder.interfaceLayouts[K3MedalEntity::class] = { layout }
            } else {
                builder.typeLayouts[K3MedalEntity::class] = { layout }
            }
            builder.fallback = MedalBinder(builder, owner as K3MedalsAdapter, 5)
        }
    }
}
