/*
 * Dispatches callbacks for several screens from one function type. The branch number chosen at
 * construction decides whether the two arguments are an AdapterBuilder and a RecyclerView or an
 * Int and a String. Builder branches register one or two item types, keyed by KType, with a layout
 * in interfaceBinders or classBinders, then set bindAction to a binder built with the owner
 * screen. Message branches update the owner view model through a toast, a flag, an event post or a
 * text field. Any branch other than 0 to 8 ends in the login handler at the bottom, and each path
 * returns Unit.
 */
package com.torremex.module.chat.ui

import androidx.recyclerview.widget.RecyclerView
import ui.binding.AdapterBuilder
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.entrys.diagnosis.DiagnosisDiseaseEntity
import com.torremex.library.entrys.family.FamilyScanInviteResult
import com.torremex.library.resource.R
import com.torremex.module.custom.AddCustomStep2Activity
import com.torremex.module.custom.CustomAdapterBinder
import com.torremex.module.plan.page.add.AddPlanViewModel
import com.torremex.star.RewardFragment2
import com.torremex.star.entity.RewardContentItem
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoViewModel
import com.norbetro.noopsychebrush.page.family.EditRoleActivity
import com.norbetro.noopsychebrush.page.family.FamilySpaceActivity
import com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel
import com.norbetro.noopsychebrush.page.health.DataDetectionReportFragment
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel

import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * The owner must be the type its branch casts to, otherwise ClassCastException is thrown.
 */
