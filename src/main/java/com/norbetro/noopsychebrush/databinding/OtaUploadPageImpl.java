/*
 * Binds the OTA upload screen to an OtaUploadViewModel, showing one of three panels for the
 * upgrade state and showing upgrade progress as text and as a bar. The model's two observable
 * fields are registered as local fields 0 and 1. onFieldChange turns their changes into dirty
 * bits, and executeBindings reads and clears those bits, then updates only the views those bits
 * cover. The included title layout has its own binding, which is invalidated, given the lifecycle
 * owner and executed together with this one. Clicking the round button resets both fields to 0 and
 * asks the model to start the upgrade.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.round.RoundButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingClickListener;
import app.ota.upgrade.OtaUploadViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

/**
 * Implements the click callback so that the BindingClickListener built in the constructor routes
 * round-button clicks to _internalCallbackOnClick.
 */
public class OtaUploadPageImpl extends OtaUploadPage implements BindingClickListener.BindingClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The constructor ends by calling invalidateAll, which replaces this value with 8.
     * executeBindings reads bits 1, 2, 4 and 8 from it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final BaseLayoutStatusTitleBinding titleBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RoundButton roundButton;
    @NonNull
    private final LinearLayout layoutState;
    @NonNull
    private final TextView textProgress;
    @NonNull
    private final ProgressBar progressBar;
    @Nullable
    private final View.OnClickListener mCallback5;

    public OtaUploadPageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into ten slots: tagged views, the included title at 7, and the
        // id-only views listed in sViewsWithIds at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OtaUploadPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the progress and state registrations made in
        // executeBindings.
        super(bindingComponent, root, 2, (ImageView) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (ProgressBar) bindings[9]);
        // Clears the tag that mapBindings used to find each tagged view.
        this.layoutErr.setTag(null);
        this.layoutOtaFinish.setTag(null);
        this.titleBinding = (BaseLayoutStatusTitleBinding) bindings[7];
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this binding.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundButton = (RoundButton) bindings[2];
        this.roundButton.setTag(null);
        this.layoutState = (LinearLayout) bindings[3];
        this.layoutState.setTag(null);
        this.textProgress = (TextView) bindings[4];
        this.textProgress.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which does not check it.
        this.mCallback5 = new BindingClickListener(this, 1);
        // Schedules the first full bind, so the views are filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidate bit. Every mask that executeBindings tests (15, 13, 12, 14
            // and 8) includes it, so a full invalidate refreshes every view group.
            this.mDirtyFlags = 8;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the included title has unapplied changes, even when this
        // binding's own flags are clear.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is handled. Any other id returns false, and the value is not stored.
        if (48 != variableId) {
            return false;
        }
        // A value of any type other than OtaUploadViewModel fails the cast here.
        setViewModel((OtaUploadViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable OtaUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is covered by the progress, title and state masks. A new model therefore makes
            // executeBindings re-read both observable fields and re-register them.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration: 0 for progress and 1 for
        // state.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUploadProgress((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelUploadState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUploadProgress(ObservableField<Integer> ViewModelUploadProgress, int fieldId) {
        // Only fieldId 0 marks the view dirty. A true result makes the base class schedule a
        // rebind, and false leaves the change ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelUploadState(ObservableField<Integer> ViewModelUploadState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    // Dirty bits: 1 upload progress, 2 upload state, 4 view model, 8 invalidate all
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int layoutErrVisibility = 0;
        int layoutOtaFinishVisibility = 0;
        int layoutStateVisibility = 0;
        ObservableField<Integer> viewModelUploadProgress = null;
        ObservableField<Integer> viewModelUploadState = null;
        Integer viewModelUploadProgressValue = null;
        ActionViewModel viewModelSelfRef = null;
        String viewModelUploadProgressString = null;
        int viewModelUploadProgressInt = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OtaUploadViewModel viewModel = this.mViewModel;
        // 15 is the union of the four known bits. Values are computed only when at least one of
        // them is set.
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 covers progress (1), model (4) and full invalidate (8), so a change to the
            // state alone skips this block.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelUploadProgress = viewModel.getUpgradeProgress();
                }
                // Registering the field at slot 0 sends its later changes back to onFieldChange.
                // Re-running this after a model swap moves the observation to the new model's
                // field.
                updateRegistration(0, viewModelUploadProgress);
                if (viewModelUploadProgress != null) {
                    viewModelUploadProgressValue = viewModelUploadProgress.get();
                }
                // Example: a progress value of 42 sets the bar to 42 and the text to 42%.
                // safeUnbox gives the bar 0 when the value is missing.
                viewModelUploadProgressInt = safeUnbox(viewModelUploadProgressValue);
                viewModelUploadProgressString = viewModelUploadProgressValue + "%";
            }
            // Mask 12 covers only the model and full-invalidate bits, so selfRef is re-read when
            // the model changes but not when a field changes.
            if ((dirtyFlags & 12) != 0) {
                if (viewModel != null) {
                    viewModelSelfRef = viewModel.selfRef;
                }
            }
            // Mask 14 covers state (2), model (4) and full invalidate (8).
            if ((dirtyFlags & 14) != 0) {
                boolean roundStateViewA;
                boolean roundStateViewTitleB;
                Integer viewModelUploadStateValue = null;
                if (viewModel != null) {
                    viewModelUploadState = viewModel.getUpgradeState();
                }
                updateRegistration(1, viewModelUploadState);
                if (viewModelUploadState != null) {
                    viewModelUploadStateValue = viewModelUploadState.get();
                }
                // A missing state unboxes to 0. A model with no state value, or no model at all,
                // therefore shows the layoutState panel.
                int viewModelUploadStateR = safeUnbox(viewModelUploadStateValue);
                if (viewModelUploadStateR == 0) {
                    roundStateViewA = true;
                } else {
                    roundStateViewA = false;
                }
                if (viewModelUploadStateR == 1) {
                    roundStateViewTitleB = true;
                } else {
                    roundStateViewTitleB = false;
                }
                boolean roundStateViewTitleA;
                if (viewModelUploadStateR == 2) {
                    roundStateViewTitleA = true;
                } else {
                    roundStateViewTitleA = false;
                }
                if ((dirtyFlags & 14) != 0) {
                    if (roundStateViewA) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 14) != 0) {
                    if (roundStateViewTitleB) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((dirtyFlags & 14) != 0) {
                    if (roundStateViewTitleA) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // State 0 shows layoutState, 1 shows
                // layoutOtaFinish and 2 shows layoutErr. Any other value hides all three, and
                // hidden panels keep their space.
                layoutErrVisibility = roundStateViewTitleA ? View.VISIBLE : View.INVISIBLE;
                layoutStateVisibility = roundStateViewA ? View.VISIBLE : View.INVISIBLE;
                layoutOtaFinishVisibility = roundStateViewTitleB ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Tested with the same mask 14 that guards the computation above, so visibilities are
        // applied exactly when the three values were computed.
        if ((dirtyFlags & 14) != 0) {
            this.layoutErr.setVisibility(layoutErrVisibility);
            this.layoutOtaFinish.setVisibility(layoutOtaFinishVisibility);
            this.layoutState.setVisibility(layoutStateVisibility);
        }
        if ((dirtyFlags & 12) != 0) {
            // With no model set, selfRef stays null and the title is bound to null.
            this.titleBinding.setViewModel(viewModelSelfRef);
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener reads mViewModel at click time, so swapping the model does not require
            // re-attaching it.
            this.roundButton.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 13) != 0) {
            // The text and the bar are updated together from the same progress value.
            TextViewBindingAdapter.setText(this.textProgress, viewModelUploadProgressString);
            this.progressBar.setProgress(viewModelUploadProgressInt);
        }
        // Runs the title's pending bindings now, so the title updates in the same pass as this
        // layout.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click does nothing while no model is set.
        OtaUploadViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Resetting the state to 0 and the progress to 0 switches the screen back to the
            // progress panel at 0%. Both sets go through the observed fields, so the views update
            // through the normal change path.
            viewModel.getUpgradeState().set(Integer.valueOf(0));
            viewModel.getUpgradeProgress().set(Integer.valueOf(0));
            viewModel.startUpgrade();
        }
    }

    static {
        // Ten slots, matching mapBindings. The root at slot 0 includes base_layout_status_title
        // into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{7}, new int[]{R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding tag are found by id and put into slots 8 and 9, the
        // image and progress bar passed to the base class.
        sViewsWithIds.put(R.id.image_ota, 8);
        sViewsWithIds.put(R.id.progress_ota_finish, 9);
    }
}
