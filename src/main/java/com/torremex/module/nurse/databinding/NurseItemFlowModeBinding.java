/*
 * Base binding type for one time-of-day block of a scheme. It exposes the block's icon, title,
 * step list and bar as final fields, which the subclass constructor fills once. Its inflate and
 * bind factories both use the default binding component with the nurse_item_flow_mode layout.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.widget.MultiHorizontalProgressBar;

/**
 * Binding for nurse_item_flow_mode, the data-binding compiler's class written by hand: one time of day of a scheme: its icon, title, steps and their bar.
 */
public abstract class NurseItemFlowModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNodeTitle;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final MultiHorizontalProgressBar mpb;

  /**
   * Stores the views exactly as passed; nothing is checked, so argument order decides which view
   * lands in which field.
   */
  protected NurseItemFlowModeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvNodeTitle, RecyclerView rvFlow, MultiHorizontalProgressBar mpb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNodeTitle = tvNodeTitle;
    this.rvFlow = rvFlow;
    this.mpb = mpb;
  }

  /**
   * Inflates nurse_item_flow_mode and returns its binding. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static NurseItemFlowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_item_flow_mode, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from nurse_item_flow_mode; the layout id lets the library pick
   * the matching binding class.
   */
  @NonNull
  public static NurseItemFlowModeBinding bind(@NonNull View view) {
    return (NurseItemFlowModeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_item_flow_mode);
  }
}
