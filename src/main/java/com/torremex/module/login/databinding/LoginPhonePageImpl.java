/*
 * Fills LoginPhonePage from an inflated login_fragment_phone hierarchy. A static table gives eight
 * view ids the slots 1 to 8. mapBindings fills a nine-slot array with the root in slot 0, and the
 * constructor casts each slot into the superclass field in the constructor's order. No data is
 * bound, so the only state is a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.torremex.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.UnderLineTextView;
import com.norbetro.noopsychebrush.R;

public class LoginPhonePageImpl extends LoginPhonePage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots index the array from mapBindings and must stay below 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view1, 1);
        sViewsWithIds.put(R.id.edit_phoneNum, 2);
        sViewsWithIds.put(R.id.card_view2, 3);
        sViewsWithIds.put(R.id.edit_pwd, 4);
        sViewsWithIds.put(R.id.layout_login, 5);
        sViewsWithIds.put(R.id.tv_login_code, 6);
        sViewsWithIds.put(R.id.tv_forget_pwd, 7);
        sViewsWithIds.put(R.id.card_view_login, 8);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LoginPhonePageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginPhonePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the two easily swapped views: tv_forget_pwd is slot 7 and goes to tvForgetPwd,
        // and tv_login_code is slot 6 and goes to tvLoginCode. layout_login (slot 5) must be a
        // RelativeLayout, and card_view_login (slot 8) a CardView.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CardView) bindings[3]
                , (CardView) bindings[8]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (RelativeLayout) bindings[5]
                , (UnderLineTextView) bindings[7]
                , (UnderLineTextView) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a pending rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Returns true for every id and keeps nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist with a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
