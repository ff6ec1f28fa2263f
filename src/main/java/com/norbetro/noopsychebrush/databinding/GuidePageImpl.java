/*
 * Ties a guide page layout, made of a ViewPager2, a page indicator and a button, to the fields of
 * GuidePage. The id table and mapBindings turn the view tree into a four-slot array, and the
 * private constructor casts it into the base fields before requesting the first rebind. The
 * binding keeps one piece of state, mDirtyFlags, and only executeBindings clears it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GuidePageImpl extends GuidePage  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views: view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids in slots 1 to 3, plus the root in slot 0, make the four slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.vp_guide, 1);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.layout_points, 2);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.layout_button_theme, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public GuidePageImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuidePageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in reverse order: slot 3 as the Button, slot 2 as the
        // IndicatorView, slot 1 as the ViewPager2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.torremex.library.widget.indicator.IndicatorView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so the set here and the
        // clear in executeBindings never interleave.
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
        // Reports every field change as unhandled, so no observed change can mark this binding
        // dirty.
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
