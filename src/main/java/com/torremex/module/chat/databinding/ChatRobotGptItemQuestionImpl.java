/*
 * Binds the GPT question item to a holder that exposes its question text view and holds no data
 * variables. The public constructor maps the inflated tree into a two-slot array. The private
 * constructor casts the slots and registers the binding on the root. The dirty-flag methods then
 * form the rebind cycle: invalidateAll raises a flag and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it, because there are no expressions to evaluate.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public class ChatRobotGptItemQuestionImpl extends ChatRobotGptItemQuestion {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 of the mapped array receives the view whose id is tv_question; slot 0 is kept for the
    // root, which is why the array size below is 2.
    sViewsWithIds.put(R.id.tv_question, 1);
  }
  // views
  @NonNull
  private final LinearLayout boundView0;

  public ChatRobotGptItemQuestionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChatRobotGptItemQuestionImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.boundView0 = (LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
