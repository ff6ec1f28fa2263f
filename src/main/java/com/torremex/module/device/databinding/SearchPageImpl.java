/*
 * Binds the device search screen. It maps the inflated view tree into numbered slots and hands the
 * scan image, the scan layout and the device list to the base class. It keeps the included title
 * bar binding as a child. Setters set bits in a dirty-flag word and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes the view model's
 * title model into the child title binding. invalidateAll runs from the constructor, so the first
 * pass always binds everything.
 */
package com.torremex.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import search.SearchViewModel;

public class SearchPageImpl extends SearchPage {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 0 is the root layout and slot 1 is the title bar
        // included inside it. Slots 2 to 4 are the id-tagged views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"base_layout_status_title"},
                new int[] {1},
                new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        // Each view found by id goes into the slot given as the value. The private constructor
        // reads slots 2, 3 and 4 back by these same numbers, so the two must stay in step.
        sViewsWithIds.put(R.id.layout_scan, 2);
        sViewsWithIds.put(R.id.image_connect, 3);
        sViewsWithIds.put(R.id.list_devices, 4);
    }
    private final BaseLayoutStatusTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    // bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public SearchPageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a five-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchPageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched here, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.gradient.RadarScanView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (BaseLayoutStatusTitleBinding) bindings[1];
        // Links the included title bar binding to this one as its parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate this view while mapping, so it is cleared afterwards.
        this.mboundView01.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 alone is the full-rebind bit, and it lies inside
            // the 0x6 mask used in executeBindings, so the title model is pushed again.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views rebind on the same pass.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 23 selects showDevice and id 32 selects the view model. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (23 == variableId) {
            setShowDevice((Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDevice(Boolean ShowDevice) {
        this.mShowDevice = ShowDevice;
    }
    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass re-reads titleViewModel from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // The id matches the one setVariable uses for the view model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.BaseTitleViewModel titleViewModel = null;
        SearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, titleViewModel stays null and the title bar receives null.
            if (viewModel != null) {
                titleViewModel = viewModel.titleViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setViewModel(titleViewModel);
        }
        // Runs the child's pending bindings now, after it has received the new model, so both
        // update in the same pass.
        executeBindingsOn(mboundView0);
    }
}
