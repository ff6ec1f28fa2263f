/*
 * Implements the detail screen binding: it maps the layout into twelve slots, owns the toolbar and
 * eight included card bindings, and keeps them in step with its own dirty state. Setting the view
 * model or invalidating sets a high bit in mDirtyFlags and requests a rebind. Through
 * onFieldChange, each included binding that reports field 0 sets its own low bit. executeBindings
 * takes and clears all bits under the lock and passes the view model's selfRef to the toolbar only
 * for bits 0x200 or 0x400. It then runs every included binding's pending work, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same nine bindings.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;

public class NurseActivitySchemeDetailBindingImpl extends NurseActivitySchemeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 and 1 are the two LinearLayouts, 2 is the toolbar include
        // under slot 0, 3 to 10 are the eight card includes under slot 1 in the listed order, and
        // 11 is the send TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {2}, new int[] {com.norbetro.noopsychebrush.R.layout.base_layout_status_title});
        // The slot array lines up with the name array by position, so
        // nurse_layout_recommend_products, last in the list, lands in slot 10.
        sIncludes.setIncludes(1, new String[] {"nurse_layout_card_type_one", "nurse_layout_card_type_two", "nurse_layout_doctor_advice", "nurse_layout_flow_card", "nurse_layout_cycle_progress", "nurse_layout_select_cycle", "nurse_layout_setting_done", "nurse_layout_recommend_products"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.nurse_layout_card_type_one,
                R.layout.nurse_layout_card_type_two,
                R.layout.nurse_layout_doctor_advice,
                R.layout.nurse_layout_flow_card,
                R.layout.nurse_layout_cycle_progress,
                R.layout.nurse_layout_select_cycle,
                R.layout.nurse_layout_setting_done,
                R.layout.nurse_layout_recommend_products});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_send, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NurseActivitySchemeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NurseActivitySchemeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 local fields match cases 0 to 8 in onFieldChange. Arguments follow the superclass
        // parameter order, not slot order, which is why recommendProducts takes bindings[10] while
        // selectCycle and settingDone take 8 and 9.
        super(bindingComponent, root, 9
            , (com.torremex.module.nurse.databinding.NurseLayoutCardTypeOneBinding) bindings[3]
            , (com.torremex.module.nurse.databinding.NurseLayoutCardTypeTwoBinding) bindings[4]
            , (com.torremex.module.nurse.databinding.NurseLayoutDoctorAdviceBinding) bindings[5]
            , (com.torremex.module.nurse.databinding.NurseLayoutFlowCardBinding) bindings[6]
            , (com.torremex.module.nurse.databinding.NurseLayoutCycleProgressBinding) bindings[7]
            , (com.torremex.module.nurse.databinding.NurseLayoutRecommendProductsBinding) bindings[10]
            , (com.torremex.module.nurse.databinding.NurseLayoutSelectCycleBinding) bindings[8]
            , (com.torremex.module.nurse.databinding.NurseLayoutSettingDoneBinding) bindings[9]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Each included binding is registered as contained so that its rebind requests reach this
        // binding. All nine are registered before invalidateAll runs.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.cardOne);
        setContainedBinding(this.cardTwo);
        setContainedBinding(this.doctorAdvice);
        setContainedBinding(this.nurseFlow);
        setContainedBinding(this.progressCycle);
        setContainedBinding(this.recommendProducts);
        setContainedBinding(this.selectCycle);
        setContainedBinding(this.settingDone);
        // Stores this binding in the root view's tag so the binding can be found from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x400 and invalidates every child, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate-all bit. Bits 0x1 to 0x100 belong to the nine included
                // bindings, and 0x200 belongs to the view model.
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated as well, because its own flags are separate from this
        // binding's.
        toolbar.invalidateAll();
        cardOne.invalidateAll();
        cardTwo.invalidateAll();
        doctorAdvice.invalidateAll();
        nurseFlow.invalidateAll();
        progressCycle.invalidateAll();
        selectCycle.invalidateAll();
        settingDone.invalidateAll();
        recommendProducts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, and the first one with pending work ends the scan with
        // true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (cardOne.hasPendingBindings()) {
            return true;
        }
        if (cardTwo.hasPendingBindings()) {
            return true;
        }
        if (doctorAdvice.hasPendingBindings()) {
            return true;
        }
        if (nurseFlow.hasPendingBindings()) {
            return true;
        }
        if (progressCycle.hasPendingBindings()) {
            return true;
        }
        if (selectCycle.hasPendingBindings()) {
            return true;
        }
        if (settingDone.hasPendingBindings()) {
            return true;
        }
        if (recommendProducts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted, the same id setViewModel notifies. Other ids return false and
        // change nothing.
        if (48 == variableId) {
            setViewModel((com.torremex.module.nurse.viewmodel.PelsaNiaDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torremex.module.nurse.viewmodel.PelsaNiaDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ed so that child bits already pending are kept for the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so the bindings inside them follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        cardOne.setLifecycleOwner(lifecycleOwner);
        cardTwo.setLifecycleOwner(lifecycleOwner);
        doctorAdvice.setLifecycleOwner(lifecycleOwner);
        nurseFlow.setLifecycleOwner(lifecycleOwner);
        progressCycle.setLifecycleOwner(lifecycleOwner);
        selectCycle.setLifecycleOwner(lifecycleOwner);
        settingDone.setLifecycleOwner(lifecycleOwner);
        recommendProducts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 8 map one to one onto the included bindings. Any other id returns
        // false, reporting that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingDone((com.torremex.module.nurse.databinding.NurseLayoutSettingDoneBinding) object, fieldId);
            case 1 :
                return onChangeRecommendProducts((com.torremex.module.nurse.databinding.NurseLayoutRecommendProductsBinding) object, fieldId);
            case 2 :
                return onChangeSelectCycle((com.torremex.module.nurse.databinding.NurseLayoutSelectCycleBinding) object, fieldId);
            case 3 :
                return onChangeNurseFlow((com.torremex.module.nurse.databinding.NurseLayoutFlowCardBinding) object, fieldId);
            case 4 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
            case 5 :
                return onChangeProgressCycle((com.torremex.module.nurse.databinding.NurseLayoutCycleProgressBinding) object, fieldId);
            case 6 :
                return onChangeCardOne((com.torremex.module.nurse.databinding.NurseLayoutCardTypeOneBinding) object, fieldId);
            case 7 :
                return onChangeDoctorAdvice((com.torremex.module.nurse.databinding.NurseLayoutDoctorAdviceBinding) object, fieldId);
            case 8 :
                return onChangeCardTwo((com.torremex.module.nurse.databinding.NurseLayoutCardTypeTwoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here to onChangeCardTwo follows one rule. Field id 0 from its included
     * binding sets that binding's own bit and returns true; any other field id returns false. The
     * bit is 0x1 here and doubles with each handler, reaching 0x100 for cardTwo.
     */
    private boolean onChangeSettingDone(com.torremex.module.nurse.databinding.NurseLayoutSettingDoneBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendProducts(com.torremex.module.nurse.databinding.NurseLayoutRecommendProductsBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectCycle(com.torremex.module.nurse.databinding.NurseLayoutSelectCycleBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNurseFlow(com.torremex.module.nurse.databinding.NurseLayoutFlowCardBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar's bit 0x10 lies outside the 0x600 mask, so a toolbar change alone never
     * re-pushes selfRef.
     */
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressCycle(com.torremex.module.nurse.databinding.NurseLayoutCycleProgressBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardOne(com.torremex.module.nurse.databinding.NurseLayoutCardTypeOneBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorAdvice(com.torremex.module.nurse.databinding.NurseLayoutDoctorAdviceBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTwo(com.torremex.module.nurse.databinding.NurseLayoutCardTypeTwoBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so bits set by another thread
            // mid-pass wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.module.nurse.viewmodel.PelsaNiaDetailActivityViewModel viewModel = mViewModel;
        ActionViewModel viewModelSelfRef = null;
        // 0x600 covers only the view model and invalidate-all bits. For example, onChangeCardOne
        // alone leaves 0x40, and 0x40 & 0x600 is 0. The toolbar then keeps its view model, and
        // only the executeBindingsOn calls below run.
        if ((dirtyFlags & 0x600L) != 0) {



                // With a null view model, null is passed to the toolbar as its selfRef.
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }


                toolbar.setViewModel(viewModelSelfRef);
        }
        // Called for all nine included bindings on every pass, so their pending work is flushed in
        // the same pass as this binding.
        executeBindingsOn(toolbar);
        executeBindingsOn(cardOne);
        executeBindingsOn(cardTwo);
        executeBindingsOn(doctorAdvice);
        executeBindingsOn(nurseFlow);
        executeBindingsOn(progressCycle);
        executeBindingsOn(selectCycle);
        executeBindingsOn(settingDone);
        executeBindingsOn(recommendProducts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
