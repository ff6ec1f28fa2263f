/*
 * Exposes typed references to the report date text and state text of the chat_report_item layout.
 * Static factories either inflate that layout or bind a view that already exists. Each one ends in
 * the data binding library, which creates the concrete subclass and passes the two mapped views to
 * this constructor. With no layout variable, an adapter fills these text views directly after
 * inflation.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.chat.R;

public abstract class ChatReportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvState;

  /**
   * The views arrive in alphabetical field order: tvReportDate, then tvState. Both are TextView,
   * so passing them in the wrong order would compile and swap the fields.
   */
  public ChatReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReportDate, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReportDate = tvReportDate;
    this.tvState = tvState;
  }

  @NonNull
  public static ChatReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters, and the list adds the item
    // view later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the root item are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_report_item, null, false, component);
  }

  public static ChatReportItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated chat_report_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by this layout id, which is what makes the cast hold.
    return (ChatReportItemBinding)bind(component, view, R.layout.chat_report_item);
  }
}
