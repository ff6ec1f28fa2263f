/*
 * Concrete binding for the radio-buttons layout. It collects the three button ids into slots 1 to
 * 3 and keeps the root LinearLayout from slot 0 in a private field, since the base class exposes
 * only the buttons. The dirty flag starts fully set, is set to 1 by invalidateAll and is cleared
 * by executeBindings, which evaluates nothing.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class NurseLayoutRadioButtonsBindingImpl extends NurseLayoutRadioButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radioButton1, 1);
        sViewsWithIds.put(R.id.radioButton2, 2);
        sViewsWithIds.put(R.id.radioButton3, 3);
    }

    private long mDirtyFlags = -1L;
    /**
     * Root container, held here only so its tag can be cleared; no public field or getter exposes
     * it.
     */
    private final LinearLayout mboundView0;

    public NurseLayoutRadioButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and one for each radio button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NurseLayoutRadioButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[2],
                (AppCompatRadioButton) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
