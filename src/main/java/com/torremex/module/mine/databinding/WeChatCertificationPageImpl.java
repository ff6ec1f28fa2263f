/*
 * Binds the certification layout without any expressions: it only locates the root and seven
 * id-marked views and hands them to the parent class. mDirtyFlags holds a single bit, set by
 * invalidateAll and cleared by executeBindings, which updates no view.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class WeChatCertificationPageImpl extends WeChatCertificationPage {

  /**
   * The layout has no include, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static  {
    // Slot 0 is the root; slots 1 to 7 receive the id-marked views passed to the superclass
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_unBind, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_dialog_close, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.btn_submit, 5);
    sViewsWithIds.put(R.id.layout_bind, 6);
    sViewsWithIds.put(R.id.btn_ok, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public WeChatCertificationPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WeChatCertificationPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, since nothing observable is ever registered.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (Button) bindings[7]
      , (Button) bindings[5]
      , (RelativeLayout) bindings[6]
      , (RelativeLayout) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists, so hasPendingBindings reports true from construction until the
        // first pass runs.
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
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }


  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, since no view depends on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
