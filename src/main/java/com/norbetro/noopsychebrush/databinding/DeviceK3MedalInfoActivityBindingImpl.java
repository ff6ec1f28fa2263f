/*
 * Implements the medal detail binding by mapping the layout's views into an array, handing them to
 * the abstract parent in constructor order, and tracking a dirty flag for pending rebinds.
 * setViewModel only stores the model, and executeBindings just clears the flag, so the views
 * receive no bound values from here.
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
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.MedalInfoViewModel;

public class DeviceK3MedalInfoActivityBindingImpl extends DeviceK3MedalInfoActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

  @Nullable
    private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
// Slot 0 belongs to the root RelativeLayout, so the ten ids fill slots 1 to 10.
sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_medal, 4);
    sViewsWithIds.put(R.id.tv_medal_name, 5);
    sViewsWithIds.put(R.id.tv_medal_describe, 6);
    sViewsWithIds.put(R.id.btn_playing, 7);
    sViewsWithIds.put(R.id.tv_music_playing, 8);
    sViewsWithIds.put(R.id.rl_music_playing, 9);
    sViewsWithIds.put(R.id.btn_sync, 10);
};

  // views
    @NonNull
      private final RelativeLayout rootLayout;

  /**
   * Nonzero means pending; the starting -1 makes a fresh instance report pending bindings.
   */
  private long mDirtyFlags = -1L;

      @Override
      public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings sets the flag
            // back to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
      }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
          // Reads under the lock shared with invalidateAll and executeBindings.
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
            setViewModel((MedalInfoViewModel) variable);
          }
          else {
            variableSet = false;
            }
            return variableSet;
        }


  @Override
    public void setViewModel(@Nullable MedalInfoViewModel ViewModel) {
        // Only assigns the field; it neither marks dirty nor requests a rebind, so no view is
        // updated by this call.
        this.mViewModel = ViewModel;
      }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered (local field count 0), so there is nothing to react to.
    return false;
  }

  public DeviceK3MedalInfoActivityBindingImpl(@Nullable final DataBindingComponent component,
      @NonNull final View view) {
    // 11 slots hold the root at index 0 and the ten mapped views at 1 to 10.
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
  }
  private DeviceK3MedalInfoActivityBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
    // Slot numbers come from sViewsWithIds. For example, btnPlaying is bindings[7] from
    // R.id.btn_playing and btnSync is bindings[10] from R.id.btn_sync. The order must match the
    // parent constructor's parameter order.
    super(component, root, 0
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]

        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag first; setRootTag then ties this binding to root, and reversing
        // the two would erase that tie when root is rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags the new binding dirty and schedules its first pass.
        invalidateAll();
      }

    @Override
    public void executeBindings() {
          synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
            }
}
