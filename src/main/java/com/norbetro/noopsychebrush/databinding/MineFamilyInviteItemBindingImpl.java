/*
 * Holds view references for an item row with a title text view and two round text views under a
 * RoundRelativeLayout root. The constructor maps the tree into a four-slot array, passes the views
 * to the parent type and marks the binding dirty. No variables or observed fields exist, so
 * executeBindings only clears the flag.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norbetro.noopsychebrush.R;

public class MineFamilyInviteItemBindingImpl extends MineFamilyInviteItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so the three ids take slots 1 to 3, which gives the array size of
        // 4 used below.
        sViewsWithIds.put(R.id.tv_invite_title, 1);
        sViewsWithIds.put(R.id.tv_turn_down, 2);
        sViewsWithIds.put(R.id.tv_accept, 3);
    }
    // views
    @NonNull
    private final com.torremex.library.widget.round.RoundRelativeLayout mboundView0;

    public MineFamilyInviteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineFamilyInviteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in field order (accept, title, turn down), so slots 3, 1 and 2
        // appear in that order. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.torremex.library.widget.round.RoundTextView) bindings[2]
            );
        this.mboundView0 = (com.torremex.library.widget.round.RoundRelativeLayout) bindings[0];
        // Removes the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit. Setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the only work is clearing the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
