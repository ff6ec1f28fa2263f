/*
 * Concrete binding for activity_main with no variables or observables. It maps the inflated tree
 * into six slots, passes five views to the base constructor and keeps the root RelativeLayout
 * privately. A single dirty bit is set by invalidateAll and cleared by executeBindings, which
 * writes nothing to the views.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.navigationbar.BottomNavigationBar;
import com.torremex.library.widget.round.RoundFrameLayout;
import com.norbetro.noopsychebrush.R;

public class MainPageImpl extends MainPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the id-bearing views, and slot 0 is the root, so the array needs 6
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anim, 1);
        sViewsWithIds.put(R.id.iv_beta_icon, 2);
        sViewsWithIds.put(R.id.tab_fragment_main, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs once per instance and finds each view by its id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is tracked, so onFieldChange never schedules a rebind.
        super(bindingComponent, root, 0
            , (BottomNavigationBar) bindings[5]
            , (LottieAnimationView) bindings[1]
            , (ImageView) bindings[2]
            , (RoundFrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets the sole bit so hasPendingBindings reports work until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No slots exist, so every change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flag under the lock, because no view has a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
