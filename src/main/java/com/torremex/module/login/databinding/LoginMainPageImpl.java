/*
 * Fills LoginMainPage from an inflated login_main_page hierarchy and accepts a LoginViewModel
 * through setVariable. Ids map to slots 1 to 6 of a seven-slot array, with the root in slot 0. The
 * constructor casts each slot into the matching superclass field. setVariable routes the
 * view-model id to setViewModel, which only stores the model, and executeBindings clears the dirty
 * flag without writing to any view.
 */
package com.torremex.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import viewmodel.LoginViewModel;

public class LoginMainPageImpl extends LoginMainPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot must stay below the count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.layout_resister_agreement, 3);
        sViewsWithIds.put(R.id.checker_agreement, 4);
        sViewsWithIds.put(R.id.tv_agreement, 5);
        sViewsWithIds.put(R.id.tv_net_data, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LoginMainPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginMainPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the LoginMainPage constructor: btnBack from slot 1, checkerAgreement
        // from slot 4, imageLogo from slot 2, layoutResisterAgreement from slot 3, tvAgreement
        // from slot 5 and tvNetData from slot 6. Each view must really be of the cast class.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (CheckBox) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flag value differs from the other bindings here, but hasPendingBindings only
                // tests for nonzero, so any set bit counts as pending.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the binding variable id of the view model
        if (32 == variableId) {
            // Example: setVariable(32, model) stores model and returns true. A value of another
            // class throws ClassCastException, while null passes and clears the model.
            setViewModel((LoginViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // executeBindings does not read mViewModel, so clearing the flag is its whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
