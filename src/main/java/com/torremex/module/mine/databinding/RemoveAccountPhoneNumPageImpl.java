/*
 * Implements the phone-number removal binding, which has no variables or observed fields. The
 * constructor fills seven slots from the layout and passes six views to the parent, keeping the
 * root. The dirty flag only records that a pass is pending, and each pass just clears it.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class RemoveAccountPhoneNumPageImpl extends RemoveAccountPhoneNumPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 in the order listed; slot 0 is the root RelativeLayout, so mapBindings
        // needs 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_remove_account, 1);
        sViewsWithIds.put(R.id.layout_get_code, 2);
        sViewsWithIds.put(R.id.edit_authcode, 3);
        sViewsWithIds.put(R.id.btn_getCode, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_sure, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Nonzero means a pass is pending; invalidateAll sets 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RemoveAccountPhoneNumPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RemoveAccountPhoneNumPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: cancel from slot 5, get-code from 4, confirm
        // from 6, input from 3, code layout from 2, text from 1.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[4], (Button) bindings[6], (EditText) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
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
        // Returns true for any id without storing it, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the count passed up is 0, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag, because no values are bound.
            mDirtyFlags = 0;
        }
    }
}
