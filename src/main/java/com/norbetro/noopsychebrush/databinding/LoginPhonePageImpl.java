/*
 * Concrete binding for the phone login fragment layout. One mapBindings pass fills a 7-slot array
 * with the RelativeLayout root and six id-tagged views, and the constructor hands the views, cast
 * to their types, to the superclass. The root is kept in a private field only so its tag can be
 * cleared. Dirty tracking is a single long guarded by this: invalidateAll sets it and schedules a
 * rebind, and executeBindings resets it without updating any view.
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
public class LoginPhonePageImpl extends LoginPhonePage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the ids take slots 1 to 6. For example, btn_next sits in slot 6
        // but is read first by the constructor, because btnNext is the first superclass parameter.
        sViewsWithIds.put(R.id.image_logo, 1);
        sViewsWithIds.put(R.id.et_phone_num, 2);
        sViewsWithIds.put(R.id.iv_clean_num, 3);
        sViewsWithIds.put(R.id.ed_password, 4);
        sViewsWithIds.put(R.id.iv_show_hint, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LoginPhonePageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginPhonePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.torremex.library.widget.round.RoundButton) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.CheckBox) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the binding is already registered on root when requestRebind
        // schedules the pass.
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
        // No variables are stored, and every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
