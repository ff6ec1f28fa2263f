/*
 * Concrete binding for device_page_wifi that maps 14 views, owns the included status-title
 * binding, and passes the view model's selfRef to it. Setting the view model and the titlebar
 * callback set bits in mDirtyFlags and request a rebind. executeBindings takes those bits and
 * updates the title binding only when a new view model or a full refresh is flagged. It then runs
 * the title binding's own pending work. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the titlebar as well.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.R;

public class WifiConnectPageImpl extends WifiConnectPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: the root at 0, the include at 1, and id-mapped views at 2 to 13. Entry 0 marks
        // the root as the view that holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Each id is mapped to the slot the private constructor reads it from; for example,
        // btn_next is slot 12 and becomes btnNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.rl_wifi_name, 3);
        sViewsWithIds.put(R.id.edit_wifi_name, 4);
        sViewsWithIds.put(R.id.iv_choose_wifi, 5);
        sViewsWithIds.put(R.id.rl_wifi_pwd, 6);
        sViewsWithIds.put(R.id.edit_wifi_pwd, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.xb_close_open_pwd, 9);
        sViewsWithIds.put(R.id.ll_check_pwd, 10);
        sViewsWithIds.put(R.id.cb_pwd, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
        sViewsWithIds.put(R.id.tv_net_help, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WifiConnectPageImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-element array in a single walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WifiConnectPageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the titlebar at id 0, matching the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.torremex.library.widget.round.RoundTextView) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[3]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[6]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xc mask, so the next pass sends
                // selfRef to the titlebar again.
                mDirtyFlags = 0x8L;
        }
        // The titlebar keeps its own flags and has to be invalidated separately.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding counts as pending here.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: binding variable id of isOpen, 48: of viewModel
        if (25 == variableId) {
            setIsOpen((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.device.ui.wifi.WifiConnectViewModel) variable);
        }
        else {
            // Ids other than 25 (isOpen) and 48 (viewModel) are not handled here and give false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOpen(@Nullable java.lang.Boolean IsOpen) {
        this.mIsOpen = IsOpen;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.device.ui.wifi.WifiConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a replaced view model.
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's listeners that the viewModel property (id 48) changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included titlebar uses the same lifecycle owner as this page.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Titlebar, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0xc mask, so a titlebar change does not resend
                    // selfRef. It is still picked up by executeBindingsOn at the end of the pass.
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
            // Copies and clears the flags under the lock, so changes made during the pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbetro.noopsychebrush.page.device.ui.wifi.WifiConnectViewModel viewModel = mViewModel;
        com.torremex.library.base.mvvm.ActionViewModel titlebarSelfRef = null;

        // 0xc is 0x4 | 0x8. After setViewModel, dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so selfRef
        // is read. A titlebar change alone gives 0x1 & 0xc = 0, and both blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                titlebarSelfRef = viewModel == null ? null : viewModel.selfRef;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes a null selfRef to the title binding.
            this.titlebar.setViewModel(titlebarSelfRef);
        }
        // Runs the title binding's own pending bindings on each pass, whatever bits were set here.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
