/*
 * Binds a user info screen to a UserInfoViewModel: five observable string fields (remote avatar,
 * birthday, sex label, local avatar file path, nick name) feed one image view and three text
 * views, and the view model's selfRef feeds an included status title layout. Setters and
 * field-change callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Each field is registered by a slot number, which must agree between onFieldChange and
 * the updateRegistration calls.
 */
package com.norbetro.noopsychebrush.databinding

import common.AppContext
import androidx.databinding.adapters.TextViewBindingAdapter
import android.net.Uri
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.torremex.library.base.`R$layout` as layout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.widget.round.RoundRelativeLayout
import com.norbetro.noopsychebrush.BR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.user.UserInfoViewModel
import java.io.File

/**
 * Views come from an eight-slot array built by mapBindings: slots 0 to 4 are the root and its
 * child views, slot 5 is the included title binding, and slots 6 and 7 are views looked up by id.
 */
class UserInfoPageImpl : UserInfoPage {
    // dirty bits: 0x01 headPortrait, 0x02 birthday, 0x04 userSex, 0x08 localHeadPortrait,
    // 0x10 nickName, 0x20 viewModel, 0x40 invalidate all
    private var mDirtyFlags: Long = -1

    /**
     * The included title binding keeps its own dirty state, so hasPendingBindings, invalidateAll,
     * setLifecycleOwner and executeBindings each forward to it.
     */
    private val mboundView0: BaseLayoutStatusTitleBinding?

    private val mboundView01: LinearLayout?

    private val mboundView1: ImageView?

    private val mboundView2: TextView?

    private val mboundView3: TextView?

