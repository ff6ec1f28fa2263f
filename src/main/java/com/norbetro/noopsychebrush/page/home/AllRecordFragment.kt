/*
 * Hosts three child fragments in one container and shows one at a time: brush records with a
 * dental cast, brush records without one, and wash records, tagged by tabNames. initListeners
 * attaches any that are missing and shows the wash view for device kind 2, otherwise the dental
 * cast view, without binding data. switchRecordFragment runs on three bus events and reads today's
 * record for the current role from the user database. It then picks a child by device kind and
 * capability, binds the record, shows that child and hides the others. Each pass uses a single
 * child-fragment transaction committed at the end.
 */
package com.norbetro.noopsychebrush.page.home

import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.FragmentAllRecordBinding
import com.norbetro.noopsychebrush.page.health.DentalCastFragment
import com.norbetro.noopsychebrush.page.health.NoDentalCastFragment
import com.norbetro.noopsychebrush.page.health.WashRecordFragment
import device.DeviceProtocol
import java.text.SimpleDateFormat
import java.util.Calendar
import app.util.TimeUtils

class AllRecordFragment : BaseMvvmFragment<FragmentAllRecordBinding, HomeViewModel>() {

    /**
     * Tags used to find the children again in childFragmentManager: index 0 is the dental cast
     * view, 1 the non-cast view and 2 the wash view.
     */
    val tabNames = arrayOf("brushRecord", "noCastBrushRecord", "washRecord")
    override fun getLayoutId(): Int {
        return R.layout.fragment_all_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only a pair whose first value is true triggers a refresh; GroupSelectCallback posts
        // Pair(true, false) after a role change.
        observeEvent("RefreshChildId", Pair::class.java).observe(this, Observer {
            val switchUser = it.first as Boolean
            if (switchUser) {
                switchRecordFragment()
            }
        })

        // Both of these events re-run the same selection whatever value was posted.
        observeEvent("refresh_home_data", Boolean::class.java).observe(this, Observer {
            switchRecordFragment()
        })

        observeEvent("refresh_device_info", Boolean::class.java).observe(this, Observer {
            switchRecordFragment()
        })
    }

