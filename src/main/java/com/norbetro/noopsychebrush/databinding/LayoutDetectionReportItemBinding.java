/*
 * Exposes the two views of layout_detection_report_item, an ImageView ivDetection and a TextView
 * tvDetectionTitle, along with static factories. The factories either inflate that layout or wrap
 * a view already inflated from it. Each inflate path passes through
 * ViewDataBinding.inflateInternal, and each bind path through ViewDataBinding.bind, using this
 * layout's resource id; the overloads that take no component pass null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class LayoutDetectionReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetection;

  @NonNull
  public final TextView tvDetectionTitle;

  /**
   * Receives views already found and cast by a subclass. Only the component, the root and the
   * observed-field count go to the superclass.
   */
  public LayoutDetectionReportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDetection, TextView tvDetectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetection = ivDetection;
    this.tvDetectionTitle = tvDetectionTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only to
   * build the view's layout params.
   */
  @NonNull
  public static LayoutDetectionReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutDetectionReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetectionReportItemBinding>inflateInternal(inflater, R.layout.layout_detection_report_item, root, attachToRoot, component);
  }

  /**
   * Delegates to the Object overload with a null component, so the view has no parent and its root
   * layout_ attributes are ignored.
   */
  @NonNull
  public static LayoutDetectionReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility class is initialized
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutDetectionReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetectionReportItemBinding>inflateInternal(inflater, R.layout.layout_detection_report_item, null, false, component);
  }

  /**
   * The view must come from layout_detection_report_item, since the result is cast to this type.
   */
  public static LayoutDetectionReportItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility class is initialized
    return bind(view, null);
  }

  @Deprecated
  public static LayoutDetectionReportItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDetectionReportItemBinding)bind(component, view, R.layout.layout_detection_report_item);
  }
}
