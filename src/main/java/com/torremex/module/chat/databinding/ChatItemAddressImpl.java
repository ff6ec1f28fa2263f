/*
 * Concrete binding for chat_item_address_list with no variables. mapBindings fills a three-slot
 * array: slot 0 is the FrameLayout root, and slots 1 and 2 come from the ids in sViewsWithIds. The
 * private constructor casts the slots into fields, clears the root tag and marks the binding
 * dirty. executeBindings only resets the dirty flag.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public class ChatItemAddressImpl extends ChatItemAddress {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * rlContent maps to slot 1 and list_question to slot 2; these indexes must match the casts in
   * the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlContent, 1);
    sViewsWithIds.put(R.id.list_question, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ChatItemAddressImpl(@Nullable DataBindingComponent root, @NonNull View view) {
    // The count 3 covers slot 0 for the root plus the two id entries.
    this(root, view, ViewDataBinding.mapBindings(root, view, 3, sIncludes, sViewsWithIds));
  }
  private ChatItemAddressImpl(DataBindingComponent root, View view, Object[] bindings) {
    super(root, view, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[1]
        );
    // The root is kept privately as mboundView0 because the parent class has no field for it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 marks a pending rebind, which hasPendingBindings reports until executeBindings
        // clears it.
        mDirtyFlags = 1;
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
    // Accepts any variable id without storing it, since this binding has no variable fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing reads data here, so the only work is resetting the flag under the lock.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
