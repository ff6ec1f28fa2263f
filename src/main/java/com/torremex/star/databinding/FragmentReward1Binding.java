/*
 * Exposes typed references to the nine id'd views of the fragment_reward1 layout, along with
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.fragment_reward1. The library returns a concrete
 * subclass, which fills the final fields once in this constructor. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundView;
import com.torremex.star.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReward1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RoundView ivLogisticsIndex;

  @NonNull
  public final RoundView ivRewardIndex;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvReward;

  /**
   * Receives views the subclass has already looked up and stores them. The parameter order is
   * fixed by this signature, so a subclass must pass each view in this slot order, not in the
   * order of its id lookup table. _localFieldCount goes straight to the base class.
   */
  public FragmentReward1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, RoundView ivLogisticsIndex, RoundView ivRewardIndex,
      SmartRefreshLayout layoutRefresh, RelativeLayout llEmpty, LinearLayout llLogistics,
      RecyclerView recyclerView, TextView tvLogistics, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.ivLogisticsIndex = ivLogisticsIndex;
    this.ivRewardIndex = ivRewardIndex;
    this.layoutRefresh = layoutRefresh;
    this.llEmpty = llEmpty;
    this.llLogistics = llLogistics;
    this.recyclerView = recyclerView;
    this.tvLogistics = tvLogistics;
    this.tvReward = tvReward;
  }

  @NonNull
  public static FragmentReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters and
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReward1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReward1Binding>inflateInternal(inflater, R.layout.fragment_reward1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a container until it is added somewhere.
    return ViewDataBinding.<FragmentReward1Binding>inflateInternal(inflater, R.layout.fragment_reward1, null, false, component);
  }

  public static FragmentReward1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReward1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReward1Binding)bind(component, view, R.layout.fragment_reward1);
  }
}
