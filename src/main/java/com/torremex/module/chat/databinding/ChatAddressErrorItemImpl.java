/*
 * Concrete binding for chat_item_address_error that has nothing to bind. The constructor maps the
 * tree into four slots and hands three views to ChatAddressErrorItem. executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.module.chat.R;

public class ChatAddressErrorItemImpl extends ChatAddressErrorItem {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids. Slot 0 is the root FrameLayout, found by its binding
        // tag.
        sViewsWithIds.put(R.id.rlContent, 1);
        sViewsWithIds.put(R.id.tv_left_content, 2);
        sViewsWithIds.put(R.id.btnReport, 3);
    }

    private final FrameLayout mboundView0;
    /**
     * -1 marks the new binding as pending before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChatAddressErrorItemImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatAddressErrorItemImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundButton) bindings[3],
                (RoundLinearLayout) bindings[1],
                (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding tag once mapping is done, which leaves getTag free for other
        // code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
