/*
 * Concrete binding for the family space list item. It locates the root RoundRelativeLayout, the
 * text view and the FamilySpaceView, and nothing more. It has no variables and watches no fields,
 * so its single dirty bit is set by invalidateAll and cleared by executeBindings without touching
 * any view.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

public class MineFamilySpaceItemBindingImpl extends MineFamilySpaceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 1 and 2 are filled by looking up the two view ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_clean, 1);
        sViewsWithIds.put(R.id.cleanView, 2);
    }

    // views
    @NonNull
    private final RoundRelativeLayout mboundView0;

    public MineFamilySpaceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvClean at 1, cleanView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFamilySpaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is registered for change callbacks, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.FamilySpaceView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (RoundRelativeLayout) bindings[0];
        // The root's binding tag is cleared once the root is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it keeps hasPendingBindings true until the next
                // executeBindings.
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
        // No variable is stored; the call returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the flag, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
