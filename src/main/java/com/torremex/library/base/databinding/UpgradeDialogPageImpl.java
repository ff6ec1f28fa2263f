/*
 * Concrete binding for the upgrade layout. It maps four views, records changed bindable values as
 * bits in a mask, and on executeBindings writes the level and info strings into two TextViews.
 * Setters set a bit and request a rebind. executeBindings swaps the mask for zero under the
 * instance lock and touches only the views whose bits are set. Bit 0x8 marks a full invalidation
 * and refreshes both texts.
 */
package com.torremex.library.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.R$id;
import com.torremex.library.widget.round.RoundTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UpgradeDialogPageImpl extends UpgradeDialogPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the confirm button is found by id, at slot 3. Slots 0 to 2 hold the root and the two
     * text views bound by expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * Dirty bits are 0x1 for info, 0x4 for level and 0x8 for invalidate all. The initial -1 is
     * replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.btn_confirm, 3);
    }

    public UpgradeDialogPageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the three expression-bound views plus the confirm button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UpgradeDialogPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full invalidation ensures that both texts are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are those each setter passes to notifyPropertyChanged. Any other id returns
        // false without changing anything.
        if (17 == variableId) {
            setInfo((String) variable);
        }
        else if (24 == variableId) {
            setIsJump((Boolean) variable);
        }
        else if (34 == variableId) {
            setLevel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 selects the info text on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setIsJump(@Nullable Boolean IsJump) {
        this.mIsJump = IsJump;
    }

    @Override
    public void setLevel(@Nullable String Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock, so a bit set by a concurrent setter
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String info = mInfo;
        java.lang.String level = mLevel;

        // 0xc is 0x4 | 0x8. After only setLevel the mask is 0x4, so level is written, and since
        // 0x4 & 0x9 is 0, info is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, level);
        }
        // 0x9 is 0x1 | 0x8, which covers setInfo and a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, info);
        }
    }
}
