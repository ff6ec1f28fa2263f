/*
 * Concrete binding for the nurse home fragment layout, whose root LinearLayout includes the
 * scheme-progress and recommended-scheme layouts. Dirty state is a bit set in mDirtyFlags, guarded
 * by this object's lock. Bits 1 and 2 record changes reported by the two included bindings, and
 * bit 4 marks a full invalidation. onFieldChange routes each change by its local field id to the
 * matching handler. executeBindings clears the flags and runs both children in order, and this
 * binding evaluates nothing itself.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.module.nurse.R$layout;

public class NurseFragmentHomeBindingImpl extends NurseFragmentHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root LinearLayout at 0, the progress include at 1 and the recommend
        // include at 2. Both includes sit inside view 0.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"nurse_layout_home_scheme_progress", "nurse_layout_home_recommend_scheme"}, new int[]{1, 2}, new int[]{R$layout.nurse_layout_home_scheme_progress, R$layout.nurse_layout_home_recommend_scheme});
        sIncludes = includedLayouts;
        sViewsWithIds = null;
    }

    public NurseFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array in the layout described by sIncludes, and the
        // private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NurseFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 gives the includes the field ids 0 and 1, which are the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2, (NurseLayoutHomeSchemeProgressBinding)bindings[1], (NurseLayoutHomeRecommendSchemeBinding)bindings[2], (LinearLayout)bindings[0]);
        // Both includes are registered as contained bindings before the first invalidation.
        this.setContainedBinding(this.layoutProgress);
        this.setContainedBinding(this.layoutRecommendScheme);
        this.llRoot.setTag((Object)null);
        this.setRootTag((View)root);
        this.invalidateAll();
    }

    /**
     * Example: after invalidateAll the flags are 4; a later progress change ORs in 1, giving 5,
     * until executeBindings resets them to 0.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.layoutProgress.invalidateAll();
        this.layoutRecommendScheme.invalidateAll();
        this.requestRebind();
    }

    /**
     * The children are checked only when the local flags are zero, outside the lock, with progress
     * checked first.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        } else if (this.layoutRecommendScheme.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports every variable id as handled without storing it.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Field id 0 maps to layoutProgress and field id 1 to layoutRecommendScheme; any other id
     * reports no change.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLayoutProgress((NurseLayoutHomeSchemeProgressBinding)object, fieldId);
            case 1:
                return this.onChangeLayoutRecommendScheme((NurseLayoutHomeRecommendSchemeBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; any other field id is ignored and returns false.
     */
    private boolean onChangeLayoutProgress(NurseLayoutHomeSchemeProgressBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as the progress handler, but fieldId 0 sets bit 2.
     */
    private boolean onChangeLayoutRecommendScheme(NurseLayoutHomeRecommendSchemeBinding LayoutRecommendScheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Forwards the owner to both includes so that they share this binding's lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
        this.layoutRecommendScheme.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Flags are reset first so changes during execution count as new work; then the progress child
     * runs before the recommend child.
     */
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.layoutProgress);
        ViewDataBinding.executeBindingsOn(this.layoutRecommendScheme);
    }
}
