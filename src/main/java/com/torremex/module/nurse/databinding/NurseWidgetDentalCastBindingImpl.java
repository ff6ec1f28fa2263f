/*
 * Binds the dental cast layout. The static block gives each of the four corner ImageView ids its
 * own slot, from 1 to 4, and mapBindings fills a five-slot array whose slot 0 is the root
 * RelativeLayout. The private constructor reorders those slots into the superclass's corner
 * parameters. No variables or observable fields exist, so mDirtyFlags only marks a pending pass:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class NurseWidgetDentalCastBindingImpl extends NurseWidgetDentalCastBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_left_bottom, 1);
        sViewsWithIds.put(R.id.iv_right_bottom, 2);
        sViewsWithIds.put(R.id.iv_right_top, 3);
        sViewsWithIds.put(R.id.iv_left_top, 4);
    }

    public NurseWidgetDentalCastBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped corner images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NurseWidgetDentalCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 (left bottom), 4 (left top), 2 (right
        // bottom), 3 (right top) match the superclass's ivLeftBottom, ivLeftTop, ivRightBottom,
        // ivRightTop.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the scheduled pass reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this monitor, here and in the two methods
        // below.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
