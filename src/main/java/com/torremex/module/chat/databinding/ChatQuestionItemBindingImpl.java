/*
 * Builds the concrete binding for the chat_question_item layout. mapBindings collects the root and
 * the two views that have ids into a three-slot array, and the constructor passes them to the
 * superclass fields. Unlike layouts whose root has no id, the root here is exposed directly as
 * rlQuestion, so no separate root field is kept. A single dirty flag tracks pending rebinds, and
 * executeBindings only clears it because no variables are bound.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public class ChatQuestionItemBindingImpl extends ChatQuestionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so tv_question goes to slot 1 and view_line to slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question, 1);
        sViewsWithIds.put(R.id.view_line, 2);
    }

    private long mDirtyFlags = -1L;

    public ChatQuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 has to be one more than the highest slot used, which is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout because the root of the layout is the rlQuestion
        // container.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        // mapBindings finds views through their binding tags. Clearing the root's tag afterwards
        // leaves View.getTag free for other code.
        this.rlQuestion.setTag(null);

        // Records this binding on the root view so that a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Starts with the dirty flag set so that the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
