/*
 * Implements the sign-in item binding. It locates the four views of the layout, tracks pending
 * changes as a bit mask, and on rebind writes the date into the weekday text view. setDate sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings takes and clears
 * the mask under the object lock, then updates the view when either bit is set.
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

public class ItemPointSignInImpl extends ItemPointSignIn {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_signed_in, 2);
    sViewsWithIds.put(R.id.tv_sign_in, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with all bits set, so pending bindings are reported right away. The invalidateAll call
   * in the constructor then narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1L;
  public ItemPointSignInImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPointSignInImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.torremex.library.widget.round.RoundTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views, leaving their tags free.
    this.mboundView0.setTag(null);
    this.tvWeekday.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
    // 10 and 6 are the variable ids for date and clickable. Any other id returns false, which
    // tells the caller the variable was not handled here.
    if (10 == variableId) {
      setDate((String) variable);
    }
    else if (6 == variableId) {
      setClickable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    // Locked because executeBindings reads and resets the same mask under this lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setClickable(@Nullable Boolean Clickable) {
    this.mClickable = Clickable;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together, so a change made during the rebind sets a fresh
      // bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String date = mDate;

    // 0x5 combines the date bit 0x1 with the full-invalidation bit 0x4. For example, after setDate
    // alone the mask is 0x1, 0x1 & 0x5 is nonzero, and tvWeekday receives the new date, even when
    // that date is null.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tvWeekday, date);
    }
  }
  /* flag mapping
      flag 0 (0x1L): date
      flag 1 (0x2L): clickable
      flag 2 (0x4L): null
    flag mapping end*/
}
