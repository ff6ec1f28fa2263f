/*
 * Concrete binding for the device theme screen. The constructor maps seventeen view slots (the
 * root, the included title bar and fifteen views found by id), stores them through the base class
 * and schedules a full bind. The only bound value is the view model's self reference, which is
 * passed to the title bar; the other views are fields for code to use directly. A long of dirty
 * flags records what changed: setViewModel, invalidateAll and title bar notifications set it, and
 * executeBindings reads and clears it before pushing the value to the title bar.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

public class DeviceNewThemeActivityBindingImpl extends DeviceNewThemeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots. The title bar layout is included directly under the root
        // (slot 0), and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Slots 2 to 16 are found by view id; none of them has a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_custom, 2);
        sViewsWithIds.put(R.id.tv_custom, 3);
        sViewsWithIds.put(R.id.tv_custom_tips, 4);
        sViewsWithIds.put(R.id.list_custom, 5);
        sViewsWithIds.put(R.id.iv_last, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
        sViewsWithIds.put(R.id.ll_weather, 8);
        sViewsWithIds.put(R.id.tv_weather, 9);
        sViewsWithIds.put(R.id.cb_weather, 10);
        sViewsWithIds.put(R.id.list_weather, 11);
        sViewsWithIds.put(R.id.ll_brain_power, 12);
        sViewsWithIds.put(R.id.tv_brain_power, 13);
        sViewsWithIds.put(R.id.cb_brain_power, 14);
        sViewsWithIds.put(R.id.list_brain_power, 15);
        sViewsWithIds.put(R.id.btn_use, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceNewThemeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DeviceNewThemeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the title bar, which onFieldChange handles as case
        // 0.
        super(bindingComponent, root, 1
            , (com.torremex.library.widget.round.RoundButton) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.torremex.library.widget.round.RoundLinearLayout) bindings[12]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[2]
            , (com.torremex.library.widget.round.RoundLinearLayout) bindings[8]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag; the other views were found by id or through the include.
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of the 0x6 mask in executeBindings, so
                // the next pass sets the title bar's model again.
                mDirtyFlags = 0x4L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 maps to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit; notifyPropertyChanged then tells observers of this binding
            // that property 48 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only a whole-object notification sets the title bar bit. 0x1 is in no mask of
        // executeBindings, so it only marks this binding as pending, while the title bar rebinds
        // itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
        com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags hold 0x2, and 0x2 & 0x6 is non-zero, so selfRef is
        // read; with a null model the title bar gets null.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read viewModel != null ? viewModel.selfRef : null
                    viewModelSelfRef = ((viewModel) != null) ? viewModel.selfRef : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Runs the title bar's pending bindings after its model is set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
