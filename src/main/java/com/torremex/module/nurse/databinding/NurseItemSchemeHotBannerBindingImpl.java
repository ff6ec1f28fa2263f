/*
 * Concrete binding for a banner scheme page. One walk of the inflated tree fills a seven-slot
 * array: the root at 0 and six id-bearing views at 1 to 6. Only the six views go to the parent's
 * fields; the root is used just to clear its tag and hold this binding. A pass is then scheduled,
 * tracked by one dirty bit locked in every method that touches it.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

/**
 * nurse_item_scheme_hot_banner holds no variables: the binding only maps its views (slot 0 is the root).
 */
public class NurseItemSchemeHotBannerBindingImpl extends NurseItemSchemeHotBannerBinding {

    /**
     * Six ids for slots 1 to 6. This order must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tv_medal, 4);
        sViewsWithIds.put(R.id.iv_points, 5);
        sViewsWithIds.put(R.id.tv_points, 6);
    }
    /**
     * The constructor's invalidateAll call sets this to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Seven slots: the root at 0 plus six ids. The layout has no includes, hence the null.
     */
    public NurseItemSchemeHotBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot 0, the root, is not passed on because the parent class has no field for it.
     */
    private NurseItemSchemeHotBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        // Clears the root's layout tag, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first pass clears the bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables, so the pass only resets the bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
