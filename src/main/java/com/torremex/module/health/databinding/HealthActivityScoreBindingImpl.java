/*
 * Binds the score screen. A five-slot array from mapBindings supplies the root, an included title
 * bar binding and three views with ids, which go to the parent's fields. setViewModel stores a
 * ScoreViewModel and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings then hands
 * the model's titleViewModel to the title binding and runs it, and mDirtyFlags is only touched
 * under synchronized(this).
 */
package com.torremex.module.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;

import viewmodel.ScoreViewModel;

public class HealthActivityScoreBindingImpl extends HealthActivityScoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included title layout, and 2 to 4 the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.chart_score, 3);
        sViewsWithIds.put(R.id.rv_videos, 4);
    }
    @NonNull
    private final BaseLayoutStatusTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public HealthActivityScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HealthActivityScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torremex.module.health.widget.ThirtyDaysChart) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (BaseLayoutStatusTitleBinding) bindings[1];
        // As a contained binding, the title binding sends its rebind requests through this
        // binding, so one pass serves both.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh also reaches the nested title binding, so both layouts are rebound.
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
        // This binding's own flags are zero at this point, so pending work can only come from the
        // title binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((ScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is not a variable of this layout, and nothing was changed.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 32, the same id setVariable accepts, to observers of this binding.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTitleViewModel viewModelTitleViewModel = null;
        ScoreViewModel viewModel = mViewModel;

        // Either bit enables the block. After invalidateAll, 0x2 & 0x3 = 2, so the title model is
        // read again even if no model was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setViewModel(viewModelTitleViewModel);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
