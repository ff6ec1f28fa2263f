/*
 * Implements the five-image binding by turning size into a visibility for each image. Image k is
 * VISIBLE when size is greater than k minus 1, and GONE otherwise. setSize sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings clears the mask under the object
 * lock and, if either bit is set, recomputes all five comparisons and applies them in one pass.
 */
package com.torremex.module.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MallFiveItemImpl extends MallFiveItem {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all six views, the root plus five images, are located through binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public MallFiveItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of slots in the bindings array: slot 0 holds the root LinearLayout and slots
    // 1 to 5 hold the images in order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MallFiveItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find each view.
    this.ivShopFive1.setTag(null);
    this.ivShopFive2.setTag(null);
    this.ivShopFive3.setTag(null);
    this.ivShopFive4.setTag(null);
    this.ivShopFive5.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 forces a full recompute. Together with size's bit 0x1 it forms the mask 0x3 tested in
      // executeBindings.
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
    // 41 is the variable id for size. Any other id returns false without touching the binding.
    if (41 == variableId) {
      setSize((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSize(@Nullable Integer Size) {
    this.mSize = Size;
    // Locked because executeBindings swaps the same field under this lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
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
    // Read once so the whole pass uses a single size value, even if setSize runs during the
    // rebind.
    java.lang.Integer size = mSize;
    boolean sizeGreaterThan0 = false;
    boolean sizeGreaterThan2 = false;
    boolean sizeGreaterThan4 = false;
    boolean sizeGreaterThan3 = false;
    int sizeGreaterThan0ViewVISIBLEViewGONE = 0;
    boolean sizeGreaterThan1 = false;
    int sizeGreaterThan2ViewVISIBLEViewGONE = 0;
    int sizeGreaterThan1ViewVISIBLEViewGONE = 0;
    int sizeGreaterThan3ViewVISIBLEViewGONE = 0;
    int sizeGreaterThan4ViewVISIBLEViewGONE = 0;
    int sizeInt = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // safeUnbox turns a null size into 0, so an unset size hides all five images instead of
        // throwing.
        sizeInt = androidx.databinding.ViewDataBinding.safeUnbox(size);
        // read size > 0
        sizeGreaterThan0 = (sizeInt) > (0);
        // read size > 2
        sizeGreaterThan2 = (sizeInt) > (2);
        // read size > 4
        sizeGreaterThan4 = (sizeInt) > (4);
        // read size > 3
        sizeGreaterThan3 = (sizeInt) > (3);
        // Bits 0x4 through 0x800 are written only to the local copy to note which branch each
        // comparison took. They are not used after this point.
        if((dirtyFlags & 0x3L) != 0) {
          if(sizeGreaterThan0) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(sizeGreaterThan2) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(sizeGreaterThan4) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(sizeGreaterThan3) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }


        // read size > 0 ? View.VISIBLE : View.GONE
        sizeGreaterThan0ViewVISIBLEViewGONE = ((sizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read size > 1
        sizeGreaterThan1 = (sizeInt) > (1);
        if((dirtyFlags & 0x3L) != 0) {
          if(sizeGreaterThan1) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }
        // read size > 2 ? View.VISIBLE : View.GONE
        sizeGreaterThan2ViewVISIBLEViewGONE = ((sizeGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read size > 1 ? View.VISIBLE : View.GONE
        sizeGreaterThan1ViewVISIBLEViewGONE = ((sizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read size > 3 ? View.VISIBLE : View.GONE
        sizeGreaterThan3ViewVISIBLEViewGONE = ((sizeGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read size > 4 ? View.VISIBLE : View.GONE
        sizeGreaterThan4ViewVISIBLEViewGONE = ((sizeGreaterThan4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example with size 3: the comparisons give true, true, true, false, false, so images 1 to
        // 3 are VISIBLE and 4 and 5 are GONE. Any size of 5 or more shows all five, and 0 or a
        // negative size shows none.
        this.ivShopFive1.setVisibility(sizeGreaterThan0ViewVISIBLEViewGONE);
        this.ivShopFive2.setVisibility(sizeGreaterThan1ViewVISIBLEViewGONE);
        this.ivShopFive3.setVisibility(sizeGreaterThan2ViewVISIBLEViewGONE);
        this.ivShopFive4.setVisibility(sizeGreaterThan3ViewVISIBLEViewGONE);
        this.ivShopFive5.setVisibility(sizeGreaterThan4ViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): size
      flag 1 (0x2L): null
    flag mapping end*/
}
