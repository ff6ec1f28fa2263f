/*
 * Exposes the fragment_reward_medal views (two prize-wheel buttons, a background image, a medal
 * list and an animation view) and a bindable StarViewModel slot. Static inflate and bind overloads
 * go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_reward_medal. Unlike the reward1 to reward3 bindings, the short forms pass a
 * null component rather than DataBindingUtil's default. The concrete subclass supplies the views
 * to the constructor and provides setViewModel.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.star.R;
import com.torremex.star.StarViewModel;

public abstract class FragmentRewardMedalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrizeWheelOne;

  @NonNull
  public final LinearLayout btnPrizeWheelTen;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView listMedalCustomsPass;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  /**
   * Holds the model returned by getViewModel. Nothing in this class assigns it, so it is null
   * until a subclass sets it.
   */
  @Bindable
  protected StarViewModel mViewModel;

  public FragmentRewardMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrizeWheelOne, LinearLayout btnPrizeWheelTen, ImageView ivBackground,
      RecyclerView listMedalCustomsPass, LottieAnimationView lottieAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrizeWheelOne = btnPrizeWheelOne;
    this.btnPrizeWheelTen = btnPrizeWheelTen;
    this.ivBackground = ivBackground;
    this.listMedalCustomsPass = listMedalCustomsPass;
    this.lottieAnimView = lottieAnimView;
  }

  /**
   * Left to the concrete binding; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable StarViewModel viewModel);

  @Nullable
  public StarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component straight to the four-argument form, so no default component is
    // looked up here.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentRewardMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentRewardMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardMedalBinding>inflateInternal(inflater, R.layout.fragment_reward_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRewardMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardMedalBinding>inflateInternal(inflater, R.layout.fragment_reward_medal, null, false, component);
  }

  public static FragmentRewardMedalBinding bind(@NonNull View view) {
    // Uses the same null component as the inflate overloads. The layout id in the two-argument
    // form picks the binding class the library returns.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRewardMedalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardMedalBinding)bind(component, view, R.layout.fragment_reward_medal);
  }
}
