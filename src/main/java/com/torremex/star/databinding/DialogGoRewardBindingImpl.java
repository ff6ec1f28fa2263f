/*
 * Connects the dialog_go_reward layout's views to DialogGoRewardBinding's fields and does the
 * binding bookkeeping for a layout with no variables or observed fields. mapBindings collects the
 * RelativeLayout root and five views found by id into a six-slot array. The constructor casts
 * those slots into the parent in its parameter order. The single dirty bit only records that a
 * pass is due, and executeBindings just clears it because nothing is bound to data.
 */
package com.torremex.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

public class DialogGoRewardBindingImpl extends DialogGoRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every non-root view is found by id alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llRoot is slot 1, not the root. The root is the RelativeLayout in slot 0.
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.ivColse, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.ivAction, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogGoRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 6 is the root plus the five views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGoRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Slots 4, 5, 2, 1 and 3 are cast to iv,
        // ivAction, ivColse, llRoot and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the bit keeps hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only while that bit is set; there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Whatever id is passed, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change reports false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
