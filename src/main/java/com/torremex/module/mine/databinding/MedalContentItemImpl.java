/*
 * Concrete binding for the medal content item: a CardView root holding a switch ImageView whose
 * drawable follows isOpen, plus a tab TextView and a medal RecyclerView that are only handed to
 * MedalContentItem. setIsOpen stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and, when the variable bit or the
 * invalidate-all bit is set, loads the open or close mipmap into the switch.
 */
package com.torremex.module.mine.databinding;

import android.content.Context;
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

import com.norbetro.noopsychebrush.R;

import androidx.appcompat.content.res.AppCompatResources;

public class MedalContentItemImpl extends MedalContentItem  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tab, 2);
        // Only the tab and the list have ids here; the switch reaches slot 1 through its binding
        // tag, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.list_medals, 3);
    }
    // views
    @NonNull
    private final CardView rootCard;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MedalContentItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root card, switch, tab, list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MedalContentItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageSwitch.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate-all bit; executeBindings treats
                // 0x2 like an isOpen change because both fall inside the 0x3 mask.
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
        // This is the only variable id accepted; any other id leaves state unchanged and returns
        // false.
        if (18 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id that setVariable routes here, then
        // schedules executeBindings.
        notifyPropertyChanged(18);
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
            // Copies and clears the flags in one locked step, so a setIsOpen arriving while a pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable isOpenDrawable = null;
        java.lang.Boolean isOpen = mIsOpen;
        boolean javaLangBooleanIsOpenBoolean = false;
        int isOpenImageSwitchImageViewAndroidInt0xCOpen = 0;
        int isOpenImageSwitchImageViewAndroidInt0xCClose = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null isOpen unboxes to false, so the close image shows until true is set. Example:
            // right after construction the flags are 0x2; 0x2 & 0x3 is nonzero and mIsOpen is
            // null, so 0x4 is added and mine_medal_close is loaded.
            javaLangBooleanIsOpenBoolean = ViewDataBinding.safeUnbox(isOpen);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangBooleanIsOpenBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            isOpenImageSwitchImageViewAndroidInt0xCOpen = R.mipmap.mine_medal_open;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            isOpenImageSwitchImageViewAndroidInt0xCClose = R.mipmap.mine_medal_close;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable is resolved through AppCompatResources with the root view's context,
            // once on each pass where a 0x3 bit is set.
            Context context = getRoot().getContext();
            isOpenDrawable = AppCompatResources.getDrawable(context, javaLangBooleanIsOpenBoolean ? isOpenImageSwitchImageViewAndroidInt0xCOpen : isOpenImageSwitchImageViewAndroidInt0xCClose);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when no change bit was set, so such a pass leaves the current image in
            // place.
            this.imageSwitch.setImageDrawable(isOpenDrawable);
        }
    }
}
