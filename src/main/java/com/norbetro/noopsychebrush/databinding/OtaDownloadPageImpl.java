/*
 * Binds the OTA download layout by mapping seven slots and passing the five named views to the
 * OtaDownloadPage base. It also keeps the included status-title binding privately, because the
 * base exposes no field for it. Setting the view model, or invalidating, sets a dirty bit and
 * requests a rebind. executeBindings clears the bits under the lock, passes the model's selfRef to
 * the title binding, and then runs that binding's own pass. No fields are observed, so only the
 * setters and invalidateAll mark this binding dirty.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;

public class OtaDownloadPageImpl extends OtaDownloadPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the included title layout, and 2 to 6 are
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"base_layout_status_title"},
            new int[] {1}, new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        // Maps each view id to the slot where mapBindings stores it. The constructor reads the
        // same slot numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_device, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.tv_file_size, 4);
        sViewsWithIds.put(R.id.layout_used_version, 5);
        sViewsWithIds.put(R.id.tv_update_msg, 6);
    }
    @NonNull
    private final com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public OtaDownloadPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OtaDownloadPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The included title binding is held only in this private field and registered as a
        // contained binding.
        this.mboundView0 = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once its bindings have been mapped.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass gives the title binding the current view
        // model, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the invalidate bit. Because 0x2 & 0x3 is
                // non-zero, the next pass reassigns the title's view model.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, because executeBindings runs that
        // binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled. Other ids return false. The cast throws for an object that is not
        // an OtaDownloadViewModel.
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.device.ui.ota.download.OtaDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.device.ui.ota.download.OtaDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass read selfRef again.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 48 before the rebind is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during binding wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModelSelfRef = null;
        // localize variables for thread safety
        com.norbetro.noopsychebrush.page.device.ui.ota.download.OtaDownloadViewModel viewModel = mViewModel;
        // The mask 0x3 covers both bits in use. For example, after setViewModel the flags are 0x1
        // and 0x1 & 0x3 = 1, so selfRef is read. A null view model passes null on.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.selfRef
                            viewModelSelfRef = viewModel.selfRef;
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModelSelfRef);
        }
        // Runs the title binding's own pending work on every pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
