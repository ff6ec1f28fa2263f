/*
 * Connects an inflated rating layout to the fields of FragmentNpsRatingBinding and tracks whether
 * a rebind is pending. The static id table tells mapBindings which array slot each view goes into.
 * The private constructor then casts each slot into the matching base field. Nothing is bound to
 * any view, so the dirty flag only moves between set, in invalidateAll, and cleared, in
 * executeBindings.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNpsRatingBindingImpl extends FragmentNpsRatingBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views: view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 1 to 5. Slot 0 holds the root view, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297882, 1);
        sViewsWithIds.put(2131297881, 2);
        sViewsWithIds.put(2131297879, 3);
        sViewsWithIds.put(2131297880, 4);
        sViewsWithIds.put(2131297385, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentNpsRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNpsRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. Arguments follow the base class parameter
        // order, not slot order: slot 5 is cast to the RatingStarView and goes first, and slot 1
        // goes last. Pointing a cast at the wrong slot would throw ClassCastException or hand over
        // the wrong TextView.
        super(bindingComponent, root, 0
            , (com.idlestar.ratingstar.RatingStarView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
