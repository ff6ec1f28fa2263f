/*
 * Shows an ExpirationPointData record in a row. setData stores it, marks bit 0x1 and queues a
 * rebind. executeBindings then writes the points, prefixed with a minus sign, and the expiration
 * time into two TextViews. The describe view is found by id and never written here. Every flag
 * change happens under the binding's lock, so a bit set by setData is not lost between the copy
 * and the reset in executeBindings.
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

import com.torremex.module.mall.R;
import com.torremex.module.mall.entity.point.ExpirationPointData;

public class PointExpirationItemImpl extends PointExpirationItem {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only tv_describe needs the id table, at slot 3. Slots 1 and 2 are the bound text views,
    // found by their binding tags.
    sViewsWithIds.put(R.id.tv_describe, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public PointExpirationItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root at 0, points text at 1, expiration time at 2, describe view at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PointExpirationItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes the parent's tvDescribe. It gets no setTag(null) below, because it was found
    // by id rather than by a binding tag.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces the first pass; together with setData's 0x1 it makes up the 0x3 mask.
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
    // Only id 9 is accepted, the same id setData reports through notifyPropertyChanged; other ids
    // return false.
    if (9 == variableId) {
      setData((ExpirationPointData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable ExpirationPointData Data) {
    this.mData = Data;
    synchronized(this) {
      // Example: invalidateAll leaves 0x2, setData makes it 0x3, and 0x3 & 0x3 is nonzero, so a
      // single pass rewrites both texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
      // Copy and reset happen together under the lock, so a bit set by setData during the pass
      // triggers a further pass.
      mDirtyFlags = 0;
    }
    ExpirationPointData data = mData;
    java.lang.String dataExpirationTime = null;
    java.lang.String dataPoints = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // Reads expirationTime directly as a field but reads points through its getter.
        if (data != null) {
            // read data.expirationTime
            dataExpirationTime = data.expirationTime;
            // read data.points
            dataPoints = data.getPoints();
        }


        // The prefix is applied even for a null record. Points of 120 become -120, and a null
        // value becomes the text -null, because string concatenation turns null into null.
        dataPoints = "-" + dataPoints;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views are written on every pass, since both dirty bits share one mask.
        TextViewBindingAdapter.setText(this.mboundView1, dataPoints);
        TextViewBindingAdapter.setText(this.mboundView2, dataExpirationTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
