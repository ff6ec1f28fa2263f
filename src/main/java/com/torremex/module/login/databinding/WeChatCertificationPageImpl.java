/*
 * Concrete binding for the certification layout with no bound variables or observed fields. A
 * static table maps seven view ids to slots 1–7 of the array that mapBindings fills from the root,
 * and slot 0 holds the root RelativeLayout. The constructor hands those slots to the parent's view
 * fields, then marks itself dirty. executeBindings only clears the flag.
 */
package com.torremex.module.login.databinding;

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
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers index the bindings array; for example, R.id.btn_submit maps to 5, so bindings[5]
   * becomes btnSubmit.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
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

  public WeChatCertificationPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 8 covers the root in slot 0 plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WeChatCertificationPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Clears the root's tag, and setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks one pending rebind; requestRebind later runs executeBindings, which
        // resets it.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is never a change that needs rebinding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No binding expressions exist, so executing bindings only clears the dirty flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
