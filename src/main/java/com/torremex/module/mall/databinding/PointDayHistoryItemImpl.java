/*
 * Fills a day-history row from a DetailsData record. setData stores the record, sets a dirty bit
 * and queues a rebind; executeBindings later copies the date, exhibition and describe strings into
 * three TextViews. Views are found through the tags mapBindings reads, since the id table is null.
 * A single flag word under the binding's lock links the setters, invalidateAll and the rebind
 * pass. The Boolean sign is stored, but no view reads it.
 */
package com.torremex.module.mall.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.entity.point.DetailsData;

public class PointDayHistoryItemImpl extends PointDayHistoryItem {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public PointDayHistoryItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 slots hold the root at 0 and the three bound text views at 1 to 3. The view at slot 1
    // goes to the parent's public tvDescribe field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PointDayHistoryItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Each setTag(null) clears the binding tag mapBindings used to find that view, once the view
    // is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvDescribe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full refresh. It lies inside the 0x6 mask of executeBindings, so the
        // first pass writes all three texts even if setData was never called.
        mDirtyFlags = 0x4L;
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
    // Id 39 routes to setSign and id 9 to setData; any other id returns false.
    if (39 == variableId) {
      setSign((Boolean) variable);
    }
    else if (9 == variableId) {
      setData((DetailsData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable DetailsData Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 marks a new record, and together with 0x4 it makes up the 0x6 mask. Example: after
      // invalidateAll and one setData the flags are 0x6; 0x6 & 0x6 is nonzero, so one pass sets
      // all three texts.
      mDirtyFlags |= 0x2L;
    }
    // Tells property listeners that id 9 changed, before the rebind is queued.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  public void setSign(@Nullable Boolean Sign) {
    // Stores the value only; no bit is set, so this change alone does not rebind the row.
    this.mSign = Sign;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. A setData arriving during the pass
      // therefore sets a fresh bit and queues another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DetailsData data = mData;
    java.lang.String dataExhibition = null;
    java.lang.String dataDate = null;
    java.lang.String dataDescribe = null;

    // Both tests use the same 0x6 mask, so any pass after invalidateAll or setData reads the
    // record and writes all three views together.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null record, date and describe stay null and their views show empty text.
        // String.valueOf still turns the null exhibition into the text null, which the middle view
        // then shows.
        if (data != null) {
            // read data.date
            dataDate = data.getDate();
            // read data.exhibition
            dataExhibition = data.getExhibition();
            // read data.describe
            dataDescribe = data.getDescribe();
        }


        // read String.valueOf(data.exhibition)
        dataExhibition = String.valueOf(dataExhibition);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The adapter compares the new text with the current one before calling setText, so
        // unchanged text causes no redundant update.
        TextViewBindingAdapter.setText(this.mboundView2, dataExhibition);
        TextViewBindingAdapter.setText(this.mboundView3, dataDate);
        TextViewBindingAdapter.setText(this.tvDescribe, dataDescribe);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
