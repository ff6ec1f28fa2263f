/*
 * Wires the left-side chat message layout into its eight typed view references; no data variables
 * are declared, so binding work is limited to dirty-flag bookkeeping. mapBindings fills a
 * nine-slot array from the root tree. The private constructor casts each slot into the matching
 * base-class parameter and registers the binding on the root. invalidateAll followed by
 * executeBindings marks and then clears the single flag.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public class ChatRobotLeftImpl extends ChatRobotLeft {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to an array index, and the constructor reads indices 1 to 8 by these numbers,
    // so renumbering here needs the same change in the casts below.
    sViewsWithIds.put(R.id.rlContent, 1);
    sViewsWithIds.put(R.id.iv_left_photo, 2);
    sViewsWithIds.put(R.id.tv_left_content, 3);
    sViewsWithIds.put(R.id.tv_continue, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.list_question, 6);
    sViewsWithIds.put(R.id.btnAction, 7);
    sViewsWithIds.put(R.id.btnReport, 8);
  }
  // views
  @NonNull
  private final FrameLayout boundView0;

  public ChatRobotLeftImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is one slot for the root plus the eight ids above; the count must exceed the highest
    // index, 8, or reading bindings[8] goes out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ChatRobotLeftImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundButton) bindings[7]
        , (RoundButton) bindings[8]
        , (ImageView) bindings[2]
        , (View) bindings[5]
        , (RecyclerView) bindings[6]
        , (RoundRelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Index 0 is the root, which must be a FrameLayout for this cast to succeed.
    this.boundView0 = (FrameLayout) bindings[0];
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
