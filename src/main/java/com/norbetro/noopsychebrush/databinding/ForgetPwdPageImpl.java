/*
 * Builds the concrete ForgetPwdPage. The public constructor maps six views of the inflated tree,
 * gives the inputs, check boxes and button to the parent, and keeps the RelativeLayout root. With
 * no variables or observed fields, the only state is one dirty flag: invalidateAll sets it
 * together with a rebind request, and executeBindings clears it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class ForgetPwdPageImpl extends ForgetPwdPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1L makes hasPendingBindings true from the first field write until the constructor's
     * invalidateAll leaves only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id gets an index: edit_pwd is 1, image_pwd_open_close 2, edit_next_pwd 3,
        // image_next_pwd_open_close 4 and btn_next 5. The private constructor reads the same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_pwd, 1);
        sViewsWithIds.put(R.id.image_pwd_open_close, 2);
        sViewsWithIds.put(R.id.edit_next_pwd, 3);
        sViewsWithIds.put(R.id.image_next_pwd_open_close, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public ForgetPwdPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForgetPwdPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundButton) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind finds the binding fully
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a rebind only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty count: 1
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
