package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.plan.page.add.AddPlanViewModel;

/**
 * mDirtyFlags records which inputs changed since the last executeBindings, using the bit mapping
 * at the end of the class.
 */
public class AddCustomPlanPageImpl extends AddCustomPlanPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the add button, 2 the included title binding, and 3 to 8
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {2}, new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_plan_name, 3);
        sViewsWithIds.put(R.id.layout_hint_type, 4);
        sViewsWithIds.put(R.id.group_hint_type, 5);
        sViewsWithIds.put(R.id.hint_voice, 6);
        sViewsWithIds.put(R.id.hint_shake, 7);
        sViewsWithIds.put(R.id.list_steps, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AddCustomPlanPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddCustomPlanPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 watches viewModel.addBtnVisible and 1 the toolbar. Argument order
        // must match the abstract constructor; hintShake is bindings[7] and hintVoice bindings[6].
        super(bindingComponent, root, 2
            , (RoundLinearLayout) bindings[1]
            , (EditText) bindings[3]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (BaseLayoutStatusTitleBinding) bindings[2]
            );
        // Tags used to find these views while mapping are cleared once the views are held.
        this.btnAdd.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so its changes are tracked as slot 1 of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask tested in executeBindings (0xf, 0xd, 0xc), so the
                // next pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id for viewModel; any other id leaves state untouched and returns false.
        if (48 == variableId) {
            setViewModel((AddPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xc, so button visibility and the toolbar model are both
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only registered with viewModel.addBtnVisible.
                return onChangeViewModelAddBtnVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddBtnVisible(ObservableField<Boolean> ViewModelAddBtnVisible, int fieldId) {
        // fieldId 0 means the observable's value as a whole changed; any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Bit 0x2 is outside 0xd and 0xc, so no setter reruns; executeBindingsOn(toolbar) still
        // runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes arriving mid-pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAddBtnVisibleViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelAddBtnVisible = null;
        Boolean viewModelAddBtnVisibleGet = null;
        boolean viewModelAddBtnVisibleValue = false;
        ActionViewModel viewModelSelfRef = null;
        AddPlanViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addBtnVisible
                        viewModelAddBtnVisible = viewModel.addBtnVisible;
                    }
                    // Registering on every pass moves the listener to a replaced field or model; a
                    // null field just drops the old listener.
                    updateRegistration(0, viewModelAddBtnVisible);


                    // A null model or null field leaves the value null, safeUnbox turns that into
                    // false, and the button becomes GONE.
                    if (viewModelAddBtnVisible != null) {
                        // read viewModel.addBtnVisible.get()
                        viewModelAddBtnVisibleGet = viewModelAddBtnVisible.get();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.addBtnVisible.get())
                    viewModelAddBtnVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddBtnVisibleGet);
                // Bits 0x10 and 0x20 only record which branch of the visibility conditional was
                // taken.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAddBtnVisibleValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.addBtnVisible.get() ? View.VISIBLE : View.GONE
                    viewModelAddBtnVisibleViewVISIBLEViewGONE = ((viewModelAddBtnVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // selfRef is read without being observed, so a change to it alone does not reach the
            // toolbar until the model is set again or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selfRef
                        viewModelSelfRef = viewModel.selfRef;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written only when the model, its field or invalidateAll changed; otherwise the
            // button keeps its last visibility.
            this.btnAdd.setVisibility(viewModelAddBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs the included binding after its model has been set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addBtnVisible
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.addBtnVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.addBtnVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
