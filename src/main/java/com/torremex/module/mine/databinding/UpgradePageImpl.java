/*
 * Concrete binding for the same layout. A single mapBindings walk fills 15 slots, the root plus
 * fourteen views, and the private constructor hands them to the parent in its parameter order.
 * With no variables or observed fields, executeBindings only clears the dirty flag, so the binding
 * is pending just between invalidateAll and the next pass.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class UpgradePageImpl extends UpgradePage {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every child view is located by id, and these slot numbers must match the indexes the private
     * constructor reads; for example, btn_dialog_lift at 11 becomes btnDialogLift.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this starting value with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        //包含的子布局 and 绑定数据 静态区

        // 将绑定对象 添加到 相应变量
        sIncludes = null;

        // 存放相关联的控件
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.iv_updated_close, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.content_lay, 5);
        sViewsWithIds.put(R.id.tv_file_title, 6);
        sViewsWithIds.put(R.id.tv_updated_content, 7);
        sViewsWithIds.put(R.id.line_bottom, 8);
        sViewsWithIds.put(R.id.progress_button, 9);
        sViewsWithIds.put(R.id.layout_dialog_button, 10);
        sViewsWithIds.put(R.id.btn_dialog_lift, 11);
        sViewsWithIds.put(R.id.btn_updated_center, 12);
        sViewsWithIds.put(R.id.btn_dialog_right, 13);
        sViewsWithIds.put(R.id.tv_progress, 14);
    }

    public UpgradePageImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0 plus the 14 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // 同步锁 避免并发多线程问题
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
                // Any nonzero value just marks the binding pending.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    private UpgradePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0. Arguments follow the parent constructor's order, not slot
        // order.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (Button) bindings[13]
                , (Button) bindings[12]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[1]
                , (View) bindings[4]
                , (View) bindings[8]
                , (ProgressBar) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                );

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used during mapping; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
