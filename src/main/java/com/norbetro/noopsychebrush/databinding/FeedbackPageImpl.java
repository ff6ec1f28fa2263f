/*
 * Binds the feedback screen: tvTips shows viewModel.input, etOpinionsConetnt uses viewModel.hint
 * as its hint, and the included title bar receives viewModel.selfRef. The two observable fields
 * are registered in local slots 0 and 2, and the title bar uses slot 1; each change callback only
 * sets a bit in mDirtyFlags. executeBindings reads and clears the bits, re-reads only the values
 * whose mask matches, and writes only the affected views. Bit 1 is input, 2 title bar, 4 hint, 8
 * view model and 16 full invalidation.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.autoflow.AutoFlowLayout;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.page.feedback.FeedbackViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class FeedbackPageImpl extends FeedbackPage {

    /**
     * The title layout included in root slot 0 binds into slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 4 to 9 are found by id. Slots 1 and 2 (etOpinionsConetnt and tvTips) are not
     * listed, and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    public FeedbackPageImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0, etOpinionsConetnt at 1, tvTips at 2, the title bar at 3 and the
        // id-mapped views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeedbackPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3, (EditText) bindings[1], (EditText) bindings[8], (RoundLinearLayout) bindings[6], (RelativeLayout) bindings[7], (AutoFlowLayout) bindings[5], (BaseLayoutStatusTitleBinding) bindings[3], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.etOpinionsConetnt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 sets only the invalidation bit, and every mask in executeBindings includes it.
            this.mDirtyFlags = 16;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 48 goes to setViewModel; other ids return false.
        if (48 != variableId) {
            variableSet = false;
        } else {
            setViewModel((FeedbackViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 24 and 28, so the input, selfRef and hint branches all run on
            // the next pass.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Despite the method's name, slot 0 holds viewModel.input, registered in
                // executeBindings through updateRegistration(0, ...).
                return onChangeViewModelContactStr((ObservableField) object, fieldId);
            case 1:
                return onChangeTitleBar((BaseLayoutStatusTitleBinding) object, fieldId);
            case 2:
                // Slot 2 holds viewModel.hint, registered through updateRegistration(2, ...).
                return onChangeViewModelQuestionStr((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelContactStr(ObservableField<String> ViewModelContactStr, int fieldId) {
        // Only fieldId 0 sets the input bit; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelQuestionStr(ObservableField<String> ViewModelQuestionStr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitleBar(BaseLayoutStatusTitleBinding TitleBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelContactStrGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.mViewModel;
        ActionViewModel actionViewModel = null;
        String viewModelHintGet = null;
        // 29 = 16|8|4|1, so a pass that only has the title bar bit (2) skips every view-model
        // read.
        if ((dirtyFlags & 29) != 0) {
            // 25 = 16|8|1. If input changes, the flags are 1 and 1 & 25 = 1, so the field is
            // re-read. Since 1 & 24 = 0 and 1 & 28 = 0, selfRef and the hint are left alone and
            // only tvTips is updated.
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> ViewModelContactStr;
                if (viewModel != null) {
                    ViewModelContactStr = viewModel.input;
                } else {
                    ViewModelContactStr = null;
                }
                // Points slot 0 at the current view model's input field, or at null when there is
                // no view model.
                updateRegistration(0, ViewModelContactStr);
                if (ViewModelContactStr != null) {
                    viewModelContactStrGet = ViewModelContactStr.get();
                }
            }
            // 24 = 16|8, so selfRef is re-read only when the view model is replaced or everything
            // is invalidated.
            if (!((dirtyFlags & 24) == 0 || viewModel == null)) {
                actionViewModel = viewModel.selfRef;
            }
            // 28 = 16|8|4 adds the hint bit.
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> ViewModelQuestionStr;
                if (viewModel != null) {
                    ViewModelQuestionStr = viewModel.hint;
                } else {
                    ViewModelQuestionStr = null;
                }
                updateRegistration(2, ViewModelQuestionStr);
                if (ViewModelQuestionStr != null) {
                    viewModelHintGet = ViewModelQuestionStr.get();
                }
            }
        }
        if ((28 & dirtyFlags) != 0) {
            // A null hint is passed through when there is no view model or the field holds null.
            this.etOpinionsConetnt.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 24) != 0) {
            // The title bar receives null when the view model is null.
            this.titleBar.setViewModel(actionViewModel);
        }
        if ((25 & dirtyFlags) != 0) {
            // tvTips shows the view model's input text, passed through TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.tvTips, viewModelContactStrGet);
        }
        // The title bar's pending bindings run last, after its view model has been set.
        executeBindingsOn(this.titleBar);
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{3}, new int[]{R$layout.base_layout_status_title});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.rv_opinions_types, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.rl_text_optional, 7);
        sViewsWithIds.put(R.id.et_opinions_number, 8);
        sViewsWithIds.put(R.id.tv_opinions_number, 9);
    }
}
