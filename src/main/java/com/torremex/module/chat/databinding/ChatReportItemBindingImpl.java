/*
 * Builds the concrete binding for the report list item. mapBindings collects the root
 * RoundRelativeLayout and the two text views that have ids into a three-slot array. The private
 * constructor passes the text views to the superclass fields and keeps the root in mboundView0
 * with its tag cleared. One dirty flag records pending work, and executeBindings only clears it
 * because no variables are bound.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public class ChatReportItemBindingImpl extends ChatReportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, tv_report_date is slot 1 and tv_state is slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_date, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
    }

    // views
    @NonNull
    private final RoundRelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ChatReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one more than the highest slot, which is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 fills tvReportDate and slot 2 fills tvState, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root is cast to the library's RoundRelativeLayout because that is the root type in
        // the layout. A different root type there would make this cast fail.
        this.mboundView0 = (RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Records this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag starts at -1L, and this call sets it to the single bit 0x1. Either value
            // counts as pending work.
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
