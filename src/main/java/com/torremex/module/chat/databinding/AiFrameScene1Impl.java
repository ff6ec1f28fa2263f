/*
 * Concrete binding for chat_layout_ai_scene_1, with no variables or expressions to apply. The
 * constructor maps the tree into nine slots, passes eight views to AiFrameScene1 and marks the
 * binding dirty. executeBindings only clears that flag, so running the bindings never changes the
 * views.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public class AiFrameScene1Impl extends AiFrameScene1 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are views found by these ids. Slot 0 is the root LinearLayout, found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.layout_buttons, 2);
        sViewsWithIds.put(R.id.btn_one, 3);
        sViewsWithIds.put(R.id.btn_one_text, 4);
        sViewsWithIds.put(R.id.btn_two, 5);
        sViewsWithIds.put(R.id.btn_two_text, 6);
        sViewsWithIds.put(R.id.btn_three, 7);
        sViewsWithIds.put(R.id.btn_three_text, 8);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AiFrameScene1Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AiFrameScene1Impl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3],
                (CheckBox) bindings[4],
                (FrameLayout) bindings[7],
                (CheckBox) bindings[8],
                (FrameLayout) bindings[5],
                (CheckBox) bindings[6],
                (LinearLayout) bindings[2],
                (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping, which leaves getTag free for other code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single dirty bit is the only state; once executeBindings clears it,
            // hasPendingBindings returns false.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as set and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
