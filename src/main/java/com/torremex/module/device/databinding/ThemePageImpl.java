/*
 * Binds the theme screen: the apply button, the theme list and the included title bar. Besides the
 * view model reference, it watches two observables: the title bar binding as local field 0 and the
 * model's enabled field as local field 1. A change in either sets a dirty bit and leads to a
 * binding pass. That pass reads enabled and sets the button's enabled state, background and text
 * colour from it. It also hands the model's title model to the title bar, and each step is guarded
 * by the flag mask that can affect it.
 */
package com.torremex.module.device.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import resources.ContextDrawableUtil;
import theme.ThemeViewModel;

public class ThemePageImpl extends ThemePage {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots. Slot 0 is the root and slot 1 is the button, which is found by tag
        // rather than through the id table. Slot 2 is the included title bar and slot 3 is the
        // theme list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"base_layout_status_title"},
                new int[] {2},
                new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_theme, 3);
    }
    private final RelativeLayout mboundView0;

    // bit 0: toolbar, bit 1: viewModel.enabled, bit 2: viewModel, bit 3: full rebind
    private long mDirtyFlags = -1L;
    public ThemePageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThemePageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (BaseLayoutStatusTitleBinding) bindings[2]
            );
        // The button's tag was only used to find it during mapping, so it is cleared now.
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
            // 0x8 is the full-rebind bit. It lies inside both masks 0xe and 0xc, so the next pass
            // rebinds both the button and the title bar.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xe and 0xc, so a new model refreshes both the button state and the
            // title model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot numbers used with updateRegistration; slot 1 is registered
        // in executeBindings for the enabled field. Returning true reports that the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only field id 0 marks the title bar dirty. Any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside both masks tested in executeBindings. The pass it starts does
                    // not resend the title model and only runs the child's bindings through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0xe but not in 0xc, so a change to enabled refreshes only the
                    // button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so changes arriving mid-pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        ThemeViewModel viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        Drawable layoutButtonThemeBackground = null;
        com.torremex.library.base.mvvm.BaseTitleViewModel titleViewModel = null;
        int layoutButtonThemeTextColor = 0;
        ObservableField<Boolean> viewModelEnabled = null;

        if ((dirtyFlags & 0xeL) != 0) {
            // The title model is read only when the model reference changed or a full rebind is
            // pending (0xc). If only enabled changed, titleViewModel stays null, and the title bar
            // is left alone because its update is also guarded by 0xc.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                titleViewModel = viewModel.titleViewModel;
            }
            if (viewModel != null) {
                viewModelEnabled = viewModel.enabled;
            }
            // Registering on every pass keeps the listener on the current field. A new model's
            // field replaces the old registration, and null drops it.
            updateRegistration(1, viewModelEnabled);
            // safeUnbox turns a missing field or a null value into false. For example, a model
            // whose enabled holds null yields a disabled button with the base_border_gray_50
            // background and base_text_1_color text.
            viewModelEnabledGet = safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelEnabledGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Background and text colour each pick one of two resources from the same boolean.
            // When it is true, the button gets base_border_ff6363_50 and base_text_white_color.
            layoutButtonThemeBackground = ContextDrawableUtil.getDrawable(layoutButtonTheme.getContext(),
                    viewModelEnabledGet ? com.torremex.library.base.R$drawable.base_border_ff6363_50
                            : com.torremex.library.base.R$drawable.base_border_gray_50);
            layoutButtonThemeTextColor = getColorFromResource(layoutButtonTheme,
                    viewModelEnabledGet ? com.norbetro.noopsychebrush.R.color.base_text_white_color
                            : com.norbetro.noopsychebrush.R.color.base_text_1_color);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.layoutButtonTheme.setBackground(layoutButtonThemeBackground);
            this.layoutButtonTheme.setEnabled(viewModelEnabledGet);
            this.layoutButtonTheme.setTextColor(layoutButtonThemeTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.toolbar.setViewModel(titleViewModel);
        }
        // The child's bindings run last, after it may have received a new title model.
        executeBindingsOn(toolbar);
    }
}
