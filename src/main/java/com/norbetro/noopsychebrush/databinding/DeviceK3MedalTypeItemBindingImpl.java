/*
 * Concrete binding for the medal-type layout that shows or clears a check image according to
 * isChecked. Setting the variable stores it, sets dirty bit 0x1, and schedules a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes a snapshot of the bits and, when
 * either bit is set, unboxes isChecked and picks an image resource. The resource is applied to
 * ivChecked through AppContext.setImageResource.
 */
package com.norbetro.noopsychebrush.databinding;

import common.AppContext;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DeviceK3MedalTypeItemBindingImpl extends DeviceK3MedalTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_medal_name needs an id entry. ivChecked in slot 1 carries a binding expression
        // and is found by mapBindings through its binding tag.
        sViewsWithIds.put(R.id.tv_medal_name, 2);
    }
    // views
    @NonNull
    private final com.torremex.library.widget.round.RoundRelativeLayout mboundView0;

    public DeviceK3MedalTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, ivChecked and tvMedalName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceK3MedalTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on ivChecked once mapBindings has read it, just as the root's tag is
        // cleared below.
        this.ivChecked.setTag(null);
        this.mboundView0 = (com.torremex.library.widget.round.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask tested in
                // executeBindings, so it forces the image to be applied again, just as an
                // isChecked change (0x1) does.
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
        // 18 is the id of the isChecked variable
        if (18 == variableId) {
            // null passes this cast, but a value that is not a Boolean throws ClassCastException.
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // OR-ing keeps any bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 18 are told first, then a rebind is scheduled to apply the value.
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
            // The snapshot and reset happen under the lock, so a setIsChecked call during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
        int checkedImageResource = 0;
        int ivCheckedImageResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to false.
                androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsChecked) {
                        // 0x8 (true) and 0x4 (false) are branch bits set only on the local copy,
                        // never on mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Example: setIsChecked(true) leaves 0x1, the branch adds 0x8, and
            // checkedImageResource becomes the checked mipmap.
            checkedImageResource = com.torremex.library.resource.R.mipmap.device_k3_medal_type_checked;
        }

        // With false or null, 0x8 is never set, so ivCheckedImageResource stays 0.
        if ((dirtyFlags & 0x3L) != 0 && androidxDatabindingViewDataBindingSafeUnboxIsChecked) {
            ivCheckedImageResource = checkedImageResource;
        }

        // This block is reached on the first pass (flags start as all ones), after invalidateAll,
        // and after any setIsChecked.
        if ((dirtyFlags & 0x3L) != 0) {
            // unchecked items get no image (resource 0)
            AppContext.setImageResource(this.ivChecked, ivCheckedImageResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
