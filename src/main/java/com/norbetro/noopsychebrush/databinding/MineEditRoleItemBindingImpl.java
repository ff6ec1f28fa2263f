/*
 * Keeps the role row's dirty bits and turns a set entity into the name text. setVariable routes
 * the entity variable to setEntity, which stores it, sets bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, then writes the group name when bit
 * 0x1 was set and the entity is not null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torremex.library.db.entity.user.BindLabelEntity;
import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

/**
 * Binds the role's name (entity.groupName) into tvNickName; the other views are set by the screen.
 */
public class MineEditRoleItemBindingImpl extends MineEditRoleItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 are these ids and slot 0 is the root, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nick_name, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.cb_check, 5);
    }

    public MineEditRoleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineEditRoleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.llSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ors, so a 0x1 left pending by setEntity is dropped and the
            // next pass writes no name.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.entity is accepted; false tells the caller this binding has no other variable.
        if (BR.entity == variableId) {
            setEntity((BindLabelEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEntity(@Nullable BindLabelEntity entity) {
        this.mEntity = entity;
        synchronized(this) {
            // Ored in, so bit 0x2 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setEntity after the snapshot sets 0x1 again and
        // requests another pass.
        BindLabelEntity entity = mEntity;
        // 0x1 is entity; 0x2 the first pass. The first pass leaves the name to the screen.
        if ((dirtyFlags & 0x1L) != 0 && entity != null) {
            // Example: the constructor's invalidateAll leaves 0x2, and a setEntity before the
            // first pass makes it 0x3; 0x3 & 0x1 is 1, so the name is written. A null entity
            // writes nothing, and tvNickName keeps its text.
            TextViewBindingAdapter.setText(this.tvNickName, entity.getGroupName());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
