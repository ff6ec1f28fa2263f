/*
 * Provides one two-argument callback whose caseId, fixed at construction, chooses among several
 * adapter and request jobs. The row cases read the model at the given position from the
 * AdapterBuilder held in owner and fill the holder's binding; cases 0 and 1 also style the row
 * their activity has selected. The setup cases first register a layout for each model class in
 * typePool or interfacePool, then install onBind, and the default case finally hands over the
 * model list. Case 2 disconnects the device of a failed bind, stores the message on the view model
 * and posts an event.
 */
package com.torremex.module.custom

import android.graphics.Typeface
import android.view.View
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.loadImage
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.entrys.diagnosis.DiagnosisDiseaseEntity
import com.torremex.library.entrys.family.FamilyData
import com.torremex.library.entrys.family.RompFamilyData
import com.norbetro.noopsychebrush.R
import com.torremex.module.chat.ui.AdapterBindLambda
import com.torremex.module.chat.ui.IntConstantFunction
import com.torremex.module.chat.ui.IntConstantFunction2
import com.torremex.module.custom.databinding.AddStepDurationItemBinding
import com.torremex.module.custom.databinding.AddStepModeItemBinding
import com.norbetro.noopsychebrush.databinding.LayoutDetectionReportItemBinding
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceBindViewModel
import com.norbetro.noopsychebrush.page.family.FamilySpaceActivity
import com.norbetro.noopsychebrush.page.family.FamilySpaceItemBinder
import com.norbetro.noopsychebrush.page.health.DataDetectionReportFragment
import com.norbetro.noopsychebrush.page.home.GroupSelectCallback
import exception.ServiceException
import java.lang.reflect.Modifier
import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder
import theme.ColorHelper

/**
 * caseId decides what p1 and p2 mean. Cases 0, 1 and 4 bind a row as (holder, position). Case 2
 * takes (failure, errorInfo). Case 3 and the default configure the adapter passed as p1.
 */
