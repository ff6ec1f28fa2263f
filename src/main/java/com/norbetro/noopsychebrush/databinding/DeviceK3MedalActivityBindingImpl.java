/*
 * Implements the medal screen binding by mapping the layout's views into an index array, passing
 * them to the abstract parent, and keeping a dirty flag that tells the framework whether a rebind
 * is pending. setVariable routes the view model id to setViewModel, which only stores the
 * reference. executeBindings clears the flag without writing anything to the views, so view
 * contents are left to other code.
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
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.K3MedalViewModel;

public class DeviceK3MedalActivityBindingImpl extends DeviceK3MedalActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

  @Nullable
    private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
// Maps each view id to its slot in the bindings array; slot 0 is kept for the root RelativeLayout,
// so these ids take slots 1 to 6.
sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
    sViewsWithIds.put(R.id.list_medal_type, 5);
    sViewsWithIds.put(R.id.list_medal, 6);
};

  // views
    @NonNull
      private final RelativeLayout rootLayout;

  /**
   * Any nonzero value means a rebind is pending. The starting value -1 already counts as dirty
   * before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

      @Override
      public void invalidateAll() {
        synchronized (this) {
            // A nonzero mark makes hasPendingBindings return true until executeBindings resets the
            // flag to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
      }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
          // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
          // concurrent reset is not seen halfway.
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        return false;
      }

    @Override
    public boolean setVariable(@NonNull final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
          // 48 is the id of the viewModel variable
          if (48 == variableId) {
            setViewModel((K3MedalViewModel) variable);
          }
          else {
            // Returning false for an unknown id tells the caller this binding has no such
            // variable.
            variableSet = false;
            }
            return variableSet;
        }


  @Override
    public void setViewModel(@Nullable K3MedalViewModel ViewModel) {
        // Stores the reference only: the dirty flag is not set and no rebind is requested, so
        // getViewModel reflects the new value but no view is refreshed by this call.
        this.mViewModel = ViewModel;
      }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // With zero local fields passed to the parent, there are no observed fields whose changes
    // would need handling.
    return false;
  }

  public DeviceK3MedalActivityBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
    // 7 is the array length: the root at index 0 plus the six ids at 1 to 6 in sViewsWithIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
  }
  private DeviceK3MedalActivityBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
    // Indices follow sViewsWithIds. For example, ivBack comes from bindings[2] because
    // R.id.iv_back maps to 2, and listMedal comes from bindings[6]. A changed index there must
    // change here too, or the cast fails.
    super(component, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]

        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag before setRootTag attaches this binding to root. When root is
        // rootLayout, the reverse order would erase that attachment.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
      }

    @Override
    public void executeBindings() {
          synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
            }
}
