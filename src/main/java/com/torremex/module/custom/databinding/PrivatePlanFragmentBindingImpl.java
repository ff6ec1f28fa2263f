/*
 * Wires the private plan layout's views into the parent's fields and turns the two Boolean inputs
 * into the visibility of the edit icon. Setters record a value, set a dirty bit and schedule a
 * rebind. executeBindings later takes and clears the bits under the lock, then recomputes the
 * visibility if an input or a full invalidation is pending. Bits 0x1, 0x2 and 0x4 stand for
 * isUsed, isSystem and invalidateAll, and higher bits record which branch a run took.
 */
package com.torremex.module.custom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.R;

public class PrivatePlanFragmentBindingImpl extends PrivatePlanFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 31 match the casts in the private constructor. Slot 1 is absent because
        // ivEdit is found by its binding tag rather than by id, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.tv_plan_title, 3);
        sViewsWithIds.put(R.id.tv_get_point, 4);
        sViewsWithIds.put(R.id.tv_plan_desc, 5);
        sViewsWithIds.put(R.id.tv_am_plan_title, 6);
        sViewsWithIds.put(R.id.am_time_long, 7);
        sViewsWithIds.put(R.id.tv_am_time_long, 8);
        sViewsWithIds.put(R.id.ll_am_step1, 9);
        sViewsWithIds.put(R.id.iv_am_step1_icon, 10);
        sViewsWithIds.put(R.id.tv_am_step1_title, 11);
        sViewsWithIds.put(R.id.ll_am_step2, 12);
        sViewsWithIds.put(R.id.iv_am_step2_icon, 13);
        sViewsWithIds.put(R.id.tv_am_step2_title, 14);
        sViewsWithIds.put(R.id.ll_am_step3, 15);
        sViewsWithIds.put(R.id.iv_am_step3_icon, 16);
        sViewsWithIds.put(R.id.tv_am_step3_title, 17);
        sViewsWithIds.put(R.id.tv_pm_plan_title, 18);
        sViewsWithIds.put(R.id.pm_time_long, 19);
        sViewsWithIds.put(R.id.tv_pm_time_long, 20);
        sViewsWithIds.put(R.id.ll_pm_step1, 21);
        sViewsWithIds.put(R.id.iv_pm_step1_icon, 22);
        sViewsWithIds.put(R.id.tv_pm_step1_title, 23);
        sViewsWithIds.put(R.id.ll_pm_step2, 24);
        sViewsWithIds.put(R.id.iv_pm_step2_icon, 25);
        sViewsWithIds.put(R.id.tv_pm_step2_title, 26);
        sViewsWithIds.put(R.id.ll_pm_step3, 27);
        sViewsWithIds.put(R.id.iv_pm_step3_icon, 28);
        sViewsWithIds.put(R.id.tv_pm_step3_title, 29);
        sViewsWithIds.put(R.id.pb_point, 30);
        sViewsWithIds.put(R.id.tv_percent, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PrivatePlanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-two slots: the root, ivEdit and the thirty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PrivatePlanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.torremex.library.widget.round.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tag ivEdit carried in the layout, in the same way as for the root.
        this.ivEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the two input bits, so the first run recomputes visibility
                // even before either setter is called.
                mDirtyFlags = 0x4L;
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

    // 30 and 28 are the binding variable ids of isUsed and isSystem
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-Boolean value for either id throws ClassCastException. An unknown id returns false
        // to tell the caller it was not handled.
        if (30 == variableId) {
            setIsUsed((Boolean) variable);
        }
        else if (28 == variableId) {
            setIsSystem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUsed(@Nullable Boolean IsUsed) {
        // The field is written before the bit is set, so the rebind this call schedules reads the
        // new value.
        this.mIsUsed = IsUsed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear of the value at once, while the view refresh waits for
        // the scheduled rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsSystem(@Nullable Boolean IsSystem) {
        // Uses bit 0x2, kept apart from isUsed's 0x1 so the two setters can be combined in one
        // pending rebind.
        this.mIsSystem = IsSystem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits in one locked step means a setter called during this run
        // sets fresh bits and triggers its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUsed = mIsUsed;
        java.lang.Boolean isSystem = mIsSystem;

        int isSystemOrUsedViewGONEViewVISIBLE = 0;
        boolean isSystemUnboxed = false;
        boolean isSystemOrUsed = false;

        // Any of bits 0x1, 0x2 or 0x4 triggers a full recompute, since the single output depends
        // on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {
                // read isSystem
                isSystemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSystem);
            if((dirtyFlags & 0x7L) != 0) {
                if(isSystemUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // isUsed is only read when isSystem is false
        if ((dirtyFlags & 0x8L) != 0) {
                // safeUnbox turns null into false, so a missing isUsed counts as not used.
                isSystemOrUsed = androidx.databinding.ViewDataBinding.safeUnbox(isUsed);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // When isSystem is true, isUsed was skipped above, so the result is forced to true
                // here.
                if (isSystemUnboxed) {
                        isSystemOrUsed = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isSystemOrUsed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the edit icon is hidden for system or used plans
            isSystemOrUsedViewGONEViewVISIBLE = ((isSystemOrUsed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written only when something is pending. For example, with isSystem null and isUsed
            // true, 0x8 is set, isUsed reads true, and the icon becomes GONE. With both values
            // null it stays VISIBLE.
            this.ivEdit.setVisibility(isSystemOrUsedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
