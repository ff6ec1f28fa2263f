/*
 * Holds the news card binding: setEntity and setHeight store a value, set a dirty bit and request
 * a rebind. executeBindings later copies the entity fields into the card views and the height into
 * the news image's layout params. Dirty bits live in mDirtyFlags under the object lock: 0x2 for
 * entity, 0x4 for height and 0x8 for a full refresh from invalidateAll. executeBindings tests the
 * masks 0xa and 0xc, so a full refresh redoes both groups while a single setter redoes only its
 * own. setIsBig takes no part in this cycle.
 */
package com.torremex.module.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.find.R;
import com.torremex.module.find.entity.NewsInfoEntity;

import o0.a_2;
import o0.b_2;

import image.ImageBindingAdapter;

public class FindContentItemImpl extends FindContentItem {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by resource id: card goes to slot 8 and
     * layout_collect to slot 9 of the 10-slot array. The other slots, 0 to 7, hold views found by
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.layout_collect, 9);
    }
    private final RelativeLayout mboundView0;
    private final ImageView mboundView2;
    private final ImageView mboundView4;

    public FindContentItemImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 must cover the highest slot used, 9, or the lookups above would fall
        // outside the array the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FindContentItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.checkPraise.setTag(null);
        this.imageNews.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvReadNum.setTag(null);
        // setRootTag links root to this binding so a later lookup on the view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 8 falls inside both 0xa and 0xc, so the next pass
                // redoes every view whatever bits were set before.
                mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 15, 10 and 12 route to isBig, entity and height, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setIsBig((Boolean) variable);
        }
        else if (10 == variableId) {
            setEntity((NewsInfoEntity) variable);
        }
        else if (12 == variableId) {
            setHeight((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable NewsInfoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass is sure to see it;
            // notifyPropertyChanged(10) informs listeners registered for that property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsBig(@Nullable Boolean IsBig) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mIsBig.
        this.mIsBig = IsBig;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsInfoEntity entity = mEntity;
        int height = 0;
        Integer height1 = mHeight;
        java.lang.String entityIcon = null;
        boolean entityIsFavorite = false;
        java.lang.String entityReleaseProfile = null;
        java.lang.String entityReleaseName = null;
        java.lang.String stringValueOfEntityFavoriteCount = null;
        boolean entityIsVideo = false;
        int strEmptyStringViewVISIBLEViewGONE = 0;
        java.lang.String entityTitle = null;
        int entityFavoriteCount = 0;

        // Example: after setEntity alone the flags are 0x2. 0x2 & 0xa is nonzero, so the entity
        // views refresh, while 0x2 & 0xc is 0, so the image height is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null entity the defaults stand: icon is null, isVideo is false so the
                // video marker becomes GONE, and favoriteCount 0 shows as "0".
                if (entity != null) {
                    // read entity.icon
                    entityIcon = entity.icon;
                    // read entity.isVideo
                    entityIsVideo = entity.isVideo;
                    // read entity.isFavorite
                    entityIsFavorite = entity.isFavorite;
                    // read entity.favoriteCount
                    entityFavoriteCount = entity.favoriteCount;
                    // read entity.title
                    entityTitle = entity.title;
                    // read entity.releaseName
                    entityReleaseName = entity.releaseName;
                    // read entity.releaseProfile
                    entityReleaseProfile = entity.releaseProfile;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(entityIsVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read entity.isVideo ? View.VISIBLE : View.GONE
                strEmptyStringViewVISIBLEViewGONE = ((entityIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(entity.favoriteCount)
                stringValueOfEntityFavoriteCount = java.lang.String.valueOf(entityFavoriteCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(height)
                height = androidx.databinding.ViewDataBinding.safeUnbox(height1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Reads and writes share the 0xa mask, so the views only ever receive values read in
            // this same pass.
            a_2.a(this.checkPraise, entityIsFavorite);
            ImageBindingAdapter.loadImage(this.imageNews, entityIcon);
            this.mboundView2.setVisibility(strEmptyStringViewVISIBLEViewGONE);
            ImageBindingAdapter.loadCircleImage(this.mboundView4, entityReleaseProfile);
            b_2.a(this.tvAuthor, entityReleaseName);
            b_2.a(this.tvNewsTitle, entityTitle);
            b_2.a(this.tvReadNum, stringValueOfEntityFavoriteCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // apply the bound height to the news image
            ViewGroup.LayoutParams imageNewsLayoutParams = this.imageNews.getLayoutParams();
            // The value is in pixels, so 300 gives a 300 px tall image; setLayoutParams makes the
            // view lay out again with the new height.
            imageNewsLayoutParams.height = (int) (float) height;
            this.imageNews.setLayoutParams(imageNewsLayoutParams);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 8 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): entity
        flag 2 (0x4L): height
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.isVideo ? View.VISIBLE : View.GONE
        flag 5 (0x20L): entity.isVideo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
