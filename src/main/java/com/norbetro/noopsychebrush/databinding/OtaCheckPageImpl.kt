/*
 * Binds an OtaCheckViewModel's observable fields to the views of a firmware-check screen, and
 * starts a version check when the action button is clicked. Each of the ten ObservableFields owns
 * one bit in mDirtyFlags. onFieldChange sets that bit, setViewModel sets 0x400 and invalidateAll
 * sets 0x800. executeBindings then reads and clears the flags under the lock, re-registers the
 * affected fields and pushes only their changed values into the views. Boolean fields become
 * visibility values or pick the fallback device icon, and string fields go to TextViews. The
 * included title binding is invalidated, given the lifecycle owner and executed together with this
 * one, and receives the view model's titleViewModel.
 */
package com.norbetro.noopsychebrush.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner

import androidx.databinding.adapters.TextViewBindingAdapter

import app.medal.AdapterBinder

import bindings.BindingClickListener

import com.torremex.library.base.`R$layout` as BaseLayout
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.resource.R
import com.torremex.library.widget.round.RoundButton
import com.torremex.library.widget.round.RoundRelativeLayout
import com.norbetro.noopsychebrush.page.device.ui.ota.check.CheckNewVersionCoroutine
import com.norbetro.noopsychebrush.page.device.ui.ota.check.OtaCheckViewModel

import androidx.core.content.ContextCompat

import app.store.BindDeviceCache

import common.AppContext

/**
 * The bindings array holds views by slot index. Slot 1 is the device image handed to the
 * superclass, slot 11 is the included title binding, and slots 0 and 2 to 10 are kept below.
 */
class OtaCheckPageImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : OtaCheckPage(component, view, 10, bindings[1] as ImageView),
    BindingClickListener.BindingClickCallback {
    /**
     * Created in init with source id 1 and attached to actionButton only on a pass where 0x800 is
     * set. A click lands in _internalCallbackOnClick.
     */
    private val `viewModelContentLayoutandroidViewViewcallback25`: View.OnClickListener

    // view holders
    private val baseTitle: BaseLayoutStatusTitleBinding
    private val contentLayout: LinearLayout
    private val actionButton: RoundButton
    private val checkStateLayout: LinearLayout
    private val checkStateText: TextView
    private val progressBar: ProgressBar
    private val newVersionLayout: RoundRelativeLayout
    private val tvVersionText: TextView
    private val connectLayout: RoundRelativeLayout
    private val usedVersionText: TextView
    private val firmwareMsgText: TextView

    // bits 0x1..0x200: observable fields, 0x400: view model, 0x800: initial binding
    private var mDirtyFlags: Long = -1

    /**
     * Maps the inflated view tree into 12 slots, using the include table from the companion object
     * to create the title binding in slot 11.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 12, viewModelIncludes, viewModelSparseIntArray)
    )

    /**
     * The click listener must exist before invalidateAll. The first executeBindings attaches it,
     * and it also reads every view field assigned above.
     */
    init {
        this.imageDevice.setTag(null)
        baseTitle = bindings[11] as BaseLayoutStatusTitleBinding
        // Registers the include as a child, so its pending state and rebinds are tied to this
        // binding.
        setContainedBinding(baseTitle)
        contentLayout = bindings[0] as LinearLayout
        contentLayout.setTag(null)
        actionButton = bindings[10] as RoundButton
        actionButton.setTag(null)
        checkStateLayout = bindings[2] as LinearLayout
        checkStateLayout.setTag(null)
        checkStateText = bindings[3] as TextView
        checkStateText.setTag(null)
        progressBar = bindings[4] as ProgressBar
        progressBar.setTag(null)
        newVersionLayout = bindings[5] as RoundRelativeLayout
        newVersionLayout.setTag(null)
        tvVersionText = bindings[6] as TextView
        tvVersionText.setTag(null)
        connectLayout = bindings[7] as RoundRelativeLayout
        connectLayout.setTag(null)
        usedVersionText = bindings[8] as TextView
        usedVersionText.setTag(null)
        firmwareMsgText = bindings[9] as TextView
        firmwareMsgText.setTag(null)
        // Associates this binding with the root view, so the binding can be found again from that
        // view.
        setRootTag(view)
        // listeners
        viewModelContentLayoutandroidViewViewcallback25 = BindingClickListener(this, 1)
        // Sets 0x800 and requests the first binding pass. Every update mask in executeBindings
        // contains 0x800, so that pass fills in every view.
        invalidateAll()
    }

    /**
     * True if this binding has any observable fields that are dirty. Dirty
     * fields need to be updated.
     */
    override fun hasPendingBindings(): Boolean {
        // The flags are written by field callbacks, setViewModel and invalidateAll, and they are
        // swapped out by executeBindings. Every access therefore holds the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // A pending change in the included title also counts, because its bindings run as part of
        // this binding's pass.
        if (baseTitle.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Invalidates all binding expressions.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Any pending bits are replaced by 0x800, which is
            // harmless because 0x800 makes every view update anyway.
            mDirtyFlags = 0x800L
        }
        baseTitle.invalidateAll()
        requestRebind()
    }

    /**
     * The included binding gets the same owner, so its LiveData-style bindings follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        baseTitle.setLifecycleOwner(lifecycleOwner)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the id given to updateRegistration in executeBindings, and the dirty bit
        // is 1 shl id. For example, id 7 (tvVersion) sets 0x80. Ids outside 0 to 9 return false,
        // and no rebind follows.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelUsedVersion(
                    `object` as ObservableField<String>?, fieldId
                )
            }
            1 -> {
                return onChangeViewModelNewVersion(
                    `object` as ObservableField<Boolean>?, fieldId
                )
            }
            2 -> {
                return onChangeViewModelTvCheckState(
                    `object` as ObservableField<String>?, fieldId
                )
            }
            3 -> {
                return onChangeViewModelCheckState(
                    `object` as ObservableField<Boolean>?, fieldId
                )
            }
            4 -> {
                return onChangeViewModelImageUrl(
                    `object` as ObservableField<String>?, fieldId
                )
            }
            5 -> {
                return onChangeViewModelProgressBarVisible(
                    `object` as ObservableField<Boolean>?, fieldId
                )
            }
            6 -> {
                return onChangeViewModelConnectState(
                    `object` as ObservableField<Boolean>?, fieldId
                )
            }
            7 -> {
                return onChangeViewModelTvVersion(
                    `object` as ObservableField<String>?, fieldId
                )
            }
            8 -> {
                return onChangeViewModelHasWone(
                    `object` as ObservableField<Boolean>?, fieldId
                )
            }
            9 -> {
                return onChangeViewModelTvFirmwareMsg(
                    `object` as ObservableField<String>?, fieldId
                )
            }
        }
        return false
    }

    /**
     * Only a change reported as BR._all marks the field dirty and returns true to request a
     * rebind. Any other property id is ignored. The other nine handlers below follow the same
     * pattern with their own bit.
     */
    private fun onChangeViewModelUsedVersion(
        viewModelUsedVersion: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNewVersion(
        viewModelNewVersion: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTvCheckState(
        viewModelTvCheckState: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCheckState(
        viewModelCheckState: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * imageUrl's bit 0x10 sits in the 0xd10 mask, which it shares with hasWone. A change to either
     * reloads the device image.
     */
    private fun onChangeViewModelImageUrl(viewModelImageUrl: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelProgressBarVisible(
        viewModelProgressBarVisible: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelConnectState(
        viewModelConnectState: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTvVersion(viewModelTvVersion: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * hasWone's bit 0x100 also lands in the shared 0xd10 image mask, so toggling it reloads the
     * image with the other fallback icon.
     */
    private fun onChangeViewModelHasWone(viewModelHasWone: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTvFirmwareMsg(
        viewModelTvFirmwareMsg: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(
        sourceId: Int,
        source0: View
    ) { // localize variables for thread safety
        // The click source id is not checked, so every click routed here runs the same check. With
        // a null view model nothing happens.
        val viewModelCheckCmd: CheckNewVersionCoroutine
        val viewModel: OtaCheckViewModel? = mViewModel
        val viewModelHardVer: String
        val viewModelDeviceMac: HashMap<String, Any>
        if (viewModel != null) {
            // The checking UI is shown before the request starts. The request runs with
            // showLoading = false, so this progress bar is the only indicator.
            viewModel.progressBarVisible.set(true)
            // Each set below fires onFieldChange, which marks a dirty bit and schedules a rebind.
            // The checking layout and its text appear on the next pass.
            viewModel.checkState.set(true)
            viewModel.tvCheckState.set(viewModel.getStringById(com.norbetro.noopsychebrush.R.string.device_dfu_text_checking))
            // lazily create the shared device cache
            if (BindDeviceCache.instance == null) {
                // The second null check inside the class lock stops two concurrent clicks from
                // each creating a cache.
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            val deviceCache = BindDeviceCache.instance!!
            // A missing firmware version becomes an empty string, so "hardVer" in the map is never
            // null.
            viewModelHardVer = deviceCache.getFirmwareVersion(viewModel.actionModel.getBoundMac()) ?: ""
            // The bound MAC and firmware version go into a map that CheckNewVersionCoroutine
            // receives together with the view model.
            viewModelDeviceMac = HashMap()
            viewModelDeviceMac["deviceMac"] = viewModel.actionModel.getBoundMac()
            viewModelDeviceMac["hardVer"] = viewModelHardVer
            viewModelCheckCmd = CheckNewVersionCoroutine(viewModel, viewModelDeviceMac, null)
            viewModel.registerLogoutReceiver(
                block = viewModelCheckCmd,
                showLoading = false,
                onSuccess = ResultHandler(16, viewModel),
                onError = AdapterBinder(7, viewModel)
            )
        }
    }

    /**
     * Sets the variables inside the layout; only the view model (id 48) is
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for any id other than 48, which tells the caller the variable does not
        // belong to this layout.
        var variableSet = true
        if (48 == variableId) {
            setViewModel(variable as OtaCheckViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x400 is part of every mask, so a new view model makes executeBindings re-read and
     * re-register all ten fields. This moves the listeners off the old model's fields. With a null
     * model every value reads as null or false.
     */
    override fun setViewModel(viewModel: OtaCheckViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        // Notifies observers of this binding that the view model variable changed, then schedules
        // a pass.
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared in one locked step. A change that arrives during the pass
     * sets a fresh bit and triggers another pass instead of being lost.
     */
    public override fun executeBindings() { // localize variables for thread safety
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: OtaCheckViewModel? = mViewModel
        val viewModelUsedVersion: String?
        val viewModelNewVersionbyAndroidxDatabindingViewDataBindi: Int
        val viewModelTvCheckState: String?
        val viewModelCheckStatebyAndroidxDatabindingViewDataBindi: Int
        val javaLangStringViewModelImageUrl: String?
        val viewModelHasWone: Boolean
        val viewModelSelfRef: ActionViewModel<*>?
        val androidxDatabindingViewDataBindi3: Int
        val androidxDatabindingViewDataBindi1: Int
        val viewModelTvVersion: String?
        val viewModelTvFirmwareMsg: String?
        if (dirtyFlags and 0xfffL != 0L) {
            // Each mask is the field's own bit plus 0xc00 (the view model and initial-pass bits).
            // For example, a usedVersion change sets 0x1, and 0x1 and 0xc01 is nonzero, so only
            // usedVersionText is refreshed.
            if (dirtyFlags and 0xc01L != 0L) {
                val viewModelUsedVersion1: ObservableField<String>? = viewModel?.usedVersion
                updateRegistration(0, viewModelUsedVersion1)
                viewModelUsedVersion = viewModelUsedVersion1?.get()
            } else {
                viewModelUsedVersion = null
            }
            val newVersionFlags = dirtyFlags and 0xc02L
            if (newVersionFlags != 0L) {
                val viewModelNewVersion1: ObservableField<Boolean>? = viewModel?.newVersion
                updateRegistration(1, viewModelNewVersion1)
                // safeUnbox turns a null Boolean into false, so an unset field or a null view
                // model hides the new-version layout.
                val viewModelNewVersion = ViewDataBinding.safeUnbox(viewModelNewVersion1?.get())
                if (newVersionFlags != 0L) {
                    if (viewModelNewVersion) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
                // false maps to GONE and true to VISIBLE. The 0 in the else branch is never
                // applied, because the setVisibility call below uses the same mask.
                viewModelNewVersionbyAndroidxDatabindingViewDataBindi =
                    if (!viewModelNewVersion) View.GONE else View.VISIBLE
            } else {
                viewModelNewVersionbyAndroidxDatabindingViewDataBindi = 0
            }
            // The checking text is re-read on a tvCheckState change, a new view model or the
            // initial pass.
            if (dirtyFlags and 0xc04L != 0L) {
                val viewModelTvCheckState1: ObservableField<String>? = viewModel?.tvCheckState
                updateRegistration(2, viewModelTvCheckState1)
                viewModelTvCheckState = viewModelTvCheckState1?.get()
            } else {
                viewModelTvCheckState = null
            }
            val checkStateFlags = dirtyFlags and 0xc08L
            if (checkStateFlags != 0L) {
                val viewModelCheckState1: ObservableField<Boolean>? = viewModel?.checkState
                updateRegistration(3, viewModelCheckState1)
                // Like newVersion, a null value counts as false, which hides checkStateLayout
                // (GONE rather than invisible).
                val viewModelCheckState = ViewDataBinding.safeUnbox(viewModelCheckState1?.get())
                if (checkStateFlags != 0L) {
                    if (viewModelCheckState) {
                        dirtyFlags = dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
                viewModelCheckStatebyAndroidxDatabindingViewDataBindi =
                    if (!viewModelCheckState) View.GONE else View.VISIBLE
            } else {
                viewModelCheckStatebyAndroidxDatabindingViewDataBindi = 0
            }
            // imageUrl and hasWone are registered and read together because the image load below
            // needs both. A change to either one refreshes both.
            val imageFlags = dirtyFlags and 0xd10L
            if (imageFlags != 0L) {
                val viewModelImageUrl: ObservableField<String>?
                val viewModelHasWone1: ObservableField<Boolean>?
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl
                    viewModelHasWone1 = viewModel.hasWone
                } else {
                    viewModelImageUrl = null
                    viewModelHasWone1 = null
                }
                updateRegistration(4, viewModelImageUrl)
                updateRegistration(8, viewModelHasWone1)
                javaLangStringViewModelImageUrl = viewModelImageUrl?.get()
                // A null hasWone unboxes to false, which later selects the brush icon.
                viewModelHasWone = ViewDataBinding.safeUnbox(viewModelHasWone1?.get())
                if (imageFlags != 0L) {
                    if (viewModelHasWone) {
                        // 0x8000 for true and 0x4000 for false are recorded on the local copy
                        // only. They decide which icon resource is resolved after this block.
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
            } else {
                javaLangStringViewModelImageUrl = null
                viewModelHasWone = false
            }
            // titleViewModel is taken only when the view model or the initial-pass bit is set.
            // Otherwise the null here is never applied, because the title update uses the same
            // 0xc00 mask.
            viewModelSelfRef =
                if (dirtyFlags and 0xc00L != 0L && viewModel != null) viewModel.titleViewModel else null
            val progressBarFlags = dirtyFlags and 0xc20L
            if (progressBarFlags != 0L) {
                val viewModelProgressBarVisible1: ObservableField<Boolean>? = viewModel?.progressBarVisible
                updateRegistration(5, viewModelProgressBarVisible1)
                // A null progressBarVisible is read as false, so the progress bar is GONE until
                // the click handler sets it.
                val viewModelProgressBarVisible = ViewDataBinding.safeUnbox(viewModelProgressBarVisible1?.get())
                if (progressBarFlags != 0L) {
                    if (viewModelProgressBarVisible) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                }
                androidxDatabindingViewDataBindi3 =
                    if (!viewModelProgressBarVisible) View.GONE else View.VISIBLE
            } else {
                androidxDatabindingViewDataBindi3 = 0
            }
            val connectStateFlags = dirtyFlags and 0xc40L
            if (connectStateFlags != 0L) {
                val viewModelConnectState1: ObservableField<Boolean>? = viewModel?.connectState
                updateRegistration(6, viewModelConnectState1)
                val viewModelConnectState = ViewDataBinding.safeUnbox(viewModelConnectState1?.get())
                if (connectStateFlags != 0L) {
                    if (viewModelConnectState) {
                        dirtyFlags = dirtyFlags or 0x200000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                }
                // Unlike the other Boolean fields, connectState hides its layout with INVISIBLE,
                // so the layout keeps its space when hidden.
                androidxDatabindingViewDataBindi1 =
                    if (viewModelConnectState) View.VISIBLE else View.INVISIBLE
            } else {
                androidxDatabindingViewDataBindi1 = 0
            }
            if (dirtyFlags and 0xc80L != 0L) {
                val viewModelTvVersion1: ObservableField<String>? = viewModel?.tvVersion
                updateRegistration(7, viewModelTvVersion1)
                viewModelTvVersion = viewModelTvVersion1?.get()
            } else {
                viewModelTvVersion = null
            }
            // 0xe00 is tvFirmwareMsg's bit 0x200 plus 0xc00.
            if (dirtyFlags and 0xe00L != 0L) {
                val viewModelTvFirmwareMsg1: ObservableField<String>? = viewModel?.tvFirmwareMsg
                updateRegistration(9, viewModelTvFirmwareMsg1)
                viewModelTvFirmwareMsg = viewModelTvFirmwareMsg1?.get()
            } else {
                viewModelTvFirmwareMsg = null
            }
        } else {
            // These defaults only satisfy definite assignment. No apply step below runs when
            // dirtyFlags has none of the twelve bits.
            viewModelTvFirmwareMsg = null
            viewModelTvVersion = null
            viewModelUsedVersion = null
            androidxDatabindingViewDataBindi3 = 0
            viewModelNewVersionbyAndroidxDatabindingViewDataBindi = 0
            viewModelTvCheckState = null
            viewModelCheckStatebyAndroidxDatabindingViewDataBindi = 0
            viewModelSelfRef = null
            androidxDatabindingViewDataBindi1 = 0
            javaLangStringViewModelImageUrl = null
            viewModelHasWone = false
        }

        val deviceWashIcon = if (dirtyFlags and 0x8000L != 0L) R.mipmap.device_info_wash else 0
        val deviceBrushIcon = if (dirtyFlags and 0x4000L != 0L) R.mipmap.device_info_brush else 0
        val deviceImageFlags = dirtyFlags and 0xd10L
        val viewModelHasWoneViewImageDevi: Drawable?
        if (deviceImageFlags != 0L) {
            val deviceIconId = if (!viewModelHasWone) deviceBrushIcon else deviceWashIcon
            // The chosen icon is resolved against the root view's context and passed with the URL
            // to AppContext.loadImage.
            viewModelHasWoneViewImageDevi = ContextCompat.getDrawable(root.context, deviceIconId)
        } else {
            viewModelHasWoneViewImageDevi = null
        }
        if (deviceImageFlags != 0L) {
            // The image reloads only when imageUrl, hasWone, the view model or the initial-pass
            // bit changed.
            AppContext.loadImage(
                imageDevice,
                javaLangStringViewModelImageUrl,
                viewModelHasWoneViewImageDevi
            )
        }
        if (dirtyFlags and 0xc00L != 0L) {
            // Passes the view model's titleViewModel to the included status title, or null when
            // there is no view model.
            baseTitle.setViewModel(viewModelSelfRef)
        }
        if (dirtyFlags and 0x800L != 0L) {
            // Attached only on the initial pass. Swapping the view model does not need a new
            // listener, because the click handler reads mViewModel at click time.
            actionButton.setOnClickListener(viewModelContentLayoutandroidViewViewcallback25)
        }
        if (dirtyFlags and 0xc08L != 0L) {
            checkStateLayout.setVisibility(viewModelCheckStatebyAndroidxDatabindingViewDataBindi)
        }
        if (dirtyFlags and 0xc04L != 0L) {
            TextViewBindingAdapter.setText(checkStateText, viewModelTvCheckState)
        }
        if (dirtyFlags and 0xc20L != 0L) {
            progressBar.setVisibility(androidxDatabindingViewDataBindi3)
        }
        if (dirtyFlags and 0xc02L != 0L) {
            newVersionLayout.setVisibility(viewModelNewVersionbyAndroidxDatabindingViewDataBindi)
        }
        if (dirtyFlags and 0xc80L != 0L) {
            TextViewBindingAdapter.setText(tvVersionText, viewModelTvVersion)
        }
        if (dirtyFlags and 0xc40L != 0L) {
            // Applies the VISIBLE or INVISIBLE value computed from connectState.
            connectLayout.setVisibility(androidxDatabindingViewDataBindi1)
        }
        if (dirtyFlags and 0xc01L != 0L) {
            TextViewBindingAdapter.setText(usedVersionText, viewModelUsedVersion)
        }
        if (dirtyFlags and 0xe00L != 0L) {
            // Sets the firmware message text. A null value comes from an unset field or a null
            // view model.
            TextViewBindingAdapter.setText(firmwareMsgText, viewModelTvFirmwareMsg)
        }
        // Runs the title binding's pending work in this same pass, after its view model was set
        // above.
        executeBindingsOn(baseTitle)
    }

    companion object {
        /**
         * The include table: layout slot 0 (the root) contains base_layout_status_title, whose
         * binding is stored at index 11.
         */
        private val viewModelIncludes: ViewDataBinding.IncludedLayouts
        private val viewModelSparseIntArray: SparseIntArray?

        init {
            viewModelIncludes = ViewDataBinding.IncludedLayouts(12)
            viewModelIncludes.setIncludes(
                0,
                arrayOf("base_layout_status_title"),
                intArrayOf(11),
                intArrayOf(BaseLayout.base_layout_status_title)
            )
            // Passed to mapBindings as null, so no extra views are mapped by id.
            viewModelSparseIntArray = null
        }
    }
}
