/*
 * Concrete binding for fragment_nps_first that resolves its radio group, buttons and texts once
 * and then has no expressions to evaluate. The id table assigns slots with each button followed by
 * its text, mapBindings fills those slots from the root, and the private constructor casts them
 * into the parent's fields. The dirty-flag methods only mark, report and clear pending work.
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

public class FragmentNpsFirstBindingImpl extends FragmentNpsFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots: 1 for the group, 2 and 3 for button 0 and its text, 4 and 5 for button 1, 6 and 7
        // for button 2, so 8 in all with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup_nps, 1);
        sViewsWithIds.put(R.id.btnRadio0, 2);
        sViewsWithIds.put(R.id.tv_radio0, 3);
        sViewsWithIds.put(R.id.btnRadio1, 4);
        sViewsWithIds.put(R.id.tv_radio1, 5);
        sViewsWithIds.put(R.id.btnRadio2, 6);
        sViewsWithIds.put(R.id.tv_radio2, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNpsFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentNpsFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the three buttons first, then the group, then the texts, so the casts
        // read slots 2, 4, 6, 1, 3, 5 and 7 in that order.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any variableId is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are tracked and no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
