/*
 * Builds callbacks for several screens from one function type, and the branch number given at
 * construction picks the behavior. Branches that get an AdapterBuilder and a RecyclerView register
 * an IntConstantFunction around a layout id for an item type. It goes into interfaceBinders or
 * classBinders, depending on whether that type is a Java interface. They then set bindAction to a
 * binder built from the builder and the owner. Branches that get an Int and a String forward to
 * the owner view model. Any branch number outside 0 to 10 falls through to the Wi-Fi list setup at
 * the end, and each path returns Unit.
 */
package com.torremex.module.chat.ui

import androidx.recyclerview.widget.RecyclerView
import binder.AdapterItemLambda
import ui.binding.AdapterBuilder
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.medal.MedalClassResult
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.entrys.family.RompFamilyData
import com.torremex.module.chat.R
import com.torremex.module.chat.entity.DiagnoseEntity
import com.torremex.module.custom.AddCustomStep2Activity
import com.torremex.module.custom.AddCustomStepActivity
import com.torremex.module.custom.CustomAdapterBinder
import com.torremex.module.custom.IntConstantMapperB
import com.torremex.module.mall.page.MallModel
import com.torremex.module.mall.page.MallViewModel
import com.torremex.star.RewardMedalFragment
import com.norbetro.noopsychebrush.page.device.dialog.ChooseWifiDialog
import com.norbetro.noopsychebrush.page.family.EditRoleActivity
import com.norbetro.noopsychebrush.page.family.EditRoleViewModel
import com.norbetro.noopsychebrush.page.family.FamilyInviteViewModel
import com.norbetro.noopsychebrush.page.family.FamilySpaceActivity
import com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel
import ui.dialog.BindingDialog
import app.medal.MedalBinder

import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Each branch casts owner to one fixed screen or view model type, so a branch paired with an owner
 * of another type fails with ClassCastException at that cast.
 */
