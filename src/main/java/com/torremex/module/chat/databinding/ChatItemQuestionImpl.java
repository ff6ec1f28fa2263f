/*
 * Concrete binding for chat_item_address_question with no variables. mapBindings fills two slots:
 * the LinearLayout root at 0 and tv_question at 1, per sViewsWithIds. The constructor stores both,
 * clears the root tag and marks the binding dirty. executeBindings only clears the flag, because
 * no view value depends on data.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public class ChatItemQuestionImpl extends ChatItemQuestion {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tv_question maps to slot 1, the index the private constructor casts to TextView.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_question, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ChatItemQuestionImpl(@Nullable DataBindingComponent root, @NonNull View view) {
    // The count 2 holds the root at slot 0 and tv_question at slot 1.
    this(root, view, ViewDataBinding.mapBindings(root, view, 2, sIncludes, sViewsWithIds));
  }
  private ChatItemQuestionImpl(DataBindingComponent root, View view, Object[] bindings) {
    super(root, view, 0
        , (android.widget.TextView) bindings[1]
        );
    // The root is kept privately since ChatItemQuestion declares no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pending rebind for hasPendingBindings to report.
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
    // Accepts any id without storing a value, as there are no variables.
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
