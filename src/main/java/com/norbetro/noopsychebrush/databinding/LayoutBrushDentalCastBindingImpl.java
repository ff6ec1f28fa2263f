/*
 * Finds the fourteen id-bearing views of layout_brush_dental_cast under a root and passes them to
 * LayoutBrushDentalCastBinding, then schedules one binding pass. mapBindings fills a fifteen-slot
 * array. The private constructor reorders the slots, because they follow the table below while the
 * superclass parameters follow field-name order. No variables or observed fields exist, so the
 * other methods only set, clear or test mDirtyFlags.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public class LayoutBrushDentalCastBindingImpl extends LayoutBrushDentalCastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 14 in this table's order, and slot 0 is the root. For example,
        // iv_calendar gets slot 11.
        sViewsWithIds.put(R.id.layout_1, 1);
        sViewsWithIds.put(R.id.fl_dental_cast, 2);
        sViewsWithIds.put(R.id.layout_webgl, 3);
        sViewsWithIds.put(R.id.view_mb, 4);
        sViewsWithIds.put(R.id.iv_center, 5);
        sViewsWithIds.put(R.id.tv_clean, 6);
        sViewsWithIds.put(R.id.tv_time_long, 7);
        sViewsWithIds.put(R.id.view_right, 8);
        sViewsWithIds.put(R.id.ll_coverage_rate, 9);
        sViewsWithIds.put(R.id.tv_coverage_rate, 10);
        sViewsWithIds.put(R.id.iv_calendar, 11);
        sViewsWithIds.put(R.id.tv_brush_time, 12);
        sViewsWithIds.put(R.id.tv_brush_date, 13);
        sViewsWithIds.put(R.id.tv_no_data, 14);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutBrushDentalCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBrushDentalCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order, not slot order. flDentalCast
        // comes first from slot 2, then ivCalendar from slot 11, ivCenter from slot 5, and so on.
        // Adding a view means updating both the table and this list.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (RoundTextView) bindings[14]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[8]
            );
        // Slot 0 is the root layout. Its tag is cleared, and then setRootTag attaches this binding
        // to the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass right after wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field's all-ones starting value is also nonzero, so the
                // binding counts as pending from the start.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the base class schedules executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views. Resetting the flags to 0 is its only effect,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
