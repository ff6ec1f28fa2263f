/*
 * Gives typed access to the item_collect_info_birth layout: a title TextView and three
 * RoundButtons named for year, month and day. The layout declares no variables, so the class only
 * holds view references and offers static factories. The inflate overloads fill in the default
 * binding component or a null parent as needed, then end in inflateInternal with the layout id,
 * while bind attaches to a view that is already inflated.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class CollectBirthLayout extends ViewDataBinding {
  @NonNull
  public final RoundButton btnDay;

  @NonNull
  public final RoundButton btnMonth;

  @NonNull
  public final RoundButton btnYear;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass casts the found views and passes them in this order: day, month, year,
   * title; a maintainer changing the layout must keep both sides aligned.
   */
  public CollectBirthLayout(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnDay, RoundButton btnMonth, RoundButton btnYear, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDay = btnDay;
    this.btnMonth = btnMonth;
    this.btnYear = btnYear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CollectBirthLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component; attachToParent false means parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectBirthLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectBirthLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CollectBirthLayout>inflateInternal(inflater, R.layout.item_collect_info_birth, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CollectBirthLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout params from a container.
    return ViewDataBinding.<CollectBirthLayout>inflateInternal(inflater, R.layout.item_collect_info_birth, null, false, component);
  }

  @NonNull
  public static CollectBirthLayout bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static CollectBirthLayout bind(@NonNull View view, @Nullable Object component) {
    // Nullable because the library may find no binding for this view and layout id.
    return (CollectBirthLayout)bind(component, view, R.layout.item_collect_info_birth);
  }
}
