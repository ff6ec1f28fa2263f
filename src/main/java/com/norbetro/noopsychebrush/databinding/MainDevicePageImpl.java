/*
 * Links the main device page layout, with a title, an add button, a scroll view, a device area and
 * a mall area, to the fields of MainDevicePage. mapBindings fills seven slots from the id table,
 * and the private constructor casts them into the base fields. It then calls invalidateAll, which
 * sets the dirty flag and requests a rebind. executeBindings has no bound expressions, so a rebind
 * just clears that flag.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainDevicePageImpl extends MainDevicePage  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views: view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6 and the root fills slot 0, so mapBindings is given 7. The root
        // is cast as a RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv_title, 1);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.iv_add_device, 2);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.scroll_view, 3);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.layout_device, 4);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv_mall, 5);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.layout_mall, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MainDevicePageImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainDevicePageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take ivAddDevice from slot 2, layoutDevice from 4, layoutMall from 6,
        // scrollView from 3, tvMall from 5 and tvTitle from 1. The two FrameLayouts share a type,
        // and so do the two TextViews, so swapping their slots would not fail but would bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it immediately.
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
            // Clearing the flag to 0 is the whole rebind here, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
