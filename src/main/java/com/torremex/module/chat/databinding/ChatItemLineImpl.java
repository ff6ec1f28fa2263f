/*
 * Concrete binding for chat_item_line, a layout whose root is the only mapped view. sViewsWithIds
 * is null because no child is looked up by id, so mapBindings fills one slot. The constructor
 * clears the root tag and marks the binding dirty, and executeBindings just resets the flag.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatItemLineImpl extends ChatItemLine {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null is valid here because no child view needs an id-to-slot entry.
   */
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.view.View mboundView0;

  public ChatItemLineImpl(@Nullable DataBindingComponent root, @NonNull View view) {
    // A count of 1 gives room for slot 0, the root.
    this(root, view, ViewDataBinding.mapBindings(root, view, 1, sIncludes, sViewsWithIds));
  }
  private ChatItemLineImpl(DataBindingComponent root, View view, Object[] bindings) {
    super(root, view, 0
        );
    // The root is held privately; outside code reaches it through getRoot().
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Makes hasPendingBindings true until the next executeBindings.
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
    // Reports success for every id while storing nothing.
    return true;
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
