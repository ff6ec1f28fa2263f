/*
 * Keeps the family space screen in step with its FamilySpaceViewModel. Setting the view model, or
 * a change in one of two observable fields it exposes, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views they touch:
 * the add-device icon's visibility, the member count text and the title bar's own view model. The
 * included title bar binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed along with this one. After construction, mDirtyFlags is changed only under this
 * binding's lock.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel;

public class MineFamilySpaceBindingImpl extends MineFamilySpaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0 is the root, and its included
        // base_layout_status_title binding goes into slot 3. The ids listed below fill slots 4 to
        // 6, and slots 1 and 2 are found by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_status_title"}, new int[] {3}, new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_num, 4);
        sViewsWithIds.put(R.id.list_invite, 5);
        sViewsWithIds.put(R.id.list_member, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineFamilySpaceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineFamilySpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 3 reserves listener slots 0 to 2 for onFieldChange: the getSpaceNameHint field,
        // the title bar, and the getRemoveEnabled field. The casts below must match the slot
        // numbers set in the static block.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.ivAddDevice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title bar to this binding as its container.
        setContainedBinding(this.titleBar);
        this.tvMemberNum.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 before any pass runs, and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings (0x1d, 0x18,
                // 0x19, 0x1c) contains it, so the next pass rebinds each view.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the included title bar has changes not yet
     * applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id that setViewModel announces through notifyPropertyChanged. Any other id
        // returns false, so the caller knows the value was not taken here. A value that is not a
        // FamilySpaceViewModel throws ClassCastException at the cast.
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // 0x8 marks the view model as replaced. Masks 0x18, 0x19 and 0x1c all contain it, so
            // every view that depends on the view model is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object registered through updateRegistration changes; localFieldId is the
        // slot it was registered in.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsInvit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1, which is part of mask 0x19 and so
     * rewrites the member count text; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelGroupNum(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutStatusTitleBinding TitleBar, int fieldId) {
        // Bit 0x2 is tested only by hasPendingBindings; executeBindings refreshes the title bar
        // through executeBindingsOn whatever this bit says.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInvit(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInvit, int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which recomputes the add-device icon's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupNumGet = null;
        int viewModelIsInvitViewVISIBLEViewGONE = 0;
        // The view model is read once into a local. If it is null, every derived value keeps its
        // default: null text, a GONE icon and a null view model for the title bar.
        FamilySpaceViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelGroupNum = null;
        ActionViewModel viewModelSelfRef = null;
        ObservableField<java.lang.Boolean> viewModelIsInvit = null;
        java.lang.Boolean viewModelIsInvitGet = null;
        boolean viewModelIsInvitGetUnboxed = false;

        // Example: if only the getSpaceNameHint field changed, dirtyFlags is 0x1. Mask 0x19
        // matches but 0x18 and 0x1c do not, so only tvMemberNum is rewritten, and the icon and
        // title bar keep their values.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selfRef
                        viewModelSelfRef = viewModel.selfRef;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupNum
                        viewModelGroupNum = viewModel.getSpaceNameHint();
                    }
                    // Moves the slot-0 listener to the field returned this time, so the next set()
                    // on it reaches onFieldChange; this runs even when that field is null.
                    updateRegistration(0, viewModelGroupNum);


                    if (viewModelGroupNum != null) {
                        // read viewModel.groupNum.get()
                        viewModelGroupNumGet = viewModelGroupNum.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInvit
                        viewModelIsInvit = viewModel.getRemoveEnabled();
                    }
                    updateRegistration(2, viewModelIsInvit);


                    if (viewModelIsInvit != null) {
                        // read viewModel.isInvit.get()
                        viewModelIsInvitGet = viewModelIsInvit.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // icon.
                    viewModelIsInvitGetUnboxed = safeUnbox(viewModelIsInvitGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsInvitGetUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isInvit.get() ? View.VISIBLE : View.GONE
                    viewModelIsInvitViewVISIBLEViewGONE = ((viewModelIsInvitGetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivAddDevice.setVisibility(viewModelIsInvitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the view model's selfRef field, an ActionViewModel, to the included title bar.
            this.titleBar.setViewModel(viewModelSelfRef);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvMemberNum, viewModelGroupNumGet);
        }
        // Runs any pending bindings of the included title bar in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes the same owner on to the included title bar binding.
     */
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
