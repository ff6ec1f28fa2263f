/*
 * Concrete binding that keeps pending work as a bit mask and passes the view model's title view
 * model to the included toolbar. Setters and the toolbar change callback only set bits under the
 * object lock and request a rebind. executeBindings takes and clears the mask atomically, applies
 * what the bits ask for, and always runs the toolbar's pending bindings. Bit 1 marks a toolbar
 * change, 2 a new view model and 4 a full invalidation.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;

import viewmodel.UserExperienceViewModel;

public class UserExperiencePageImpl extends UserExperiencePage {
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 4.
    */
   private long mDirtyFlags = -1L;
   private final RelativeLayout mboundView0;

   static {
      sIncludes.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{2131492920});
      sViewsWithIds = null;
   }

   public UserExperiencePageImpl(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
   }

   private UserExperiencePageImpl(DataBindingComponent component, View root, Object[] boundViews) {
      super(component, root, 1, (BaseLayoutStatusTitleBinding)boundViews[1]);
      this.mboundView0 = (RelativeLayout)boundViews[0];
      this.mboundView0.setTag((Object)null);
      // Makes this the toolbar's containing binding, so rebind requests from the toolbar are
      // routed through here.
      this.setContainedBinding(this.toolbar);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeToolbar(BaseLayoutStatusTitleBinding binding, int fieldId) {
      // Only toolbar field id 0 sets bit 1; other ids set nothing and report false.
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BaseTitleViewModel titleViewModel = null;
      UserExperienceViewModel viewModel = this.mViewModel;
      // bits 2 (view model changed) and 4 (invalidate all)
      long viewModelDirty = dirtyFlags & 6L;
      // Example: after setViewModel the mask is 2 and 2 & 6 = 2, so the title view model is read.
      // After only a toolbar change the mask is 1 and 1 & 6 = 0, so the toolbar's view model is
      // left alone.
      if(viewModelDirty != 0L && viewModel != null) {
         titleViewModel = viewModel.titleViewModel;
      }

      if(viewModelDirty != 0L) {
         this.toolbar.setViewModel(titleViewModel);
      }

      // Unconditional, so the toolbar flushes its own pending changes in the same pass.
      ViewDataBinding.executeBindingsOn(this.toolbar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.toolbar.hasPendingBindings();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return localFieldId != 0?false:this.onChangeToolbar((BaseLayoutStatusTitleBinding)object, fieldId);
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.toolbar.setLifecycleOwner(owner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(32 == variableId) {
         this.setViewModel((UserExperienceViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(UserExperienceViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(32);
      super.requestRebind();
   }
}
