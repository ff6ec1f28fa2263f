/*
 * A concrete binding for device_music_item that maps four views and keeps a dirty flag, with no
 * variables bound. The public constructor fills a four-slot array through mapBindings. The private
 * one sends slots 1 to 3 to the parent fields. It keeps slot 0 as the root RelativeLayout, then
 * tags the root and schedules the first pass.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DeviceMusicItemImpl extends DeviceMusicItem {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * Holds the root RelativeLayout from slot 0. This view has no field in the parent class, so it
     * is kept here.
     */
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.img_play, 1);
        sViewsWithIds.put(R.id.tv_music_name, 2);
        sViewsWithIds.put(R.id.check_music, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public DeviceMusicItemImpl(DataBindingComponent bindingComponent, View root) {
        // The count is 4: slot 0 for the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceMusicItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the parent constructor, not the slot numbers. For
        // example, R.id.check_music maps to 3, so bindings[3] becomes checkMusic, while img_play
        // at 1 and tv_music_name at 2 follow it.
        super(bindingComponent, root, 0, (CheckBox) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        // Runs only after the views and the root tag are in place. This way, the rebind it
        // requests sees a fully built binding.
        invalidateAll();
    }
}
