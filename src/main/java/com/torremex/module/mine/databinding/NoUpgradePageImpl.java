/*
 * Implements the no-upgrade binding, which has no variables and no observed fields. The
 * constructor finds the views through the slot table and passes them up. The flag methods only
 * track whether a pass is pending, and executeBindings has nothing to set.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class NoUpgradePageImpl extends NoUpgradePage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shop_action, 1);
        sViewsWithIds.put(R.id.tv_dialog_content, 2);
        sViewsWithIds.put(R.id.btn_dialog_right, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Any nonzero value means a pass is pending; invalidateAll sets it to 1 and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public NoUpgradePageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoUpgradePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: button from slot 3, action
        // layout from slot 1, text from slot 2.
        super(bindingComponent, root, 0, (Button) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and stores nothing, because this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count of 0 means nothing is observed, so no change is acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
