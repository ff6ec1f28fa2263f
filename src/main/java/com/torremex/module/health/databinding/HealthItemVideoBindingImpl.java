/*
 * Binds the health_item_video layout: a LinearLayout root holding a title, an image and a duration
 * text view. The public constructor gets a four-slot array from mapBindings using sViewsWithIds,
 * and the private one casts the slots into the parent's fields. One dirty flag records whether a
 * rebind is pending, and executeBindings just clears it because no data reaches the views.
 */
package com.torremex.module.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.norbetro.noopsychebrush.R;

public class HealthItemVideoBindingImpl extends HealthItemVideoBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;
    /**
     * Id to slot map. Slot 0 is kept for the root, so the size passed to mapBindings is 4.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is a LinearLayout here, unlike the RelativeLayout roots of the other item bindings.
     */
    private final LinearLayout mboundView0;
    /**
     * Begins at -1 so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.iv_video_image, 2);
        sparseIntArray.put(R.id.tv_video_time_long, 3);
    }

    private HealthItemVideoBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The parent wants image, title, duration. iv_video_image is slot 2, tv_title is slot 1
        // and tv_video_time_long is slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HealthItemVideoBindingImpl(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
