/*
 * Binds a OneVoiceViewModel to the voice settings page: voiceEnabled drives a switch and whether
 * the content layout is shown, chineseLan drives a Chinese/English radio pair, voiceNum drives a
 * seekbar, and the model's selfRef goes to an included title bar binding. Setters and change
 * callbacks OR bits into mDirtyFlags under this object's lock and request a rebind.
 * executeBindings takes and clears those bits in one step, re-reads only the observables whose
 * bits are set, and writes only the matching views. The title bar is a contained binding, so its
 * pending state, lifecycle owner and bindings follow this one.
 */
package com.norbetro.noopsychebrush.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.kyleduo.switchbutton.SwitchButton
import com.torremex.library.base.`R$layout` as BaseLayout
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.widget.voice.TorremexVoiceSeekbar
import com.norbetro.noopsychebrush.R
import voice.OneVoiceViewModel

/**
 * Takes the array filled by mapBindings. Slot 6 is the included title bar and slots 7 to 9 are
 * views known only by id. The 4 passed up is the number of local observable slots, 0 to 3, that
 * onFieldChange dispatches on.
 */
class OneVoicePageImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : OneVoicePage(
    bindingComponent, root, 4,
    bindings[9] as RadioGroup,
    bindings[8] as RelativeLayout,
    bindings[7] as RelativeLayout,
    bindings[2] as RelativeLayout,
    bindings[4] as RadioButton,
    bindings[5] as RadioButton,
    bindings[1] as SwitchButton,
    bindings[3] as TorremexVoiceSeekbar,
    bindings[6] as BaseLayoutStatusTitleBinding
) {
    // Dirty bits: 0x1 toolbar, 0x2 voiceNum, 0x4 chineseLan, 0x8 voiceEnabled, 0x10 viewModel, 0x20 all
    private var mDirtyFlags = -1L

    /**
     * Root layout held in slot 0.
     */
    private val boundView0: RelativeLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    /**
     * Tags are cleared so later lookups do not mistake these views for unmapped ones.
     * invalidateAll then makes the first executeBindings write every view.
     */
    init {
        layoutVoiceContent.tag = null
        boundView0 = bindings[0] as RelativeLayout
        boundView0.tag = null
        radioChinese.tag = null
        radioEnglish.tag = null
        sbVoice.tag = null
        seekbarVoice.tag = null
        setContainedBinding(toolbar)
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            // Places the title layout, as slot 6, inside the root at slot 0.
            sIncludes.setIncludes(0, arrayOf("base_layout_status_title"), intArrayOf(6), intArrayOf(BaseLayout.base_layout_status_title))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.layout_switch, 7)
            sViewsWithIds.put(R.id.layout_choose_language, 8)
            sViewsWithIds.put(R.id.group_language, 9)
        }
    }

    /**
     * Passes the owner on so the title bar observes under the same lifecycle as this page.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.lifecycleOwner = lifecycleOwner
    }

    /**
     * The title bar is checked outside the lock, since its flags belong to its own binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only the all bit, 0x20. Every mask tested in executeBindings contains 0x20, so
            // the next pass re-reads and rewrites everything.
            mDirtyFlags = 0x20L
        }
        toolbar.invalidateAll()
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet: Boolean
        // 48 is the viewModel variable id. Any other id returns false, which tells the caller the
        // variable was not taken.
        if (48 == variableId) {
            setViewModel(value as OneVoiceViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x10 is part of every view-model mask, so all three fields are re-read from the new
     * model. A null model leaves the views at 0 and false.
     */
    override fun setViewModel(viewModel: OneVoiceViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    /**
     * Each onChange handler marks its bit only for fieldId 0, a whole-object change, and returns
     * true so a rebind is requested. Any other id returns false and causes no rebind.
     */
    private fun onChangeToolbar(Toolbar: BaseLayoutStatusTitleBinding?, fieldId: Int): Boolean {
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

    private fun onChangeViewModelVoiceNum(ViewModelVoiceNum: ObservableField<Int>?, fieldId: Int): Boolean {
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

    private fun onChangeViewModelChineseLan(ViewModelChineseLan: ObservableField<Boolean>?, fieldId: Int): Boolean {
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

    private fun onChangeViewModelVoiceEnabled(ViewModelVoiceEnabled: ObservableField<Boolean>?, fieldId: Int): Boolean {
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

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateRegistration: 1 is voiceNum, 2 is chineseLan and
        // 3 is voiceEnabled.
        when (localFieldId) {
            0 -> return onChangeToolbar(`object` as BaseLayoutStatusTitleBinding?, fieldId)
            1 -> return onChangeViewModelVoiceNum(`object` as ObservableField<Int>?, fieldId)
            2 -> return onChangeViewModelChineseLan(`object` as ObservableField<Boolean>?, fieldId)
            3 -> return onChangeViewModelVoiceEnabled(`object` as ObservableField<Boolean>?, fieldId)
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        val binderHandler: ActionViewModel<*>?
        val ViewModelVoiceNumInt: Int
        val ViewModelVoiceEnabledboolean: Boolean
        val ViewModelChineseLanboolean: Boolean
        val layoutVoiceContentint: Int
        val androidDatabindingAddBoolean: Boolean
        // 0x3e is every bit except the title bar's 0x1. If only the title bar changed, no model
        // field is read and only executeBindingsOn runs.
        if (dirtyFlags and 0x3eL != 0L) {
            if (dirtyFlags and 0x32L != 0L) {
                val ViewModelVoiceNum = viewModel?.voiceNum
                // Moves the listener for slot 1 to the current model's field, so replacing the
                // model stops updates from the old field.
                updateRegistration(1, ViewModelVoiceNum)
                // safeUnbox turns a missing model or an empty field into 0.
                ViewModelVoiceNumInt = ViewDataBinding.safeUnbox(ViewModelVoiceNum?.get())
            } else {
                ViewModelVoiceNumInt = 0
            }
            if (dirtyFlags and 0x34L != 0L) {
                val ViewModelChineseLan = viewModel?.chineseLan
                updateRegistration(2, ViewModelChineseLan)
                ViewModelChineseLanboolean = ViewDataBinding.safeUnbox(ViewModelChineseLan?.get())
                // English is always the opposite of Chinese. For example, a null chineseLan gives
                // Chinese unchecked and English checked.
                androidDatabindingAddBoolean = ViewDataBinding.safeUnbox(!ViewModelChineseLanboolean)
            } else {
                ViewModelChineseLanboolean = false
                androidDatabindingAddBoolean = false
            }
            if (dirtyFlags and 0x38L != 0L) {
                val ViewModelVoiceEnabled = viewModel?.voiceEnabled
                updateRegistration(3, ViewModelVoiceEnabled)
                ViewModelVoiceEnabledboolean = ViewDataBinding.safeUnbox(ViewModelVoiceEnabled?.get())
                if (dirtyFlags and 0x38L != 0L) {
                    dirtyFlags = if (ViewModelVoiceEnabledboolean) {
                        dirtyFlags or 0x80L
                    } else {
                        dirtyFlags or 0x40L
                    }
                }
                // Uses 0, View.VISIBLE, or 8, View.GONE. So voiceEnabled false hides the volume
                // content.
                layoutVoiceContentint = if (ViewModelVoiceEnabledboolean) 0 else 8
            } else {
                ViewModelVoiceEnabledboolean = false
                layoutVoiceContentint = 0
            }
            // selfRef is read only when the model or all bit is set. A change to a field alone
            // does not reassign the title bar's model.
            binderHandler = if (dirtyFlags and 0x30L != 0L && viewModel != null) {
                viewModel.selfRef
            } else {
                null
            }
        } else {
            binderHandler = null
            ViewModelVoiceEnabledboolean = false
            ViewModelVoiceNumInt = 0
            ViewModelChineseLanboolean = false
            androidDatabindingAddBoolean = false
            layoutVoiceContentint = 0
        }

        // A view is written only when one of its bits is set. For example, a voiceNum change sets
        // 0x2, which matches only 0x32, so only the seekbar is updated.
        if (dirtyFlags and 0x38L != 0L) {
            layoutVoiceContent.visibility = layoutVoiceContentint
            CompoundButtonBindingAdapter.setChecked(sbVoice, ViewModelVoiceEnabledboolean)
        }
        if (dirtyFlags and 0x34L != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioChinese, ViewModelChineseLanboolean)
            CompoundButtonBindingAdapter.setChecked(radioEnglish, androidDatabindingAddBoolean)
        }
        if (dirtyFlags and 0x32L != 0L) {
            seekbarVoice.setProgress(ViewModelVoiceNumInt)
        }
        if (dirtyFlags and 0x30L != 0L) {
            toolbar.viewModel = binderHandler
        }
        // Runs after the title bar's viewModel is assigned, so its own pending bindings use the
        // new value in this same pass.
        executeBindingsOn(toolbar)
    }
}
