/*
 * Exposes the views of layout_system_plan_used as final fields: a RelativeLayout container, a
 * button and three text views. It also provides static factories that inflate the layout or attach
 * to an existing view. Overloads without a component take the default component from
 * DataBindingUtil and forward to the ones that accept it. Those call inflateInternal, or the base
 * bind, with R.layout.layout_system_plan_used. Callers receive this abstract type, and the
 * concrete subclass supplies the actual views.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class SystemPlanUsed extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final Button layoutUsed;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimelong;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order here differs from the slot order the subclass reads from its mapped array.
   * When the layout changes, each argument must stay matched to its field by type and name.
   */
  public SystemPlanUsed(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, Button layoutUsed, TextView tvContent, TextView tvTimelong,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutUsed = layoutUsed;
    this.tvContent = tvContent;
    this.tvTimelong = tvTimelong;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SystemPlanUsed inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root only serves as the parent for resolving the inflated
    // view's layout parameters, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemPlanUsed inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemPlanUsed inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemPlanUsed>inflateInternal(inflater, R.layout.layout_system_plan_used, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SystemPlanUsed inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
    // must add it to a container.
    return ViewDataBinding.<SystemPlanUsed>inflateInternal(inflater, R.layout.layout_system_plan_used, null, false, component);
  }

  public static SystemPlanUsed bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemPlanUsed bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout_system_plan_used, so the cast holds only for views inflated
    // from that layout.
    return (SystemPlanUsed)bind(component, view, R.layout.layout_system_plan_used);
  }
}
