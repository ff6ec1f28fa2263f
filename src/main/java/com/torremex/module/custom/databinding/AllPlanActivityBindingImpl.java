/*
 * Concrete binding for the plan list screen: it maps the RelativeLayout root and eleven id-bearing
 * views into a twelve-slot array and passes them, reordered, to the base constructor. setVariable
 * accepts only the viewModel id. setViewModel only stores the reference, and executeBindings only
 * clears the dirty bits, so no expression writes to any view.
 */
package com.torremex.module.custom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.custom.AllViewModel;
import com.norbetro.noopsychebrush.R;

public class AllPlanActivityBindingImpl extends AllPlanActivityBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the order of the puts, toolbar first and btn_sync last; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_add_plan, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
        sViewsWithIds.put(R.id.iv_private_icon, 6);
        sViewsWithIds.put(R.id.vp_plans, 7);
        sViewsWithIds.put(R.id.iv_last, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
        sViewsWithIds.put(R.id.rl_ai_chat, 10);
        sViewsWithIds.put(R.id.btn_sync, 11);
    }
    private final android.widget.RelativeLayout rootLayout;

    public AllPlanActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AllPlanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the constructor's parameters; for example, slot 11
        // (btn_sync) comes first and slot 1 (toolbar) comes ninth.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundButton) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll is the only code that sets a bit here.
                mDirtyFlags = 0x2L;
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
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            setViewModel((AllViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AllViewModel ViewModel) {
        // Stores the reference only, with no dirty bit, notifyPropertyChanged or requestRebind, so
        // a new view model does not start a binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
