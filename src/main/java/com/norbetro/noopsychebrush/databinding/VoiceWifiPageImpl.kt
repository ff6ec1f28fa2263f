/*
 * Binds a screen's views to a VoiceWifiViewModel: seven observable fields on the view model drive
 * switch and checkbox states, section visibility, a hint text and a preview image, and five
 * clickable views send toggles back. Changes come in through onFieldChange or setViewModel, which
 * set bits in mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the
 * affected fields and pushes them to the views. Clicks go out through BindingClickListener
 * instances to _internalCallbackOnClick. There the code either routes to the connect screen when
 * the device is offline, or flips a view-model flag and sends a command through the view model's
 * bleManager. An included status-title binding receives the view model's selfRef and is
 * invalidated, checked and executed together with this one.
 */
package com.norbetro.noopsychebrush.databinding

import androidx.core.content.ContextCompat
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import common.AppContext
import bindings.BindingClickListener
import com.kyleduo.switchbutton.SwitchButton
import com.torremex.library.base.`R$layout`
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.resource.R as ResourceR
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.library.widget.round.RoundTextView
import com.norbetro.noopsychebrush.page.device.ui.music.MusicCommandListener
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.ForceCommandListener
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.HorizonCommandListener
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.SwitchCommandListener
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.VoiceWifiViewModel
import router.Router
import router.RouteNavigator

/**
 * The view tree is tagged into a 15-slot array; indices 1, 3, 6, 7 and 9 go to the superclass's
 * view fields and the rest are kept below. The 7 passed up matches the seven observable slots, ids
 * 0–6, used by updateRegistration in executeBindings and by onFieldChange. Implementing the click
 * callback lets every BindingClickListener route back here by its id.
 */
class VoiceWifiPageImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : VoiceWifiPage(
    bindingComponent,
    view,
    7,
    bindings[6] as ImageView,
    bindings[1] as RoundRelativeLayout,
    bindings[9] as SwitchButton,
    bindings[3] as SwitchButton,
    bindings[7] as RoundTextView
),
    BindingClickListener.BindingClickCallback {

    /**
     * mapBindings walks the view and fills a 15-entry array, placing the included title binding at
     * index 14 as sIncludes declares. Because sViewsWithIds is null, only tagged views are
     * collected.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            15,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Bit set of pending work: 0x1–0x40 are the seven observed fields (slots 0–6), 0x80 a new view
     * model and 0x100 a full invalidation. It starts as all ones and is replaced with 0x100 by
     * invalidateAll in init. Every read and write happens under synchronized(this).
     */
    private var mDirtyFlags: Long = -1L

    // click listeners
    private val mCallback29: BindingClickListener
    /**
     * Ids that _internalCallbackOnClick switches on: mCallback26 = 1 on mboundView2, mCallback27 =
     * 2 on mboundView5, mCallback28 = 3 on mboundView8, mCallback29 = 4 on mboundView11,
     * mCallback30 = 5 on mboundView13.
     */
    private val mCallback27: BindingClickListener
    private val mCallback30: BindingClickListener
    private val mCallback28: BindingClickListener
    private val mCallback26: BindingClickListener

    // bound views
    private val mboundView0: BaseLayoutStatusTitleBinding
    private val mboundView01: LinearLayout
    private val mboundView10: RelativeLayout
    private val mboundView11: CheckBox
    private val mboundView12: RelativeLayout
    private val mboundView13: CheckBox
    private val mboundView2: RelativeLayout
    private val mboundView5: RoundRelativeLayout
    private val mboundView4: RelativeLayout
    private val mboundView8: RelativeLayout

    /**
     * Clears the tag left on each bound view by mapping and links the included binding so its
     * pending work counts toward this one. It ends with invalidateAll, so the first pass sees
     * 0x100 and attaches the click listeners.
     */
    init {
        ivVideoImage.setTag(null)
        mboundView0 = bindings[14] as BaseLayoutStatusTitleBinding
        setContainedBinding(mboundView0)
        mboundView01 = bindings[0] as LinearLayout
        mboundView01.setTag(null)
        mboundView10 = bindings[10] as RelativeLayout
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as CheckBox
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as RelativeLayout
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as CheckBox
        mboundView13.setTag(null)
        mboundView2 = bindings[2] as RelativeLayout
        mboundView2.setTag(null)
        mboundView4 = bindings[4] as RelativeLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as RoundRelativeLayout
        mboundView5.setTag(null)
        mboundView8 = bindings[8] as RelativeLayout
        mboundView8.setTag(null)
        rlWifiGuide.setTag(null)
        switchRecommend.setTag(null)
        switchTeach.setTag(null)
        tvVideoTimeLong.setTag(null)
        setRootTag(view)
        // listeners
        mCallback27 = BindingClickListener(this, 2)
        mCallback29 = BindingClickListener(this, 4)
        mCallback30 = BindingClickListener(this, 5)
        mCallback28 = BindingClickListener(this, 3)
        mCallback26 = BindingClickListener(this, 1)
        // Must come after every field is assigned, mboundView0 included, because invalidateAll
        // calls mboundView0.invalidateAll().
        invalidateAll()
    }

    /**
     * Reports pending work if any bit is set here or the included title binding has its own; the
     * lock covers only the read of this binding's flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x100 outright instead of OR-ing. Every mask tested in executeBindings contains
     * 0x100, so one full pass re-reads all fields and re-attaches listeners, which makes any older
     * bits redundant.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 visionSupported,
     * 1 hint, 2 pressureSwitch, 3 title3, 4 mainSwitch, 5 brushing, 6 acrossSwitch), so this
     * mapping must stay in step with those calls. A true result means a dirty bit was set and a
     * rebind is wanted.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelShowGuide(`object` as ObservableField<Boolean>, fieldId)
            1 -> return onChangeViewModelTimeLong(`object` as ObservableField<String>, fieldId)
            2 -> return onChangeViewModelCheckBoxRemind2(`object` as ObservableField<Boolean>, fieldId)
            3 -> return onChangeViewModelImageUrl(`object` as ObservableField<String>, fieldId)
            4 -> return onChangeViewModelSwitchSet(`object` as ObservableField<Boolean>, fieldId)
            5 -> return onChangeViewModelSwitchTeach(`object` as ObservableField<Boolean>, fieldId)
            6 -> return onChangeViewModelCheckBoxRemind(`object` as ObservableField<Boolean>, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole field, counts; any other id returns false and leaves
     * the flags untouched. The six handlers below follow the same pattern, each with its own bit.
     */
    private fun onChangeViewModelShowGuide(viewModelShowGuide: ObservableField<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 covers hint, which becomes tvVideoTimeLong's text.
     */
    private fun onChangeViewModelTimeLong(viewModelTimeLong: ObservableField<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 covers pressureSwitch, which sets mboundView13's checked state.
     */
    private fun onChangeViewModelCheckBoxRemind2(viewModelCheckBoxRemind2: ObservableField<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 covers title3; it also triggers loading the default drawable and reloading
     * ivVideoImage.
     */
    private fun onChangeViewModelImageUrl(viewModelImageUrl: ObservableField<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 covers mainSwitch, which drives switchRecommend and the visibility of mboundView10
     * and mboundView12.
     */
    private fun onChangeViewModelSwitchSet(viewModelSwitchSet: ObservableField<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 covers brushing, which drives switchTeach and the visibility of mboundView4.
     */
    private fun onChangeViewModelSwitchTeach(viewModelSwitchTeach: ObservableField<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 covers acrossSwitch, which sets mboundView11's checked state.
     */
    private fun onChangeViewModelCheckBoxRemind(viewModelCheckBoxRemind: ObservableField<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Passes the same owner to the included title binding so both bindings use one lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 48 is accepted, as the view model; any other id returns false so the caller
     * can tell nothing was applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (48 == variableId) {
            setViewModel(variable as VoiceWifiViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks 0x80, which is part of every field mask. The next pass therefore re-reads all seven
     * fields from the new model, or resets them if it is null, and hands its selfRef to the title.
     * Click listeners are left alone, because their mask is 0x100 only.
     */
    override fun setViewModel(viewModel: VoiceWifiViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    /**
     * Example: pressureSwitch fires, so onFieldChange(2) sets 0x4. In this pass 0x4 & 0x184 is
     * non-zero, so only pressureSwitch is re-read and mboundView13 updated; 0x4 & 0x188 is zero,
     * so the image is not reloaded.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Track the current value and reset before computing
            dirtyFlags = mDirtyFlags
            // Clearing inside the lock means a field that changes while views are being updated
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0
        }
        // Read once so every step of this pass works on the same model.
        val vm: VoiceWifiViewModel? = mViewModel
        val defaultImage: Drawable?
        if (dirtyFlags and 0x188L != 0L) {
            val mip = ResourceR.mipmap.device_voice_defult
            defaultImage = ContextCompat.getDrawable(root.context, mip)
        } else {
            defaultImage = null
        }
        // Each value is written to a view only under the same mask that computes it, so these
        // starting values never reach a view, except titleViewModel, which stays null and is
        // passed to the title when vm is null.
        var showGuideVisibility = 0
        var timeLong: String? = null
        var checkBoxRemind2Checked = false
        var imageUrl: String? = null
        var switchSetChecked = false
        var switchSetVisibility = 0
        var titleViewModel: ActionViewModel<*>? = null
        var switchTeachChecked = false
        var switchTeachVisibility = 0
        var checkBoxRemindChecked = false
        // 0x1ff is the union of all field, model and full-invalidation bits.
        if (dirtyFlags and 0x1ffL != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                // With vm null the field is null. updateRegistration(0, null) drops any earlier
                // observer in slot 0, and safeUnbox turns null into false. Example: true gives
                // VISIBLE for rlWifiGuide; false or null gives GONE.
                val viewModelShowGuide = vm?.visionSupported
                updateRegistration(0, viewModelShowGuide)
                val showGuide = ViewDataBinding.safeUnbox(viewModelShowGuide?.get())
                if (dirtyFlags and 0x181L != 0L) {
                    dirtyFlags = dirtyFlags or if (showGuide) 0x400L else 0x200L
                }
                showGuideVisibility = if (showGuide) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x182L != 0L) {
                val viewModelTimeLong = vm?.hint
                updateRegistration(1, viewModelTimeLong)
                timeLong = viewModelTimeLong?.get()
            }
            if (dirtyFlags and 0x184L != 0L) {
                // A null pressureSwitch unboxes to false, which leaves mboundView13 unchecked.
                val viewModelCheckBoxRemind2 = vm?.pressureSwitch
                updateRegistration(2, viewModelCheckBoxRemind2)
                checkBoxRemind2Checked = ViewDataBinding.safeUnbox(viewModelCheckBoxRemind2?.get())
            }
            if (dirtyFlags and 0x188L != 0L) {
                val viewModelImageUrl = vm?.title3
                updateRegistration(3, viewModelImageUrl)
                imageUrl = viewModelImageUrl?.get()
            }
            if (dirtyFlags and 0x190L != 0L) {
                // Example: true checks switchRecommend and shows mboundView10 and mboundView12;
                // false unchecks it and hides both.
                val viewModelSwitchSet = vm?.mainSwitch
                updateRegistration(4, viewModelSwitchSet)
                switchSetChecked = ViewDataBinding.safeUnbox(viewModelSwitchSet?.get())
                if (dirtyFlags and 0x190L != 0L) {
                    dirtyFlags = dirtyFlags or if (switchSetChecked) 0x1000L else 0x800L
                }
                switchSetVisibility = if (switchSetChecked) View.VISIBLE else View.GONE
            }
            // selfRef is read only when a model is present; otherwise null reaches the title
            // binding.
            if (dirtyFlags and 0x180L != 0L && vm != null) {
                titleViewModel = vm.selfRef
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                val viewModelSwitchTeach = vm?.brushing
                updateRegistration(5, viewModelSwitchTeach)
                switchTeachChecked = ViewDataBinding.safeUnbox(viewModelSwitchTeach?.get())
                if (dirtyFlags and 0x1a0L != 0L) {
                    dirtyFlags = dirtyFlags or if (switchTeachChecked) 0x4000L else 0x2000L
                }
                switchTeachVisibility = if (switchTeachChecked) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1c0L != 0L) {
                val viewModelCheckBoxRemind = vm?.acrossSwitch
                updateRegistration(6, viewModelCheckBoxRemind)
                checkBoxRemindChecked = ViewDataBinding.safeUnbox(viewModelCheckBoxRemind?.get())
            }
        }

        if (dirtyFlags and 0x188L != 0L) {
            // Reached for a title3 change, a new model or a full invalidation, always with the
            // default drawable fetched above.
            AppContext.loadImage(ivVideoImage, imageUrl, defaultImage)
        }
        if (dirtyFlags and 0x180L != 0L) {
            mboundView0.setViewModel(titleViewModel)
        }
        if (dirtyFlags and 0x190L != 0L) {
            mboundView10.setVisibility(switchSetVisibility)
            mboundView12.setVisibility(switchSetVisibility)
            CompoundButtonBindingAdapter.setChecked(switchRecommend, switchSetChecked)
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView11, checkBoxRemindChecked)
        }
        // Listeners are attached only on a full invalidation, such as the first pass after init;
        // setViewModel alone never re-attaches them.
        if (dirtyFlags and 0x100L != 0L) {
            mboundView11.setOnClickListener(mCallback29)
            mboundView13.setOnClickListener(mCallback30)
            mboundView2.setOnClickListener(mCallback26)
            mboundView5.setOnClickListener(mCallback27)
            mboundView8.setOnClickListener(mCallback28)
        }
        if (dirtyFlags and 0x184L != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView13, checkBoxRemind2Checked)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            mboundView4.setVisibility(switchTeachVisibility)
            CompoundButtonBindingAdapter.setChecked(switchTeach, switchTeachChecked)
        }
        if (dirtyFlags and 0x181L != 0L) {
            rlWifiGuide.setVisibility(showGuideVisibility)
        }
        if (dirtyFlags and 0x182L != 0L) {
            TextViewBindingAdapter.setText(tvVideoTimeLong, timeLong)
        }
        // Runs the included binding's pending work within this pass, after its view model was set
        // above.
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    /**
     * Ids 1, 3, 4 and 5 share a shape. When isDeviceConnected() is false they navigate to
     * /module_ble/Connect with mac and deviceType; otherwise they toggle one flag and send it
     * through bleManager. The get()!! calls throw NullPointerException if any of these fields hold
     * null. Id 2 skips the device check.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val connected: Boolean = viewModel.isDeviceConnected()
                    val deviceMac = viewModel.deviceMac
                    if (!connected) {
                        Router.navigate(
                            "/module_ble/Connect",
                            "mac",
                            deviceMac,
                            "deviceType",
                            viewModel.actionModel.deviceType
                        )
                    } else {
                        val viewModelSwitchTeach = viewModel.brushing
                        // 1 when voice teaching gets switched on, 0 when off
                        val enabled = if (!viewModelSwitchTeach.get()!!) 1 else 0
                        // The field is set before the command is sent, which marks 0x20 and
                        // rebinds switchTeach. Example: brushing false gives enabled 1, so
                        // set(true), statistics get 1, and setBusBrushing is called with (mac,
                        // true, …).
                        viewModelSwitchTeach.set(enabled != 0)
                        viewModel.uploadAppStatistics(enabled, "VoiceTeach")
                        viewModel.bleManager.setBusBrushing(
                            deviceMac,
                            enabled != 0,
                            MusicCommandListener(viewModel, enabled != 0, 1)
                        )
                    }
                }
            }
            2 -> {
                val viewModel = mViewModel
                // A null or empty videoUrl is ignored.
                if (viewModel != null && !TextUtils.isEmpty(viewModel.videoUrl)) {
                    RouteNavigator.openWebUrlIfPresent(viewModel.videoUrl)
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    if (!viewModel.isDeviceConnected()) {
                        val deviceType = viewModel.actionModel.deviceType
                        // Same offline route as id 1 but built through Router.build with the two
                        // values as string extras.
                        Router.getInstance()
                        Router.build("/module_ble/Connect")
                            .withString("mac", viewModel.deviceMac)
                            .withString("deviceType", deviceType)
                            .navigation()
                    } else {
                        // Example: mainSwitch true, acrossSwitch false, pressureSwitch true gives
                        // set(false), then setVoiceReminder(mac, false, false, true, …). The other
                        // two flags are sent as currently stored.
                        val checkBoxRemind: Boolean = viewModel.acrossSwitch.get()!!
                        val checkBoxRemind2: Boolean = viewModel.pressureSwitch.get()!!
                        val viewModelSwitchSet = viewModel.mainSwitch
                        val switchSet = !viewModelSwitchSet.get()!!
                        viewModelSwitchSet.set(switchSet)
                        // setVoiceReminder always takes main, across, pressure in that order,
                        // while each command listener takes its toggled value first:
                        // SwitchCommandListener(main, across, pressure),
                        // HorizonCommandListener(across, main, pressure),
                        // ForceCommandListener(pressure, main, across).
                        viewModel.bleManager.setVoiceReminder(
                            viewModel.deviceMac,
                            switchSet,
                            checkBoxRemind,
                            checkBoxRemind2,
                            SwitchCommandListener(viewModel, switchSet, checkBoxRemind, checkBoxRemind2)
                        )
                    }
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val connected: Boolean = viewModel.isDeviceConnected()
                    val viewModelCheckBoxRemind = viewModel.acrossSwitch
                    if (!connected) {
                        val deviceType = viewModel.actionModel.deviceType
                        Router.getInstance()
                        Router.build("/module_ble/Connect")
                            .withString("mac", viewModel.deviceMac)
                            .withString("deviceType", deviceType)
                            .navigation()
                        // Offline, acrossSwitch is flipped after navigation starts, which marks
                        // 0x40 so the next pass rewrites mboundView11 from the stored value.
                        viewModelCheckBoxRemind.set(!viewModelCheckBoxRemind.get()!!)
                    } else {
                        // Online, acrossSwitch is not changed here; the toggled value goes only
                        // into the command and HorizonCommandListener.
                        val checkBoxRemind = !viewModelCheckBoxRemind.get()!!
                        val checkBoxRemind2: Boolean = viewModel.pressureSwitch.get()!!
                        val switchSet: Boolean = viewModel.mainSwitch.get()!!
                        viewModel.bleManager.setVoiceReminder(
                            viewModel.deviceMac,
                            switchSet,
                            checkBoxRemind,
                            checkBoxRemind2,
                            HorizonCommandListener(viewModel, checkBoxRemind, switchSet, checkBoxRemind2)
                        )
                    }
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val connected: Boolean = viewModel.isDeviceConnected()
                    val viewModelCheckBoxRemind2 = viewModel.pressureSwitch
                    if (!connected) {
                        val deviceType = viewModel.actionModel.deviceType
                        Router.getInstance()
                        Router.build("/module_ble/Connect")
                            .withString("mac", viewModel.deviceMac)
                            .withString("deviceType", deviceType)
                            .navigation()
                        // Offline, pressureSwitch is flipped after navigation starts, which marks
                        // 0x4 so the next pass rewrites mboundView13 from the stored value.
                        viewModelCheckBoxRemind2.set(!viewModelCheckBoxRemind2.get()!!)
                    } else {
                        val checkBoxRemind: Boolean = viewModel.acrossSwitch.get()!!
                        // Online, pressureSwitch is not changed here; the toggled value goes only
                        // into the command and ForceCommandListener.
                        val checkBoxRemind2 = !viewModelCheckBoxRemind2.get()!!
                        val switchSet: Boolean = viewModel.mainSwitch.get()!!
                        viewModel.bleManager.setVoiceReminder(
                            viewModel.deviceMac,
                            switchSet,
                            checkBoxRemind,
                            checkBoxRemind2,
                            ForceCommandListener(viewModel, checkBoxRemind2, switchSet, checkBoxRemind)
                        )
                    }
                }
            }
        }
    }

    /**
     * Include table for the 15-slot mapping: root slot 0 hosts a base_layout_status_title include,
     * bound at index 14, which init reads as mboundView0.
     */
    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? =
            ViewDataBinding.IncludedLayouts(
                15
            )

        init {
            // sIncludes is assigned just above, so the !! here always finds it set.
            sIncludes!!.setIncludes(
                0,
                arrayOf("base_layout_status_title"),
                intArrayOf(14),
                intArrayOf(`R$layout`.base_layout_status_title)
            )
        }

        // Views
        private val sViewsWithIds: SparseIntArray? = null
    }
}
