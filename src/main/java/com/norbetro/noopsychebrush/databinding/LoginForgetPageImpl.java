/*
 * Concrete binding for the forget-password layout. It holds no variables and observes nothing, so
 * it only locates three views and tracks one dirty flag. invalidateAll raises the flag and
 * executeBindings lowers it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class LoginForgetPageImpl extends LoginForgetPage {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block assigns slots 1 to 3 to the phone field, the clear icon and the next
     * button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public LoginForgetPageImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots in total, with slot 0 holding the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        // With nothing bound, a pass just marks the binding as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private LoginForgetPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared. The button comes from slot 3 even though it is the first
        // view argument.
        super(bindingComponent, root, 0, (RoundButton) bindings[3], (EditText) bindings[1], (ImageView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 1 and asks for a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was ever registered, so the method always reports no change.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.et_phone_num, 1);
        sViewsWithIds.put(R.id.iv_clean_num, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id but keeps nothing, because the binding has no variables.
        return true;
    }
}
