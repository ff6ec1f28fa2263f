/*
 * Builds the scheme progress binding from an inflated tree in one pass: mapBindings fills a
 * ten-slot array, and the constructor casts each slot to its view type and hands all ten to the
 * parent. From then on the binding only tracks whether a pass is due. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports it, all under the instance lock.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

/**
 * nurse_layout_scheme_progress holds no variables: the binding only maps its views (slot 0 is the root).
 */
public class NurseLayoutSchemeProgressBindingImpl extends NurseLayoutSchemeProgressBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the parent's constructor order; moving an id here without changing
        // the matching cast would hand a view to the wrong field or fail the cast.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.cpr, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.iv_medal, 8);
        sViewsWithIds.put(R.id.btn_detail, 9);
    }
    private long mDirtyFlags = -1L;

    public NurseLayoutSchemeProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NurseLayoutSchemeProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torremex.module.nurse.widget.CircleProgressBar) bindings[6]
            , (com.torremex.module.nurse.widget.HorizontalDaySeekBar2) bindings[7]
            , (com.torremex.library.widget.round.CircleImageView) bindings[8]
            , (com.torremex.library.widget.round.RoundButton) bindings[9]);
        // llRoot holds slot 0, the root itself; its tag is cleared before setRootTag stores this
        // binding there.
        this.llRoot.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated; clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
