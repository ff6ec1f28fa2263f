/*
 * Concrete binding for the remove-account layout, whose root is a ScrollView. It maps the inflated
 * tree into four slots and passes the three views found by id to RemoveAccountPage. No variables
 * or observables are bound, so setVariable, onFieldChange and executeBindings keep no state. The
 * dirty flag only records whether that empty bind pass has run.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class RemoveAccountPageImpl extends RemoveAccountPage {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll, called at the end of the constructor, replaces this value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView rootLayout;

    public RemoveAccountPageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RemoveAccountPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: slot 2 becomes the button, slot 3 the agreement text and
        // slot 1 the bind-info text.
        super(bindingComponent, root, 0, (RoundButton) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; afterwards hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.tv_bind_info, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.tv_agreement, 3);
    }
}
