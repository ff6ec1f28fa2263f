/*
 * Gives typed access to the item_collect_info_clear layout: an ImageView, a RadioGroup with six
 * RadioButtons, and a title TextView. The layout declares no variables, so the class only stores
 * the view references the concrete subclass passes in and offers static factories. The inflate
 * overloads fill in the default component or a null parent and end in inflateInternal with the
 * layout id. bind attaches to a view that is already inflated, and the one-argument form uses the
 * default component.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class CollectClearLayout extends ViewDataBinding {
  @NonNull
  public final ImageView ivToothClear;

  @NonNull
  public final RadioButton rbClear1;

  @NonNull
  public final RadioButton rbClear2;

  @NonNull
  public final RadioButton rbClear3;

  @NonNull
  public final RadioButton rbClear4;

  @NonNull
  public final RadioButton rbClear5;

  @NonNull
  public final RadioButton rbClear6;

  /**
   * The RadioGroup that holds the rbClear buttons; reading the checked choice through it, or
   * through each button, is left to the calling code.
   */
  @NonNull
  public final RadioGroup rgToothClear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in a fixed order, image, six buttons, group, title, that the concrete subclass
   * must match when it casts its mapped views.
   */
  public CollectClearLayout(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToothClear, RadioButton rbClear1, RadioButton rbClear2, RadioButton rbClear3,
      RadioButton rbClear4, RadioButton rbClear5, RadioButton rbClear6, RadioGroup rgToothClear,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToothClear = ivToothClear;
    this.rbClear1 = rbClear1;
    this.rbClear2 = rbClear2;
    this.rbClear3 = rbClear3;
    this.rbClear4 = rbClear4;
    this.rbClear5 = rbClear5;
    this.rbClear6 = rbClear6;
    this.rgToothClear = rgToothClear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CollectClearLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; with attachToParent false the parent only supplies
    // layout params and the root is not added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectClearLayout inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated form with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectClearLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CollectClearLayout>inflateInternal(inflater, R.layout.item_collect_info_clear, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CollectClearLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container.
    return ViewDataBinding.<CollectClearLayout>inflateInternal(inflater, R.layout.item_collect_info_clear, null, false, component);
  }

  @NonNull
  public static CollectClearLayout bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static CollectClearLayout bind(@NonNull View view, @Nullable Object component) {
    // Nullable, unlike the one-argument form, because the library can return no binding for this
    // view and layout id.
    return (CollectClearLayout)bind(component, view, R.layout.item_collect_info_clear);
  }
}
