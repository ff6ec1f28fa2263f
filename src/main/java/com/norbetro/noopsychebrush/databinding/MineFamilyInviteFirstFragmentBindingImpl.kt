/*
 * Binds a family-invite screen to a FamilyInviteViewModel by showing its qrCodeBitmap in
 * mboundView1. Bitmap changes reach onFieldChange, which sets a dirty bit. executeBindings takes
 * the bits under the lock, re-registers on the current field and sets the image. The two invite
 * rows are only looked up by id and handed to the base class; no listeners are set on them here.
 */
package com.norbetro.noopsychebrush.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.family.FamilyInviteViewModel

class MineFamilyInviteFirstFragmentBindingImpl : MineFamilyInviteFirstFragmentBinding {
    /**
     * Bits: 0x1 bitmap value changed, 0x2 new view model, 0x4 full invalidation. The -1 start
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    /**
     * 1 is the number of observable fields watched, matching registration id 0 below. Slots 3 and
     * 2 are the id-only views rl_invite_phone and rl_invite_wx.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1
            , bindings[3] as RelativeLayout?
            , bindings[2] as RelativeLayout?
            ) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (48 == variableId) {
            setViewModel(variable as FamilyInviteViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(Variable: FamilyInviteViewModel?) {
        this.mViewModel = Variable
        synchronized(this) {
            // OR keeps a pending bitmap bit. 0x2 makes the next pass read qrCodeBitmap from the
            // new model.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, object_1: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelBitmap(object_1 as ObservableField<Bitmap>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelBitmap(ViewModelBitmap: ObservableField<Bitmap>?, fieldId: Int): Boolean {
        when (fieldId) {
            // fieldId 0 is a change of the field's whole value, the only change that marks the
            // bitmap dirty.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var viewModelBitmapGet: Bitmap? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: FamilyInviteViewModel? = mViewModel
        // All three bits lead to the same work, so one mask gates both the read and the image
        // write.
        val bindingFlags = dirtyFlags and 0x7L

        if (bindingFlags != 0L) {
            // read viewModel.Bitmap
            var viewModelBitmap: ObservableField<Bitmap>? = null
            if (viewModel != null) {
                viewModelBitmap = viewModel.qrCodeBitmap
            }
            // Re-registering on every pass moves the listener to the current model's field, or
            // removes it when there is none.
            updateRegistration(0, viewModelBitmap)
            if (viewModelBitmap != null) {
                viewModelBitmapGet = viewModelBitmap.get()
            }
        }

        if (bindingFlags != 0L) {
            // A null model, field or value passes null, which clears the image.
            this.mboundView1.setImageBitmap(viewModelBitmapGet)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rl_invite_wx, 2)
            sViewsWithIds.put(R.id.rl_invite_phone, 3)
        }
    }
}
