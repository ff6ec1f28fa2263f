/*
 * Resolves the root LinearLayout and listMedal of mine_medal_content_fra and accepts a
 * MyMedalViewModel through setVariable or setViewMedal. No expression reads the model, so
 * executeBindings only clears the dirty flags and never updates a view from it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.medal.MyMedalViewModel;
import com.norbetro.noopsychebrush.R;


public class MedalContentPageImpl extends MedalContentPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // listMedal takes slot 1 of the two-slot bindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.list_medal, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Stays all set until the constructor's invalidateAll narrows it to 0x2. hasPendingBindings
     * reports true while any bit remains.
     */
    private long mDirtyFlags = -1L;
    
    public MedalContentPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MedalContentPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 47 is the generated id of the viewMedal variable
        if (47 == variableId) {
            setViewMedal((MyMedalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMedal(@Nullable MyMedalViewModel ViewMedal) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // nothing in executeBindings reads it.
        this.mViewMedal = ViewMedal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable is registered here and no
        // change reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only work, and it is what makes hasPendingBindings return
        // false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
