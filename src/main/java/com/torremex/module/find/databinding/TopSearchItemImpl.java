/*
 * Binds one top-search row by copying its String into the row's TextView. setData stores the
 * string, sets a dirty bit and requests a rebind; executeBindings then takes and clears the flags
 * and passes the string with the TextView to b_2.a. There are no observed fields and no click
 * handling.
 */
package com.torremex.module.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o0.b_2;

public class TopSearchItemImpl extends TopSearchItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds views only by their binding tags: slot 0 is the root
     * LinearLayout and slot 1 is the TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flags: 0x1 data, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public TopSearchItemImpl(DataBindingComponent DataBindingComponent, View root) {
        // 2 is the bindings array size, for slots 0 and 1.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopSearchItemImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange never has work and
        // returns false.
        super(DataBindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first executeBindings sets the text even before
                // setData is called, with mData still null.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // 7 is the id for data; any other id returns false.
            if (7 == variableId) {
                setData((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            // The flag is set before the rebind request, so the pending pass sees the new string.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;

        // Either bit triggers the update. For example, setData("a") sets 0x1, which passes 0x3, so
        // "a" is sent to b_2.a with mboundView1.
        if ((dirtyFlags & 0x3L) != 0) {

            b_2.a(this.mboundView1, data);
        }
    }
}
