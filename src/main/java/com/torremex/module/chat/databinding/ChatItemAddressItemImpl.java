/*
 * Concrete binding for chat_item_address_item whose one expression ties two views' visibility to
 * showDistance. The setter stores the value, sets dirty bit 0x1, notifies property 38 and requests
 * a rebind. invalidateAll instead sets bit 0x2. executeBindings copies and clears the flags under
 * the lock, and when either bit is set it shows both the distance text and the view in slot 2, or
 * hides both with GONE. A null showDistance unboxes to false, so the views stay hidden until true
 * is set.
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

public class ChatItemAddressItemImpl extends ChatItemAddressItem {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only tv_name, tv_address and btnReport map to slots by id; slots 1 and 2, tvDistance and
   * mboundView2, have no entry here, and they are the two views executeBindings updates.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_address, 4);
    sViewsWithIds.put(R.id.btnReport, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;

  public ChatItemAddressItemImpl(@Nullable DataBindingComponent root, @NonNull View view) {
    // The count 6 covers slots 0 to 5, the highest index being btnReport's 5.
    this(root, view, ViewDataBinding.mapBindings(root, view, 6, sIncludes, sViewsWithIds));
  }
  private ChatItemAddressItemImpl(DataBindingComponent root, View view, Object[] bindings) {
    // Slot 1 becomes tvDistance and slot 3 becomes tvName; swapping these indexes would bind the
    // visibility expression to the name text.
    super(root, view, 0
        , (com.torremex.library.widget.round.RoundButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Kept as a field because executeBindings changes its visibility alongside tvDistance.
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvDistance.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone still matches the 0x3 mask in executeBindings, so a full invalidation
        // recomputes visibility without a setter call.
        mDirtyFlags = 2;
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
    // Id 38 is the same id setShowDistance passes to notifyPropertyChanged; any other id is left
    // unhandled and reported as false.
    if (38 == variableId) {
      // A non-Boolean value would throw ClassCastException at this cast.
      setShowDistance((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowDistance(@Nullable Boolean ShowDistance) {
    // The field is written before the dirty bit is set, so a rebind triggered afterwards reads the
    // new value.
    this.mShowDistance = ShowDistance;
    synchronized(this) {
        // OR-ing in 0x1 keeps any 0x2 already pending from invalidateAll instead of replacing it.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding that property 38 changed.
    notifyPropertyChanged(38);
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
        // Copying and clearing under the lock means a setter call that arrives during the rebind
        // sets a fresh bit and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is read after the flags are cleared; a value set later is picked up by the next
    // pass.
    Boolean showDistance = mShowDistance;
    int showDistanceViewVISIBLEViewGONE = 0;

    // Either dirty bit (0x1 from the setter, 0x2 from invalidateAll) leads to recomputing
    // visibility.
    if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if((safeUnbox(showDistance))) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read showDistance ? View.VISIBLE : View.GONE
            showDistanceViewVISIBLEViewGONE = ((safeUnbox(showDistance))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Views are touched only when a bit was set; on a clean pass nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {

        // With showDistance true both views become VISIBLE; with false or null both become GONE
        // and take no space in the layout.
        this.mboundView2.setVisibility(showDistanceViewVISIBLEViewGONE);
        this.tvDistance.setVisibility(showDistanceViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
