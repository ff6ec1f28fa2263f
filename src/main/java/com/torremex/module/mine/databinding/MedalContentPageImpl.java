/*
 * Concrete binding for the medal content page: a LinearLayout root wrapping one RecyclerView, with
 * a MedalPageViewModel variable. The constructor maps both views, passes the list to
 * MedalContentPage and invalidates itself. setVariable routes one id to setViewMedal, which stores
 * the model, and executeBindings writes nothing to the views and only clears the dirty flag.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

import medal.MedalPageViewModel;

public class MedalContentPageImpl extends MedalContentPage  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_medal, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MedalContentPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MedalContentPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so bind can later return it for the same view.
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
        // Any other id is rejected with false and the stored model is left as it was.
        if (31 == variableId) {
            setViewMedal((MedalPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMedal(@Nullable MedalPageViewModel ViewMedal) {
        // Keeps the model so getViewMedal returns it.
        this.mViewMedal = ViewMedal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, as no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
