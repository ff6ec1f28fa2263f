/*
 * Binds the edit-address screen's views and passes the view model's selfRef into the included
 * title bar binding. mapBindings fills a 12-slot array from the root view, the included title
 * layout and the ids in sViewsWithIds, and the constructor hands those slots to the superclass
 * fields. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock, then updates the toolbar. Bit
 * 1 marks a toolbar change, bit 2 a new view model and bit 4 a full invalidation.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.page.address.AddressViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class EditAddressPageImpl extends EditAddressPage {

    /**
     * Describes the single include: the view in slot 0 contains base_layout_status_title, and its
     * binding lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 2 through 11; the constructor's casts depend on these slot
     * numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    public EditAddressPageImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: the root at 0, the toolbar at 1, and the id-mapped views at 2 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EditAddressPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; onFieldChange uses slot 0 for the
        // toolbar.
        super(bindingComponent, root, 1, (RoundButton) bindings[11], (EditText) bindings[3], (EditText) bindings[6], (EditText) bindings[8], (EditText) bindings[4], (TextView) bindings[5], (CardView) bindings[2], (CardView) bindings[9], (LinearLayout) bindings[7], (SwitchButton) bindings[10], (BaseLayoutStatusTitleBinding) bindings[1]);
        // invalidateAll overwrites this value at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, so the two bind together.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; bit 4 alone still matches the
            // mask in executeBindings.
            this.mDirtyFlags = 4;
        }
        // The included toolbar is invalidated too, so both rebind on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (48 != variableId) {
            variableSet = false;
        } else {
            setViewModel((AddressViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The OR keeps bits already pending, such as a toolbar change.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock means a change flagged after this point
            // requests a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionViewModel viewModel = this.mViewModel;
        ActionViewModel actionViewModel = null;
        // Mask 6 covers bits 2 and 4. After setViewModel the flags are 2, and 2 & 6 = 2, so
        // selfRef is read. After only a toolbar change the flags are 1, and 1 & 6 = 0, so the
        // toolbar keeps its view model. With a null view model the toolbar receives null.
        if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
            actionViewModel = viewModel.selfRef;
        }
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setViewModel(actionViewModel);
        }
        // Runs the toolbar's own pending bindings after its view model has been set.
        executeBindingsOn(this.toolbar);
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{R$layout.base_layout_status_title});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.edit_consign, 3);
        sViewsWithIds.put(R.id.edit_phone, 4);
        sViewsWithIds.put(R.id.edit_region, 5);
        sViewsWithIds.put(R.id.edit_detailed_address, 6);
        sViewsWithIds.put(R.id.layout_local, 7);
        sViewsWithIds.put(R.id.edit_house_number, 8);
        sViewsWithIds.put(R.id.layout_default, 9);
        sViewsWithIds.put(R.id.sb_set_default, 10);
        sViewsWithIds.put(R.id.btn_delete, 11);
    }
}
