/*
 * Concrete binding for activity_diagnosis_result that resolves fourteen views in one pass over the
 * inflated tree, hands thirteen to the abstract parent and keeps the root itself. With no
 * variables or observed fields, its dirty flag only records whether a rebind is pending, and a
 * rebind merely clears it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public class ActivityDiagnosisResultBindingImpl extends ActivityDiagnosisResultBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each layout id maps to one slot, 1 to 13, in the array mapBindings fills. Slot 0 is reserved
    // for the root LinearLayout, hence the array size of 14 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_to_skip, 1);
    sViewsWithIds.put(R.id.tv_habit, 2);
    sViewsWithIds.put(R.id.tv_change, 3);
    sViewsWithIds.put(R.id.list_habit, 4);
    sViewsWithIds.put(R.id.tv_daily_care, 5);
    sViewsWithIds.put(R.id.tv_plan_title, 6);
    sViewsWithIds.put(R.id.ll_common_plan, 7);
    sViewsWithIds.put(R.id.tv_common_plan_title, 8);
    sViewsWithIds.put(R.id.cb_common_plan, 9);
    sViewsWithIds.put(R.id.ll_nurse_plan, 10);
    sViewsWithIds.put(R.id.tv_nurse_plan_title, 11);
    sViewsWithIds.put(R.id.cb_nurse_plan, 12);
    sViewsWithIds.put(R.id.btn_finish, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityDiagnosisResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityDiagnosisResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must agree with the slot table. For example, R.id.btn_finish maps to 13, so
    // bindings[13] is cast to RoundButton and passed first as btnFinish.
    super(bindingComponent, root, 0
        , (RoundButton) bindings[13]
        , (CheckBox) bindings[9]
        , (CheckBox) bindings[12]
        , (RecyclerView) bindings[4]
        , (RoundLinearLayout) bindings[7]
        , (RoundLinearLayout) bindings[10]
        , (LinearLayout) bindings[1]
        , (RoundTextView) bindings[3]
        , (RoundTextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (RoundTextView) bindings[11]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 0x1 and requests a rebind, so hasPendingBindings stays true
    // until the scheduled executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for every field id, because the constructor registered zero local fields and
    // so no observable change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
