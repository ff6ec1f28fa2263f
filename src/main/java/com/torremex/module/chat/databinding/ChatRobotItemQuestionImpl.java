/*
 * Holds the view references for the robot question item, with the question view typed as
 * RoundTextView, and carries no variables to bind. Construction maps the tree, hands the question
 * view to the base class, tags the root with this binding and schedules a first rebind. After
 * that, the only state is a dirty flag that invalidateAll sets to 1 and executeBindings resets to
 * 0.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.torremex.module.chat.R;

public class ChatRobotItemQuestionImpl extends ChatRobotItemQuestion {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_question, 1);
  }
  // views
  @NonNull
  private final LinearLayout boundView0;

  public ChatRobotItemQuestionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the array: index 0 for the root and index 1 for the single id listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChatRobotItemQuestionImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view found for tv_question must be a RoundTextView, or this cast throws
    // ClassCastException; the 0 means no observable fields are tracked, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[1]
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