class AdapterSetupLambda(val branch: Int, val owner: Any) : (Any?, Any?) -> Any? {
    /**
     * Neither argument has a fixed type, so the caller must pass the pair each branch expects:
     * either an AdapterBuilder and a RecyclerView, or an Int and a String.
     */
    override fun invoke(builder: Any?, recycler: Any?): Any? {
        when (this.branch) {
            0 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val resId: Int = AiReportActivity.DEFAULT_PAGE_INDEX
                val viewId = R.layout.chat_report_item
                val clazz = DiagnoseEntity::class.java
                // The interface bit of the Java class picks the map, so DiagnoseEntity lands in
                // interfaceBinders only if it is declared as an interface.
                if (Modifier.isInterface(clazz.modifiers)) {
                    builder.interfaceBinders[typeOf<DiagnoseEntity>()] = IntConstantFunction(viewId, 0)
                } else {
                    // The KType key means a later registration of the same type on the same
                    // builder replaces this entry.
                    builder.classBinders[typeOf<DiagnoseEntity>()] = IntConstantFunction(viewId, 0)
                }
                // bindAction is a single slot, so invoking a builder branch twice on one builder
                // keeps only the last binder.
                builder.bindAction = MedalBinder(builder, this.owner as AiReportActivity, 1)
                return Unit
            }
            1 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val layoutResId = R.layout.chat_item_robot_question
                val clazz = String::class.java
                // String is a final class, not an interface, so its entry goes into classBinders.
                if (Modifier.isInterface(clazz.modifiers)) {
                    builder.interfaceBinders[typeOf<String>()] = IntConstantFunction(layoutResId, 0)
                } else {
                    builder.classBinders[typeOf<String>()] = IntConstantFunction2(layoutResId, 0)
                }
                // The owner must be a ChatK3Fragment in this branch.
                builder.bindAction = AdapterBindLambda(builder, this.owner as ChatK3Fragment, 0)
                return Unit
            }
            2 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val resId: Int = AddCustomStep2Activity.ZERO_VALUE
                val viewId = com.norbetro.noopsychebrush.R.layout.add_step_duration_item
                val clazz = String::class.java
                if (Modifier.isInterface(clazz.modifiers)) {
                    val factory5 = IntConstantFunction(viewId, 0)
                    builder.interfaceBinders[typeOf<String>()] = factory5
                } else {
                    builder.classBinders[typeOf<String>()] = IntConstantFunction(viewId, 0)
                }
                builder.bindAction = AdapterItemLambda(builder, 1, this.owner as AddCustomStep2Activity)
                return Unit
            }
            3 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val resId: Int = AddCustomStepActivity.UNSET
                val viewId = com.norbetro.noopsychebrush.R.layout.add_step_mode_item
                val clazz = String::class.java
                if (Modifier.isInterface(clazz.modifiers)) {
                    builder.interfaceBinders[typeOf<String>()] =
                            IntConstantFunction(viewId, 0)
                } else {
                    builder.classBinders[typeOf<String>()] =
                            IntConstantFunction(viewId, 0)
                }
                // The same layout is registered a second time for CustomPlanModeEntity, so rows
                // holding either a String or a CustomPlanModeEntity use add_step_mode_item.
                val viewId11 = com.norbetro.noopsychebrush.R.layout.add_step_mode_item
                val clazz13 = CustomPlanModeEntity::class.java
                if (Modifier.isInterface(clazz13.modifiers)) {
                    builder.interfaceBinders[typeOf<CustomPlanModeEntity>()] =
                            IntConstantFunction(viewId11, 0)
                } else {
                    builder.classBinders[typeOf<CustomPlanModeEntity>()] =
                            IntConstantFunction(viewId11, 0)
                }
                builder.bindAction = CustomAdapterBinder(builder, 1, this.owner as AddCustomStepActivity)
                return Unit
            }
            4 -> {
                // The casts reject any arguments that are not an Int and a String with
                // ClassCastException before the event is posted.
                val intVal = builder as Int
                val strVal = recycler as String
                val model18: MallModel = (this.owner as MallViewModel).actionModel
                // null check on the model
                model18.javaClass
                // Posts true under the load_layout_state key, and is reached only after the
                // actionModel read above returns.
                UserSession.postEvent(true, "load_layout_state")
                return Unit
            }
            5 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val layoutResId = com.torremex.star.R.layout.star_medal_type_item
                val clazz = MedalClassResult::class.java
                if (Modifier.isInterface(clazz.modifiers)) {
                    builder.interfaceBinders[typeOf<MedalClassResult>()] = IntConstantFunction(layoutResId, 0)
                } else {
                    builder.classBinders[typeOf<MedalClassResult>()] = IntConstantFunction(layoutResId, 0)
                }
                // The owner must be a RewardMedalFragment, and it is handed to RecyclerBindAction
                // with branch number 6.
                builder.bindAction = RecyclerBindAction(builder, 6, this.owner as RewardMedalFragment)
                return Unit
            }
            6 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val resId: Int = EditRoleActivity.DEFAULT_TAG_INDEX
                val viewId = com.norbetro.noopsychebrush.R.layout.mine_history_role_item
                val clazz = String::class.java
                if (Modifier.isInterface(clazz.modifiers)) {
                    val factory = IntConstantFunction(viewId, 0)
                    builder.interfaceBinders[typeOf<String>()] = factory
                } else {
                    builder.classBinders[typeOf<String>()] = IntConstantFunction(viewId, 0)
                }
                // The cast to BindingDialog uses a star projection, so a dialog with any type
                // argument is accepted.
                builder.bindAction = AdapterBindLambda(builder, this.owner as BindingDialog<*>, 7)
                return Unit
            }
            7 -> {
                val intVal = builder as Int
                // Shows the String argument as a toast on the EditRoleViewModel owner.
                val strVal = recycler as String
                (this.owner as EditRoleViewModel).showToast(strVal)
                return Unit
            }
            8 -> {
                val intVal = builder as Int
                // Same as the case above, but the owner must be a FamilyInviteViewModel.
                val strVal = recycler as String
                (this.owner as FamilyInviteViewModel).showToast(strVal)
                return Unit
            }
            9 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val resId: Int = FamilySpaceActivity.defaultFlag
                val viewId = com.norbetro.noopsychebrush.R.layout.mine_family_space_list
                val clazz = RompFamilyData::class.java
                if (Modifier.isInterface(clazz.modifiers)) {
                    val provider = IntConstantFunction(viewId, 0)
                    builder.interfaceBinders[typeOf<RompFamilyData>()] = provider
                } else {
                    builder.classBinders[typeOf<RompFamilyData>()] = IntConstantFunction(viewId, 0)
                }
                // The owner must be a FamilySpaceActivity, passed with branch number 4.
                builder.bindAction = AdapterItemLambda(builder, 4, this.owner as FamilySpaceActivity)
                return Unit
            }
            10 -> {
                val intVal = builder as Int
                // Toasts the message on a FamilySpaceViewModel owner.
                val strVal = recycler as String
                (this.owner as FamilySpaceViewModel).showToast(strVal)
                return Unit
            }
        }
        // Reached for every branch number not matched above, for example 11 or -1, and expects the
        // builder argument pair.
        val builder = builder as AdapterBuilder
        val rv = recycler as RecyclerView
        val resId: Int = ChooseWifiDialog.DEFAULT_STATE
        val viewId = com.norbetro.noopsychebrush.R.layout.device_wifi_item
        // Pair::class.java is the erased Kotlin Pair class, which is not an interface. The KType
        // key still carries String and Boolean, so it differs from other Pair keys.
        val clazz = Pair::class.java
        if (Modifier.isInterface(clazz.modifiers)) {
            // Both providers on this path get 1 as their second argument, where the branches above
            // pass 0.
            val adapterItemBinder0 = IntConstantMapperB(viewId, 1)
            val typeHolder1 = typeOf<Pair<String, Boolean>>()
            builder.interfaceBinders[typeHolder1] = adapterItemBinder0
        } else {
            val factory0 = IntConstantFunction(viewId, 1)
            val typeHolder0 = typeOf<Pair<String, Boolean>>()
            builder.classBinders[typeHolder0] = factory0
        }
        // The owner must be a ChooseWifiDialog, passed with branch number 9.
        builder.bindAction = AdapterBindLambda(builder, this.owner as ChooseWifiDialog, 9)
        return Unit
    }
}
