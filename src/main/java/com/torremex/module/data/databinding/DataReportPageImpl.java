/*
 * Binds the data report layout: the constructor maps sixteen view slots, hands fifteen of them to
 * the superclass fields, links the included status-title layout as a child binding and queues a
 * first rebind. State lives in mDirtyFlags, where bit 1 marks a toolbar field change, bit 2 a new
 * view model and bit 4 a full invalidation. Setters and change callbacks OR bits in under the
 * object lock, and executeBindings reads and clears them in one step before pushing the view
 * model's titleViewModel into the toolbar. The toolbar gets the same lifecycle owner, and its
 * pending work counts as pending here.
 */
package com.torremex.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.torremex.library.widget.data.CircleProgressView;
import com.torremex.library.widget.data.HorizontalProgressView;
import com.torremex.library.widget.dentalcast.DentalCastRegionView;
import com.norbetro.noopsychebrush.R;
import viewmodel.DataReportViewModel;

public class DataReportPageImpl extends DataReportPage {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 of the sixteen-slot bindings array holds the base_layout_status_title include
        // inside the root at slot 0, and the id-mapped views fill slots 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_brush_date, 2);
        sViewsWithIds.put(R.id.tv_brush_scheme_name, 3);
        sViewsWithIds.put(R.id.layout_report_dental_cast, 4);
        sViewsWithIds.put(R.id.dental_cast_8, 5);
        sViewsWithIds.put(R.id.tv_dentalCastDescribe, 6);
        sViewsWithIds.put(R.id.progress_clear, 7);
        sViewsWithIds.put(R.id.tv_clean_describe, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_brush_time, 10);
        sViewsWithIds.put(R.id.tv_scheme_duration, 11);
        sViewsWithIds.put(R.id.progress_horizontal_view, 12);
        sViewsWithIds.put(R.id.tv_valid_time, 13);
        sViewsWithIds.put(R.id.tv_reality_time, 14);
        sViewsWithIds.put(R.id.tv_timeLong_describe, 15);
    }

    public DataReportPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DataReportPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is watched as local field 0, which
        // onFieldChange routes to onChangeToolbar.
        super(bindingComponent, root, 1
                , (DentalCastRegionView) bindings[5]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[4]
                , (CircleProgressView) bindings[7]
                , (HorizontalProgressView) bindings[12]
                , (BaseLayoutStatusTitleBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any older bits are replaced by 4, which falls inside the mask 6
            // that executeBindings tests, so the next pass applies the toolbar view model again,
            // and the toolbar is invalidated too so its own views redraw.
            mDirtyFlags = 4;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows it was not set here.
        if (32 == variableId) {
            setViewModel((DataReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DataReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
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
            case 0: {
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0 of the toolbar sets bit 1, and that bit lies outside mask 6, so it reruns
     * the toolbar's bindings without reassigning its view model.
     */
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataReportViewModel viewModel = mViewModel;
        BaseTitleViewModel viewModelToolbar = null;
        // Example: construction then setViewModel leaves flags at 4 | 2 = 6, 6 & 6 is nonzero and
        // the toolbar gets titleViewModel, or null when no view model is set; with only bit 1 set,
        // 1 & 6 is zero and the toolbar keeps its model.
        if ((dirtyFlags & 6L) != 0) {
            if (viewModel != null) {
                viewModelToolbar = viewModel.titleViewModel;
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            this.toolbar.setViewModel(viewModelToolbar);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }
}
