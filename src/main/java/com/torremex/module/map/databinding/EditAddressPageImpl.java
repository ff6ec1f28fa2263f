/*
 * Binds the edit-address screen's views to an AddressViewModel and hands that model's
 * titleViewModel to an included status-title binding, which serves as the toolbar. The constructor
 * maps twelve view slots, registers the toolbar as a contained binding and marks everything dirty.
 * setViewModel and toolbar field changes set bits in mDirtyFlags. executeBindings reads and clears
 * those bits under the object lock, passes the title model to the toolbar, then runs the toolbar's
 * own bindings. The bits are 0x1 for the toolbar, 0x2 for the viewModel and 0x4 for a full
 * invalidation.
 */
package com.torremex.module.map.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.R;

public class EditAddressPageImpl extends EditAddressPage  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 12 must equal the slot count given to mapBindings. The root layout (index 0)
        // holds one include, placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0
            , new String[] {"base_layout_status_title"}
            , new int[] {1}
            , new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Each view id is mapped to its slot in the bindings array. The private constructor casts
        // those slots to fixed widget types, so an index changed here must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.edit_consign, 3);
        sViewsWithIds.put(R.id.edit_phone, 4);
        sViewsWithIds.put(R.id.edit_region, 5);
        sViewsWithIds.put(R.id.edit_detailed_address, 6);
        sViewsWithIds.put(R.id.image_local, 7);
        sViewsWithIds.put(R.id.edit_house_number, 8);
        sViewsWithIds.put(R.id.layout_default, 9);
        sViewsWithIds.put(R.id.sb_set_default, 10);
        sViewsWithIds.put(R.id.btn_delete, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EditAddressPageImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 12-element array: slot 0 is the root, slot 1 is the included title
        // binding, and slots 2 to 11 are the id views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditAddressPageImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0, which onFieldChange routes to the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding lets its changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This sets bit 0x4, so the first executeBindings pushes the title model even if
        // setViewModel has never been called.
        invalidateAll();
    }

    /**
     * The flags are assigned 0x4 rather than OR-ed with it. The toolbar is invalidated as well, so
     * both bindings rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending while any of this binding's own bits is set, or while the toolbar has
     * pending work of its own.
     */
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

    /**
     * Only variable id 32 is accepted. Any other id returns false and leaves the state untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id of viewModel
        if (32 == variableId) {
            setViewModel((viewmodel.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. executeBindings then passes a null title model to the toolbar.
     */
    public void setViewModel(@Nullable viewmodel.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind. That bit falls outside the
     * 0x6 mask in executeBindings, so on its own it only leads to executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so bits set by another thread
        // during the rest of this method are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.AddressViewModel viewModel = mViewModel;
        com.torremex.library.base.mvvm.BaseTitleViewModel viewModelTitleViewModel = null;

        // The mask 0x6 covers viewModel (0x2) and full invalidation (0x4). After setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the title model is read. A toolbar-only change
        // gives 0x1 & 0x6 = 0, which skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModelTitleViewModel);
        }
        // The toolbar's pending bindings run on every pass, whatever the flags say.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
