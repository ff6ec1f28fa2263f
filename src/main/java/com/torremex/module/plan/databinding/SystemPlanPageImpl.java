/*
 * A concrete binding for plan_system_fragment that finds the root RelativeLayout, the pager and
 * the button once, at construction, and tracks a dirty flag. The public constructor maps the views
 * into an array by index and passes the typed entries to the parent. It then calls invalidateAll,
 * which sets the flag and requests a rebind. executeBindings later clears the flag, and
 * hasPendingBindings reports whether that clear is still outstanding. No variables or observable
 * fields are bound, so a rebind only resets the flag.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class SystemPlanPageImpl extends SystemPlanPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root, and the two ids take slots 1 and 2. That gives
        // the count of 3 passed to mapBindings. Adding an id means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_plans, 1);
        sViewsWithIds.put(R.id.btn_recommend, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags;

    public SystemPlanPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SystemPlanPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to the button and slot 1 to the pager, matching the id table. A local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with the single bit this binding uses
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so a rebind requested from another
        // thread does not race with executeBindings clearing it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
