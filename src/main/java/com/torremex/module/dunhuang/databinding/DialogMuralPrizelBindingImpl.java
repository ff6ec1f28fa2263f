/*
 * Finds the views of dialog_mural_prizel by id and hands them to the abstract binding. It also
 * keeps a dirty flag that records whether a rebind is pending. The constructor maps the view tree
 * into a twenty-slot array, records this binding on the root, and calls invalidateAll. That call
 * sets the flag and schedules executeBindings. The layout binds no variables, so executeBindings
 * only resets the flag. hasPendingBindings reads the flag under the same lock on this object.
 */
package com.torremex.module.dunhuang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.dunhuang.R;

public class DialogMuralPrizelBindingImpl extends DialogMuralPrizelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps view ids to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_dialog_close, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.box_image, 3);
        sViewsWithIds.put(R.id.tv_tip1, 4);
        sViewsWithIds.put(R.id.layout_points, 5);
        sViewsWithIds.put(R.id.tv_tip2, 6);
        sViewsWithIds.put(R.id.tv_point, 7);
        sViewsWithIds.put(R.id.tv_tip3, 8);
        sViewsWithIds.put(R.id.layout_colors, 9);
        sViewsWithIds.put(R.id.color1, 10);
        sViewsWithIds.put(R.id.tv_num1, 11);
        sViewsWithIds.put(R.id.color2, 12);
        sViewsWithIds.put(R.id.tv_num2, 13);
        sViewsWithIds.put(R.id.color3, 14);
        sViewsWithIds.put(R.id.tv_num3, 15);
        sViewsWithIds.put(R.id.color4, 16);
        sViewsWithIds.put(R.id.tv_num4, 17);
        sViewsWithIds.put(R.id.color5, 18);
        sViewsWithIds.put(R.id.tv_num5, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogMuralPrizelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twenty slots: slot 0 for the root and one slot for each of the nineteen
        // ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogMuralPrizelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. boxImage is slot 3
        // but comes first, and btnDialogClose is slot 1 but comes second. A view at one of these
        // ids with a different type would make its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which was read during mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties the binding so that the first scheduled pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and 1 is the only value assigned here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because invalidateAll and executeBindings write the flag under the same
        // lock.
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
            // With no expressions to evaluate, the only effect is to clear the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
