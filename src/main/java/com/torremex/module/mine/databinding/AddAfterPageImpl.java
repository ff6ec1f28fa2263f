/*
 * Concrete binding for the after-sale layout. The constructor has ViewDataBinding.mapBindings fill
 * a 19-slot array: slot 0 is the root LinearLayout, slot 1 is the included title bar's binding and
 * slots 2 to 18 are the views listed in sViewsWithIds. It then hands these to AddAfterPage in
 * parameter order. mDirtyFlags tracks pending work: 0x1 for a toolbar change, 0x2 for a new view
 * model and 0x4 for full invalidation. executeBindings consumes the flags and pushes
 * viewModel.titleViewModel into the toolbar binding.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;

import aftersales.AfterSalesViewModel;

public class AddAfterPageImpl extends AddAfterPage {


    public AddAfterPageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot index used (18), so every view mapped below has a
        // place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AddAfterPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, local index 0, the toolbar. Each cast's index must
        // match sViewsWithIds; for example, bindings[14] is the Detaile CardView because
        // R.id.Detaile maps to 14.
        super(bindingComponent, root, 1
                , (CardView) bindings[14]
                , (TextView) bindings[4]
                , (Button) bindings[18]
                , (ImageView) bindings[7]
                , (EditText) bindings[15]
                , (RecyclerView) bindings[16]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[10]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (BaseLayoutStatusTitleBinding) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        // The root has no id entry because mapBindings always places the root in slot 0; its plain
        // tag is cleared once mapping is done.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 4, so the first pass satisfies the 0x6 test and
        // pushes titleViewModel, or null if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x4 alone already forces every binding below.
            mDirtyFlags = 4L;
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
        // Work still pending in the included layout also counts, because executeBindings runs the
        // toolbar's bindings as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id, the same one passed to notifyPropertyChanged in setViewModel, is accepted;
        // any other id returns false and leaves the binding unchanged.
        if (32 == variableId) {
            setViewModel((AfterSalesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AfterSalesViewModel ViewModel) {
        // The field is set before the flag, so a pass that sees 0x2 also reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its view model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner; otherwise it would have none of its own.
        toolbar.setLifecycleOwner(owner);
    }

    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets 0x1; that bit lies outside the 0x6 mask, so a toolbar change alone
        // does not re-push titleViewModel.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so any change made during this pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AfterSalesViewModel viewModel = mViewModel;
        BaseTitleViewModel viewModelA = null;

        // 0x6 means a new view model (0x2) or full invalidation (0x4). Right after construction
        // the flags are 4, and 4 & 6 = 4, so this runs. After only a toolbar change they are 1,
        // and 1 & 6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, viewModelA stays null, and the toolbar is given a null
                // model.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelA = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelA);
        }
        // Runs on every pass, even when the 0x6 test fails, so the toolbar's own pending work is
        // not left behind.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private final LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside slot 0 (the root), and its binding goes into slot 1, inflated
        // from base_layout_status_title.
        sIncludes.setIncludes(
            0
            , new String[] {"base_layout_status_title"}
            , new int[] {1}
            , new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a bindings slot; these numbers are the indexes the private constructor
        // casts from.
        sViewsWithIds.put(R.id.layout_choosedevice, 2);
        sViewsWithIds.put(R.id.layout_device, 3);
        sViewsWithIds.put(R.id.DeviceNum, 4);
        sViewsWithIds.put(R.id.tv_deviceColor, 5);
        sViewsWithIds.put(R.id.tv_deviceMac, 6);
        sViewsWithIds.put(R.id.devicejiantou, 7);
        sViewsWithIds.put(R.id.list_devices, 8);
        sViewsWithIds.put(R.id.layout_choosemaintenance, 9);
        sViewsWithIds.put(R.id.layout_maintenance, 10);
        sViewsWithIds.put(R.id.maintenance, 11);
        sViewsWithIds.put(R.id.maintenancejiantou, 12);
        sViewsWithIds.put(R.id.list_maintenance, 13);
        sViewsWithIds.put(R.id.Detaile, 14);
        sViewsWithIds.put(R.id.failure, 15);
        sViewsWithIds.put(R.id.imgGrid, 16);
        sViewsWithIds.put(R.id.tv_apply_for_date, 17);
        sViewsWithIds.put(R.id.btn_after_application, 18);
    }

}
