/*
 * Declares the binding for the mine tab fragment layout: it exposes the RecyclerView of tabs and
 * holds a bindable MineViewModel whose setter a subclass implements. The inflate and bind helpers
 * target R.layout.mine_tab_fragment. The short overloads pass DataBindingUtil's default component
 * to the deprecated overloads that accept one explicitly.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

import mine.MineViewModel;

public abstract class MineTab extends ViewDataBinding {
  @NonNull
  public final RecyclerView listTabs;

  @Bindable
  public MineViewModel mViewModel;

  public MineTab(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTabs = listTabs;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineTab inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true with a non-null parent adds the fragment's root to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineTab inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineTab bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineTab inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineTab>inflateInternal(inflater, R.layout.mine_tab_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineTab inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller places the returned root.
    return ViewDataBinding.<MineTab>inflateInternal(inflater, R.layout.mine_tab_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineTab bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding.
    return (MineTab)bind(component, view, R.layout.mine_tab_fragment);
  }
}
