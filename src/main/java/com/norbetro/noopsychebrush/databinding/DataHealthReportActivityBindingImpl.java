/*
 * Binds the health report screen: a root LinearLayout with a status-title toolbar include, an
 * inner LinearLayout with seven more includes, and five views found only by id. Setting the view
 * model sets a dirty bit and asks for a rebind. executeBindings then takes a snapshot of the dirty
 * bits, passes the view model's selfRef to the toolbar, and runs each include's pending work.
 * Includes report their changes through onFieldChange, which gives each one its own dirty bit.
 * Invalidation, pending-binding checks and the lifecycle owner are passed down to all eight
 * includes.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.page.report.mine.MineReportViewModel;

public class DataHealthReportActivityBindingImpl extends DataHealthReportActivityBinding {

    /**
     * Tells mapBindings which include fills which slot of the bindings array, keyed by the slot of
     * the parent view that holds it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 15 matches the array mapBindings fills: slots 0 and 1 are the two LinearLayouts, 2
        // to 9 are includes, and 10 to 14 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{2}, new int[]{com.torremex.library.base.R$layout.base_layout_status_title});
        // The four trend includes in slots 6 to 9 share one layout file, so only their slot, and
        // where that slot is passed in the constructor, tells them apart.
        sIncludes.setIncludes(1, new String[]{"data_layout_three_leaf", "data_layout_mouth_health", "data_layout_gum_health", "data_layout_brush_data_type_trend", "data_layout_brush_data_type_trend", "data_layout_brush_data_type_trend", "data_layout_brush_data_type_trend"}, new int[]{3, 4, 5, 6, 7, 8, 9}, new int[]{com.norbetro.noopsychebrush.R.layout.data_layout_three_leaf, com.norbetro.noopsychebrush.R.layout.data_layout_mouth_health, com.norbetro.noopsychebrush.R.layout.data_layout_gum_health, com.norbetro.noopsychebrush.R.layout.data_layout_brush_data_type_trend, com.norbetro.noopsychebrush.R.layout.data_layout_brush_data_type_trend, com.norbetro.noopsychebrush.R.layout.data_layout_brush_data_type_trend, com.norbetro.noopsychebrush.R.layout.data_layout_brush_data_type_trend});
        // Views that have ids but no expressions; each maps to a slot after the includes, 10 to
        // 14, which the constructor casts to its widget type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.ivGoBack, 10);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tvCurDate, 11);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.ivGoForward, 12);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.vpWeek, 13);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.rvBrushData, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public DataHealthReportActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DataHealthReportActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of watched local fields, one for each include, matching the
        // localFieldId cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding) bindings[6]
            , (com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding) bindings[7]
            , (com.norbetro.noopsychebrush.databinding.DataLayoutGumHealthBinding) bindings[5]
            , (com.norbetro.noopsychebrush.databinding.DataLayoutMouthHealthBinding) bindings[4]
            , (com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding) bindings[8]
            , (com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding) bindings[9]
            , (com.norbetro.noopsychebrush.databinding.DataLayoutThreeLeafBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Registers each include as a child of this binding, so that a rebind request from the
        // include goes through this one.
        setContainedBinding(this.layoutCleanLiness);
        setContainedBinding(this.layoutDuration);
        setContainedBinding(this.layoutGumHealth);
        setContainedBinding(this.layoutMouthHealth);
        setContainedBinding(this.layoutOverPressure);
        setContainedBinding(this.layoutOverPulling);
        setContainedBinding(this.layoutThreeLeaf);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding, so a later lookup from the view returns this same
        // object.
        setRootTag(root);
        // Runs last because it touches every include field, and those are only set once super has
        // returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 9 is set, and that is enough: it falls inside the 0x300 mask in
                // executeBindings, so the toolbar gets the view model again on the next pass.
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated too, so the next pass rebinds all of them and not only this
        // layout.
        toolbar.invalidateAll();
        layoutThreeLeaf.invalidateAll();
        layoutMouthHealth.invalidateAll();
        layoutGumHealth.invalidateAll();
        layoutCleanLiness.invalidateAll();
        layoutDuration.invalidateAll();
        layoutOverPressure.invalidateAll();
        layoutOverPulling.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first. The includes are then
            // checked in order, stopping at the first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutThreeLeaf.hasPendingBindings()) {
            return true;
        }
        if (layoutMouthHealth.hasPendingBindings()) {
            return true;
        }
        if (layoutGumHealth.hasPendingBindings()) {
            return true;
        }
        if (layoutCleanLiness.hasPendingBindings()) {
            return true;
        }
        if (layoutDuration.hasPendingBindings()) {
            return true;
        }
        if (layoutOverPressure.hasPendingBindings()) {
            return true;
        }
        if (layoutOverPulling.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id and leaves the view model untouched.
        boolean variableSet = true;
        // 48 is the variable id of viewModel
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.report.mine.MineReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineReportViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it. Example: with
        // mDirtyFlags at 0 this leaves 0x100, which the 0x300 mask matches.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding, then schedules a rebind instead of binding at once.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down makes the includes' observers follow the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutThreeLeaf.setLifecycleOwner(lifecycleOwner);
        layoutMouthHealth.setLifecycleOwner(lifecycleOwner);
        layoutGumHealth.setLifecycleOwner(lifecycleOwner);
        layoutCleanLiness.setLifecycleOwner(lifecycleOwner);
        layoutDuration.setLifecycleOwner(lifecycleOwner);
        layoutOverPressure.setLifecycleOwner(lifecycleOwner);
        layoutOverPulling.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the include that reported. The numbering follows the flag mapping
        // below, not the constructor order. Any other id returns false, so nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutThreeLeaf((com.norbetro.noopsychebrush.databinding.DataLayoutThreeLeafBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOverPulling((com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCleanLiness((com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
            case 4 :
                return onChangeLayoutDuration((com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding) object, fieldId);
            case 5 :
                return onChangeLayoutMouthHealth((com.norbetro.noopsychebrush.databinding.DataLayoutMouthHealthBinding) object, fieldId);
            case 6 :
                return onChangeLayoutGumHealth((com.norbetro.noopsychebrush.databinding.DataLayoutGumHealthBinding) object, fieldId);
            case 7 :
                return onChangeLayoutOverPressure((com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties of the included binding changed
    private boolean onChangeLayoutThreeLeaf(com.norbetro.noopsychebrush.databinding.DataLayoutThreeLeafBinding LayoutThreeLeaf, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id returns false. The bit lies
        // outside 0x300, so it causes a pass without pushing the view model to the toolbar again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOverPulling(com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding LayoutOverPulling, int fieldId) {
        // Same rule as above, with bit 0x2 for the over-pulling include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCleanLiness(com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding LayoutCleanLiness, int fieldId) {
        // Same rule, with bit 0x4 for the cleanliness include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Same rule, with bit 0x8 for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDuration(com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding LayoutDuration, int fieldId) {
        // Same rule, with bit 0x10 for the duration include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMouthHealth(com.norbetro.noopsychebrush.databinding.DataLayoutMouthHealthBinding LayoutMouthHealth, int fieldId) {
        // Same rule, with bit 0x20 for the mouth health include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGumHealth(com.norbetro.noopsychebrush.databinding.DataLayoutGumHealthBinding LayoutGumHealth, int fieldId) {
        // Same rule, with bit 0x40 for the gum health include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOverPressure(com.norbetro.noopsychebrush.databinding.DataLayoutBrushDataTypeTrendBinding LayoutOverPressure, int fieldId) {
        // Same rule, with bit 0x80 for the over-pressure include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and gets another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read as the base ActionViewModel type because only its selfRef field
        // is used here.
        com.torremex.library.base.mvvm.ActionViewModel viewModel = mViewModel;
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        // 0x300 is flag 8 (setViewModel) plus flag 9 (invalidateAll); flags 0 to 7 from the
        // includes never enter this branch. A null view model leaves selfRef null, and that null
        // is still handed to the toolbar.
        if ((dirtyFlags & 0x300L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Each include then runs its own pending bindings in place, as part of this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutThreeLeaf);
        executeBindingsOn(layoutMouthHealth);
        executeBindingsOn(layoutGumHealth);
        executeBindingsOn(layoutCleanLiness);
        executeBindingsOn(layoutDuration);
        executeBindingsOn(layoutOverPressure);
        executeBindingsOn(layoutOverPulling);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutThreeLeaf
        flag 1 (0x2L): layoutOverPulling
        flag 2 (0x4L): layoutCleanLiness
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): layoutDuration
        flag 5 (0x20L): layoutMouthHealth
        flag 6 (0x40L): layoutGumHealth
        flag 7 (0x80L): layoutOverPressure
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
