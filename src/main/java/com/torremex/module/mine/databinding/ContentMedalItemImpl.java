/*
 * Concrete binding for the medal item layout, with a LinearLayout root and two id'd views. The
 * constructor maps them into three slots, passes them to the parent and marks itself dirty. With
 * no variables or observed fields, a binding pass only clears that dirty state.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class ContentMedalItemImpl extends ContentMedalItem {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  static {
      // This layout has no included layouts.
      IncludedLayouts includes = null;
    sIncludes = includes;
      SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Slots 1 and 2 hold the image and the title. Slot 0 is the root, which is why mapBindings
    // gets three slots.
    viewsWithIds.put(R.id.image_medal, 1);
    viewsWithIds.put(R.id.tv_medal_title, 2);
  }

  public ContentMedalItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentMedalItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report work until executeBindings clears it.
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
    // Only resets the flags. The views keep whatever callers set on them directly.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
