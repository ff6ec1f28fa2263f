/*
 * Declares the views of nurse_layout_card_type_one as final public fields and offers two ways to
 * get a binding: inflate builds the layout's views from the inflater, and bind wraps views that
 * already exist. Both go through the data-binding library with its default component. A subclass
 * has to pass every view to the constructor, in field order, before any caller reads them.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_layout_card_type_one, the data-binding compiler's class written by hand: the scheme card with its title, period, time, number, notes and kit.
 */
public abstract class NurseLayoutCardTypeOneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDesInfo;

  @NonNull
  public final TextView tvKitInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is set once here and never reassigned, so the references a caller reads stay fixed
   * for the life of this binding.
   */
  protected NurseLayoutCardTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView iv, TextView tvDesInfo, TextView tvKitInfo, TextView tvNumber, TextView tvPeriod, TextView tvSubTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iv = iv;
    this.tvDesInfo = tvDesInfo;
    this.tvKitInfo = tvKitInfo;
    this.tvNumber = tvNumber;
    this.tvPeriod = tvPeriod;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NurseLayoutCardTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new card is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_card_type_one, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NurseLayoutCardTypeOneBinding bind(@NonNull View view) {
    // The layout id tells the library which layout the view was inflated from; the result is cast
    // to this type.
    return (NurseLayoutCardTypeOneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_layout_card_type_one);
  }
}
