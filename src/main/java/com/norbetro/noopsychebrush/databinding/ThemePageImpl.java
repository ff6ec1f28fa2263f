/*
 * Concrete binding for the theme screen that drives the theme button from the view model's syncing
 * flag. Background color, text color and enabled state all follow that one boolean, and the view
 * model's selfRef is passed to the included title bar. The setter and observable callbacks record
 * changes as bits in mDirtyFlags. executeBindings snapshots and clears those bits, recomputes only
 * the affected values, writes them, and then executes the title bar's pending bindings.
 */
package com.norbetro.noopsychebrush.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.mvvm.ActionViewModel;

import app.theme.sync.ThemeViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class ThemePageImpl extends ThemePage {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 root, 1 theme button, 2 title-bar include and 3 recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0,
            new String[] {"base_layout_status_title"},
            new int[] {2},
            new int[] {R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is found by id; the button in slot 1 is found through its binding tag,
        // which is why its tag is cleared below.
        sViewsWithIds.put(R.id.recycler_theme, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ThemePageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThemePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: here slot 0 is the title bar and slot 1 is viewModel.syncing, the
        // reverse of the order in the K3 screen binding.
        super(bindingComponent, root, 2
            , (com.torremex.library.widget.round.RoundButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2]
            );
        this.layoutButtonTheme.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both the 0xe and 0xc masks, so a full refresh recomputes the
                // button and rebinds the title bar's view model.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's own pending work also counts, because executeBindingsOn below is what
        // runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only id accepted, matching the id that setViewModel announces; other ids
        // return false.
        if (48 == variableId) {
            setViewModel((ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xe and 0xc masks, so setting a view model updates the button
            // and the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match updateRegistration(1, ...) in executeBindings and the
        // title bar's slot 0; mixing them up would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        if (fieldId == com.norbetro.noopsychebrush.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside both masks, so a title bar change only leads to
                    // executeBindingsOn(toolbar) at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<java.lang.Boolean> ViewModelSyncing, int fieldId) {
        if (fieldId == com.norbetro.noopsychebrush.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xc, so the button is restyled and the title
                    // bar's view model is left alone.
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
            // Read and clear happen together under the lock, so a bit set during the pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModelSelfRef = null;
        boolean viewModelSyncingGet = false;
        int viewModelSyncingGetLayoutButtonThemeComColor = 0;
        ThemeViewModel viewModel = mViewModel;
        int viewModelSyncingGetLayoutButtonThemeTextColor = 0;
        ObservableField<java.lang.Boolean> viewModelSyncing = null;

        // For a syncing change the flags are 0x2. 0x2 & 0xe = 0x2, so the button block runs, while
        // 0x2 & 0xc = 0, so selfRef stays null and is not pushed to the title bar.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
            }

                if (viewModel != null) {
                    // read viewModel.syncing
                    viewModelSyncing = viewModel.getSyncing();
                }
            // Moves the slot 1 listener to whatever field the current view model returns; with no
            // view model the slot is given null.
            updateRegistration(1, viewModelSyncing);

                // read viewModel.syncing.get(), null counts as false
                viewModelSyncingGet = ViewDataBinding.safeUnbox(viewModelSyncing != null ? viewModelSyncing.get() : null);
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelSyncingGet) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // Colors are resolved from resources through the button. When syncing is true the
                // code picks bgColor_red and textColor_white; when it is false or null, it picks
                // bgColor_D2D2D2 and textColor_333333.
                viewModelSyncingGetLayoutButtonThemeComColor = ViewDataBinding.getColorFromResource(layoutButtonTheme, ((viewModelSyncingGet) ? (R.color.bgColor_red) : (R.color.bgColor_D2D2D2)));
                viewModelSyncingGetLayoutButtonThemeTextColor = ViewDataBinding.getColorFromResource(layoutButtonTheme, ((viewModelSyncingGet) ? (R.color.textColor_white) : (R.color.textColor_333333)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each pass that touches the button sets a new ColorDrawable, which replaces the
            // background from the layout; the button is enabled exactly when syncing is true.
            layoutButtonTheme.setBackground(new ColorDrawable(viewModelSyncingGetLayoutButtonThemeComColor));
            this.layoutButtonTheme.setEnabled(viewModelSyncingGet);
            this.layoutButtonTheme.setTextColor(viewModelSyncingGetLayoutButtonThemeTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only when the view model changed or on a full refresh; with a null view model,
            // null is passed as selfRef.
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Comes after the title bar's setViewModel so the new value is applied in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.syncing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.syncing.get() ? bgColor_red : bgColor_D2D2D2
        flag 5 (0x20L): viewModel.syncing.get() ? bgColor_red : bgColor_D2D2D2
        flag 6 (0x40L): viewModel.syncing.get() ? textColor_white : textColor_333333
        flag 7 (0x80L): viewModel.syncing.get() ? textColor_white : textColor_333333
    flag mapping end*/
}
