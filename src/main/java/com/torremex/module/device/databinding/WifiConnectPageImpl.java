/*
 * Binds the Wi-Fi connect screen's layout. Construction maps the root's views into the base class
 * fields: the edit texts at slots 2 and 3, the image view at 4, the checkbox at 5 and the included
 * title-bar binding at slot 1. All change tracking goes through the bits of mDirtyFlags, which are
 * read and written under synchronized(this). setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings then takes a snapshot of the flags, clears them, passes the view model's
 * titleViewModel to the included title binding, and finally runs that binding's own pending work.
 */
package com.torremex.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;

import wificonfig.WifiConnectViewModel;

public class WifiConnectPageImpl extends WifiConnectPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: slot 0 is the root, slot 1 is the included title layout, and slots 2
        // to 5 are the id-mapped views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"},
                new int[]{1}, new int[]{com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_wifi_name, 2);
        sViewsWithIds.put(R.id.edit_wifi_pwd, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.xb_close_open_pwd, 5);
    }

    /**
     * Bit meanings: 0x1 means the title binding reported a change, 0x2 means the view model was
     * replaced, and 0x8 means a full rebind. The constructor's invalidateAll call overwrites this
     * initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public WifiConnectPageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifiConnectPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the included title binding, which is observed as
        // local field 0 (see onFieldChange). The array indices match the slot numbers put into
        // sViewsWithIds.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (BaseLayoutStatusTitleBinding) bindings[1]
                , (CheckBox) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings pass pushes the title view model even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. Nothing is lost, because 0x8 lies inside
            // the 0xa mask that covers everything executeBindings updates.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending while either its own flags or the included title binding's
        // flags are non-zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 selects the view model and id 18 selects isOpen. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (32 == variableId) {
            setViewModel((WifiConnectViewModel) variable);
        }
        else if (18 == variableId) {
            // Any value that is not a Boolean (other than null) throws ClassCastException here.
            setIsOpen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding must share the lifecycle owner so that its LiveData-backed
        // expressions observe the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 lies outside the 0xa mask tested in executeBindings. A title-binding
                    // change alone therefore only keeps hasPendingBindings true, and the title
                    // binding refreshes itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flags cleared in one locked step. A setter that runs
        // during this pass then sets fresh bits for the next pass instead of having them wiped
        // out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTitleViewModel toolbarViewModel = null;
        WifiConnectViewModel viewModel = mViewModel;

        // 0xa is 0x2 (view model replaced) plus 0x8 (full rebind). Example: after
        // setViewModel(null) the flags are 0x2, and 0x2 & 0xa is non-zero, so toolbarViewModel
        // stays null and null is pushed to the title binding.
        if ((dirtyFlags & 0xaL) != 0) {
            if (viewModel != null) {
                // read viewModel.titleViewModel
                toolbarViewModel = viewModel.titleViewModel;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setViewModel(toolbarViewModel);
        }
        // Runs the title binding's pending bindings in this same pass, so it never lags behind the
        // parent.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setViewModel(@Nullable WifiConnectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks bit 0x2 so that the next executeBindings pass reads the new model's
            // titleViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsOpen(@Nullable java.lang.Boolean isOpen) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, so this value
        // changes nothing in this binding's views.
        this.mIsOpen = isOpen;
    }
}