class CustomAdapterBinder(val owner: Any?, val caseId: Int, val context: Any?) :
    (Any?, Any?) -> Any? {
    /**
     * owner and context are cast to a different type in each branch, so a binder must be built
     * with the pair its caseId expects, or the first cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseId) {
            1 -> bindModeItem(p1, p2)
            0 -> {
                val adapter = owner as AdapterBuilder
                val activity = context as AddCustomStep2Activity
                val holder = p1 as MutableBindingHolder
                val position = p2 as Int
                val grade = adapter.getModel(position)
                val binding = holder.binding as AddStepDurationItemBinding
                val tvDuration = binding.tvDuration
                // A String model is a placeholder row: its text is still set, but the root is made
                // INVISIBLE so it keeps its space without showing, and visibility is only written
                // when it differs.
                if (grade is String) {
                    val root: View? = binding.root
                    if (root != null && root.visibility != View.INVISIBLE) {
                        root.visibility = View.INVISIBLE
                    }
                    binding.tvDuration.text = grade as String
                }
                // Entity rows make the root visible again, which matters when a holder last used
                // for a placeholder is rebound here.
                if (grade is CustomPlanGradeEntity) {
                    val root: View? = binding.root
                    if (root != null && root.visibility != View.VISIBLE) {
                        root.visibility = View.VISIBLE
                    }
                    tvDuration.text = "${(grade as CustomPlanGradeEntity).text}"
                }
                // The row whose position equals the activity's levelIndex is the selected one and
                // gets bold textColor_333333, while every other row gets normal textColor_999999;
                // for example, levelIndex 2 makes only position 2 bold.
                tvDuration.setTypeface(null, if (activity.levelIndex == position) Typeface.BOLD else Typeface.NORMAL)
                val textColor: Int
                if (activity.levelIndex == position) {
                    // Creates the shared ColorHelper on first use, checking again inside the lock
                    // so that two threads cannot both create one.
                    if (ColorHelper.instance == null) {
                        synchronized(ColorHelper::class.java) {
                            if (ColorHelper.instance == null) {
                                ColorHelper.instance = ColorHelper()
                            }
                        }
                    }
                    textColor = ColorHelper.instance!!.getColor(R.color.textColor_333333)
                } else {
                    textColor = ColorHelper.getInstance().getColor(R.color.textColor_999999)
                }
                tvDuration.setTextColor(textColor)
                Unit
            }
            4 -> {
                val holder = p1 as MutableBindingHolder
                val diagnosisDisease = (owner as AdapterBuilder).getModel(p2 as Int) as DiagnosisDiseaseEntity
                val binding = holder.binding as LayoutDetectionReportItemBinding
                binding.tvDetectionTitle.text = diagnosisDisease.name
                // A type of 0 loads grayUrl, and any other type loads url.
                binding.ivDetection.loadImage(
                    if (diagnosisDisease.type == 0) diagnosisDisease.grayUrl
                    else diagnosisDisease.url
                )
                // Each bind sets a fresh click listener that carries this row's root and the
                // fragment held in context.
                binding.root
                    .setOnClickListener(
                        DataDetectionReportFragment.ReportDetailClickListener(
                            binding.root,
                            context as DataDetectionReportFragment
                        )
                    )
                Unit
            }
            2 -> {
                // The bind request's failure: context carries the device MAC, owner is the bind
                // view model, and the state is the failure's code (-1: no answer).
                val state = (p1 as ServiceException).code
                val errorInfo = p2 as String
                val bindViewModel = owner as DeviceBindViewModel
                val deviceMac = context as String
                val mBleManager = bindViewModel.getBleManager()
                // The MAC in context names the connection to drop before errorInfo is stored for
                // the view model.
                mBleManager.disConnectDevice(deviceMac)
                bindViewModel.errorMessage = errorInfo
                // Only code -1 posts 31, and every other failure code posts 3.
                UserSession.postEvent(if (state == -1) 31 else 3, "connect_bind_state")
                Unit
            }
            3 -> {
                val adapter = p1 as AdapterBuilder
                val layoutId = com.norbetro.noopsychebrush.R.layout.mine_family_space_item
                // FamilyData goes into interfacePool when it is an interface and into typePool
                // otherwise; the registered function ignores the position and always returns
                // mine_family_space_item.
                if (Modifier.isInterface(FamilyData::class.java.modifiers)) {
                    adapter.interfacePool.put(FamilyData::class, fun Any.(position: Int): Int = layoutId)
                } else {
                    adapter.typePool.put(FamilyData::class, fun Any.(position: Int): Int = layoutId)
                }
                // Rows are then bound by FamilySpaceItemBinder, using the activity from owner and
                // the RompFamilyData from context.
                adapter.onBind = FamilySpaceItemBinder(
                    adapter,
                    owner as FamilySpaceActivity,
                    context as RompFamilyData
                )
                Unit
            }
            else -> {
                val adapter = p1 as AdapterBuilder
                val healthDeviceItem = com.norbetro.noopsychebrush.R.layout.health_device_item
                // BindLabelEntity and String both map to health_device_item; the second number
                // passed to each mapper object is only its kind.
                val isInterface = Modifier.isInterface(BindLabelEntity::class.java.modifiers)
                val typePool = adapter.typePool
                val interfacePool = adapter.interfacePool
                if (isInterface) {
                    interfacePool.put(BindLabelEntity::class, IntConstantMapperB(healthDeviceItem, 2))
                } else {
                    typePool.put(BindLabelEntity::class, IntConstantFunction(healthDeviceItem, 2))
                }
                val healthDeviceItem1 = com.norbetro.noopsychebrush.R.layout.health_device_item
                // String is a final class and never an interface, so this check always takes the
                // typePool branch.
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    interfacePool.put(String::class, IntConstantFunction2(healthDeviceItem1, 4))
                } else {
                    typePool.put(String::class, IntConstantFunction2(healthDeviceItem1, 4))
                }
                // Here owner is the model list itself rather than the adapter, and it is passed in
                // only after the layouts and onBind are in place.
                adapter.onBind = AdapterBindLambda(adapter, context as GroupSelectCallback, 10)
                adapter.setModels(owner as ArrayList<*>)
                Unit
            }
        }

    // binds one mode row of AddCustomStepActivity's list
    private fun bindModeItem(p1: Any?, p2: Any?): Any? {
        val adapter = owner as AdapterBuilder
        val activity = context as AddCustomStepActivity
        val holder = p1 as MutableBindingHolder
        val position = p2 as Int
        val mode = adapter.getModel(position)
        val binding = holder.binding as AddStepModeItemBinding
        val tvModeName = binding.tvModeName
        // Applies the same placeholder rule as case 0: a String mode hides the row but keeps its
        // slot.
        if (mode is String) {
            val root: View? = binding.root
            if (root != null && root.visibility != View.INVISIBLE) {
                root.visibility = View.INVISIBLE
            }
            binding.tvModeName.text = mode as String
        }
        if (mode is CustomPlanModeEntity) {
            val root: View? = binding.root
            if (root != null && root.visibility != View.VISIBLE) {
                root.visibility = View.VISIBLE
            }
            tvModeName.text = (mode as CustomPlanModeEntity).title
            binding.ivMode.loadImage((mode as CustomPlanModeEntity).modelUrl)
        }
        // Selection follows the activity's modeIndex instead of levelIndex, with the same bold
        // 333333 versus normal 999999 styling.
        tvModeName.setTypeface(null, if (activity.modeIndex == position) Typeface.BOLD else Typeface.NORMAL)
        val textColor = if (activity.modeIndex == position) {
            if (ColorHelper.instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (ColorHelper.instance == null) {
                        ColorHelper.instance = ColorHelper()
                    }
                }
            }
            ColorHelper.instance!!.getColor(R.color.textColor_333333)
        } else {
            ColorHelper.getInstance().getColor(R.color.textColor_999999)
        }
        tvModeName.setTextColor(textColor)
        return Unit
    }
}