class ChatEventLambda(val branch: Int, val owner: Any) : (Any?, Any?) -> Any? {
    override fun invoke(builder: Any?, recycler: Any?): Any? {
        when (this.branch) {
            0 -> {
                val intVal = builder as Int
                val strVal = recycler as String
                // Shows the message, then reposts the current categoryList under
                // all_diagnose_record, the key ResultConsumerLambda also uses after merging a
                // page.
                val model49 = owner as AiReportViewModel
                model49.showToast(strVal)
                // null check on the model
                model49.actionModel.javaClass
                UserSession.postEvent(model49.categoryList, "all_diagnose_record")
                return Unit
            }
            1 -> {
                val builder1 = builder as AdapterBuilder
                val rv1 = recycler as RecyclerView
                val resId2: Int = AddCustomStep2Activity.ZERO_VALUE
                val viewId2 = com.norbetro.noopsychebrush.R.layout.add_step_mode_item
                val clazz9 = String::class.java
                // String is a class, not an interface, so its entry goes into classBinders.
                if (Modifier.isInterface(clazz9.modifiers)) {
                    val factory5 = IntConstantFunction(viewId2, 0)
                    builder1.interfaceBinders[typeOf<String>()] = factory5
                } else {
                    builder1.classBinders[typeOf<String>()] = IntConstantFunction(viewId2, 0)
                }
                // Both String and CustomPlanModeEntity rows get add_step_mode_item.
                val viewId11 = com.norbetro.noopsychebrush.R.layout.add_step_mode_item
                val clazz13 = CustomPlanModeEntity::class.java
                if (Modifier.isInterface(clazz13.modifiers)) {
                    builder1.interfaceBinders[typeOf<CustomPlanModeEntity>()] =
                            IntConstantFunction(viewId11, 0)
                } else {
                    builder1.classBinders[typeOf<CustomPlanModeEntity>()] =
                            IntConstantFunction(viewId11, 0)
                }
                // These are the same two registrations as branch 3 of AdapterSetupLambda, but with
                // RecyclerBindAction branch 2 and an AddCustomStep2Activity owner.
                builder1.bindAction = RecyclerBindAction(builder1, 2, this.owner as AddCustomStep2Activity)
                return Unit
            }
            2 -> {
                val intVal = builder as Int
                val strVal = recycler as String
                val model2 = this.owner as AddPlanViewModel
                // fetched is set whatever message arrived. The toast shows a fixed string
                // resource, not strVal.
                model2.fetched = true
                model2.showToast(model2.getString(R.string.plan_step_data_no_has))
                return Unit
            }
            3 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                // One layout provider goes into whichever map applies.
                val adapterItemBinder0 = IntConstantFunction(com.torremex.star.R.layout.item_type_detail, 0)
                val clazz = RewardContentItem::class.java
                if (Modifier.isInterface(clazz.modifiers)) {
                    builder.interfaceBinders[typeOf<RewardContentItem>()] = adapterItemBinder0
                } else {
                    builder.classBinders[typeOf<RewardContentItem>()] = adapterItemBinder0
                }
                builder.bindAction = AdapterBindLambda(builder, owner as RewardFragment2, 3)
                return Unit
            }
            4 -> {
                val intVal = builder as Int
                val strVal = recycler as String
                val model13 = owner as DeviceInfoViewModel
                // Sets wifiText to the not-set string resource whatever message arrives.
                model13.wifiText.set(model13.getStringById(R.string.device_info_text_wifi_un_set))
                return Unit
            }
            5 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val resId: Int = EditRoleActivity.DEFAULT_TAG_INDEX
                val viewId = com.norbetro.noopsychebrush.R.layout.mine_edit_unbound_role_item
                val clazz = BindLabelEntity::class.java
                // BindLabelEntity goes into interfaceBinders only if it is declared as an
                // interface.
                if (Modifier.isInterface(clazz.modifiers)) {
                    val factory = IntConstantFunction(viewId, 0)
                    builder.interfaceBinders[typeOf<BindLabelEntity>()] = factory
                } else {
                    builder.classBinders[typeOf<BindLabelEntity>()] = IntConstantFunction(viewId, 0)
                }
                // The owner must be an EditRoleActivity, passed with branch number 6.
                builder.bindAction = AdapterBindLambda(builder, this.owner as EditRoleActivity, 6)
                return Unit
            }
            6 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val resId: Int = FamilySpaceActivity.defaultFlag
                val viewId = com.norbetro.noopsychebrush.R.layout.mine_family_invite_item
                val clazz = FamilyScanInviteResult::class.java
                if (Modifier.isInterface(clazz.modifiers)) {
                    val provider = IntConstantFunction(viewId, 0)
                    builder.interfaceBinders[typeOf<FamilyScanInviteResult>()] = provider
                } else {
                    builder.classBinders[typeOf<FamilyScanInviteResult>()] = IntConstantFunction(viewId, 0)
                }
                // The owner must be a FamilySpaceActivity, passed to RecyclerBindAction with
                // branch number 8.
                builder.bindAction = RecyclerBindAction(builder, 8, this.owner as FamilySpaceActivity)
                return Unit
            }
            7 -> {
                val intVal = builder as Int
                // Toasts the String argument on a FamilySpaceViewModel owner.
                val strVal = recycler as String
                (this.owner as FamilySpaceViewModel).showToast(strVal)
                return Unit
            }
            8 -> {
                val builder = builder as AdapterBuilder
                val rv = recycler as RecyclerView
                val viewId = com.norbetro.noopsychebrush.R.layout.layout_detection_report_item
                val clazz = DiagnosisDiseaseEntity::class.java
                if (Modifier.isInterface(clazz.modifiers)) {
                    val adapterItemBinder0 = IntConstantFunction(viewId, 0)
                    builder.interfaceBinders[typeOf<DiagnosisDiseaseEntity>()] = adapterItemBinder0
                } else {
                    val factory0 = IntConstantFunction(viewId, 0)
                    builder.classBinders[typeOf<DiagnosisDiseaseEntity>()] = factory0
                }
                // The owner must be a DataDetectionReportFragment, passed to CustomAdapterBinder
                // with branch number 4.
                builder.bindAction = CustomAdapterBinder(builder, 4, this.owner as DataDetectionReportFragment)
                return Unit
            }
        }
        // Reached for any branch not listed above, for example 9, and expects an Int and a String.
        val intVal = builder as Int
        val strVal = recycler as String
        val model6 = owner as LoginViewModel
        model6.showToast(strVal)
        // The loading dialog on the same LoginViewModel is dismissed after the toast.
        model6.dismissLoadingDialog()
        return Unit
    }
}
