/*
 * Concrete binding for the guidance screen that turns the running flag and the view model into
 * view state. Setters and observable callbacks only OR bits into mDirtyFlags under the object lock
 * and then request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * updates only the views whose inputs changed. The flag decides which of the start image and the
 * time text is visible. The view model supplies the toolbar's view model and an observable plan
 * name. The included toolbar binding is invalidated, given the lifecycle owner and flushed along
 * with this one.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.dentalcast.DentalMembraneGuideView;
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushingGuidelinesK3ViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class BrushingGuidelinesK3Impl extends BrushingGuidelinesK3 {
    /**
     * Seven binding slots; slot 4 is filled by inflating the included title layout under the root
     * at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that only need an id and have no expressions, placed in slots 5 and 6.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bits: 0x1 toolbar, 0x2 viewModel.planName, 0x4 isRunning, 0x8 viewModel, 0x10 invalidateAll
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{4}, new int[]{R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_dental_cast, 5);
        sViewsWithIds.put(R.id.lottieAnimView, 6);
    }

    public BrushingGuidelinesK3Impl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the seven slots in index order for
        // the private constructor to unpack.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BrushingGuidelinesK3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes do not follow the parameter order: slot 2 is the time text and slot 3 is
        // the plan title, and swapping them would still compile. The 2 is the observed-field
        // count: slot 0 for the toolbar and slot 1 for the plan name.
        super(bindingComponent, root, 2, (DentalMembraneGuideView) bindings[5], (ImageView) bindings[1],
                (LottieAnimationView) bindings[6], (BaseLayoutStatusTitleBinding) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        // These tags were only needed to find the views during mapBindings; clearing them frees
        // the tag for other use.
        this.ivStart.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvPlanTitle.setTag(null);
        this.tvTimeLong.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view even before any variable
        // is set.
        invalidateAll();
    }

    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding binding, int fieldId) {
        // Only field id 0, a change to the whole observed object, marks the toolbar dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelPlanName(ObservableField<String> planName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means bits set by a concurrent
            // setter land in the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isRunning = this.mIsRunning;
        BrushingGuidelinesK3ViewModel viewModel = this.mViewModel;
        int startVisibility = 0;
        int timeLongVisibility = 0;
        // Mask 20 is 0x4|0x10. Unboxing maps null to false. For example, true gives the start
        // image 8 (GONE) and the time text 0 (VISIBLE); false or null gives the opposite.
        if ((20L & dirtyFlags) != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(isRunning);
            if ((20 & dirtyFlags) != 0) {
                dirtyFlags |= safeUnbox ? 320L : 160L;
            }
            startVisibility = safeUnbox ? 8 : 0;
            if (!safeUnbox) {
                timeLongVisibility = 8;
            }
        }
        ActionViewModel titleViewModel = null;
        String planNameText = null;
        // Mask 26 is 0x2|0x8|0x10 and mask 24 is 0x8|0x10. A plan-name change on its own leaves
        // titleViewModel null, but the toolbar update is also guarded by 24, so it does not run in
        // that case.
        if ((26 & dirtyFlags) != 0) {
            if ((24 & dirtyFlags) != 0 && viewModel != null) {
                titleViewModel = viewModel.selfRef;
            }
            ObservableField<String> planName = viewModel != null ? viewModel.getModeName() : null;
            // Re-registers slot 1 on the current field, so later changes to it come back through
            // onFieldChange as bit 0x2. A new or null view model replaces the old registration.
            updateRegistration(1, planName);
            if (planName != null) {
                planNameText = planName.get();
            }
        }
        if ((20 & dirtyFlags) != 0) {
            this.ivStart.setVisibility(startVisibility);
            this.tvTimeLong.setVisibility(timeLongVisibility);
        }
        if ((dirtyFlags & 24) != 0) {
            this.toolbar.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.tvPlanTitle, planNameText);
        }
        // Runs after the toolbar has received its view model, so the included layout shows the
        // value set in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, because this binding drives its
        // execution.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because every mask tested in executeBindings contains
            // 0x10.
            this.mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the plan name; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelPlanName((ObservableField) object, fieldId);
        }
        return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
    }

    @Override
    public void setIsRunning(Boolean isRunning) {
        this.mIsRunning = isRunning;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // 26 and 48 are the same variable ids that setVariable dispatches on.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            setIsRunning((Boolean) variable);
        } else if (48 != variableId) {
            return false;
        } else {
            setViewModel((BrushingGuidelinesK3ViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(BrushingGuidelinesK3ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
