/*
 * Binds the medal layout. It maps the root and the RecyclerView into two slots and observes
 * nothing, so executeBindings only clears the dirty flags. setViewMedal just stores the model for
 * getViewMedal and requests no rebind.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

import medal.MedalPageViewModel;

public class SystemMedalPageImpl extends SystemMedalPage {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    static {
        //包含的子布局 and 绑定数据 静态区

        // 将绑定对象 添加到 相应变量
        sIncludes = null;
        // 存放相关联的控件
        sViewsWithIds = new SparseIntArray();
        // list_medal takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.list_medal, 1);
    }

    public SystemMedalPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate; clearing the flags is what makes
                // hasPendingBindings return false afterwards.
                mDirtyFlags = 0;
        }
        // batch finished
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
                // Any nonzero value marks the binding pending, since no code tests individual
                // bits.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 31 is routed to setViewMedal; other ids return false.
        if (31 == variableId) {
            setViewMedal((MedalPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMedal(@androidx.annotation.Nullable MedalPageViewModel ViewMedal) {

        this.mViewMedal = ViewMedal;
    }


    private SystemMedalPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding pending so one empty pass runs.
        invalidateAll();
    }
}
