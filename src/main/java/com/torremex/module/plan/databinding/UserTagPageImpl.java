/*
 * A concrete binding for activity_tag_info that locates its RelativeLayout root and five
 * identified views once, when constructed, and keeps a single dirty flag. The public constructor
 * produces a six-slot view array. The private one casts each slot for the parent, clears the
 * root's tag, records this binding on the root and calls invalidateAll to mark the binding dirty
 * and schedule a rebind. executeBindings only resets the flag, because no variables or observable
 * fields are declared. hasPendingBindings is true between those two calls.
 */
package com.torremex.module.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class UserTagPageImpl extends UserTagPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 5 and the root takes slot 0, which gives the count of 6 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layout_frame, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags;

    public UserTagPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserTagPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes btnNext, slot 2 ivBack, slot 4 layoutFrame, slot 1 layoutTitle and slot 3
        // tvTitle. A wrong index here would fail at the cast.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[5]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, like every other access to mDirtyFlags in this class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction the value is 1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, a change notification is ignored and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the entire pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
