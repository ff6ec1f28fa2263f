/*
 * Concrete binding for the recommend-scheme layout. A static table gives the view ids that
 * mapBindings should collect and the slot each one goes to, with the root taking slot 0. The
 * constructor casts those slots into the base class's fields and then marks the binding dirty.
 * With no expressions or variables, executeBindings only resets the dirty flag.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public class NurseLayoutHomeRecommendSchemeBindingImpl extends NurseLayoutHomeRecommendSchemeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot table: ll 1, tv_more 2, iv_more 3, recyclerView 4; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private long mDirtyFlags = -1L;

    public NurseLayoutHomeRecommendSchemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: one for the root plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NurseLayoutHomeRecommendSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's parameter order: ivMore comes from slot 3,
        // ll from 1, recyclerView from 4, rlRoot from 0 and tvMore from 2.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[4],
                (RelativeLayout) bindings[0], (TextView) bindings[2]);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
