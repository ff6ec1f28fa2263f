/*
 * Holds the ten views of nurse_layout_scheme_progress as public final fields, from the root llRoot
 * down to btnDetail, and gives two factories: inflate builds a fresh tree and bind wraps an
 * existing one. Both call into the data-binding library with its default component and cast the
 * result to this type, so callers receive the subclass instance through this abstract type.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.widget.round.CircleImageView;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.module.nurse.widget.CircleProgressBar;
import com.torremex.module.nurse.widget.HorizontalDaySeekBar2;

/**
 * Binding for nurse_layout_scheme_progress, the data-binding compiler's class written by hand: the scheme in progress: its card, ring, day bar, medal and detail button.
 */
public abstract class NurseLayoutSchemeProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final CircleProgressBar cpr;

  @NonNull
  public final HorizontalDaySeekBar2 seekbar;

  @NonNull
  public final CircleImageView ivMedal;

  @NonNull
  public final RoundButton btnDetail;

  /**
   * A subclass passes each view once, in the same order as its id map's slots, root first.
   */
  protected NurseLayoutSchemeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, CardView cardView, ImageView iv, TextView tvTitle, TextView tvSubTitle, TextView tvMore, CircleProgressBar cpr, HorizontalDaySeekBar2 seekbar, CircleImageView ivMedal, RoundButton btnDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.cardView = cardView;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvMore = tvMore;
    this.cpr = cpr;
    this.seekbar = seekbar;
    this.ivMedal = ivMedal;
    this.btnDetail = btnDetail;
  }

  @NonNull
  public static NurseLayoutSchemeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_scheme_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NurseLayoutSchemeProgressBinding bind(@NonNull View view) {
    // The layout id names which layout's binding to build for the view.
    return (NurseLayoutSchemeProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_layout_scheme_progress);
  }
}
