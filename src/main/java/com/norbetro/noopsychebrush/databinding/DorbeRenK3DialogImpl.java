/*
 * Concrete binding for the reminder dialog that only locates views and has nothing to bind.
 * mapBindings fills ten slots: the root at 0 and the nine id-only views at 1 to 9, which the
 * constructor hands to the superclass. The dirty flag just drives the rebind cycle. invalidateAll
 * sets it, and executeBindings clears it without touching any view.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class DorbeRenK3DialogImpl extends DorbeRenK3Dialog {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views mapped to slots 1 to 9; these indexes must match the ones the constructor
     * reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_am, 2);
        sViewsWithIds.put(R.id.tv_pm, 3);
        sViewsWithIds.put(R.id.ll_wheel_timer, 4);
        sViewsWithIds.put(R.id.wv_am, 5);
        sViewsWithIds.put(R.id.wv_pm, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.btn_open, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }

    public DorbeRenK3DialogImpl(DataBindingComponent bindingComponent, View root) {
        // 10 covers the root plus the nine ids; sIncludes is null because no layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DorbeRenK3DialogImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (RoundButton) bindings[9], (RoundButton) bindings[8],
                (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3],
                (TextView) bindings[1], (WheelView) bindings[5], (WheelView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // hasPendingBindings stays true until the first executeBindings pass clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the writers of mDirtyFlags use.
            return mDirtyFlags != 0L;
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
        return true;
    }
}
