/*
 * Data-binding class for a dialog layout with ten medal images and ten matching "used" images in
 * three rows of paired LinearLayouts, plus OK, close and tips views. The static table maps 29 view
 * ids to slots in a binding array, and the private constructor casts those slots into the typed
 * fields of the base class. No variables or observable fields are bound, so a bind pass only
 * clears the dirty flag.
 */
package com.torremex.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

public class StarPrizeWheelTenDialogBindingImpl extends StarPrizeWheelTenDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so bindings stay pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StarPrizeWheelTenDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 is the array size: slot 0 holds the root LinearLayout and slots 1 to 29 hold the
        // id-mapped views; sIncludes is null because no layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // Each value is an index into the array that mapBindings fills. The private constructor
        // reads the same indices, so any change here must be made there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_medal1, 2);
        sViewsWithIds.put(R.id.iv_medal2, 3);
        sViewsWithIds.put(R.id.iv_medal3, 4);
        sViewsWithIds.put(R.id.ll_top_used, 5);
        sViewsWithIds.put(R.id.iv_medal1_used, 6);
        sViewsWithIds.put(R.id.iv_medal2_used, 7);
        sViewsWithIds.put(R.id.iv_medal3_used, 8);
        sViewsWithIds.put(R.id.ll_center, 9);
        sViewsWithIds.put(R.id.iv_medal4, 10);
        sViewsWithIds.put(R.id.iv_medal5, 11);
        sViewsWithIds.put(R.id.iv_medal6, 12);
        sViewsWithIds.put(R.id.iv_medal7, 13);
        sViewsWithIds.put(R.id.ll_center_used, 14);
        sViewsWithIds.put(R.id.iv_medal4_used, 15);
        sViewsWithIds.put(R.id.iv_medal5_used, 16);
        sViewsWithIds.put(R.id.iv_medal6_used, 17);
        sViewsWithIds.put(R.id.iv_medal7_used, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.iv_medal8, 20);
        sViewsWithIds.put(R.id.iv_medal9, 21);
        sViewsWithIds.put(R.id.iv_medal10, 22);
        sViewsWithIds.put(R.id.ll_bottom_used, 23);
        sViewsWithIds.put(R.id.iv_medal8_used, 24);
        sViewsWithIds.put(R.id.iv_medal9_used, 25);
        sViewsWithIds.put(R.id.iv_medal10_used, 26);
        sViewsWithIds.put(R.id.iv_ok, 27);
        sViewsWithIds.put(R.id.tv_tips, 28);
        sViewsWithIds.put(R.id.iv_close, 29);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, running the bindings only marks this binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting a single bit is enough to mark the binding dirty; requestRebind then
            // schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private StarPrizeWheelTenDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast assumes the view type at that
        // index, so slot 28 must be a TextView, slots 1, 5, 9, 14, 19 and 23 LinearLayouts, and
        // the rest ImageViews.
        super(bindingComponent, root, 0, (ImageView) bindings[29], (ImageView) bindings[2], (ImageView) bindings[22], (ImageView) bindings[26], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[15], (ImageView) bindings[11], (ImageView) bindings[16], (ImageView) bindings[12], (ImageView) bindings[17], (ImageView) bindings[13], (ImageView) bindings[18], (ImageView) bindings[20], (ImageView) bindings[24], (ImageView) bindings[21], (ImageView) bindings[25], (ImageView) bindings[27], (LinearLayout) bindings[19], (LinearLayout) bindings[23], (LinearLayout) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[28]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one bind pass is scheduled right after
        // construction.
        this.invalidateAll();
    }
}
