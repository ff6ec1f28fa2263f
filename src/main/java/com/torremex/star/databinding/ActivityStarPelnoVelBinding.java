/*
 * Gives typed access to the views of the activity_star_blind_box layout. These include image
 * views, the LinearLayout rows llJiLu, llJiangli and llRule, a LottieAnimationView, a
 * StarBoxProgressBar, the StarGroupView, the root RelativeLayout rlRoot and the binding of the
 * included floating robot layout. Static inflate and bind overloads all resolve to that layout id,
 * use the default component when none is given, and cast the result to this type. No variables are
 * declared, so the binding only hands out views and the included binding.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.star.R;
import com.torremex.star.widget.StarBoxProgressBar;
import com.torremex.star.widget.StarGroupView;

public abstract class ActivityStarPelnoVelBinding extends ViewDataBinding {

  @NonNull
  public static ActivityStarPelnoVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStarPelnoVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarPelnoVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This class is tied to R.layout.activity_star_blind_box. Replacing that resource means
    // changing the id in this call, the two-argument inflate and the component-taking bind
    // together.
    return (ActivityStarPelnoVelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_star_blind_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStarPelnoVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStarPelnoVelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_star_blind_box, null, false, component);
  }

  public static ActivityStarPelnoVelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarPelnoVelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library's binding for this layout id is this type, so the view
    // passed in should be that layout's root.
    return (ActivityStarPelnoVelBinding)bind(component, view, R.layout.activity_star_blind_box);
  }

  @NonNull
  public final FrameLayout flRobot;

  /**
   * Holds the included star_float_robot_ai layout's binding object, not a View; its views are
   * reached through that binding.
   */
  @NonNull
  public final StarFloatRobotAiBinding floatAi;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivJiLu;

  @NonNull
  public final ImageView ivJiangli;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llJiLu;

  @NonNull
  public final LinearLayout llJiangli;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final StarBoxProgressBar pb;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The layout's root view, taken from binding slot 0.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final StarGroupView starView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFirst;

  /**
   * Parameters follow the field names in sorted order, not the layout's view order, so each caller
   * must map them one by one. The implementation's bindings indices show that mapping.
   */
  public ActivityStarPelnoVelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRobot, StarFloatRobotAiBinding floatAi, ImageView iv, ImageView ivBack,
      ImageView ivCollect, ImageView ivJiLu, ImageView ivJiangli, ImageView ivRule,
      LinearLayout llJiLu, LinearLayout llJiangli, LinearLayout llRule,
      LottieAnimationView lottieAnimView, StarBoxProgressBar pb, RelativeLayout rlBottom,
      RelativeLayout rlRoot, StarGroupView starView, TextView tv, TextView tvFirst) {
    // Only the local field count goes to the superclass; every view argument is kept solely in the
    // final fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRobot = flRobot;
    this.floatAi = floatAi;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivJiLu = ivJiLu;
    this.ivJiangli = ivJiangli;
    this.ivRule = ivRule;
    this.llJiLu = llJiLu;
    this.llJiangli = llJiangli;
    this.llRule = llRule;
    this.lottieAnimView = lottieAnimView;
    this.pb = pb;
    this.rlBottom = rlBottom;
    this.rlRoot = rlRoot;
    this.starView = starView;
    this.tv = tv;
    this.tvFirst = tvFirst;
  }
}
