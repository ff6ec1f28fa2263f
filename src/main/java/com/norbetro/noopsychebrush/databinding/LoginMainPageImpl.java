/*
 * Binds the views of the login main page layout. The public constructor walks the inflated tree
 * once with mapBindings, which fills an 11-slot array with the root and ten id-tagged views, and
 * then passes the typed views to the superclass fields. The binding methods share one piece of
 * state, mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without writing anything to the views. The view model arrives
 * through setVariable or setViewModel and is only stored.
 */
package com.norbetro.noopsychebrush.databinding;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

@RestrictTo(LIBRARY_GROUP)
public class LoginMainPageImpl extends LoginMainPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1; for example, tv_login_password lands in slot 10, the last of the 11
        // slots the constructor requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_test_tag, 1);
        sViewsWithIds.put(R.id.layout_resister_agreement, 2);
        sViewsWithIds.put(R.id.checker_agreement, 3);
        sViewsWithIds.put(R.id.tv_agreement, 4);
        sViewsWithIds.put(R.id.ll_login_forget_pwd, 5);
        sViewsWithIds.put(R.id.tv_login_code, 6);
        sViewsWithIds.put(R.id.tv_forget_password, 7);
        sViewsWithIds.put(R.id.ll_wx_login, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.tv_login_password, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, so every bit reads as dirty until the first executeBindings. Each method that
     * reads or writes it does so inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LoginMainPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginMainPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot numbers, so btn_back
        // from slot 9 comes first. If the layout changes a view's type, the matching cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then links root to
        // this binding, so the binding can be found from the view before the first rebind is
        // scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending work for hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the generated id of the viewModel variable
        if (48 == variableId) {
            setViewModel((com.norbetro.noopsychebrush.page.login.activity.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norbetro.noopsychebrush.page.login.activity.LoginViewModel ViewModel) {
        // Only stores the reference in the superclass field; mDirtyFlags is not changed and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
