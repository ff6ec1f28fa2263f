/*
 * Binding for device_choose_led_activity. It holds a sync button, a FrameLayout for LED content, a
 * title area with a MagicIndicator, a tips text and the binding of an included status-title
 * layout, plus a LedViewModel variable. The static factories inflate or bind that layout by its
 * resource id through ViewDataBinding, with the overloads that take no component passing null.
 * Storing the view model is left to a subclass through the abstract setViewModel, and getViewModel
 * reads the protected field that such code fills.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.led.LedViewModel;

public abstract class LedPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSync;

  @NonNull
  public final FrameLayout layoutLed;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MagicIndicator ledIndicatorTitle;

  /**
   * A nested binding rather than a view: the included layout's views are reached through this
   * object.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Not assigned anywhere in this class, so getViewModel returns null until subclass code stores a
   * model here.
   */
  protected LedViewModel mViewModel;

  /**
   * Receives views and the included binding already found and cast by a subclass.
   */
  public LedPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnSync, FrameLayout layoutLed, RelativeLayout layoutTitle,
      MagicIndicator ledIndicatorTitle, BaseLayoutStatusTitleBinding toolbar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSync = btnSync;
    this.layoutLed = layoutLed;
    this.layoutTitle = layoutTitle;
    this.ledIndicatorTitle = ledIndicatorTitle;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  /**
   * A null component is passed on. With attachToRoot false, root only supplies layout params and
   * the view is not added to it.
   */
  @NonNull
  public static LedPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LedPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LedPage>inflateInternal(inflater, R.layout.device_choose_led_activity, root, attachToRoot, component);
  }

  /**
   * Resolves to the Object overload with null, so the view is inflated with no parent and its root
   * layout_ attributes are ignored.
   */
  @NonNull
  public static LedPage inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LedPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LedPage>inflateInternal(inflater, R.layout.device_choose_led_activity, null, false, component);
  }

  /**
   * The view must have been inflated from device_choose_led_activity, because the result is cast
   * to LedPage.
   */
  public static LedPage bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility class is initialized
    return bind(view, null);
  }

  @Deprecated
  public static LedPage bind(@NonNull View view, @Nullable Object component) {
    return (LedPage)bind(component, view, R.layout.device_choose_led_activity);
  }

  /**
   * Abstract here, so storing the model in mViewModel and any refresh of the views that follows
   * are up to the subclass.
   */
  public abstract void setViewModel(@Nullable LedViewModel viewModel);

  @Nullable
  public LedViewModel getViewModel() {
    return mViewModel;
  }
}
