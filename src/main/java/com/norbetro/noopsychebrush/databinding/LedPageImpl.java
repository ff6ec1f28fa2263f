/*
 * Binds the LED screen's layout to a LedViewModel. The view model's observable selected flag
 * drives the sync button's selected and enabled state, and the view model's selfRef is handed to
 * the included status-title binding. Each change is recorded as a bit in mDirtyFlags: 1 for the
 * title binding, 2 for the observed flag, 4 for a new view model and 8 for full invalidation. The
 * field callbacks, setViewModel and invalidateAll only set bits and request a rebind, and
 * executeBindings applies all pending bits in one pass before running the included binding.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.page.device.ui.led.LedViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class LedPageImpl extends LedPage {

    /**
     * Tells mapBindings that the root view in slot 0 includes the status-title layout, whose
     * binding goes into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots, 3 to 6, in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Read and cleared under the instance lock, so a bit set while a pass is running is kept for
     * the next pass.
     */
    private long mDirtyFlags;

    public LedPageImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a seven-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LedViewModel ledViewModel = this.mViewModel;
        // 14 is 2|4|8, the bits the button depends on. For example, setViewModel leaves 4, and 4 &
        // 14 = 4, so the button is refreshed. A change to the observed field alone leaves 2, and 2
        // & 12 = 0, so the toolbar is not reassigned.
        long viewModelDirty = dirtyFlags & 14;
        boolean enabled;
        ActionViewModel actionViewModel = null;
        if (viewModelDirty != 0) {
            // 12 is 4|8, so selfRef is read only when the view model was replaced or everything
            // was invalidated.
            if (!((dirtyFlags & 12) == 0 || ledViewModel == null)) {
                actionViewModel = ledViewModel.selfRef;
            }
            ObservableField<Boolean> enabledField = ledViewModel != null ? ledViewModel.getSelected() : null;
            // Registers the flag as local field 1 so that its changes reach
            // onChangeViewModelEnabled. When there is no view model, null is passed and the old
            // registration is dropped.
            updateRegistration(1, enabledField);
            // safeUnbox turns a null field or a null value into false, so with no view model the
            // button ends up unselected and disabled.
            enabled = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
        } else {
            enabled = false;
        }
        if (viewModelDirty != 0) {
            this.btnSync.setSelected(enabled);
            this.btnSync.setEnabled(enabled);
        }
        if ((dirtyFlags & 12) != 0) {
            this.toolbar.setViewModel(actionViewModel);
        }
        // Runs the included binding's own pending work on every pass, even when none of this
        // binding's bits called for it.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    private LedPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: 0 for the title binding and 1 for the observed flag. The
        // slot order must match the static tables.
        super(bindingComponent, root, 2, (RoundButton) bindings[1], (FrameLayout) bindings[6], (RelativeLayout) bindings[3], (MagicIndicator) bindings[4], (BaseLayoutStatusTitleBinding) bindings[2], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.btnSync.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // invalidateAll overwrites the starting -1 with 8. Because 8 falls inside both masks, the
        // first pass refreshes every bound view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // Any local id other than 0 or 1 is ignored and reports no change.
            return localFieldId != 1 ? false : onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        } else {
            return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
    }

    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding toolbar, int fieldId) {
        // Only fieldId 0 marks the title binding dirty. Any other property id returns false and
        // sets nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding keeps the included title binding on the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(owner);
    }

    static {
        ViewDataBinding.IncludedLayouts sIncludes2 = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = sIncludes2;
        sIncludes2.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{2}, new int[]{R$layout.base_layout_status_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.led_indicator_title, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.layout_led, 6);
    }

    public boolean setVariable(int variableId, Object variable) {
        // 48 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not taken.
        if (48 != variableId) {
            return false;
        }
        setViewModel((LedViewModel) variable);
        return true;
    }

    public void setViewModel(LedViewModel ViewModel) {
        // The field is assigned before bit 4 is set, so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
