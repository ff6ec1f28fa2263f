/*
 * Binds data_layout_doctor_guidance, which has no variables. mapBindings fills eight slots, the
 * constructor passes them to the superclass, and a rebind only clears the dirty flag.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

public class DataLayoutDoctorGuidanceBindingImpl extends DataLayoutDoctorGuidanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 7; slot 0 is the root, exposed as rlRoot.
    sViewsWithIds.put(R.id.rl_head, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.iv_tag, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_job, 5);
    sViewsWithIds.put(R.id.iv_triangle, 6);
    sViewsWithIds.put(R.id.etv, 7);
  }

  public DataLayoutDoctorGuidanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DataLayoutDoctorGuidanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to parameters as follows: 7 to etv, 2 to ivHead, 3 to ivTag, 6 to ivTriangle, 1 to
    // rlHead, 0 to rlRoot, 5 to tvJob and 4 to tvName.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // The root's tag is cleared through its public field before setRootTag.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Keeps hasPendingBindings true until the next executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
