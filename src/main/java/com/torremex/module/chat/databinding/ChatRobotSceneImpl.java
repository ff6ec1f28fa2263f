/*
 * Concrete binding for chat_item_scene with no variables and no bound expressions. One mapBindings
 * pass fills nine slots. The root RoundLinearLayout stays in mboundView0 and the other eight views
 * go to ChatRobotScene. After that, the dirty mask only records whether a pass is pending, and
 * executeBindings clears it without touching any view.
 */
package com.torremex.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public class ChatRobotSceneImpl extends ChatRobotScene  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each button's FrameLayout takes an odd slot and its CheckBox the even slot after it: btn_one
     * 3 and 4, btn_two 5 and 6, btn_three 7 and 8. Slot 0, the root, is found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.layout_button, 2);
        sViewsWithIds.put(R.id.btn_one, 3);
        sViewsWithIds.put(R.id.btn_one_text, 4);
        sViewsWithIds.put(R.id.btn_two, 5);
        sViewsWithIds.put(R.id.btn_two_text, 6);
        sViewsWithIds.put(R.id.btn_three, 7);
        sViewsWithIds.put(R.id.btn_three_text, 8);
    }
    // views
    @NonNull
    private final com.torremex.library.widget.round.RoundLinearLayout mboundView0;

    public ChatRobotSceneImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above, whose largest index is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatRobotSceneImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.torremex.library.widget.round.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned and replaces the all-ones starting mask with 0x1.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the flags, so clearing them is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
