/*
 * Binds a RelativeLayout root, ivIcon and tvTitle found by id, and tvNum, whose text and
 * visibility come from the bound entity's count. setEntity stores the entity, sets dirty bit 0x2
 * and asks for a rebind. executeBindings then reads the count, writes it as text and hides tvNum
 * when the count is 0. setVariable routes id 13 to setEntity and id 20 to setIsDark. No observable
 * fields are tracked, so a later change inside the same entity object shows only after setEntity
 * or invalidateAll runs again.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norbetro.noopsychebrush.R;


public class MineTabItemImpl extends MineTabItem  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvNum has no entry here because it carries an expression; mapBindings places it at slot
        // 1 by its binding tag instead, so the ids start at 2.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MineTabItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineTabItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.torremex.library.widget.round.RoundTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings find tvNum.
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, caught by the 0x6 mask in executeBindings along
                // with the entity bit 0x2.
                mDirtyFlags = 0x4L;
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
        if (20 == variableId) {
            setIsDark((Boolean) variable);
        }
        else if (13 == variableId) {
            setEntity((com.torremex.library.db.entity.publicc.MineTabEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.torremex.library.db.entity.publicc.MineTabEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsDark(@Nullable Boolean IsDark) {
        // Only stores the value; unlike setEntity, it sets no dirty bit and requests no rebind.
        this.mIsDark = IsDark;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.db.entity.publicc.MineTabEntity entity = mEntity;
        int entityCount = 0;
        int viewVisibilityView8 = 0;
        java.lang.String eCount = null;
        boolean entityCountEqualsInt0 = false;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null entity leaves entityCount at 0, so tvNum gets the text "0" but is hidden
                // with GONE; a count of 5 gives the text "5" and VISIBLE.
                if (entity != null) {
                    // read entity.count
                    entityCount = entity.getCount();
                }


                // read String.valueOf(entity.count)
                eCount = java.lang.String.valueOf(entityCount);
                // read entity.count == 0
                entityCountEqualsInt0 = (entityCount) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(entityCountEqualsInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read entity.count == 0 ? View.GONE : View.VISIBLE
                viewVisibilityView8 = ((entityCountEqualsInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text content has not
            // changed.
            TextViewBindingAdapter.setText(this.tvNum, eCount);
            this.tvNum.setVisibility(viewVisibilityView8);
        }
    }
}
