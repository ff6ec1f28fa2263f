/*
 * Implements the sex choice dialog binding by locating a LinearLayout root and six views by id,
 * then passing them to the parent in its parameter order. Nothing is bound from variables, so a
 * pass only clears the single dirty flag that invalidateAll sets. The constructor must run
 * mapBindings before the private constructor, because the casts read the resulting array.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DialogChooseSexImpl extends DialogChooseSex {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 6 to the six ids; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_dialog_close, 1);
        sViewsWithIds.put(R.id.layout_man, 2);
        sViewsWithIds.put(R.id.radio_nan, 3);
        sViewsWithIds.put(R.id.layout_woman, 4);
        sViewsWithIds.put(R.id.radio_woman, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogChooseSexImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, one root plus six ids. A smaller count would leave no room for btn_submit
        // in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogChooseSexImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parameters. btnSubmit comes second but is read from
        // slot 6, and radioNan comes fifth but is read from slot 3, because the layout puts each
        // check box inside its row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.torremex.library.widget.round.RoundButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the view is resolved, and setRootTag then marks the root
        // as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }

}
