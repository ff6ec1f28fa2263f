/*
 * Gives typed access to the two RecyclerView children of fragment_reward2, rvType and
 * recyclerView, plus static factories that inflate that layout or wrap a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.fragment_reward2. The overloads without a component fill in DataBindingUtil's default
 * one.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.star.R;

public abstract class FragmentReward2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Both fields are set once here from views the subclass looked up. Note that recyclerView comes
   * before rvType in this parameter list.
   */
  public FragmentReward2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvType = rvType;
  }

  @NonNull
  public static FragmentReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReward2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReward2Binding>inflateInternal(inflater, R.layout.fragment_reward2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReward2Binding>inflateInternal(inflater, R.layout.fragment_reward2, null, false, component);
  }

  public static FragmentReward2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReward2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for view, and the result is
    // cast to this type.
    return (FragmentReward2Binding)bind(component, view, R.layout.fragment_reward2);
  }
}
