/*
 * Holds the single LottieAnimationView of fragment_reward3, plus static factories that inflate
 * that layout or bind to a view inflated from it. The overloads without a component pass
 * DataBindingUtil's default component into the four- and two-argument forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_reward3.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.star.R;

public abstract class FragmentReward3Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimView;

  /**
   * Stores the animation view found by the subclass; the final field is never reassigned after
   * this.
   */
  public FragmentReward3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimView = lottieAnimView;
  }

  @NonNull
  public static FragmentReward3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReward3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReward3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentReward3Binding>inflateInternal(inflater, R.layout.fragment_reward3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReward3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReward3Binding>inflateInternal(inflater, R.layout.fragment_reward3, null, false, component);
  }

  public static FragmentReward3Binding bind(@NonNull View view) {
    // Uses the default component, so this call matches what inflate supplies for the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReward3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReward3Binding)bind(component, view, R.layout.fragment_reward3);
  }
}
