/*
 * Gives typed access to the views of the mine_fragment layout and to the MineViewModel they show.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.mine_fragment. That call builds the concrete binding, which hands its views to this
 * constructor positionally. A subclass sets mViewModel through setViewModel, and getViewModel
 * returns it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.torremex.library.widget.round.CircleImageView;
import com.torremex.library.widget.round.RoundFrameLayout;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.mine.MineViewModel;

/**
 * Abstract, so only a subclass that knows the layout's view slots and observed fields can be
 * created. Callers get an instance from the static factories below.
 */
public abstract class MineFraPage extends ViewDataBinding {
  public final ImageView ivNotification;

  public final ImageView ivSweep;

  public final ImageView ivVip;

  public final LinearLayout layout0;

  public final LinearLayout layoutAbout;

  public final FrameLayout layoutAiRoot;

  public final LinearLayout layoutCheck;

  public final LinearLayout layoutFeedback;

  public final CircleImageView layoutHead;

  public final LinearLayout layoutMeiqia;

  public final RoundFrameLayout layoutMine;

  public final RoundRelativeLayout layoutModel;

  public final RoundLinearLayout layoutPoints;

  public final LinearLayout layoutSetting;

  public final RoundLinearLayout layoutSignIn;

  public final RelativeLayout layoutVip;

  public final RoundLinearLayout layoutVipText;

  public final RecyclerView listItem;

  public final RecyclerView listMedal;

  public final SmartRefreshLayout smartRefreshLayout;

  public final LinearLayout llFamilySpace;

  public final LinearLayout llMall;

  public final LinearLayout llNursePlan;

  public final LinearLayout llPointMall;

  public final TextView tvNickName;

  public final TextView tvTorremexCode;

  /**
   * Null until setViewModel runs. The subclass writes it, and each binding pass reads it again.
   */
  protected MineViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. The argument order, with
   * smartRefreshLayout last, must match the positional call in the subclass, or views land in the
   * wrong fields. _localFieldCount tells the base class how many observable fields the subclass
   * will register.
   */
  public MineFraPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotification, ImageView ivSweep, ImageView ivVip, LinearLayout layout0,
      LinearLayout layoutAbout, FrameLayout layoutAiRoot, LinearLayout layoutCheck,
      LinearLayout layoutFeedback, CircleImageView layoutHead, LinearLayout layoutMeiqia,
      RoundFrameLayout layoutMine, RoundRelativeLayout layoutModel, RoundLinearLayout layoutPoints,
      LinearLayout layoutSetting, RoundLinearLayout layoutSignIn, RelativeLayout layoutVip,
      RoundLinearLayout layoutVipText, RecyclerView listItem, RecyclerView listMedal,
      LinearLayout llFamilySpace, LinearLayout llMall, LinearLayout llNursePlan,
      LinearLayout llPointMall, TextView tvNickName, TextView tvTorremexCode,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotification = ivNotification;
    this.ivSweep = ivSweep;
    this.ivVip = ivVip;
    this.layout0 = layout0;
    this.layoutAbout = layoutAbout;
    this.layoutAiRoot = layoutAiRoot;
    this.layoutCheck = layoutCheck;
    this.layoutFeedback = layoutFeedback;
    this.layoutHead = layoutHead;
    this.layoutMeiqia = layoutMeiqia;
    this.layoutMine = layoutMine;
    this.layoutModel = layoutModel;
    this.layoutPoints = layoutPoints;
    this.layoutSetting = layoutSetting;
    this.layoutSignIn = layoutSignIn;
    this.layoutVip = layoutVip;
    this.layoutVipText = layoutVipText;
    this.listItem = listItem;
    this.listMedal = listMedal;
    this.smartRefreshLayout = smartRefreshLayout;
    this.llFamilySpace = llFamilySpace;
    this.llMall = llMall;
    this.llNursePlan = llNursePlan;
    this.llPointMall = llPointMall;
    this.tvNickName = tvNickName;
    this.tvTorremexCode = tvTorremexCode;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views refresh on
   * the next pass.
   */
  public abstract void setViewModel(MineViewModel viewModel);

  /**
   * Returns null when no model has been set.
   */
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component, so the default binding component is used.
   */
  public static MineFraPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // unused read of the shared mapper
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates detached, with no parent, so layout params are left to the caller.
   */
  public static MineFraPage inflate(LayoutInflater inflater) {
    // unused read of the shared mapper
    return inflate(inflater, null);
  }

  /**
   * Wraps a view that has already been inflated, with a null component.
   */
  public static MineFraPage bind(View view) {
    // unused read of the shared mapper
    return bind(view, null);
  }

  @Deprecated
  public static MineFraPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.mine_fragment and builds the binding for that layout,
    // typed here as this class.
    return ViewDataBinding.<MineFraPage>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static MineFraPage inflate(LayoutInflater inflater, Object component) {
    // Same as above, but with no parent and attachToRoot false.
    return ViewDataBinding.<MineFraPage>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  @Deprecated
  public static MineFraPage bind(View view, Object component) {
    // The binding is chosen by the mine_fragment layout id, so the cast holds only for a view
    // inflated from that layout.
    return (MineFraPage)bind(component, view, R.layout.mine_fragment);
  }
}
