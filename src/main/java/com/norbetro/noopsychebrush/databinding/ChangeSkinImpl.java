/*
 * Binds the skin-picker screen to a view model's observable skin mode and to a Boolean current
 * mode. Setters and the observable-field callback only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and reads themeColor once. From
 * it, it sets the checked state of three skin check boxes, the visibility of the system check box
 * and of the mode row, and the backgrounds of the black and white boxes. The themeColor field is
 * re-registered as local field 0 on each pass, so its later changes come back through
 * onFieldChange.
 */
package com.norbetro.noopsychebrush.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.skin.SkinMode;
import com.torremex.library.base.mvvm.ActionViewModel;

import com.torremex.library.base.mvvm.BaseViewModel;
import com.norbetro.noopsychebrush.R;

public class ChangeSkinImpl extends ChangeSkin {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views without binding expressions to slots 6–9 of the bindings array;
        // slots 0–5 are filled from the binding tags of views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.cb_skin_red, 7);
        sViewsWithIds.put(R.id.cb_skin_black, 8);
        sViewsWithIds.put(R.id.cb_skin_white, 9);
    }

    /**
     * These hold the views at slots 0, 1, 2, 3 and 5 that expressions write to but that the base
     * class does not expose; they are reachable only through these fields.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    @NonNull
    private final CheckBox mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    // Dirty bits: 0x1 viewModel.themeColor, 0x2 currentMode, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Sizes the bindings array at 10, one slot per tagged or id-mapped view, then delegates to the
     * private constructor.
     */
    public ChangeSkinImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChangeSkinImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which matches the single observable registered at
        // slot 0 in executeBindings; each cast must match the real view type at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[6]
        );
        // Clears the binding tags once the views are mapped; setRootTag then ties the root view to
        // this binding.
        this.cbSkinSystem.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with just the 0x8 bit, so the first executeBindings takes the
        // invalidate-all path and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any single bits already set; that loses nothing, because 0x8
            // falls inside both the 0xf and 0xd masks tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 before the constructor
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 sets the current mode and id 48 sets the view model; any other id returns
        // false so the caller knows this binding lacks that variable, and a value of the wrong
        // type throws ClassCastException.
        if (8 == variableId) {
            setCurrentMode((Boolean) variable);
        } else if (48 == variableId) {
            setViewModel((ActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered themeColor field, is tracked.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentSkin((ObservableField<SkinMode>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentSkin(ObservableField<SkinMode> ViewModelCurrentSkin, int fieldId) {
        // Field id 0 means the observable's whole value changed; the method marks bit 0x1 and
        // returns true so the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCurrentMode(@Nullable Boolean CurrentMode) {
        // Stores the value before marking bit 0x2, so the next executeBindings reads the new mode.
        this.mCurrentMode = CurrentMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ActionViewModel ViewModel) {
        // Same pattern as setCurrentMode, using bit 0x4 and property 48.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and resetting under the lock means bits set by a setter during this
            // pass stay in mDirtyFlags and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean currentMode = mCurrentMode;
        BaseViewModel viewModel = mViewModel;
        boolean skinIsSystem = false;
        boolean skinIsBlack = false;
        boolean skinIsWhite = false;
        boolean skinIsRed = false;
        int systemCheckBoxVisibility = 0;
        int systemModesVisibility = 0;
        boolean currentModeValue = false;
        boolean currentModeInverted = false;
        Drawable blackBackground = null;
        Drawable whiteBackground = null;

        // 0xf covers every input bit, so themeColor is re-read on any change; a null view model or
        // field leaves themeColor null and all four skin flags false.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<SkinMode> viewModelThemeColor = null;
            if (viewModel != null) {
                // read viewModel.themeColor
                viewModelThemeColor = viewModel.themeColor;
            }
            // Registering null drops the listener on any previous field, so replacing the view
            // model stops tracking the old themeColor.
            updateRegistration(0, viewModelThemeColor);

            SkinMode themeColor = null;
            if (viewModelThemeColor != null) {
                // read viewModel.themeColor.get()
                themeColor = viewModelThemeColor.get();
            }

            // The 0xd mask leaves out 0x2, so a change of only the current mode neither recomputes
            // the checked states and visibilities nor writes them at the end.
            if ((dirtyFlags & 0xdL) != 0) {
                skinIsBlack = themeColor == SkinMode.BLACK;
                skinIsWhite = themeColor == SkinMode.WHITE;
                skinIsRed = themeColor == SkinMode.RED;
            }
            // Computed outside the 0xd check because the background logic below needs it even when
            // only the current mode changed.
            skinIsSystem = themeColor == SkinMode.SYSTEM;
            if ((dirtyFlags & 0xfL) != 0) {
                if (skinIsSystem) {
                    // Bits 0x20 and 0x200 are set only on the system-skin branch, and they gate
                    // the read of currentMode below.
                    dirtyFlags |= 0x220L;
                } else {
                    dirtyFlags |= 0x110L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (skinIsSystem) {
                    dirtyFlags |= 0xa000L;
                } else {
                    dirtyFlags |= 0x5000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // the system check box is hidden while the system skin is selected, the mode row is shown
                systemCheckBoxVisibility = skinIsSystem ? View.GONE : View.VISIBLE;
                systemModesVisibility = skinIsSystem ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Reached only with the system skin selected; a null currentMode unboxes to false,
            // which makes currentModeInverted true.
            currentModeValue = ViewDataBinding.safeUnbox(currentMode);
            if ((dirtyFlags & 0x20L) != 0) {
                currentModeInverted = !currentModeValue;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // the current mode only affects the backgrounds while the system skin is selected
            if (!skinIsSystem) {
                currentModeInverted = false;
            }
            if (!skinIsSystem) {
                currentModeValue = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (currentModeInverted) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (currentModeValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Example: system skin with currentMode true gives the black box
            // round_skin_system_other and the white box its plain white drawable; with false or
            // null the roles swap; any other skin leaves both flags false and both boxes on their
            // plain drawables.
            whiteBackground = AppCompatResources.getDrawable(mboundView3.getContext(),
                    currentModeInverted ? R.drawable.round_skin_system_other : R.drawable.change_skin_bg_white);
            blackBackground = AppCompatResources.getDrawable(mboundView2.getContext(),
                    currentModeValue ? R.drawable.round_skin_system_other : R.drawable.change_skin_bg_black);
        }

        // Skipped on a current-mode-only pass, so checked states and the two visibilities follow
        // only the skin and the view model.
        if ((dirtyFlags & 0xdL) != 0) {
            this.cbSkinSystem.setVisibility(systemCheckBoxVisibility);
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, skinIsRed);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, skinIsBlack);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, skinIsWhite);
            this.mboundView5.setVisibility(systemModesVisibility);
        }
        // Backgrounds are rewritten whenever any input bit is set, including a current-mode-only
        // change.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView2.setBackground(blackBackground);
            this.mboundView3.setBackground(whiteBackground);
        }
    }
}
