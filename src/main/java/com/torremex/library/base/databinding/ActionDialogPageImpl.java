/*
 * Concrete binding for base_dialog_action that shows imageUrl in the image view. The public
 * constructor has mapBindings gather root, image and btnCancel into a three-slot array, and the
 * private constructor unpacks it. Setters and invalidateAll set bits in mDirtyFlags under the
 * instance lock and call requestRebind. executeBindings later takes and clears those bits and
 * calls AppContext.loadImage if bit 1 or bit 2 was set.
 */
package com.torremex.library.base.databinding;

import common.AppContext;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.R$id;

public class ActionDialogPageImpl extends ActionDialogPage {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only btn_cancel is found by ID, into slot 2; image is not listed here and reaches slot 1
     * through its binding tag, which is why the constructor clears that tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with 2.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R$id.btn_cancel, 2);
    }

    public ActionDialogPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionDialogPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    // 16 is the binding id of the imageUrl variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 != variableId) {
            return false;
        }
        setImageUrl((String) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.mImageUrl;
        // Example: after construction the flags are 2; setImageUrl makes them 3; 3 & 3 is nonzero,
        // so the image loads and the flags end at 0.
        if ((dirtyFlags & 3) != 0) {
            AppContext.loadImage(this.image, imageUrl);
        }
    }
}
