/*
 * Concrete binding for the time tip setting dialog, with no variables or observed fields. It maps
 * thirteen views: twelve go into the base fields and the rounded root container goes into a
 * private field. The constructor clears the root tag, records the binding on the root and queues a
 * pass. executeBindings only resets the single dirty bit.
 */
package com.torremex.module.nurse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.R;

public class NurseDialogTimeTipSettingBindingImpl extends NurseDialogTimeTipSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes. Slots 1 to 12 are found by id and slot 0 is the root, which is
        // why mapBindings is asked for 13 entries below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_morning_tip, 2);
        sViewsWithIds.put(R.id.tv_night_tip, 3);
        sViewsWithIds.put(R.id.fl_morning_picker, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.fl_night_picker, 6);
        sViewsWithIds.put(R.id.tv_weekend_morning_tip, 7);
        sViewsWithIds.put(R.id.tv_weekend_night_tip, 8);
        sViewsWithIds.put(R.id.fl_weekend_morning_picker, 9);
        sViewsWithIds.put(R.id.fl_weekend_night_picker, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_commit, 12);
    }
    // views
    @NonNull
    private final com.torremex.library.widget.round.RoundLinearLayout rlRoot;

    public NurseDialogTimeTipSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NurseDialogTimeTipSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order. The pickers come from slots 4,
        // 6, 9 and 10, and tvCancel and tvCommit from 11 and 12. The content and tip texts come
        // from 1, 2, 3, 7 and 8, and the divider from 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.rlRoot = (com.torremex.library.widget.round.RoundLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root container.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings
                // zeroes the mask.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
