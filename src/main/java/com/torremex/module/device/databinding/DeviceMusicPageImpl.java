/*
 * Keeps the device music page's views in step with a ChooseMusicPresenter. It reads the
 * presenter's randomOpen, musicOpen and enabled observable fields and its toolbarViewModel, then
 * writes them into two switches, the sync button, the music layout's visibility and an included
 * title bar. Changes arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll or the
 * field-change handlers, and executeBindings takes and clears those bits before updating only the
 * views whose mask overlaps them. Each pass re-registers the observable fields it reads, so a new
 * presenter moves the listeners to its own fields. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.R$color;
import com.torremex.library.base.R$drawable;
import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.torremex.module.device.activity.music.ChooseMusicPresenter;
import resources.ContextDrawableUtil;
import adapters.CheckBoxBindingAdapter;

public class DeviceMusicPageImpl extends DeviceMusicPage {

    /**
     * Slot 1 of the 11 binding slots, the LinearLayout, holds an included base_layout_status_title
     * layout whose binding goes into slot 6 and becomes toolbar.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView1;
    private final RelativeLayout mboundView0;

    static {
        sIncludes.setIncludes(1, new String[]{"base_layout_status_title"}, new int[]{6},
                new int[]{R.layout.base_layout_status_title});
        // Views reached only by their id are placed in slots 7 to 10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_lay, 7);
        sViewsWithIds.put(R.id.open_random_model, 8);
        sViewsWithIds.put(R.id.tv_random_model, 9);
        sViewsWithIds.put(R.id.list_music, 10);
    }

    public DeviceMusicPageImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 11 entries indexed by the
        // slot numbers above, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceMusicPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves observer slots 0 to 3, which onFieldChange switches on: the toolbar
        // and the three presenter fields. Each cast must match the view type found at that slot,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared once the views are mapped, so the lookup markers do not stay on the
        // views.
        this.btnRandomOpen.setTag(null);
        this.btnSync.setTag(null);
        this.layoutMusic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tbtnOpen.setTag(null);
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x3e, 0x32, 0x30,
                // 0x34, 0x36, 0x38), so the next pass refreshes every bound view. Assigning
                // instead of OR-ing also drops any narrower bits.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included toolbar counts as pending here too, since executeBindings
        // runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32, the same id that setViewModel sends, is accepted; any other id
        // leaves the binding unchanged and returns false.
        if (32 == variableId) {
            setViewModel((com.torremex.module.device.activity.music.ChooseMusicPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.torremex.module.device.activity.music.ChooseMusicPresenter ViewModel) {
        // Only the reference is stored here; the presenter's fields are read later in
        // executeBindings. Bit 0x10 is in every presenter mask, so every presenter-derived view
        // rebinds, including the toolbar model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contained toolbar and slots 1 to 3 are the fields registered in
        // executeBindings. Each handler maps its slot to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to
        // 0x4 and 3 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRandomOpen((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMusicOpen((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and asks for no
        // rebind. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRandomOpen(ObservableField<java.lang.Boolean> ViewModelRandomOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMusicOpen(ObservableField<java.lang.Boolean> ViewModelMusicOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseMusicPresenter viewModel = mViewModel;
        java.lang.Boolean noValue = null;
        Drawable btnSyncBackground = null;
        ObservableField<java.lang.Boolean> viewModelRandomOpen = null;
        java.lang.Boolean viewModelRandomOpenGet;
        BaseTitleViewModel viewModelToolbar;
        boolean viewModelMusicOpen;
        boolean viewModelMusicOpenInverse;
        boolean viewModelEnabled;
        int btnSyncTextColor;
        boolean viewModelRandomOpenUnboxed;

        // 0x3e covers every bit except the toolbar's 0x1. When only the toolbar changed, all
        // presenter values stay at their defaults and only the included binding is executed at the
        // end.
        if ((dirtyFlags & 0x3eL) != 0) {
            // randomOpen is read when its own bit 0x2, the presenter bit 0x10 or the full bit 0x20
            // is set.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelRandomOpen = viewModel.randomOpen;
                } else {
                    viewModelRandomOpen = null;
                }
                // Registering slot 1 with the field just read moves the listener to the current
                // presenter's field, or drops it when that field is null.
                updateRegistration(1, viewModelRandomOpen);
                if (viewModelRandomOpen != null) {
                    viewModelRandomOpenGet = viewModelRandomOpen.get();
                } else {
                    viewModelRandomOpenGet = null;
                }
                // safeUnbox turns a null Boolean, from a missing presenter or an unset field, into
                // false.
                viewModelRandomOpenUnboxed = ViewDataBinding.safeUnbox(viewModelRandomOpenGet);
            } else {
                viewModelRandomOpen = null;
                viewModelRandomOpenGet = null;
                viewModelRandomOpenUnboxed = false;
            }
            // The toolbar model is taken only when the presenter changed or everything was
            // invalidated. A change to one of the three fields leaves it null, and the toolbar is
            // then not touched because its 0x30 guard is clear.
            viewModelToolbar = (dirtyFlags & 0x30L) != 0 && viewModel != null ? viewModel.toolbarViewModel : null;
            long musicOpenDirty = dirtyFlags & 0x36L;
            if (musicOpenDirty != 0) {
                ObservableField<java.lang.Boolean> viewModelMusicOpenField;
                if (viewModel != null) {
                    viewModelMusicOpenField = viewModel.musicOpen;
                } else {
                    viewModelMusicOpenField = null;
                }
                updateRegistration(2, viewModelMusicOpenField);
                viewModelMusicOpen = ViewDataBinding.safeUnbox(
                        viewModelMusicOpenField != null ? viewModelMusicOpenField.get() : null);
                // The inverted value chooses the local bit 0x200 (music off) or 0x100 (music on);
                // 0x100 decides further down whether randomOpen must be read again.
                viewModelMusicOpenInverse = !viewModelMusicOpen;
                if (musicOpenDirty != 0) {
                    if (viewModelMusicOpenInverse) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelMusicOpen = false;
                viewModelMusicOpenInverse = false;
            }
            long enabledDirty = dirtyFlags & 0x38L;
            if (enabledDirty != 0) {
                ObservableField<java.lang.Boolean> viewModelEnabledField;
                if (viewModel != null) {
                    viewModelEnabledField = viewModel.enabled;
                } else {
                    viewModelEnabledField = null;
                }
                updateRegistration(3, viewModelEnabledField);
                viewModelEnabled = ViewDataBinding.safeUnbox(
                        viewModelEnabledField != null ? viewModelEnabledField.get() : noValue);
                if (enabledDirty != 0) {
                    long withBackgroundFlag;
                    long withColorFlag;
                    if (viewModelEnabled) {
                        // Like 0x100 and 0x200, these bits above 0x20 exist only in this local
                        // copy and record which branch was taken.
                        withBackgroundFlag = dirtyFlags | 0x80L;
                        withColorFlag = 0x800L;
                    } else {
                        withBackgroundFlag = dirtyFlags | 0x40L;
                        withColorFlag = 0x400L;
                    }
                    dirtyFlags = withBackgroundFlag | withColorFlag;
                }
                // Enabled gives base_border_ff6363_50 with base_text_white_color text; disabled
                // gives base_border_gray_50 with base_text_1_color. All three sync-button values
                // are written together further down.
                btnSyncBackground = viewModelEnabled
                        ? ContextDrawableUtil.getDrawable(btnSync.getContext(), R.drawable.base_border_ff6363_50)
                        : ContextDrawableUtil.getDrawable(btnSync.getContext(), R.drawable.base_border_gray_50);
                btnSyncTextColor = ViewDataBinding.getColorFromResource(btnSync,
                        viewModelEnabled ? R.color.base_text_white_color : R.color.base_text_1_color);
            } else {
                btnSyncTextColor = 0;
                viewModelEnabled = false;
            }
        } else {
            btnSyncBackground = null;
            viewModelRandomOpenGet = null;
            viewModelToolbar = null;
            btnSyncTextColor = 0;
            viewModelMusicOpen = false;
            viewModelMusicOpenInverse = false;
            viewModelEnabled = false;
            viewModelRandomOpenUnboxed = false;
        }

        // The music list is hidden while music is off, or while random play is on.
        boolean hideMusicList;
        // When music is on, randomOpen is read again even if its own bits were clear. Example:
        // only musicOpen changed (flags 0x4), so the first block left randomOpen as false. With
        // music now on, this read fetches the real value, so an active random mode still hides the
        // list.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelRandomOpen = viewModel.randomOpen;
            }
            hideMusicList = true;
            updateRegistration(1, viewModelRandomOpen);
            viewModelRandomOpenUnboxed = ViewDataBinding.safeUnbox(
                    viewModelRandomOpen != null ? viewModelRandomOpen.get() : viewModelRandomOpenGet);
        } else {
            hideMusicList = true;
        }
        long musicListDirty = dirtyFlags & 0x36L;
        int musicListVisibility;
        if (musicListDirty != 0) {
            // Example: musicOpen true and randomOpen false give inverse false, so hideMusicList
            // becomes false and the layout is VISIBLE. With musicOpen false, hideMusicList stays
            // true and the layout is GONE whatever randomOpen holds.
            if (!viewModelMusicOpenInverse) {
                hideMusicList = viewModelRandomOpenUnboxed;
            }
            if (musicListDirty != 0) {
                dirtyFlags |= hideMusicList ? 0x2000L : 0x1000L;
            }
            musicListVisibility = hideMusicList ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            musicListVisibility = 0;
        }

        // Each view below is written only when one of its input bits is set, so a single field
        // change touches only its own views.
        if ((dirtyFlags & 0x32L) != 0) {
            CheckBoxBindingAdapter.setChecked(this.btnRandomOpen, viewModelRandomOpenUnboxed);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.btnSync.setBackground(btnSyncBackground);
            this.btnSync.setEnabled(viewModelEnabled);
            this.btnSync.setTextColor(btnSyncTextColor);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.layoutMusic.setVisibility(musicListVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CheckBoxBindingAdapter.setChecked(this.tbtnOpen, viewModelMusicOpen);
        }
        // A null toolbar model is passed on when the presenter is null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setViewModel(viewModelToolbar);
        }
        // The included toolbar binding runs in this same pass on every call, including when only
        // its own bit 0x1 was set.
        executeBindingsOn(toolbar);
    }
    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
