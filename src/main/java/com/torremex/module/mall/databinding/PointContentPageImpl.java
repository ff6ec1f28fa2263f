/*
 * Concrete binding for point_content_fra. It finds the root LinearLayout, the refresh layout and
 * the history list through a fixed id-to-slot table, and keeps a dirty-flag word guarded by the
 * binding's own lock. No view reads the view model, so a rebind pass only clears the flags, and
 * hasPendingBindings turns false after the first executeBindings.
 */
package com.torremex.module.mall.databinding;

import android.util.SparseIntArray;
import com.torremex.module.mall.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.mall.page.point.PointViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointContentPageImpl extends PointContentPage {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array: layout_refresh to 1 and list_history to
    // 2, matching the casts in the private constructor. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_refresh, 1);
    sViewsWithIds.put(R.id.list_history, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PointContentPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 slots, the root plus the two mapped views, before the
    // private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PointContentPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag ties this binding to its root view so a later lookup on that view returns it.
    // invalidateAll then queues the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single bit 0x2. Any nonzero value makes
        // hasPendingBindings report true.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 48 is accepted. Any other id returns false, so the caller can tell the
    // variable does not belong to this layout.
    if (48 == variableId) {
      setViewModel((PointViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable PointViewModel ViewModel) {
    // Only stores the model; no dirty bit is set and no rebind is queued.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the pass just resets the flags to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
