/*
 * Keeps the tab's count and title text views as final fields and offers inflate, which builds
 * nurse_widget_custom_tab, and bind, which wraps views already inflated from it. Both use the
 * library's default component and cast the result to this type, leaving the subclass to supply the
 * two views.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_widget_custom_tab, the data-binding compiler's class written by hand: the tab
 * title and its count badge.
 */
public abstract class NurseWidgetCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order matters to the subclass: the count view comes first, then the title.
   */
  protected NurseWidgetCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NurseWidgetCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tab stays unattached, and root only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_widget_custom_tab, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NurseWidgetCustomTabBinding bind(@NonNull View view) {
    return (NurseWidgetCustomTabBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.nurse_widget_custom_tab);
  }
}
