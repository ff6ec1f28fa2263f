/*
 * Connects the join-or-not screen's layout to code by finding the root RelativeLayout, the back
 * image and the two round buttons in one walk of the view tree, then passing them to the abstract
 * parent's fields. No variables or observed fields exist here. The dirty-flag cycle therefore only
 * records that a first pass is due and then clears it, and no view is ever written.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class ActivityFamilyJoinOrNotBindingImpl extends ActivityFamilyJoinOrNotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slot 0 is the root, so the three ids take
        // slots 1 to 3, which is why mapBindings is given a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.btn_left, 2);
        sViewsWithIds.put(R.id.btn_right, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFamilyJoinOrNotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by those slots. sIncludes is null
        // because nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyJoinOrNotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. The arguments follow the parent
        // constructor's order, not the slot order: btn_left is slot 2, btn_right is slot 3 and
        // iv_back is slot 1.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundButton) bindings[2]
            , (com.torremex.library.widget.round.RoundButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can then store this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and setting it marks one pending pass.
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
