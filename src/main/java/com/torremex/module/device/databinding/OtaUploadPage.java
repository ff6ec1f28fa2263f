/*
 * Declares the typed binding for the device_page_ota_upload layout. It holds four views that other
 * code reaches directly: an image, an error layout, a finish layout and a progress bar. It also
 * keeps the bound OtaUploadViewModel and leaves setViewModel abstract. Each static inflate and
 * bind helper resolves to that one layout, either inflating it fresh or wrapping a view already
 * inflated from it. The forms without a component argument pass the data binding default
 * component.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import ota.OtaUploadViewModel;

public abstract class OtaUploadPage extends ViewDataBinding {
  @NonNull
  public final ImageView imageOta;

  @NonNull
  public final LinearLayout layoutErr;

  @NonNull
  public final LinearLayout layoutOtaFinish;

  @NonNull
  public final ProgressBar progressOtaFinish;

  /**
   * Stays null until a view model is bound through setViewModel; getViewModel returns it as is.
   */
  public OtaUploadViewModel mViewModel;

  public OtaUploadPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOta, LinearLayout layoutErr, LinearLayout layoutOtaFinish,
      ProgressBar progressOtaFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOta = imageOta;
    this.layoutErr = layoutErr;
    this.layoutOtaFinish = layoutOtaFinish;
    this.progressOtaFinish = progressOtaFinish;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable OtaUploadViewModel viewModel);

  @Nullable
  public OtaUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OtaUploadPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaUploadPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a parent itself.
    return ViewDataBinding.<OtaUploadPage>inflateInternal(inflater, R.layout.device_page_ota_upload, root, attachToRoot, component);
  }

  @NonNull
  public static OtaUploadPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaUploadPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<OtaUploadPage>inflateInternal(inflater, R.layout.device_page_ota_upload, null, false, component);
  }

  public static OtaUploadPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaUploadPage bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a device_page_ota_upload inflation; the result is cast to this
    // type.
    return (OtaUploadPage)bind(component, view, R.layout.device_page_ota_upload);
  }
}
