/*
 * Locates the views of a FrameLayout-rooted layout and hands them to the CollectClearLayout
 * constructor. The public constructor runs mapBindings over the inflated tree, which fills a
 * ten-slot array using the id-to-slot table sViewsWithIds. The private constructor casts each
 * slot, keeps slot 0 as the root and sets the dirty bit. That bit in mDirtyFlags is the only
 * mutable state: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variable is stored and no view is written during a rebind.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class CollectClearLayoutImpl extends CollectClearLayout  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these ids take slots 1 to 9.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_tooth_clear, 2);
        sViewsWithIds.put(R.id.rg_tooth_clear, 3);
        sViewsWithIds.put(R.id.rb_clear_1, 4);
        sViewsWithIds.put(R.id.rb_clear_2, 5);
        sViewsWithIds.put(R.id.rb_clear_3, 6);
        sViewsWithIds.put(R.id.rb_clear_4, 7);
        sViewsWithIds.put(R.id.rb_clear_5, 8);
        sViewsWithIds.put(R.id.rb_clear_6, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public CollectClearLayoutImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot, 9, plus one; a smaller array could not hold slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CollectClearLayoutImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the table, so slot 2 is iv_tooth_clear and is read as an
        // ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any variableId and keeps nothing.
            return variableSet;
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
}
