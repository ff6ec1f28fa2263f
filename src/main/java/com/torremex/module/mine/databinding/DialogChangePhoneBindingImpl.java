/*
 * Concrete binding for the phone dialog layout, whose root is a LinearLayout. Its constructor maps
 * the root and six id'd views into seven slots and passes them to the parent in its parameter
 * order. It then flags a full rebind. With no variables or observed fields, executeBindings only
 * clears that flag.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DialogChangePhoneBindingImpl extends DialogChangePhoneBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  static {
      IncludedLayouts includes = null;
    sIncludes = includes;
      SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Each id gets the slot the private constructor casts: 1 close, 2 phone layout, 3 phone input,
    // 4 code input, 5 get-code button, 6 submit.
    viewsWithIds.put(R.id.btn_dialog_close, 1);
    viewsWithIds.put(R.id.layout_phone, 2);
    viewsWithIds.put(R.id.edit_phoneNum, 3);
    viewsWithIds.put(R.id.edit_authcode, 4);
    viewsWithIds.put(R.id.btn_getCode, 5);
    viewsWithIds.put(R.id.btn_submit, 6);
  }

  public DialogChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, hence 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (EditText) bindings[4]
        , (EditText) bindings[3]
        , (RelativeLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and hasPendingBindings is true while it is set.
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
    // There is nothing to push into views, so the pass just marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
