/*
 * Implements the medal cell binding by mapping the layout's views into an index array and passing
 * them to the parent constructor. It keeps a dirty flag for the framework's rebind check, but with
 * no variables, executeBindings only clears that flag.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DeviceK3MedalItemBindingImpl extends DeviceK3MedalItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

  @Nullable
    private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
// The root RelativeLayout takes slot 0, so these four ids use slots 1 to 4.
sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_medal, 1);
    sViewsWithIds.put(R.id.iv_medal, 2);
    sViewsWithIds.put(R.id.tv_medal_name, 3);
    sViewsWithIds.put(R.id.tv_used, 4);
};

  // views
    @NonNull
      private final RelativeLayout rootLayout;

  /**
   * Nonzero means a rebind is pending; the starting value -1 already counts.
   */
  private long mDirtyFlags = -1L;

      @Override
      public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
      }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        return false;
      }

    @Override
    public boolean setVariable(@NonNull final int variableId, @Nullable final Object variable)  {
      // No variable is stored; the call reports true for any id and value.
      return true;
      }


  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No local fields are tracked (count 0), so there are no field changes to handle.
    return false;
  }

  public DeviceK3MedalItemBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
    // 5 slots: the root at index 0 plus the four mapped views at 1 to 4.
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
  }
  private DeviceK3MedalItemBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
    // Order follows the parent constructor, and indices follow sViewsWithIds. For example, ivMedal
    // is bindings[2] from R.id.iv_medal, and tvUsed is bindings[4] from R.id.tv_used.
    super(component, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.torremex.library.widget.round.RoundTextView) bindings[4]

        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
      }

    @Override
    public void executeBindings() {
          synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
            }
}
