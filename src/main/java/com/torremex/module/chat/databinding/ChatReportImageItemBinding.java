/*
 * Exposes a typed reference to the single image view of the chat_report_image_item layout. Static
 * factories either inflate that layout or bind a view that already exists, and each one ends in
 * the data binding library. The library creates the concrete subclass and passes the mapped view
 * to this constructor, where it is stored in ivReportImage. There is no variable, so the caller
 * loads the image into that field.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.chat.R;

public abstract class ChatReportImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReportImage;

  /**
   * The view passed here becomes the ivReportImage field directly.
   */
  public ChatReportImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReportImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReportImage = ivReportImage;
  }

  @NonNull
  public static ChatReportImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReportImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root provides only layout parameters. This is the usual form for
    // adapter items, because the list adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_report_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReportImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the root item are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReportImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_report_image_item, null, false, component);
  }

  public static ChatReportImageItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated chat_report_image_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReportImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from this layout id, so the cast holds only for that
    // layout.
    return (ChatReportImageItemBinding)bind(component, view, R.layout.chat_report_image_item);
  }
}
