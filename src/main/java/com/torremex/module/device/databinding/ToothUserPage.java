/*
 * Declares the binding for the device_age_name_fra layout. It holds handles to two background
 * images, a sex radio group with its two buttons, a nickname EditText, a text view, a card button
 * and the included status-title toolbar binding, plus a RecommendPlanViewModel slot. Its bind and
 * inflate overloads resolve through ViewDataBinding with that layout id. The concrete subclass
 * supplies the views and implements setViewModel.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;

import plan.RecommendPlanViewModel;

public abstract class ToothUserPage extends ViewDataBinding
{

  public final ImageView bgMan;

  public final ImageView bgWman;

  public final CardView btnNext;

  public final EditText editNickName;

  public final RadioButton radioMan;

  public final RadioGroup radioSex;

  public final RadioButton radioWoman;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it is null until a
   * model is set.
   */
  public RecommendPlanViewModel mViewModel;

  public final BaseLayoutStatusTitleBinding toolbar;

  public final TextView tvBir;

  /**
   * Each view argument is stored exactly as given, with no null checks; the subclass decides which
   * mapped slot fills each one.
   */
  public ToothUserPage(Object bindingComponent, View root, int localFieldCount, ImageView bgMan, ImageView bgWman, CardView btnNext, EditText editNickName, RadioButton radioMan, RadioGroup radioSex, RadioButton radioWoman, BaseLayoutStatusTitleBinding toolbar, TextView tvBir)
  {
    super(bindingComponent, root, localFieldCount);
    this.bgMan = bgMan;
    this.bgWman = bgWman;
    this.btnNext = btnNext;
    this.editNickName = editNickName;
    this.radioMan = radioMan;
    this.radioSex = radioSex;
    this.radioWoman = radioWoman;
    this.toolbar = toolbar;
    this.tvBir = tvBir;
  }

  public static ToothUserPage bind(View view)
  {
    // reads the shared binder mapper; binding goes on without a component
    return bind(view, null);
  }

  @Deprecated
  public static ToothUserPage bind(View view, Object component)
  {
    // The layout id lets the binder mapper choose the binding class for this layout.
    return (ToothUserPage)bind(component, view, R.layout.device_age_name_fra);
  }

  public static ToothUserPage inflate(LayoutInflater inflater)
  {
    // Leads to inflateInternal with no parent and attachToParent false, so the returned root is
    // not attached to anything.
    return inflate(inflater, null);
  }

  public static ToothUserPage inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ToothUserPage inflate(LayoutInflater inflater, Object component)
  {
    return (ToothUserPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_age_name_fra, null, false, component);
  }

  @Deprecated
  public static ToothUserPage inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (ToothUserPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_age_name_fra, parent, attachToParent, component);
  }

  public abstract void setViewModel(RecommendPlanViewModel viewModel);

  public RecommendPlanViewModel getViewModel()
  {
    return this.mViewModel;
  }
}
