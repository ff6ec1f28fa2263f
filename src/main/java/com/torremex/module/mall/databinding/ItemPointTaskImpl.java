/*
 * Implements the task item binding. It shows a task's title in the tab view and its description in
 * a second text view, and hides that view when the description is empty. setTaskData sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings consumes both bits
 * under the object lock and recomputes text and visibility together.
 */
package com.torremex.module.mall.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;
import com.torremex.module.mall.entity.point.PointTaskEntity;

public class ItemPointTaskImpl extends ItemPointTask {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the complete button is found by id, in slot 3. The root, the title and the description
    // view sit in slots 0, 1 and 2 and are found by binding tags.
    sViewsWithIds.put(R.id.btn_complete, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;
  public ItemPointTaskImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPointTaskImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torremex.library.widget.round.RoundButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTab.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh. Together with 0x1 for taskData it forms the mask 0x3 that
      // executeBindings tests.
      mDirtyFlags = 2L;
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
    // 44 is the variable id for taskData. Any other id returns false and changes nothing.
    if (44 == variableId) {
      setTaskData((PointTaskEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskData(@Nullable PointTaskEntity TaskData) {
    this.mTaskData = TaskData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torremex.module.mall.entity.point.PointTaskEntity taskData = mTaskData;
    // These defaults apply when taskData is null: both texts stay null, the description counts as
    // empty, and the description view becomes GONE.
    java.lang.String taskDataDescribe = null;
    java.lang.String taskDataTitle = null;
    boolean taskDataDescribeIsEmpty = false;
    int taskDataDescribeIsEmptyViewGONEVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (taskData != null) {
          // read taskData.describe
          taskDataDescribe = taskData.getDescribe();
          // read taskData.title
          taskDataTitle = taskData.getTitle();
        }


        // read TextUtils.isEmpty(taskData.describe)
        taskDataDescribeIsEmpty = android.text.TextUtils.isEmpty(taskDataDescribe);
        // Bits 0x4 and 0x8 are set only in the local copy to record which branch the empty check
        // took. mDirtyFlags has already been cleared, so these bits do not persist.
        if((dirtyFlags & 0x3L) != 0) {
          if(taskDataDescribeIsEmpty) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }


        // read TextUtils.isEmpty(taskData.describe) ? View.GONE : View.VISIBLE
        taskDataDescribeIsEmptyViewGONEVISIBLE = ((taskDataDescribeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The text is set before the visibility, so even a hidden view holds the current
        // description.
        TextViewBindingAdapter.setText(this.mboundView2, taskDataDescribe);
        this.mboundView2.setVisibility(taskDataDescribeIsEmptyViewGONEVISIBLE);
        TextViewBindingAdapter.setText(this.tvTab, taskDataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): taskData
      flag 1 (0x2L): null
    flag mapping end*/
}
