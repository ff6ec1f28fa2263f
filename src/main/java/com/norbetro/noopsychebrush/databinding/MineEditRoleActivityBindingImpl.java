/*
 * Fills the edit-role screen's binding, wiring the root, merge button and list views, plus an
 * included title-bar binding that is observed as a local field. Setting isShowCheckBox or
 * viewModel stores the value, raises its dirty bit and schedules a rebind; invalidateAll raises
 * bit 0x8, which stands for everything. executeBindings snapshots and clears the flags under a
 * lock, then uses bit masks to decide which views to touch: the merge button's selected state
 * follows isShowCheckBox, and the title bar receives the view model's selfRef. The title bar's
 * invalidation, pending check, lifecycle owner and execution are all forwarded so the nested
 * binding rebinds together with this one.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.family.EditRoleViewModel;

public class MineEditRoleActivityBindingImpl extends MineEditRoleActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array; the include at root slot 0 puts
        // base_layout_status_title's binding into slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"base_layout_status_title"}
            , new int[] {2}
            , new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are id'd views; slot 1, the merge button, isn't listed, because it gets its
        // slot from the binding expression it carries.
        sViewsWithIds.put(R.id.tv_bind_device_tags, 3);
        sViewsWithIds.put(R.id.tv_bind_device_tips, 4);
        sViewsWithIds.put(R.id.list_bind_device, 5);
        sViewsWithIds.put(R.id.tv_unbound_device_tags, 6);
        sViewsWithIds.put(R.id.list_unbound_device, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MineEditRoleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8: root, merge button, title-bar include and five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineEditRoleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title-bar binding, which becomes field 0 through
        // setContainedBinding below.
        super(bindingComponent, root, 1
            , (com.torremex.library.widget.round.RoundButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The merge button's tag was used by mapBindings to find it, so it is cleared like the
        // root's.
        this.btnMergeRole.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so its changes reach onFieldChange and it is tied to this
        // binding's lifecycle.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is tested by both masks in executeBindings, so one invalidation
                // refreshes the button and the title bar.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its own expressions rerun on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar alone counts as pending, even when this binding's
        // flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 48 are the same property ids the setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (27 == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed for this id.
            setIsShowCheckBox((Boolean) variable);
        }
        else if (48 == variableId) {
            setViewModel((EditRoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowCheckBox(@Nullable Boolean IsShowCheckBox) {
        this.mIsShowCheckBox = IsShowCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners first, then schedules executeBindings; bit 0x2 makes the
        // button's update run.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditRoleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so a new view model updates the title bar but leaves
            // the merge button alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes LiveData with the same owner as this
        // binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title-bar binding registered by setContainedBinding.
            case 0 :
                return onChangeTitleBar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0, the library's all-properties id, is treated as a change; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never tests bit 0x1; setting it just makes a pass run, and
                    // that pass ends in executeBindingsOn(titleBar).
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
            // Snapshot and clear under the lock, so a setter called during the pass raises fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowCheckBox = mIsShowCheckBox;
        com.torremex.library.base.mvvm.ActionViewModel viewModel = mViewModel;
        boolean isShowCheckBoxGetSafeBoolean = false;
        com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;

        // 0xa is 0x8 or 0x2; for example after setViewModel alone the flags are 0x4, 0x4 & 0xa is
        // 0, and the button is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // unbox isShowCheckBox, null reads as false
                isShowCheckBoxGetSafeBoolean = ViewDataBinding.safeUnbox(isShowCheckBox);
        }
        // 0xc is 0x8 or 0x4; with flags 0x4, 0x4 & 0xc is 4, so selfRef is read and passed on.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves selfRef null, so the title bar is then given null.
                if (viewModel != null) {
                    // read viewModel.selfRef
                    viewModelSelfRef = viewModel.selfRef;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null isShowCheckBox was unboxed as false, so the button ends up unselected.
            this.btnMergeRole.setSelected(isShowCheckBoxGetSafeBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleBar.setViewModel(viewModelSelfRef);
        }
        // Runs the nested binding's pending work every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): isShowCheckBox
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
