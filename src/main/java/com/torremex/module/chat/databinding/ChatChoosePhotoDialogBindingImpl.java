/*
 * Builds the photo-choice dialog binding by finding its root and three text views and passing them
 * to ChatChoosePhotoDialogBinding. With no variables and no bound expressions, the dirty flag only
 * records whether the single initial pass has run, and executeBindings just clears it.
 */
package com.torremex.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatChoosePhotoDialogBindingImpl extends ChatChoosePhotoDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three ids fill slots 1 to 3 of the four-slot bindings array. Slot 0 is the
        // RelativeLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torremex.module.chat.R.id.tv_take_photo, 1);
        sViewsWithIds.put(com.torremex.module.chat.R.id.tv_photo_album, 2);
        sViewsWithIds.put(com.torremex.module.chat.R.id.tv_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables

    private long mDirtyFlags = -1L;
    public ChatChoosePhotoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatChoosePhotoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is tvCancel, slot 2 tvPhotoAlbum and slot 1 tvTakePhoto, which matches the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a full pass is the only kind of change this binding
                // can have.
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
        // Nothing is bound to the views, so clearing the flag is the whole pass and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
