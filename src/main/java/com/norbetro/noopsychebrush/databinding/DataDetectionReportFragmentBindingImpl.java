/*
 * Writes two values from DataDetectionReportViewModel into the layout. The Boolean from
 * getCanRetest() sets tvAgain's selected state, and the String from getReportUrl() becomes
 * tvDiagnosisDate's text. A long of dirty bits records what changed, set by onFieldChange,
 * setViewModel or invalidateAll, and each of these leads to a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads only the dirty inputs, moves observers to the current
 * model's fields and updates only the affected views.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.health.DataDetectionReportViewModel;

public class DataDetectionReportFragmentBindingImpl extends DataDetectionReportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two views that no expression touches are found by id. mapBindings fills index 1
        // with tvDiagnosisDate and index 2 with tvAgain, and the root goes to 0.
        sViewsWithIds.put(R.id.layout_1, 3);
        sViewsWithIds.put(R.id.list_symptom, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    @SuppressWarnings("unchecked")
    public DataDetectionReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DataDetectionReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots. Slot 0 watches viewModel.canRetest and slot 1 watches
        // viewModel.reportUrl (which holds the report time).
        super(bindingComponent, root, 2
            , (RoundRelativeLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RoundTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgain.setTag(null);
        this.tvDiagnosisDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It appears in both masks used later, 0xd and 0xe,
                // so a full refresh recomputes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the one variable id this binding accepts. Any other id returns false, so the
        // caller can tell that the variable does not belong here.
        if (48 == variableId) {
            setViewModel((DataDetectionReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DataDetectionReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model, or null, re-reads both fields and moves
            // the observers to that model's ObservableFields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateRegistration in executeBindings. The
        // unchecked casts rely on slot 0 holding only the Boolean field and slot 1 only the String
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanDetection((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReportTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanDetection(ObservableField<Boolean> ViewModelCanDetection, int fieldId) {
        // fieldId 0 signals that the observable's value as a whole changed. Returning true makes
        // the base class schedule a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportTime(ObservableField<String> ViewModelReportTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanDetectionGetValue = false;
        String viewModelReportTimeGetValue = null;
        ObservableField<Boolean> viewModelCanDetection = null;
        DataDetectionReportViewModel viewModel = mViewModel;
        ObservableField<String> viewModelReportTime = null;

        // Worked case: when only the String field changes, the flags are 0x2. Since 0x2 & 0xd is
        // 0, tvAgain is left alone, and since 0x2 & 0xe is nonzero, only the date text is read and
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canRetest
                        viewModelCanDetection = viewModel.getCanRetest();
                    }
                    // Registering even when the field is null drops any observer left on a
                    // previous model's field, so an old model stops triggering rebinds.
                    updateRegistration(0, viewModelCanDetection);


                    // read viewModelCanDetection.get()
                    viewModelCanDetectionGetValue = ViewDataBinding.safeUnbox(viewModelCanDetection != null ? viewModelCanDetection.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportUrl
                        viewModelReportTime = viewModel.getReportUrl();
                    }
                    updateRegistration(1, viewModelReportTime);


                    if (viewModelReportTime != null) {
                        // read viewModel.reportUrl.get()
                        viewModelReportTimeGetValue = viewModelReportTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvAgain.setSelected(viewModelCanDetectionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value reaches the adapter when there is no model or when the field holds
            // null.
            TextViewBindingAdapter.setText(this.tvDiagnosisDate, viewModelReportTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canDetection
        flag 1 (0x2L): viewModel.reportTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
