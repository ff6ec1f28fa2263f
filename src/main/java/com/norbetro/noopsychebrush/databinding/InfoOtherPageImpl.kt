/*
 * Binds a device settings screen to an OtherInfoViewModel. Three switches mirror observable
 * Boolean fields, two rows are shown or hidden by the device protocol type, and four clickable
 * rows route back through _internalCallbackOnClick. Field changes arrive through onFieldChange,
 * which only sets bits in mDirtyFlags. executeBindings later takes and clears those bits under the
 * object lock and rewrites just the views those bits cover. An included title layout (mboundView0)
 * gets the view model's selfRef and is invalidated, checked, given a lifecycle owner and executed
 * together with this binding.
 */
package com.norbetro.noopsychebrush.databinding

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import bindings.BindingClickListener
import com.kyleduo.switchbutton.SwitchButton
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.widget.round.RoundRelativeLayout
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.ui.other.CommandCallback
import com.norbetro.noopsychebrush.page.device.ui.other.OtherInfoModel
import com.norbetro.noopsychebrush.page.device.ui.other.OtherInfoViewModel
import device.DeviceProtocol
import router.Router
import app.store.AccelerateCache

class InfoOtherPageImpl : InfoOtherPage, BindingClickListener.BindingClickCallback {
    /**
     * Bits of pending work: 0x1 abnormalDisconnectSwitch, 0x2 displayUnit, 0x4 filtrationEnabled,
     * 0x8 deviceFiltered, 0x10 new view model, 0x20 full invalidation. executeBindings adds higher
     * bits only to its local copy. The -1 start value is replaced by 0x20 when the constructor
     * calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: BaseLayoutStatusTitleBinding
    private val mboundView01: LinearLayout
    private val mboundView1: RelativeLayout
    private val mboundView3: RelativeLayout
    private val mboundView4: RelativeLayout
    private val mboundView7: RelativeLayout
    /**
     * Click listeners are built once. The number given to each is the sourceId that
     * _internalCallbackOnClick switches on.
     */
    private val mCallback23: View.OnClickListener
    private val mCallback21: View.OnClickListener
    private val mCallback24: View.OnClickListener
    private val mCallback22: View.OnClickListener

