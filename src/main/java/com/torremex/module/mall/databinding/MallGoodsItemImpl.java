/*
 * Implements the goods item binding. It locates the picture, title and price by id and the root by
 * binding tag. It keeps only a single full-invalidation bit, 0x1, because the layout declares no
 * variables. executeBindings simply clears that bit, so hasPendingBindings returns false after the
 * first rebind until invalidateAll sets it again.
 */
package com.torremex.module.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;

public class MallGoodsItemImpl extends MallGoodsItem {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1, 2 and 3 of the bindings array receive the picture, title and price. Slot 0 is the
    // root frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image_pic, 1);
    sViewsWithIds.put(R.id.tv_goods_title, 2);
    sViewsWithIds.put(R.id.tv_goods_price, 3);
  }

  private long mDirtyFlags = -1L;
  public MallGoodsItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of slots: the root frame plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MallGoodsItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Only the root carries a binding tag to clear; the other three views are found by id.
    this.layoutItemRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit here, and it means a full refresh.
      mDirtyFlags = 1L;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the pending flag without touching any view, since nothing is bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
