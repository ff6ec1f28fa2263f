/*
 * Binds the goal-selection detail screen. It wires a root LinearLayout, a status title include,
 * four nested includes (two cards, a dental cast selector and a target selector), a RecyclerView
 * and a next TextView into the base class fields. A view model passed to setViewModel or
 * setVariable reaches the title include through its selfRef field during executeBindings. A 64-bit
 * dirty mask, guarded by this object's lock, records what changed. setViewModel, invalidateAll and
 * the child change callbacks set its bits, and executeBindings reads and clears them, pushes
 * values and then flushes each include. Lifecycle owner, invalidation and pending checks are
 * passed on to all five includes.
 */
package com.torremex.module.nurse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.module.nurse.viewmodel.PelsaNiaGoalSelectDetailActivityViewModel;

public class NurseActivitySchemeGoalSelectDetailBindingImpl extends NurseActivitySchemeGoalSelectDetailBinding {

    /**
     * Include table for the 9 slots that mapBindings fills. Slot 0 pulls in the title layout at
     * slot 2, and slot 1 pulls in four layouts at slots 3 to 6. The name, index and layout arrays
     * are matched by position, so they must stay aligned.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag: the next TextView goes to slot 7 and the tip
     * RecyclerView to slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {2},
            new int[] {com.norbetro.noopsychebrush.R.layout.base_layout_status_title});
        sIncludes.setIncludes(1, 
            new String[] {"nurse_layout_card_type_one", "nurse_layout_card_type_two", "nurse_layout_dental_cast_select", "nurse_layout_select_target"},
            new int[] {3, 4, 5, 6},
            new int[] {com.norbetro.noopsychebrush.R.layout.nurse_layout_card_type_one,
                com.norbetro.noopsychebrush.R.layout.nurse_layout_card_type_two,
                com.norbetro.noopsychebrush.R.layout.nurse_layout_dental_cast_select,
                com.norbetro.noopsychebrush.R.layout.nurse_layout_select_target});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.tv_next, 7);
        sViewsWithIds.put(com.norbetro.noopsychebrush.R.id.rv_tip_info, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llFirstContainer;
    @NonNull
    private final BaseLayoutStatusTitleBinding baseLayoutStatusTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NurseActivitySchemeGoalSelectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 9-element array whose indices match sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NurseActivitySchemeGoalSelectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields watched through onFieldChange, one per id 0 to 3.
        // The slots passed here must follow the base constructor's parameter order, or the wrong
        // view lands in a field.
        super(bindingComponent, root, 4
            , (com.torremex.module.nurse.databinding.NurseLayoutCardTypeOneBinding) bindings[3]
            , (com.torremex.module.nurse.databinding.NurseLayoutCardTypeTwoBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.torremex.module.nurse.databinding.NurseLayoutDentalCastSelectBinding) bindings[5]
            , (com.torremex.module.nurse.databinding.NurseLayoutSelectTargetBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers each include as contained by this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.cardOne);
        setContainedBinding(this.cardTwo);
        this.baseLayoutStatusTitle = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2];
        setContainedBinding(this.baseLayoutStatusTitle);
        // The root and the inner container get no public field. Their tags are cleared after
        // mapping so the lookup tags are not left on the views.
        this.llFirstContainer = (android.widget.LinearLayout) bindings[0];
        this.llFirstContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.selectDentalCast);
        setContainedBinding(this.selectTarget);
        // setRootTag records this binding on the root so bind can find it later. invalidateAll
        // then marks everything dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 5 alone rather than OR-ing it in. executeBindings
                // treats bit 5 like a view model change, so the title is rebound even when no view
                // model has been set.
                mDirtyFlags = 0x20L;
        }
        baseLayoutStatusTitle.invalidateAll();
        cardOne.invalidateAll();
        cardTwo.invalidateAll();
        selectDentalCast.invalidateAll();
        selectTarget.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on the first dirty source: this binding's own mask first, then each
            // include in the same order invalidateAll uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLayoutStatusTitle.hasPendingBindings()) {
            return true;
        }
        if (cardOne.hasPendingBindings()) {
            return true;
        }
        if (cardTwo.hasPendingBindings()) {
            return true;
        }
        if (selectDentalCast.hasPendingBindings()) {
            return true;
        }
        if (selectTarget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 48 is the id of the "viewModel" variable
        if (48 == variableId) {
            // A value that is not a PelsaNiaGoalSelectDetailActivityViewModel throws
            // ClassCastException. Null is accepted.
            setViewModel((PelsaNiaGoalSelectDetailActivityViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PelsaNiaGoalSelectDetailActivityViewModel viewModel) {
        // The field is written outside the lock; only the mask update is synchronized. Bit 4
        // (0x10) marks the view model, and notifyPropertyChanged(48) tells listeners that the
        // viewModel variable changed before a rebind is requested.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData observers inside them follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        baseLayoutStatusTitle.setLifecycleOwner(lifecycleOwner);
        cardOne.setLifecycleOwner(lifecycleOwner);
        cardTwo.setLifecycleOwner(lifecycleOwner);
        selectDentalCast.setLifecycleOwner(lifecycleOwner);
        selectTarget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 map to cardOne, selectTarget, selectDentalCast and cardTwo, which
        // own bits 0x1, 0x2, 0x4 and 0x8 in turn. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardOne((com.torremex.module.nurse.databinding.NurseLayoutCardTypeOneBinding) object, fieldId);
            case 1 :
                return onChangeSelectTarget((com.torremex.module.nurse.databinding.NurseLayoutSelectTargetBinding) object, fieldId);
            case 2 :
                return onChangeSelectDentalCast((com.torremex.module.nurse.databinding.NurseLayoutDentalCastSelectBinding) object, fieldId);
            case 3 :
                return onChangeCardTwo((com.torremex.module.nurse.databinding.NurseLayoutCardTypeTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardOne(com.torremex.module.nurse.databinding.NurseLayoutCardTypeOneBinding CardOne, int fieldId) {
        // Only a whole-binding notification (BR._all) counts; any other field id returns false and
        // leaves the mask unchanged. The three handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == com.norbetro.noopsychebrush.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectTarget(com.torremex.module.nurse.databinding.NurseLayoutSelectTargetBinding SelectTarget, int fieldId) {
        if (fieldId == com.norbetro.noopsychebrush.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectDentalCast(com.torremex.module.nurse.databinding.NurseLayoutDentalCastSelectBinding SelectDentalCast, int fieldId) {
        if (fieldId == com.norbetro.noopsychebrush.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTwo(com.torremex.module.nurse.databinding.NurseLayoutCardTypeTwoBinding CardTwo, int fieldId) {
        if (fieldId == com.norbetro.noopsychebrush.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step. A change that arrives while values are
        // being pushed then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read through the ActionViewModel type, since only its selfRef field is
        // used here.
        ActionViewModel viewModel = mViewModel;
        ActionViewModel viewModelSelfRef = null;

        // 0x30 covers bit 4 (view model set) and bit 5 (invalidateAll). After setViewModel alone
        // the mask is 0x10, and 0x10 & 0x30 = 0x10, so selfRef is read. After only a cardOne
        // change the mask is 0x1, the result is 0, and the title keeps its current view model.
        if ((dirtyFlags & 0x30L) != 0) {

                // read viewModel.selfRef
                if (viewModel != null) {
                    // With a null view model, selfRef stays null, and null is then passed to the
                    // title include.
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.baseLayoutStatusTitle.setViewModel(viewModelSelfRef);
        }
        // Each include is flushed on every pass, whatever bits were set. That is how child changes
        // (bits 0 to 3) get applied, even though no value of this binding depends on them.
        executeBindingsOn(this.baseLayoutStatusTitle);
        executeBindingsOn(cardOne);
        executeBindingsOn(cardTwo);
        executeBindingsOn(selectDentalCast);
        executeBindingsOn(selectTarget);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardOne
        flag 1 (0x2L): selectTarget
        flag 2 (0x4L): selectDentalCast
        flag 3 (0x8L): cardTwo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
