/*
 * Exposes typed references to the back button, title text and record list of the
 * chat_report_details_activity layout. Static factories either inflate that layout or bind a view
 * that already exists. Each path ends in the data binding library, which creates the concrete
 * subclass and passes the views to this constructor. The layout declares no variable, so a caller
 * only reads these fields, for example to set a title or attach an adapter to listRecord.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.chat.R;

public abstract class ChatReportDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order (ivBack, listRecord, tvTitle), not their order
   * in the layout. A subclass has to pass its mapped views in this order.
   */
  public ChatReportDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView listRecord, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.listRecord = listRecord;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChatReportDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReportDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root only provides layout parameters, and the caller adds
    // the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_report_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReportDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent. It fits a screen that passes the root view to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReportDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_report_details_activity, null, false, component);
  }

  public static ChatReportDetailsActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated chat_report_details_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReportDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class from this layout id and casts the result to this type.
    return (ChatReportDetailsActivityBinding)bind(component, view, R.layout.chat_report_details_activity);
  }
}