    private val mboundView4: TextView?
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent,
            root, 8, sIncludes, sViewsWithIds))
    /**
     * The count 5 passed to the superclass is the number of observed local fields, matching slots
     * 0 to 4 in onFieldChange; slots 6 and 7 become the superclass's two layout views.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent,
            root, 5, bindings[6] as RoundRelativeLayout?,
            bindings[7] as RelativeLayout?) {
        this.mboundView0 = bindings[5] as BaseLayoutStatusTitleBinding?
        setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as LinearLayout?
        this.mboundView01!!.setTag(null)
        this.mboundView1 = bindings[1] as ImageView?
        this.mboundView1!!.setTag(null)
        this.mboundView2 = bindings[2] as TextView?
        this.mboundView2!!.setTag(null)
        this.mboundView3 = bindings[3] as TextView?
        this.mboundView3!!.setTag(null)
        this.mboundView4 = bindings[4] as TextView?
        this.mboundView4!!.setTag(null)
        setRootTag(root)
        // Sets the invalidate-all bit, so the first executeBindings refreshes every view even
        // before any field changes.
        invalidateAll()
    }

    /**
     * Pending if any dirty bit is set here or the title binding has its own pending work; the lock
     * covers only the read of this binding's flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        mboundView0!!.invalidateAll()
        requestRebind()
    }

    /**
     * Called with the slot a field was registered under, and each slot maps to one dirty bit. The
     * casts are unchecked, so a slot's updateRegistration call and its case here must refer to the
     * same field.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
            {

                return onChangeViewModelHeadPortrait(`object` as ObservableField<String>,
                        fieldId)}
            1 ->
            {

                return onChangeViewModelBirthday(`object` as ObservableField<String>,
                        fieldId)}
            2 ->
            {

                return onChangeViewModelUserSex(`object` as ObservableField<String>,
                        fieldId)}
            3 ->
            {

                return onChangeViewModelLocalHeadPortrait(`object` as ObservableField<String>, fieldId)}
            4 ->
            {

                return onChangeViewModelNickName(`object` as ObservableField<String>, fieldId)}
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for any id other than the view model's, so the caller can tell the variable
     * does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            setViewModel(variable as UserInfoViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: UserInfoViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new view model re-reads all
            // five fields and selfRef and re-registers their listeners.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    private fun onChangeViewModelBirthday(ViewModelBirthday: ObservableField<String>, fieldId: Int): Boolean {
        // Only a whole-field change (BR._all) marks birthday dirty. Any other property id is
        // ignored, and false tells the caller nothing here changed; the other four handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x02L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLocalHeadPortrait(ViewModelLocalHeadPortrait: ObservableField<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x08L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNickName(ViewModelNickName: ObservableField<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHeadPortrait(ViewModelHeadPortrait: ObservableField<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x01L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUserSex(ViewModelUserSex: ObservableField<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x04L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var viewModelHeadPortraitGet: String? = null
        var viewModelLocalHeadPortraitGet: String? = null
        var ViewModelLocalHeadPortrait: ObservableField<String>? = null
        var ViewModelNickName: ObservableField<String>? = null
        var dirtyFlags = 0L
        var viewModelBirthdayGet: String? = null
        var viewModelNickNameGet: String? = null
        var viewModelUserSexGet: String? = null
        var ViewModelBirthday: ObservableField<String>? = null
        var ViewModelHeadPortrait: ObservableField<String>? = null
        var ViewModelUserSex: ObservableField<String>? = null
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Each mask combines one field's bit with the view model bit (0x20) and the invalidate-all
        // bit (0x40). Example: a nick name change leaves 0x10. 0x10 and 0x70 is non-zero, while
        // 0x10 with 0x61, 0x62, 0x64 or 0x68 gives zero, so only the nick name text view is
        // updated.
        val viewModelDirtyFlags = 0x7fL and dirtyFlags
        var selfRef: ActionViewModel<*>? = null
        if (viewModelDirtyFlags != 0L) {
            if (viewModelDirtyFlags and 0x61L != 0L) {
                if (mViewModel != null) {
                    ViewModelHeadPortrait = mViewModel!!.avatar
                }

                // Points slot 0's listener at the current field object, which is null when there
                // is no view model, so a replaced view model's old field no longer marks this
                // binding dirty.
                updateRegistration(0, ViewModelHeadPortrait)
                if (ViewModelHeadPortrait != null) {
                    viewModelHeadPortraitGet = ViewModelHeadPortrait.get()
                }
            }
            if (viewModelDirtyFlags and 0x60L != 0L) {
                if (mViewModel != null) {
                    selfRef = mViewModel!!.selfRef
                }
            }
            if (viewModelDirtyFlags and 0x62L != 0L) {
                if (mViewModel != null) {
                    ViewModelBirthday = mViewModel!!.birthday
                }

                updateRegistration(1, ViewModelBirthday)
                if (ViewModelBirthday != null) {
                    viewModelBirthdayGet = ViewModelBirthday.get()
                }
            }
            if (viewModelDirtyFlags and 0x64L != 0L) {
                if (mViewModel != null) {
                    ViewModelUserSex = mViewModel!!.sexLabel
                }

                updateRegistration(2, ViewModelUserSex)
                if (ViewModelUserSex != null) {
                    viewModelUserSexGet = ViewModelUserSex.get()
                }
            }
            if (viewModelDirtyFlags and 0x68L != 0L) {
                if (mViewModel != null) {
                    ViewModelLocalHeadPortrait = mViewModel!!.localHeadPortrait
                }

                updateRegistration(3, ViewModelLocalHeadPortrait)
                if (ViewModelLocalHeadPortrait != null) {
                    viewModelLocalHeadPortraitGet = ViewModelLocalHeadPortrait.get()
                }
            }
            if (viewModelDirtyFlags and 0x70L != 0L) {
                if (mViewModel != null) {
                    ViewModelNickName = mViewModel!!.nickName
                }

                updateRegistration(4, ViewModelNickName)
                if (ViewModelNickName != null) {
                    viewModelNickNameGet = ViewModelNickName.get()
                }
            }
        }
        if (viewModelDirtyFlags and 0x60L != 0L) {
            this.mboundView0!!.setViewModel(selfRef)
        }
        if (viewModelDirtyFlags and 0x61L != 0L) {
            // Runs before the local file load below, so when both are dirty in one pass the local
            // file request is the later one for this image view.
            AppContext.loadImage(this.mboundView1!!, viewModelHeadPortraitGet)
        }
        if (viewModelDirtyFlags and 0x68L != 0L) {
            // a local head portrait file, when present, is shown in the same image view
            if (!TextUtils.isEmpty(viewModelLocalHeadPortraitGet)) {
                // A null or empty path leaves the image as it is. Otherwise the file is cropped to
                // a circle, and Glide's DATA strategy caches the source data on disk.
                Glide.with(mboundView1!!.context).load(Uri.fromFile(File(viewModelLocalHeadPortraitGet!!))).
                        circleCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into(this.mboundView1)
            }
        }
        if (viewModelDirtyFlags and 0x70L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNickNameGet)
        }
        if (viewModelDirtyFlags and 0x64L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserSexGet)
        }
        if (viewModelDirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBirthdayGet)
        }
        // Runs the title binding's own pending updates after this binding's views, including the
        // selfRef just passed to it.
        executeBindingsOn(mboundView0)
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // The eight slots match the eight entries mapBindings fills. The title layout is
            // included under the root view (slot 0) and stored at slot 5.
            sIncludes = ViewDataBinding.IncludedLayouts(8)
            sIncludes.setIncludes(0, arrayOf<String>("base_layout_status_title"), intArrayOf(5), intArrayOf(layout.base_layout_status_title))
            sViewsWithIds = SparseIntArray()
            // These two views are found by id rather than by tag and land in slots 6 and 7, which
            // the constructor hands to the superclass.
            sViewsWithIds.put(R.id.layout_head, 6)
            sViewsWithIds.put(R.id.layout_nickName, 7)
        }
    }
}
