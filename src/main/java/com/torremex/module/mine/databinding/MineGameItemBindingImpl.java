/*
 * Pushes an entity's title and icon into a game-item row. setIsDark and setEntity store their
 * value, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings then takes and clears the
 * bits under the lock, picks the dark or normal icon URL from the entity, and passes it with a
 * default mipmap drawable to common.AppContext.loadImage. The title goes to the unnamed TextView,
 * and the invalidateAll bit 0x4 forces both outputs to refresh.
 */
package com.torremex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineGameItemBindingImpl extends MineGameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id mapping is used; slots 0 to 2 hold the layout's bound views, as the constructor
        // casts them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MineGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears each view's lookup tag once the view is held in a field.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 16 and 10 are the only variables this layout accepts; any other id returns false, so
        // the caller knows the value was not applied.
        if (16 == variableId) {
            setIsDark((Boolean) variable);
        }
        else if (10 == variableId) {
            setEntity((com.torremex.library.db.entity.publicc.MineTabEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDark(@Nullable Boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            // OR-ing keeps the other pending bits, so both setters called before the next pass
            // build up into one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.torremex.library.db.entity.publicc.MineTabEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Copying and zeroing inside the lock means a setter that runs during the rest of this
            // method marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDark = mIsDark;
        com.torremex.library.db.entity.publicc.MineTabEntity entity = mEntity;
        java.lang.String stringPublicMineTabEntityGetTitle = null;
        java.lang.String stringPublicMineTabEntityGetDarkIcoStringPublicMineTabEntityGetIco = null;
        android.graphics.drawable.Drawable mineTabDefIconDrawable = null;
        java.lang.String stringPublicMineTabEntityGetDarkIco = null;
        java.lang.String stringPublicMineTabEntityGetIco = null;

        int RIdMipmapMineTabDefIcon = 0;
        boolean safeUnboxIsDark = false;

        // Mask 0x7 means isDark, entity or a full invalidate changed; each of these can change
        // which icon URL is chosen, so the icon path is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read safeUnbox(isDark)
            safeUnboxIsDark = androidx.databinding.ViewDataBinding.safeUnbox(isDark);
                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxIsDark) {
                            // Bits 0x10 and 0x8 are set only in the local copy and record which
                            // branch of the ternary is live, so only the needed getter runs:
                            // getDarkIco when isDark is true, getIco when it is false or null.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read com.torremex.module.mine.R.mipmap.mine_tab_def_icon
                RIdMipmapMineTabDefIcon = com.norbetro.noopsychebrush.R.mipmap.mine_tab_def_icon;

            // The placeholder drawable is fetched from the root view's Context on every icon
            // refresh.
            mineTabDefIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), RIdMipmapMineTabDefIcon);

        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null entity leaves the title null, which the text setter shows as empty.
                if (entity != null) {
                    // read entity.title
                    stringPublicMineTabEntityGetTitle = entity.getTitle();
                }
        }
        // 0x18 is the union of the two branch bits set above; with a null entity both URLs stay
        // null, so loadImage gets null plus the default drawable.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x10L) != 0 && entity != null) {
                    // read entity.darkIco
                    stringPublicMineTabEntityGetDarkIco = entity.getDarkIco();
                }

                if ((dirtyFlags & 0x8L) != 0 && entity != null) {
                    // read entity.ico
                    stringPublicMineTabEntityGetIco = entity.getIco();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // isDark ? entity.darkIco : entity.ico
                stringPublicMineTabEntityGetDarkIcoStringPublicMineTabEntityGetIco = ((safeUnboxIsDark) ? (stringPublicMineTabEntityGetDarkIco) : (stringPublicMineTabEntityGetIco));
        }
        // Example: isDark null unboxes to false, so entity.ico is passed. With dirty bits 0x2
        // only, both the icon and the title refresh, while 0x1 alone skips the title because 0x1 &
        // 0x6 is zero.
        if ((dirtyFlags & 0x7L) != 0) {

            common.AppContext.loadImage(this.ivIcon, stringPublicMineTabEntityGetDarkIcoStringPublicMineTabEntityGetIco, mineTabDefIconDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringPublicMineTabEntityGetTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDark
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
        flag 3 (0x8L): isDark ? entity.darkIco : entity.ico == false
        flag 4 (0x10L): isDark ? entity.darkIco : entity.ico == true
    flag mapping end*/
}
