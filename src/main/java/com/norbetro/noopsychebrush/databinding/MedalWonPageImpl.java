/*
 * Concrete binding for mine_medal_won_info, which declares no variables. The constructor collects
 * the tagged views into an eight-slot array through the id map and passes them to MedalWonPage. A
 * dirty-flag long, guarded by this object's lock, marks a pending rebind: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. No view is
 * ever written, because no expression is bound.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class MedalWonPageImpl extends MedalWonPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and slots 1 to 7 hold the ids below, which is why mapBindings is
        // asked for 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
        sViewsWithIds.put(R.id.image_medal, 4);
        sViewsWithIds.put(R.id.tv_medal_title, 5);
        sViewsWithIds.put(R.id.tv_medal_date, 6);
        sViewsWithIds.put(R.id.tv_medal_tips, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MedalWonPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MedalWonPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The date and tips views come from slots 6 and 7 and follow the order of the superclass
        // parameters. Swapping these two casts would put the date text view into tvMedalTips.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call runs after the field initializer has filled mDirtyFlags with ones, so the flag
        // ends at 1 and one rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count above is 0. Returning
        // false means no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; after this, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
