/*
 * Concrete binding for the three-leaf medal layout. It maps six views, records changed bindable
 * values as bits in a mask, and on executeBindings pushes the image URL to an ImageView and the
 * title to a TextView. Setters set a bit and request a rebind. executeBindings takes and clears
 * the mask under the instance lock and updates only the views whose bits are set. Bit 0x8 marks a
 * full invalidation and refreshes both views.
 */
package com.torremex.library.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.R$id;
import com.torremex.library.base.R$mipmap;

import common.AppContext;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

public class ThreeLeafMedalDialogPageImpl extends ThreeLeafMedalDialogPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each button's view id to its slot in the bindings array, slots 3 to 5. Slots 0 to 2
     * hold the root and the two views bound by expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * Dirty bits are 0x2 for the image URL, 0x4 for the title and 0x8 for invalidate all. The mask
     * starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.btn_share, 3);
        sViewsWithIds.put(R$id.btn_check, 4);
        sViewsWithIds.put(R$id.btn_close, 5);
    }

    public ThreeLeafMedalDialogPageImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, one more than the highest slot
        // index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ThreeLeafMedalDialogPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (Button) bindings[3]
            );
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // references are held.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the image and title even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast.
        if (17 == variableId) {
            setInfo((String) variable);
        }
        else if (16 == variableId) {
            setImageUrl((String) variable);
        }
        else if (45 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Setting bit 0x2 makes the next pass reload the image even when the URL is unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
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
            // The mask is read and zeroed under the lock, so a setter running during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable androidMipmapBaseMedalImageContextGetDrawableRJavaMipmapBaseMedalImage = null;

        // 0xa is 0x2 | 0x8. For example, after only setTitle the mask is 0x4, so 0x4 & 0xa is 0
        // and the image is left alone, while 0x4 & 0xc is non-zero and the title is written.
        if ((dirtyFlags & 0xaL) != 0) {



                // The drawable is resolved from the root view's context only on passes that will
                // load the image. It is then handed to AppContext.loadImage together with the URL.
                androidMipmapBaseMedalImageContextGetDrawableRJavaMipmapBaseMedalImage = ContextCompat.getDrawable(getRoot().getContext(), R$mipmap.base_medal_image);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            AppContext.loadImage(this.mboundView1, imageUrl, androidMipmapBaseMedalImageContextGetDrawableRJavaMipmapBaseMedalImage);
        }
        // 0xc is 0x4 | 0x8, so the title is written after setTitle or after a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
}
