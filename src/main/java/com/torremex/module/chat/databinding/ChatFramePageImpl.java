/*
 * Concrete binding for chat_home_fragment with no variables, so its work is to locate the six
 * views and hand them to ChatFramePage. The public constructor fills a six-slot array through
 * mapBindings using sViewsWithIds. The private constructor casts each slot into a field and then
 * calls invalidateAll. executeBindings only clears mDirtyFlags, and hasPendingBindings reads that
 * value.
 */
package com.torremex.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public class ChatFramePageImpl extends ChatFramePage {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array; for example R.id.ai_flipper maps to slot 2,
   * which the private constructor casts to ViewFlipperLayout. Slot 0 is the root and needs no
   * entry.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.ai_flipper, 2);
    sViewsWithIds.put(R.id.layout_ai_voice, 3);
    sViewsWithIds.put(R.id.iv_voice, 4);
    sViewsWithIds.put(R.id.padding_view, 5);
  }

  public ChatFramePageImpl(@Nullable DataBindingComponent root, @NonNull View view) {
    // The count 6 is one more than the highest slot index, 5, so padding_view has a slot to land
    // in.
    this(root, view, ViewDataBinding.mapBindings(root, view, 6, sIncludes, sViewsWithIds));
  }
  private ChatFramePageImpl(DataBindingComponent root, View view, Object[] bindings) {
    // The root in slot 0 becomes layoutAiFrame; the local field count of 0 means no observable
    // objects are watched.
    super(root, view, 0
        , (com.torremex.library.widget.viewflipper.ViewFlipperLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.torremex.library.widget.round.RoundLinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        );
    // Clears the root's tag once it has been mapped, after which setRootTag links the view to this
    // binding.
    this.layoutAiFrame.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it.
        mDirtyFlags = 1;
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
    // Reports success for any id and stores nothing, because this class holds no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observed fields whose change could require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag under the same lock that invalidateAll uses is the whole rebind, since no
    // view values depend on data.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
