/*
 * Concrete binding for the K3 theme screen. It keeps the submit button in step with the view
 * model's themeSelected flag and passes the view model's selfRef to the included title bar.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, recomputes only the values whose bits are
 * set, writes them to the views, and finally runs the title bar's own pending bindings.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.page.device.ui.theme_k3.ThemeK3ViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class ThemeK3PageImpl extends ThemeK3Page {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the bindings array length: 0 root, 1 submit button, 2 included title bar, 3 pager
        // and 4 indicator.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that view slot 0 contains the title-bar include, whose binding goes into slot
        // 2.
        sIncludes.setIncludes(
            0,
            new String[] {"base_layout_status_title"},
            new int[] {2},
            new int[] {R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_theme, 3);
        sViewsWithIds.put(R.id.indicator_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ThemeK3PageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThemeK3PageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches viewModel.themeSelected and slot 1 the title bar
        // binding.
        super(bindingComponent, root, 2
            , (com.torremex.library.widget.round.RoundButton) bindings[1]
            , (com.torremex.library.widget.CircleIndicatorView) bindings[4]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The button is not in sViewsWithIds, so it was found through its binding tag, and that
        // tag is cleared after mapping.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x8 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately or its
        // views stay stale.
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
        // Pending work in the title bar counts as pending here as well, because this binding's
        // executeBindings drives it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id handled, and it is the same id that setViewModel announces
        // through notifyPropertyChanged; any other id returns false so the caller knows it was not
        // taken.
        if (48 == variableId) {
            setViewModel((ThemeK3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThemeK3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xc masks, so a new view model refreshes the
            // button and also the title bar's view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observable registered in executeBindings and slot 1 is the title bar; any
        // other slot is ignored. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnUsed((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only a whole-object change marks the title bar dirty; a notification for a single
        // property id returns false and causes no rebind.
        if (fieldId == com.norbetro.noopsychebrush.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnUsed(ObservableField<Boolean> ViewModelThemeSelected, int fieldId) {
        if (fieldId == com.norbetro.noopsychebrush.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is inside mask 0xd but not 0xc, so a themeSelected change updates
                    // the button without resetting the title bar's view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelThemeSelectedGet = false;
        ActionViewModel viewModelSelfRef = null;
        ThemeK3ViewModel viewModel = mViewModel;
        java.lang.String viewModelThemeSelectedText = null;
        boolean viewModelThemeSelectedNegate = false;
        ObservableField<java.lang.Boolean> viewModelThemeSelected = null;

        // Worked case: after setViewModel the flags are 0x4, and 0x4 & 0xd is nonzero, so this
        // block runs. A title-bar-only change gives 0x2, and 0x2 & 0xd is 0, so the block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
            }

                if (viewModel != null) {
                    // read viewModel.themeSelected
                    viewModelThemeSelected = viewModel.getThemeSelected();
                }
            // Re-registers slot 0 on the current field on every pass, so a replaced view model
            // moves the listener to the new field; a null field leaves the slot with nothing to
            // watch.
            updateRegistration(0, viewModelThemeSelected);

                // read viewModel.themeSelected.get(), null counts as false
                viewModelThemeSelectedGet = ViewDataBinding.safeUnbox(viewModelThemeSelected != null ? viewModelThemeSelected.get() : null);

            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelThemeSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.themeSelected.get() ? "正在使用" : "切换主题"
                viewModelThemeSelectedText = ((viewModelThemeSelectedGet) ? ("\u6b63\u5728\u4f7f\u7528") : ("\u5207\u6362\u4e3b\u9898"));
                // read !viewModel.themeSelected.get()
                viewModelThemeSelectedNegate = !viewModelThemeSelectedGet;
        }
        // The button is enabled when themeSelected is false or when the view model or field is
        // null, and its label is one of two fixed strings chosen by the same flag.
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnSubmit.setEnabled(viewModelThemeSelectedNegate);
            TextViewBindingAdapter.setText(this.btnSubmit, viewModelThemeSelectedText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only when the view model itself changed or on a full refresh; with a null view
            // model, null is passed as selfRef.
            this.toolbar.setViewModel(viewModelSelfRef);
        }
        // Comes after setViewModel above so that the title bar applies the new value in this same
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeSelected
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.themeSelected.get() ? "正在使用" : "切换主题"
        flag 5 (0x20L): viewModel.themeSelected.get() ? "正在使用" : "切换主题"
    flag mapping end*/
}
