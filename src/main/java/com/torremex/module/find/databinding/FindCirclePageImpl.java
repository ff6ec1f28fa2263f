/*
 * Concrete binding for find_circle_fragment. The constructor has mapBindings collect the root and
 * six id'd views into a seven-slot array. It passes slots 1 to 6 to the base class as typed fields
 * and keeps slot 0, a NestedScrollView root. setVariable takes only id 32 for the view model.
 * executeBindings does nothing but reset the dirty flags raised by invalidateAll.
 */
package com.torremex.module.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import circle.FindCircleViewModel;

import com.torremex.module.find.R;

public class FindCirclePageImpl extends FindCirclePage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to array slots, leaving slot 0 for the root. For example, layout_banner is slot
        // 1, so bindings[1] becomes the layoutBanner FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 1);
        sViewsWithIds.put(R.id.bannerCard, 2);
        sViewsWithIds.put(R.id.bannerView, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.circle_indicator_title, 5);
        sViewsWithIds.put(R.id.layout_circle_content, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FindCirclePageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FindCirclePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (com.torremex.library.widget.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root tag and then calling setRootTag marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending: hasPendingBindings answers true until executeBindings
                // sets it back to 0.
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
        // Unknown ids return false, so the variable is reported as not set.
        if (32 == variableId) {
            setViewModel((FindCircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindCircleViewModel ViewModel) {
        // Stores the view model without requesting a rebind, since no binding expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    /**
     * All bits set at first; the constructor's invalidateAll then sets it to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
