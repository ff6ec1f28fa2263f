/*
 * Concrete binding for the one-key auth layout. The constructor uses mapBindings to gather the
 * root and four id-tagged views into a 5-slot array, then passes them, cast, to the superclass
 * fields. Here the root is itself a declared field, layoutRoot, taken from slot 0. mDirtyFlags
 * marks pending work for hasPendingBindings; executeBindings only clears it, and no variables are
 * stored.
 */
package com.norbetro.noopsychebrush.databinding;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

@RestrictTo(LIBRARY_GROUP)
public class LoginOneKeyAuthBindingImpl extends LoginOneKeyAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers come from this table. For example, tv_auth_pwd_login is slot 1, so the
        // constructor reads it as bindings[1] and passes it fourth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth_pwd_login, 1);
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.tv_auth_switch, 3);
        sViewsWithIds.put(R.id.iv_wx_login, 4);
    }

    private long mDirtyFlags = -1L;

    public LoginOneKeyAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginOneKeyAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (com.torremex.library.widget.round.RoundButton) bindings[3]
        );
        // layoutRoot is the root from slot 0. Clearing its tag removes the marker mapBindings
        // used, and setRootTag then registers this binding on root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; the first executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
