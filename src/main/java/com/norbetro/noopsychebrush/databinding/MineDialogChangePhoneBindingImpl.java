/*
 * Concrete binding for mine_dialog_change_phone, whose root is a LinearLayout and which declares
 * no variables. The constructor resolves the six identified views into a seven-slot array and
 * passes them to MedalWonPage's sibling superclass, MineDialogChangePhoneBinding. A dirty-flag
 * long, guarded by this object's lock, marks a pending rebind. invalidateAll sets it and requests
 * a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class MineDialogChangePhoneBindingImpl extends MineDialogChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 6. Slot 0 is the root, which is why the array size
        // passed to mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_dialog_close, 1);
        sViewsWithIds.put(R.id.layout_phone, 2);
        sViewsWithIds.put(R.id.edit_phoneNum, 3);
        sViewsWithIds.put(R.id.edit_authcode, 4);
        sViewsWithIds.put(R.id.btn_getCode, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineDialogChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineDialogChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts take slots from the map: btn_dialog_close is 1, btn_getCode is 5 and btn_submit is
        // 6. The edit texts are passed auth code first (slot 4), then phone number (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.torremex.library.widget.round.RoundButton) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is the root, so the root of the dialog layout must be a LinearLayout for this
        // cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of the flag, so this leaves it at 1 and
        // queues the first rebind.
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
        // Always false, since with a local field count of 0 no observable object is ever
        // registered to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
