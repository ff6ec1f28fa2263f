/*
 * Concrete binding for fragment_nps_choice that looks up its views once and has no variables or
 * expressions to update. A static table maps each view id to a slot, mapBindings fills an array of
 * those slots from the root view, and the constructor casts each slot into the matching field of
 * the parent class. The dirty-flag methods keep the usual rebind cycle: invalidateAll marks work,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class FragmentNpsChoiceBindingImpl extends FragmentNpsChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and the ids fill slots 1 to 7, which is why mapBindings is asked for
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_choice_title, 1);
        sViewsWithIds.put(R.id.tv_choice_scened, 2);
        sViewsWithIds.put(R.id.recycler_choice, 3);
        sViewsWithIds.put(R.id.layout_other, 4);
        sViewsWithIds.put(R.id.cb_choice_other, 5);
        sViewsWithIds.put(R.id.tv_title_other, 6);
        sViewsWithIds.put(R.id.et_answer_content_other, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNpsChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentNpsChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[5] is the view
        // with id cb_choice_other and becomes cbChoiceOther, while bindings[1] becomes
        // tvChoiceTitle.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags against overlapping invalidateAll, hasPendingBindings
            // and executeBindings calls.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and returns true without storing the value or marking anything
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a run only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
