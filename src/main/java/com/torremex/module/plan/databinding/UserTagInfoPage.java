/*
 * Wraps the fragment_user_tag layout, whose only identified view is a RecyclerView, exposed as a
 * final field. The static inflate and bind overloads form a chain. The variants without a
 * component pass DataBindingUtil's default component to the variants that take one, and those
 * resolve R.layout.fragment_user_tag through inflateInternal or the base bind. The concrete
 * subclass provides the list when it is constructed.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class UserTagInfoPage extends ViewDataBinding {
  @NonNull
  public final RecyclerView listTagType;

  /**
   * The list reference is assigned once here and cannot change afterwards.
   */
  public UserTagInfoPage(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listTagType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTagType = listTagType;
  }

  @NonNull
  public static UserTagInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserTagInfoPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserTagInfoPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as part
    // of inflation.
    return ViewDataBinding.<UserTagInfoPage>inflateInternal(inflater, R.layout.fragment_user_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserTagInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root is detached and the caller is responsible for adding it
    // to a container.
    return ViewDataBinding.<UserTagInfoPage>inflateInternal(inflater, R.layout.fragment_user_tag, null, false, component);
  }

  public static UserTagInfoPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserTagInfoPage bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose binding was registered for fragment_user_tag.
    return (UserTagInfoPage)bind(component, view, R.layout.fragment_user_tag);
  }
}
