/*
 * Binds info to the TextView in slot 1 and isJump to the visibility of the cancel button. Setting
 * either variable sets its bit and requests a rebind. executeBindings then copies the flags,
 * clears them under the lock and applies only the updates whose masks match. The confirm button is
 * found by id but is not bound to any value.
 */
package com.torremex.library.base.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class BirthdayDialogPageImpl extends BirthdayDialogPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only btn_confirm, in slot 3, is looked up by id. The root, the info text and the cancel
        // button are found through their binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BirthdayDialogPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root FrameLayout, 1 the info text, 2 cancel and 3 confirm.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BirthdayDialogPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundTextView) bindings[2]
            , (com.torremex.library.widget.round.RoundTextView) bindings[3]
            );
        this.btnCancel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 17 selects info and 24 selects isJump; any other id returns false. A value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        // 17 is the id of the info variable, 24 the id of isJump
        if (17 == variableId) {
            setInfo((String) variable);
        }
        else if (24 == variableId) {
            setIsJump((Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new info before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsJump(@Nullable Boolean IsJump) {
        this.mIsJump = IsJump;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String info = null;
        java.lang.Boolean isJump = null;
        int isJumpViewGONEViewVISIBLE = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read on every pass, but each is applied only when its own bit or the
        // invalidateAll bit is set.
        info = mInfo;
        isJump = mIsJump;
        if ((dirtyFlags & 0x6L) != 0) {

            boolean isJumpJavaLangBooleanTrueBooleanFalseJavaLangBooleanUnboxed = false;



                // read isJump
                isJumpJavaLangBooleanTrueBooleanFalseJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(isJump);
            if((dirtyFlags & 0x6L) != 0) {
                if(isJumpJavaLangBooleanTrueBooleanFalseJavaLangBooleanUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isJump ? VISIBLE : GONE
                isJumpViewGONEViewVISIBLE = ((isJumpJavaLangBooleanTrueBooleanFalseJavaLangBooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsJump(true) leaves dirtyFlags at 0x2. 0x2 & 0x6 is non-zero, so btnCancel
        // becomes VISIBLE, and 0x2 & 0x5 is 0, so the text is not rewritten. A false or null
        // isJump gives GONE, which also removes the button's space from the layout.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnCancel.setVisibility(isJumpViewGONEViewVISIBLE);
        }
        // 0x5 is info (0x1) plus invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isJump
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): isJump is false
        flag 4 (0x10L): isJump is true
    flag mapping end*/
}
