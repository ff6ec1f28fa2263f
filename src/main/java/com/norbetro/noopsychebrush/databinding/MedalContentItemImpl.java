/*
 * Binds one nullable Boolean, isOpen, to the drawable of imageSwitch in the
 * mine_medal_content_item layout. setIsOpen and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits and picks one of two mipmap
 * resources. tvTab and listMedals are only exposed as fields and get no bound values.
 */
package com.norbetro.noopsychebrush.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import androidx.appcompat.content.res.AppCompatResources;
import com.norbetro.noopsychebrush.R;

public class MedalContentItemImpl extends MedalContentItem  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with an id and no bound expression are listed here. Slot 0, the root card,
        // and slot 1, imageSwitch, are found by mapBindings through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab, 2);
        sViewsWithIds.put(R.id.list_medals, 3);
    }
    @NonNull
    private final CardView mboundView0;
    /**
     * Bits: 0x1 means isOpen was set and 0x2 means a full invalidate. 0x4 and 0x8 are only used on
     * the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    public MedalContentItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MedalContentItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageSwitch.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass draw an icon even if setIsOpen is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already falls inside the 0x3 mask
                // that drives every update.
                mDirtyFlags = 0x2L;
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
        // 25 is the generated id of the isOpen variable
        if (25 == variableId) {
            setIsOpen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOpen(@Nullable Boolean IsOpen) {
        this.mIsOpen = IsOpen;
        synchronized(this) {
            // The rebind runs later, so several calls before it are served by one executeBindings
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setIsOpen during this pass sets fresh
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOpen = mIsOpen;
        Drawable isOpenImageSwitchDrawable = null;
        int isOpenMineMedalOpen = 0;
        int isOpenMineMedalClose = 0;
        boolean isOpenBoxed = false;

        // safeUnbox turns null into false, so a null isOpen shows the closed icon. Example:
        // setIsOpen(true) leaves 0x1; 0x1 & 0x3 is non-zero and isOpenBoxed is true, so the local
        // flags become 0x9 and only the 0x8 branch fills in the open resource.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ViewDataBinding.safeUnbox(isOpen)
                isOpenBoxed = ViewDataBinding.safeUnbox(isOpen);
            if((dirtyFlags & 0x3L) != 0) {
                if(isOpenBoxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            isOpenMineMedalClose = com.torremex.library.resource.R.mipmap.mine_medal_close;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            isOpenMineMedalOpen = com.torremex.library.resource.R.mipmap.mine_medal_open;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read isOpen ? @mipmap/mine_medal_open : @mipmap/mine_medal_close
            isOpenImageSwitchDrawable = AppCompatResources.getDrawable(getRoot().getContext(), isOpenBoxed ? isOpenMineMedalOpen : isOpenMineMedalClose);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageSwitch.setImageDrawable(isOpenImageSwitchDrawable);
        }
    }
}