    /**
     * Maps the 12 view slots of the layout. Slot 10 is the included title binding and slot 11 is
     * the id-only layout_remind view from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    /**
     * The 4 passed to super is the number of observable fields this binding watches, matching
     * registration ids 0 to 3 in executeBindings.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 4
            , bindings[11] as RelativeLayout?
            , bindings[9] as RoundRelativeLayout?
            , bindings[6] as RelativeLayout?
            , bindings[2] as SwitchButton?
            , bindings[5] as SwitchButton?
            , bindings[8] as SwitchButton?
            ) {
        // Tags set on bound views during inflation are cleared; only the root keeps a tag, set by
        // setRootTag below.
        this.layoutSendTime.setTag(null)
        this.layoutSpeedup.setTag(null)
        this.mboundView0 = bindings[10] as BaseLayoutStatusTitleBinding
        // Registers the included title binding as a child of this binding.
        this.setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as LinearLayout
        this.mboundView01.setTag(null)
        this.mboundView1 = bindings[1] as RelativeLayout
        this.mboundView1.setTag(null)
        this.mboundView3 = bindings[3] as RelativeLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as RelativeLayout
        this.mboundView4.setTag(null)
        this.mboundView7 = bindings[7] as RelativeLayout
        this.mboundView7.setTag(null)
        this.sbDeviceDisconnectRemind.setTag(null)
        this.sbDeviceGuolv.setTag(null)
        this.sbDeviceSpeedup.setTag(null)
        setRootTag(root)
        // listeners
        mCallback23 = BindingClickListener(this, 3)
        mCallback21 = BindingClickListener(this, 1)
        mCallback24 = BindingClickListener(this, 4)
        mCallback22 = BindingClickListener(this, 2)
        // Marks everything dirty so the first pass sets listeners, visibility and switch states.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes every check in executeBindings,
                // because each mask used there includes 0x20.
                mDirtyFlags = 0x20L
        }
        // The included binding is invalidated too, so its pending state matches this one.
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Pending if this binding or the included title binding still has work.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 48 is the variable id for the view model and is the same id passed to
        // notifyPropertyChanged. Any other id returns false and sets nothing.
        if (48 == variableId) {
            setViewModel(variable as OtherInfoViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(Variable: OtherInfoViewModel?) {
        this.mViewModel = Variable
        synchronized(this) {
            // OR keeps earlier unprocessed field bits. 0x10 makes the next pass re-read every
            // observable from the new model and re-register on it.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included title layout uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, object_1: Any?, fieldId: Int): Boolean {
        // localFieldId is the registration id given to updateRegistration in executeBindings. An
        // unknown id returns false, so no rebind follows.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelDisconnectRemind(object_1 as ObservableField<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelFunctionType(object_1 as ObservableField<DeviceProtocol>?, fieldId)
            }
            2 -> {
                return onChangeViewModelGuolv(object_1 as ObservableField<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeViewModelSpeedUp(object_1 as ObservableField<Boolean>?, fieldId)
            }
        }
        return false
    }
    /**
     * Each handler marks only its own bit (0x1, 0x2, 0x4, 0x8) and only for fieldId 0, the
     * whole-value change of an ObservableField.
     */
    private fun onChangeViewModelDisconnectRemind(ViewModelDisconnectRemind: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelFunctionType(ViewModelFunctionType: ObservableField<DeviceProtocol>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelGuolv(ViewModelGuolv: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelSpeedUp(ViewModelSpeedUp: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // Values not recomputed in this pass keep these defaults. They are never written to a
        // view, because each write is guarded by the same mask that computed them.
        var dirtyFlags: Long = 0
        var sbDeviceDisconnectRemindIsChecked: Boolean = false
        var sbDeviceGuolvIsChecked: Boolean = false
        var ViewModelSpeedUptobooleanT: Boolean = false
        var functionTypeEquals7: Boolean = false
        var functionType: Int = 0
        var ViewModelSelfRef: ActionViewModel<*>? = null
        synchronized(this) {
            // Takes and clears the flags together, so changes that arrive during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel: OtherInfoViewModel? = mViewModel

        if ((dirtyFlags and 0x3fL) != 0L) {
            // selfRef is read only for a new model or a full invalidation (0x30), and goes to the
            // title binding.
            ViewModelSelfRef = if ((dirtyFlags and 0x30L) != 0L && ViewModel != null) ViewModel.selfRef else null
            if ((dirtyFlags and 0x31L) != 0L) {
                // read viewModel.DisconnectRemind
                var ViewModelDisconnectRemind: ObservableField<Boolean>? = null
                if (ViewModel != null) {
                    ViewModelDisconnectRemind = ViewModel.abnormalDisconnectSwitch
                }
                // Registering under id 0 routes later value changes to onFieldChange with
                // localFieldId 0. A null field drops the earlier registration.
                updateRegistration(0, ViewModelDisconnectRemind)
                // safeUnbox turns a missing field or a null value into false, so the switch shows
                // off.
                sbDeviceDisconnectRemindIsChecked = ViewDataBinding.safeUnbox(ViewModelDisconnectRemind?.get())
            }
            val functionTypeFlags = dirtyFlags and 0x32L
            if (functionTypeFlags != 0L) {
                // read viewModel.FunctionType
                var ViewModelFunctionType: ObservableField<DeviceProtocol>? = null
                if (ViewModel != null) {
                    ViewModelFunctionType = ViewModel.displayUnit
                }
                updateRegistration(1, ViewModelFunctionType)
                val ViewModelFunctionTypeGet: DeviceProtocol? = ViewModelFunctionType?.get()
                // A null field or null protocol gives type 0, which hides neither row.
                functionType = ViewModelFunctionTypeGet?.type ?: 0
                functionTypeEquals7 = functionType == 7
                if (functionTypeFlags != 0L) {
                    // Records which branch later lines need: 0x8200 for type 7, otherwise 0x4100,
                    // which gates the checks for types 10 and 11 below.
                    dirtyFlags = dirtyFlags or (if (functionTypeEquals7) 0x8200L else 0x4100L)
                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                // read viewModel.Guolv
                var ViewModelGuolv: ObservableField<Boolean>? = null
                if (ViewModel != null) {
                    ViewModelGuolv = ViewModel.filtrationEnabled
                }
                updateRegistration(2, ViewModelGuolv)
                sbDeviceGuolvIsChecked = ViewDataBinding.safeUnbox(ViewModelGuolv?.get())
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                // read viewModel.SpeedUp
                var ViewModelSpeedUp: ObservableField<Boolean>? = null
                if (ViewModel != null) {
                    ViewModelSpeedUp = ViewModel.deviceFiltered
                }
                updateRegistration(3, ViewModelSpeedUp)
                ViewModelSpeedUptobooleanT = ViewDataBinding.safeUnbox(ViewModelSpeedUp?.get())
            }
        }
        // Example: type 10 sets 0x4100, so functionTypeIs7Or10 is true and hideLayoutSpeedup is
        // false. Type 11 gives the reverse. Type 7 leaves both false here, because 0x100 and
        // 0x4000 are not set for it.
        var functionTypeIs7Or10: Boolean = (dirtyFlags and 0x100L) != 0L && functionType == 10
        var hideLayoutSpeedup: Boolean = (dirtyFlags and 0x4000L) != 0L && functionType == 11

        // mboundView3 is hidden for function types 7 and 11
        val typeFlags = dirtyFlags and 0x32L
        var mboundView3Visibility: Int = 0
        if (typeFlags != 0L) {
            // Type 7 also forces the 7-or-10 flag, so it hides layoutSpeedup below.
            if (functionTypeEquals7) {
                functionTypeIs7Or10 = true
            }
            // Type 10 is not included here, so mboundView3 stays VISIBLE for it even though
            // layoutSpeedup is hidden.
            val hideMboundView3: Boolean = if (functionTypeEquals7) true else hideLayoutSpeedup
            if (typeFlags != 0L) {
                if (functionTypeIs7Or10) {
                    dirtyFlags = (dirtyFlags or 0x2000L)
                } else {
                    dirtyFlags = (dirtyFlags or 0x1000L)
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hideMboundView3) 0x80L else 0x40L)
            }
            mboundView3Visibility = if (hideMboundView3) View.GONE else View.VISIBLE
        } else {
            // With no type bits, the visibility values are never applied, since the writes below
            // also need 0x32.
            functionTypeIs7Or10 = false
        }
        // Reached only when the type is neither 7 nor 10, so 11 is the only type left that hides
        // layoutSpeedup.
        if ((dirtyFlags and 0x1000L) != 0L) {
            hideLayoutSpeedup = functionType == 11
        }

        // layoutSpeedup is hidden for function types 7, 10 and 11
        val speedupFlags = dirtyFlags and 0x32L
        var layoutSpeedupVisibility: Int = 0
        if (speedupFlags != 0L) {
            if (functionTypeIs7Or10) {
                hideLayoutSpeedup = true
            }
            if (speedupFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hideLayoutSpeedup) 0x800L else 0x400L)
            }
            // Example: type 10 gives GONE, and a missing protocol (type 0) gives VISIBLE.
            layoutSpeedupVisibility = if (hideLayoutSpeedup) View.GONE else View.VISIBLE
        }

        if ((dirtyFlags and 0x20L) != 0L) {
            // Listeners are attached only on full invalidation. Each callback reads mViewModel at
            // click time, so a later setViewModel needs no re-attach.
            this.layoutSendTime.setOnClickListener(mCallback24)
            this.mboundView1.setOnClickListener(mCallback21)
            this.mboundView4.setOnClickListener(mCallback22)
            this.mboundView7.setOnClickListener(mCallback23)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            this.layoutSpeedup.setVisibility(layoutSpeedupVisibility)
            this.mboundView3.setVisibility(mboundView3Visibility)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // The title binding gets selfRef, or null when no model is set.
            mboundView0.setViewModel(ViewModelSelfRef)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.sbDeviceDisconnectRemind, sbDeviceDisconnectRemindIsChecked)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.sbDeviceGuolv, sbDeviceGuolvIsChecked)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.sbDeviceSpeedup, ViewModelSpeedUptobooleanT)
        }
        // Runs the included title binding's pending work in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0)
    }
    /**
     * Source 1 comes from mboundView1, 2 from mboundView4, 3 from mboundView7 and 4 from
     * layoutSendTime. A click does nothing while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel: OtherInfoViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.toggleAbnormalDisconnect()
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel1: OtherInfoViewModel? = mViewModel
                if (viewModel1 != null) {
                    viewModel1.toggleFiltration()
                }
            }
            3 -> {
                // localize variables for thread safety
                val viewModel2: OtherInfoViewModel? = mViewModel
                if (viewModel2 != null) {
                    // flip the speed-up switch, store it per device and disconnect the device
                    val isSpeedupOpen: Boolean = viewModel2.deviceFiltered.get()!!
                    val bleModel: BaseBleModel = viewModel2.actionModel
                    val speedupEnabled = !isSpeedupOpen
                    // Creates the shared AccelerateCache on first use. The second null check
                    // inside the lock stops two threads from both creating one.
                    if (AccelerateCache.instance == null) {
                        synchronized(AccelerateCache::class.java) {
                            if (AccelerateCache.instance == null) {
                                AccelerateCache.instance = AccelerateCache()
                            }
                        }
                    }
                    val cache: AccelerateCache = AccelerateCache.instance!!
                    // The key is per device, the one OtherInfoModel reads: "accelerate_ble_" plus the bound MAC.
                    val key = "accelerate_ble_" + bleModel.boundMac
                    // The value is stored before the observable is set. Setting deviceFiltered
                    // marks bit 0x8, so the next pass rebinds sbDeviceSpeedup to the new value.
                    cache.kv.putBoolean(key, speedupEnabled)
                    viewModel2.deviceFiltered.set(speedupEnabled)
                    val mac = viewModel2.deviceMac
                    // With no deviceMac the value is still stored and shown, but no disconnect is
                    // sent.
                    if (mac != null) {
                        viewModel2.bleManager.disConnectDevice(mac)
                    }
                }
            }
            4 -> {
                // localize variables for thread safety
                val viewModel3: OtherInfoViewModel? = mViewModel
                if (viewModel3 != null) {
                    val ViewModelMacAddress = viewModel3.deviceMac
                    // Counts as connected only when a MAC exists and bleManager reports it
                    // connected. A null MAC always takes the navigation branch.
                    val deviceStateConnected: Boolean = ViewModelMacAddress != null && viewModel3.bleManager.isConnected(ViewModelMacAddress)
                    val viewModelMacAddress = viewModel3.deviceMac
                    if (deviceStateConnected) {
                        viewModel3.showLoading("")
                        val callback = CommandCallback(0, viewModel3)
                        // Shows a loading state, then asks bleManager to calibrate the time on
                        // this device, reporting through a CommandCallback built with the view
                        // model.
                        viewModel3.bleManager.calibrationTime(viewModelMacAddress, callback)
                    } else {
                        // not connected: open the connect page for this device
                        Router.navigate("/module_ble/Connect", "mac", viewModelMacAddress, "deviceType", viewModel3.actionModel.deviceType)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The 12 slots match mapBindings. Slot 0, the root LinearLayout, includes
         * base_layout_status_title, which is bound at slot 10 as mboundView0.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(0, arrayOf("base_layout_status_title"), intArrayOf(10),
                    intArrayOf(com.torremex.library.base.`R$layout`.base_layout_status_title))
            sViewsWithIds = SparseIntArray()
            // layout_remind has an id but no binding expression. Its slot 11 is passed to the base
            // class as the first view.
            sViewsWithIds.put(R.id.layout_remind, 11)
        }
    }
}
