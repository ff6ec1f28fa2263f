/*
 * Abstract binding for a page that shows an included status-title toolbar and holds a
 * UserExperienceViewModel. Every bind and inflate overload ends in ViewDataBinding with the same
 * layout id and casts the result, so that layout must produce this class. The concrete subclass
 * supplies setViewModel and the rebind logic.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;

import viewmodel.UserExperienceViewModel;

public abstract class UserExperiencePage extends ViewDataBinding {
   /**
    * Assigned by the subclass's setViewModel and read by executeBindings and getViewModel.
    */
   public UserExperienceViewModel mViewModel;
   /**
    * Final binding of the included toolbar, taken from the bound views at construction.
    */
   public final BaseLayoutStatusTitleBinding toolbar;

   public UserExperiencePage(Object component, View root, int localFieldCount, BaseLayoutStatusTitleBinding toolbar) {
      super(component, root, localFieldCount);
      this.toolbar = toolbar;
   }

   public static UserExperiencePage bind(View view) {
      return bind(view, (Object)null);
   }

   @Deprecated
   public static UserExperiencePage bind(View view, Object component) {
      return (UserExperiencePage)ViewDataBinding.bind(component, view, 2131492905);
   }

   public static UserExperiencePage inflate(LayoutInflater inflater) {
      return inflate(inflater, (Object)null);
   }

   @Deprecated
   public static UserExperiencePage inflate(LayoutInflater inflater, Object component) {
      // A null parent inflates the root detached, with no container to attach it to.
      return (UserExperiencePage)ViewDataBinding.inflateInternal(inflater, 2131492905, (ViewGroup)null, false, component);
   }

   public static UserExperiencePage inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   @Deprecated
   public static UserExperiencePage inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (UserExperiencePage)ViewDataBinding.inflateInternal(inflater, 2131492905, parent, attachToParent, component);
   }

   public UserExperienceViewModel getViewModel() {
      return this.mViewModel;
   }

   public abstract void setViewModel(UserExperienceViewModel viewModel);
}
