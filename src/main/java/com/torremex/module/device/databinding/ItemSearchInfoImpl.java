/*
 * Concrete binding for the search-result row. The layout has no binding expressions, so this class
 * only locates the five child views by id plus the root RelativeLayout, and keeps the usual
 * dirty-flag bookkeeping. executeBindings just clears the flags, and setVariable accepts any id
 * without storing anything.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemSearchInfoImpl extends ItemSearchInfo {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers fix the positions the private constructor reads: 1 icon, 2 name, 3 mac, 4
        // checkbox, 5 progress bar.
        sparseIntArray.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_deviceName, 2);
        sViewsWithIds.put(R.id.tv_deviceMac, 3);
        sViewsWithIds.put(R.id.box_checked, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public ItemSearchInfoImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five views found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so a pass only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although nothing is stored.
        return true;
    }

    private ItemSearchInfoImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits are set here; invalidateAll then narrows them to 1 and schedules a pass that
        // only clears them.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
