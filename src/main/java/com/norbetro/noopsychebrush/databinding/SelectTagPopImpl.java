/*
 * Concrete binding for pop_frame_tags with no variables, no includes and no observed fields, so
 * its binding pass has nothing to compute. The constructor maps the inflated tree into four slots
 * and passes the three id-mapped views to the base class. It keeps the root in mboundView0 and
 * runs invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings only
 * clears that bit, after which hasPendingBindings reports false.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundFrameLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

public class SelectTagPopImpl extends SelectTagPop  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three views are found by id into slots 1 to 3, with
        // the root RoundRelativeLayout at slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_device_bg, 1);
        sViewsWithIds.put(R.id.list_devices, 2);
        sViewsWithIds.put(R.id.iv_close_window, 3);
    }
    // views
    @NonNull
    private final RoundRelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public SelectTagPopImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectTagPopImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            , (RoundFrameLayout) bindings[1]
            );
        this.mboundView0 = (RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the mapping's only flag; setting it keeps hasPendingBindings true until
                // the next executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