    override fun initListeners() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Looking children up by tag first reuses any the fragment manager restored after
        // recreation, so no duplicate is added on top.
        var dentalCastFragment = fragmentManager.findFragmentByTag(tabNames[0])
        var noDentalCastFragment = fragmentManager.findFragmentByTag(tabNames[1])
        var washRecordFragment = fragmentManager.findFragmentByTag(tabNames[2])
        if (dentalCastFragment == null) {
            dentalCastFragment = DentalCastFragment()
            transaction.add(R.id.layout_record, dentalCastFragment, tabNames[0])
        }
        if (noDentalCastFragment == null) {
            noDentalCastFragment = NoDentalCastFragment()
            transaction.add(R.id.layout_record, noDentalCastFragment, tabNames[1])
        }
        if (washRecordFragment == null) {
            washRecordFragment = WashRecordFragment()
            transaction.add(R.id.layout_record, washRecordFragment, tabNames[2])
        }
        val bindLabelEntity = viewModel.actionModel.getBindLabel()
        // Before any data is read, kind 2 shows the wash view, and every other case, including no
        // bound device, shows the dental cast view.
        if (bindLabelEntity != null && bindLabelEntity.deviceKind == 2) {
            transaction.hide(dentalCastFragment)
            transaction.hide(noDentalCastFragment)
            transaction.show(washRecordFragment)
        } else {
            transaction.show(dentalCastFragment)
            transaction.hide(noDentalCastFragment)
            transaction.hide(washRecordFragment)
        }
        transaction.commit()
    }

    @SuppressLint("CommitTransaction")
    fun switchRecordFragment() {
        val bindLabelEntity = viewModel.actionModel.getBindLabel()
        // No bound device counts as kind 0 and falls to the else branch.
        val kind = bindLabelEntity?.deviceKind ?: 0
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        var dentalCastFragment = fragmentManager.findFragmentByTag(tabNames[0])
        var noDentalCastFragment = fragmentManager.findFragmentByTag(tabNames[1])
        var washRecordFragment = fragmentManager.findFragmentByTag(tabNames[2])
        var tHisRecord: BrushRecordEntity? = null
        when (kind) {
            1 -> {
                val roleId = UserSession.getRoleId()
                // With no role selected no lookup happens and tHisRecord stays null, so the device
                // choice below falls back to the bound label.
                if (roleId.isNotEmpty()) {
                    val database = UserDatabase.getInstance(
                        viewModel.getApplication(),
                        UserSession.getUserId()
                    )
                    val sync = database.brushRecordDao()
                    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    val today = TimeUtils.today()
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    val yesterday = dateFormat.format(calendar.time)
                    var brushRecord = sync.findRecord(today, roleId)
                    // Until 3 AM a day with no record yet falls back to yesterday's. At hour 1
                    // with nothing for today, yesterday's record is used; from hour 3 on it is
                    // not.
                    if (brushRecord == null && hour < 3) {
                        brushRecord = sync.findRecord(yesterday, roleId)
                    }
                    // The latest record, fetched with the same early-morning fallback, is kept
                    // only while the view model's isRefreshNeeded flag is set; otherwise the
                    // findRecord result replaces it.
                    val recordEntity = sync.findLatestRecord(today, roleId)
                    tHisRecord = if (recordEntity == null && hour < 3) {
                        sync.findLatestRecord(yesterday, roleId)
                    } else {
                        recordEntity
                    }
                    if (!viewModel.isRefreshNeeded) {
                        tHisRecord = brushRecord
                    }
                }

                // Capabilities come from the record's type and at when a record exists. Otherwise
                // they come from the bound label's model and at if either is non-empty, else the
                // default protocol is used.
                var function: DeviceProtocol = DeviceProtocol.DEFAULT
                if (tHisRecord != null) {
                    function = BaseBleModel.getDeviceFunction(
                        tHisRecord.type.toString(),
                        tHisRecord.at.toString()
                    )
                } else if (bindLabelEntity != null) {
                    if (bindLabelEntity.deviceModel.isNotEmpty() || bindLabelEntity.deviceAt.isNotEmpty()) {
                        function = BaseBleModel.getDeviceFunction(
                            bindLabelEntity.deviceModel,
                            bindLabelEntity.deviceAt
                        )
                    }
                }
                // A positive dental-cast value selects the cast view, and zero or less selects the
                // non-cast view. The chosen child is created and added only if missing, then bound
                // and shown while the others are hidden.
                if (function.getDentalCast() > 0) {
                    if (dentalCastFragment == null) {
                        dentalCastFragment = DentalCastFragment()
                        transaction.add(R.id.layout_record, dentalCastFragment, tabNames[0])
                    }
                    (dentalCastFragment as? DentalCastFragment)?.let {
                        it.bindRecord(tHisRecord)
                    }
                    if (noDentalCastFragment != null) {
                        transaction.hide(noDentalCastFragment)
                    }
                    if (washRecordFragment != null) {
                        transaction.hide(washRecordFragment)
                    }
                    transaction.show(dentalCastFragment)
                } else {
                    if (noDentalCastFragment == null) {
                        noDentalCastFragment = NoDentalCastFragment()
                        transaction.add(R.id.layout_record, noDentalCastFragment, tabNames[1])
                    }
                    (noDentalCastFragment as? NoDentalCastFragment)?.let {
                        it.bindRecord(tHisRecord)
                    }
                    if (dentalCastFragment != null) {
                        transaction.hide(dentalCastFragment)
                    }
                    if (washRecordFragment != null) {
                        transaction.hide(washRecordFragment)
                    }
                    transaction.show(noDentalCastFragment)
                }
            }
            2 -> {
                val database = UserDatabase.getInstance(
                    viewModel.getApplication(),
                    UserSession.getUserId()
                )
                // Wash records come from the sync table keyed by role id, with the same
                // before-3-AM fallback to yesterday.
                val wone = database.userSyncDao()
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                val today = TimeUtils.today()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val yesterday = dateFormat.format(calendar.time)
                var record = wone.findWoneRecord(today, UserSession.getRoleId())
                if (record == null && hour < 3) {
                    record = wone.findWoneRecord(yesterday, UserSession.getRoleId())
                }
                if (washRecordFragment == null) {
                    washRecordFragment = WashRecordFragment()
                    transaction.add(R.id.layout_record, washRecordFragment, tabNames[2])
                }
                (washRecordFragment as? WashRecordFragment)?.bindRecord(record)

                if (dentalCastFragment != null) {
                    dentalCastFragment?.let { transaction.hide(it) }
                }
                if (noDentalCastFragment != null) {
                    transaction.hide(noDentalCastFragment)
                }

                transaction.show(washRecordFragment)
            }
            else -> {
                // Any other kind shows the dental cast view bound to null.
                if (dentalCastFragment == null) {
                    dentalCastFragment = DentalCastFragment()
                    transaction.add(R.id.layout_record, dentalCastFragment, tabNames[0])
                }
                (dentalCastFragment as? DentalCastFragment)?.let {
                    it.bindRecord(null)
                }
                if (noDentalCastFragment != null) {
                    transaction.hide(noDentalCastFragment)
                }
                if (washRecordFragment != null) {
                    transaction.hide(washRecordFragment)
                }
                transaction.show(dentalCastFragment)
            }
        }
        // A single commit applies all the add, hide and show steps together.
        transaction.commit()
    }

    override fun getBindingVariable(): Int {
        return 0
    }
}
