/*
 * Binds the done-scheme row layout to fifteen view slots. The constructor walks the inflated tree
 * once and collects the root and fourteen id-bearing views into an array. It casts each one to the
 * matching parent field, attaches itself to the root and schedules a first pass. After that, one
 * dirty bit is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each while holding the binding's monitor.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

/**
 * Maps the done-scheme row's fourteen id-bearing views; with no variables, a binding pass only
 * clears the flag.
 */
public class NurseItemDoneSchemeBindingImpl extends NurseItemDoneSchemeBinding {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null and fills every slot from
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * slots run from 1 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.ll_evaluate, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.tv_badge, 6);
        sViewsWithIds.put(R.id.tv_badge_num, 7);
        sViewsWithIds.put(R.id.tv_des_info, 8);
        sViewsWithIds.put(R.id.tv_evaluate_done, 9);
        sViewsWithIds.put(R.id.tv_insist_info, 10);
        sViewsWithIds.put(R.id.tv_sub_title, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_to_evaluate, 13);
        sViewsWithIds.put(R.id.v_line, 14);
    }

    /**
     * The size 15 is the root's slot 0 plus fourteen id slots. Adding a view means adding a table
     * entry and raising this count.
     */
    public NurseItemDoneSchemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type of the parent field in the same position, so this order must
     * follow the id table. The 0 means no observable fields are tracked.
     */
    private NurseItemDoneSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torremex.module.nurse.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the pending bit to 0x1 and schedules the first pass. This replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches the flag takes this same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last pass. Right after construction
            // this is true until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push into views, so clearing the bit is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll call overwrites this all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
