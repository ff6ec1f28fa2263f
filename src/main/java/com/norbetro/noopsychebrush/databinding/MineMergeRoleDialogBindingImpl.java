/*
 * Binds a layout with a LinearLayout root and eight views carrying ids, none of them driven by
 * expressions. The public constructor has mapBindings fill a nine-slot array using the id-to-slot
 * table in sViewsWithIds. The private constructor casts each slot to its widget type and passes
 * the views to the parent in its parameter order. invalidateAll and executeBindings only set and
 * clear one dirty bit, since there are no variables or observed fields.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public class MineMergeRoleDialogBindingImpl extends MineMergeRoleDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which bindings entry the constructor casts to which type; slot
        // 0 is the root, so the ids start at 1.
        sViewsWithIds.put(R.id.layout_shop_action, 1);
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.cb_check, 3);
        sViewsWithIds.put(R.id.tv_role, 4);
        sViewsWithIds.put(R.id.cb_check2, 5);
        sViewsWithIds.put(R.id.tv_role2, 6);
        sViewsWithIds.put(R.id.btn_dialog_lift, 7);
        sViewsWithIds.put(R.id.btn_dialog_right, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MineMergeRoleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineMergeRoleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order: for example,
        // btn_dialog_lift from slot 7 goes first and layout_shop_action from slot 1 goes fifth.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundButton) bindings[7]
            , (com.torremex.library.widget.round.RoundButton) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (com.torremex.library.widget.round.RoundLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.torremex.library.widget.round.RoundTextView) bindings[4]
            , (com.torremex.library.widget.round.RoundTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
