/*
 * Finds every view of activity_dunhuang once, at construction, and hands them to DunHuangPage as
 * typed fields. mapBindings walks the root view and fills a 31-slot array: sViewsWithIds places
 * each view with an id in its fixed slot, and slot 0 holds the root. The binding has no variables
 * or observed fields. As a result, the dirty-flag methods only set and clear one pending bit, and
 * executeBindings never writes to a view.
 */
package com.torremex.module.dunhuang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.dunhuang.R;

public class DunHuangPageImpl extends DunHuangPage {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 30 are used and 0 is left for
   * the root, which is why mapBindings is asked for 31 slots. Adding a view takes a new entry
   * here, a larger count, and a matching cast in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.btn_add, 3);
    sViewsWithIds.put(R.id.tv_pigments1, 4);
    sViewsWithIds.put(R.id.tv_pigments2, 5);
    sViewsWithIds.put(R.id.tv_pigments3, 6);
    sViewsWithIds.put(R.id.tv_pigments4, 7);
    sViewsWithIds.put(R.id.tv_pigments5, 8);
    sViewsWithIds.put(R.id.btn_last, 9);
    sViewsWithIds.put(R.id.btn_next, 10);
    sViewsWithIds.put(R.id.btn_award, 11);
    sViewsWithIds.put(R.id.tv_tips, 12);
    sViewsWithIds.put(R.id.layout_bowls, 13);
    sViewsWithIds.put(R.id.image_bowl1, 14);
    sViewsWithIds.put(R.id.image_bowl2, 15);
    sViewsWithIds.put(R.id.image_bowl3, 16);
    sViewsWithIds.put(R.id.image_bowl4, 17);
    sViewsWithIds.put(R.id.image_bowl5, 18);
    sViewsWithIds.put(R.id.tv_pigments_color1, 19);
    sViewsWithIds.put(R.id.tv_owned_pigments1, 20);
    sViewsWithIds.put(R.id.tv_pigments_color2, 21);
    sViewsWithIds.put(R.id.tv_owned_pigments2, 22);
    sViewsWithIds.put(R.id.tv_pigments_color3, 23);
    sViewsWithIds.put(R.id.tv_owned_pigments3, 24);
    sViewsWithIds.put(R.id.tv_pigments_color4, 25);
    sViewsWithIds.put(R.id.tv_owned_pigments4, 26);
    sViewsWithIds.put(R.id.tv_pigments_color5, 27);
    sViewsWithIds.put(R.id.tv_owned_pigments5, 28);
    sViewsWithIds.put(R.id.layout_click, 29);
    sViewsWithIds.put(R.id.image_repair, 30);
  }
  /**
   * Bit 0x1 marks a pending rebind. The all-ones start value is replaced by invalidateAll before
   * the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final RelativeLayout layoutRoot;

  public DunHuangPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is built before either constructor body runs, so the private constructor can cast
    // its slots inside the super call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private DunHuangPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast into DunHuangPage's parameter order, which is not slot order. For example,
    // R.id.btn_award sits in slot 11 but is passed as the second view. Slot 30, R.id.image_repair,
    // becomes imageRepair as the tenth view. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0 holds the root view, cast here to RelativeLayout.
    this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on root, so a later bind on the
    // same view can find this instance.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This object's lock guards mDirtyFlags, and hasPendingBindings and executeBindings use the
    // same lock, so a check never sees a half-written long.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction, or from any invalidateAll, until executeBindings clears the
    // flags.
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
}
