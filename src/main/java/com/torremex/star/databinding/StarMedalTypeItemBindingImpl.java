/*
 * Wires the medal tab. The id map fills slots 1 and 2 with the background and name views, and
 * setIsChecked sets bit 0x1 and notifies observers. executeBindings then turns the flag into the
 * background's selected state. The name text is not bound here.
 */
package com.torremex.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.BR;
import com.torremex.star.R;

/**
 * The checked state selects the tab's background view, so its selector shows the chosen tab.
 */
public class StarMedalTypeItemBindingImpl extends StarMedalTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers follow the constructor's casts: slot 1 must be the plain View and slot
        // 2 the TextView.
        sViewsWithIds.put(R.id.ivBgItem, 1);
        sViewsWithIds.put(R.id.tv_medal_name, 2);
    }

    public StarMedalTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StarMedalTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and is separate from the isChecked bit 0x1. Either
            // bit, tested by the mask 0x3, reapplies the selected state.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setIsChecked(@Nullable Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.isChecked == variableId) {
            // A value that is neither a Boolean nor null throws ClassCastException here.
            setIsChecked((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so after setIsChecked(null) the background is not
            // selected.
            ivBgItem.setSelected(ViewDataBinding.safeUnbox(mIsChecked));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
