/*
 * Declares typed handles for the views of the health detail layout and the factory methods that
 * inflate or bind it. Each public final field holds one view, passed in once through the
 * constructor by the subclass that maps the view tree. That subclass also implements setViewModel,
 * while getViewModel only returns the stored mViewModel. The overloads without a component call
 * the component-taking versions with DataBindingUtil's default component, so every path ends at
 * the health_activity_detail layout.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.widget.gradient.HorizontalGradientProgressView;
import com.torremex.library.widget.gradient.RadarMapLoadView;
import com.norbetro.noopsychebrush.R;

import q9.HealthDetailPresenter;

public abstract class HealthActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenClose;

  @NonNull
  public final ImageView ivWashSuo;

  @NonNull
  public final ImageView ivWaterSuo;

  @NonNull
  public final RelativeLayout layoutBrushFenbu;

  @NonNull
  public final RelativeLayout layoutBrushScore;

  @NonNull
  public final RelativeLayout layoutBrushTimes;

  @NonNull
  public final RelativeLayout layoutBrushWash;

  @NonNull
  public final RelativeLayout layoutBrushWater;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutQuestion;

  @NonNull
  public final LinearLayout layoutRead;

  @NonNull
  public final RelativeLayout layoutScore;

  @NonNull
  public final HorizontalGradientProgressView progressBar;

  @NonNull
  public final RadarMapLoadView radarMap;

  @NonNull
  public final RecyclerView rvReads;

  @NonNull
  public final SwitchButton sbWashData;

  @NonNull
  public final SwitchButton sbWaterData;

  @NonNull
  public final TextView tvAssessScore;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFenbu;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWash;

  @NonNull
  public final TextView tvWater;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty and requests a
   * rebind; assigning this field directly skips both, and the title view would keep its old model.
   */
  public HealthDetailPresenter mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are positional, so their
   * order must match the casts from the bindings array in the subclass constructor, or views end
   * up in the wrong fields or fail to cast.
   */
  public HealthActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenClose, ImageView ivWashSuo, ImageView ivWaterSuo,
      RelativeLayout layoutBrushFenbu, RelativeLayout layoutBrushScore,
      RelativeLayout layoutBrushTimes, RelativeLayout layoutBrushWash,
      RelativeLayout layoutBrushWater, LinearLayout layoutHistory, RelativeLayout layoutQuestion,
      LinearLayout layoutRead, RelativeLayout layoutScore, HorizontalGradientProgressView progressBar,
      RadarMapLoadView radarMap, RecyclerView rvReads, SwitchButton sbWashData,
      SwitchButton sbWaterData, TextView tvAssessScore, TextView tvEvaluate, TextView tvFenbu,
      TextView tvIntroduction, TextView tvScore, TextView tvTimes, TextView tvWash,
      TextView tvWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenClose = btnOpenClose;
    this.ivWashSuo = ivWashSuo;
    this.ivWaterSuo = ivWaterSuo;
    this.layoutBrushFenbu = layoutBrushFenbu;
    this.layoutBrushScore = layoutBrushScore;
    this.layoutBrushTimes = layoutBrushTimes;
    this.layoutBrushWash = layoutBrushWash;
    this.layoutBrushWater = layoutBrushWater;
    this.layoutHistory = layoutHistory;
    this.layoutQuestion = layoutQuestion;
    this.layoutRead = layoutRead;
    this.layoutScore = layoutScore;
    this.progressBar = progressBar;
    this.radarMap = radarMap;
    this.rvReads = rvReads;
    this.sbWashData = sbWashData;
    this.sbWaterData = sbWaterData;
    this.tvAssessScore = tvAssessScore;
    this.tvEvaluate = tvEvaluate;
    this.tvFenbu = tvFenbu;
    this.tvIntroduction = tvIntroduction;
    this.tvScore = tvScore;
    this.tvTimes = tvTimes;
    this.tvWash = tvWash;
    this.tvWater = tvWater;
  }

  /**
   * Implementations store the model and request a rebind; until this is called, getViewModel
   * returns null.
   */
  public abstract void setViewModel(@Nullable HealthDetailPresenter viewModel);

  @Nullable
  public HealthDetailPresenter getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static HealthActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the root view is left
   * detached.
   */
  @NonNull
  public static HealthActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with the layout id fixed, so
    // the returned binding always matches this class.
    return ViewDataBinding.<HealthActivityDetailBinding>inflateInternal(inflater, R.layout.health_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HealthActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthActivityDetailBinding>inflateInternal(inflater, R.layout.health_activity_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from this layout instead of inflating a new one.
   */
  public static HealthActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being health_activity_detail.
    return (HealthActivityDetailBinding)bind(component, view, R.layout.health_activity_detail);
  }
}
