/*
 * Builds the concrete binding for layout_brush_no_dental_cast. The public constructor walks the
 * inflated view tree once, collecting the root and nine id-tagged views into an array, and the
 * private constructor casts those entries into the inherited fields. The layout declares no
 * variables and no observed fields, so the rebind cycle only moves a dirty flag: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class LayoutBrushNoDentalCastBindingImpl extends LayoutBrushNoDentalCastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so these slots run from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_1, 1);
        sViewsWithIds.put(R.id.iv_calendar, 2);
        sViewsWithIds.put(R.id.tv_brush_time, 3);
        sViewsWithIds.put(R.id.tv_brush_date, 4);
        sViewsWithIds.put(R.id.fl_dental_cast, 5);
        sViewsWithIds.put(R.id.brush_progress, 6);
        sViewsWithIds.put(R.id.ll_brush_info, 7);
        sViewsWithIds.put(R.id.tv_clean, 8);
        sViewsWithIds.put(R.id.tv_time_long, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBrushNoDentalCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root plus the nine ids above. For example, the view with id
        // brush_progress lands in bindings[6] and becomes brushProgress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBrushNoDentalCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.progress.ThreeSectorProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is cast to RelativeLayout, so the layout's root element must be that type or
        // the cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Forces one first pass; with nothing to bind, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. The lock keeps this write from interleaving with
                // the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // The layout has no variables, yet true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field is observed and this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
