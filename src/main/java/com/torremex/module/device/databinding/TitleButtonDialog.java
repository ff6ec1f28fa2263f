/*
 * Base type for a dialog layout with a title, a content text and two buttons. It exposes the four
 * views as fields. Its static methods inflate the layout or bind an existing view and return the
 * concrete binding. It declares no view model or other variables.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class TitleButtonDialog extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnOpen;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Receives the views already located in the mapped layout and passes _localFieldCount straight
   * to the base class.
   */
  public TitleButtonDialog(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOpen, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOpen = btnOpen;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static TitleButtonDialog inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleButtonDialog inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<TitleButtonDialog>inflateInternal(inflater, R.layout.device_connect_bind_tip, root, attachToRoot, bindingComponent);
  }

  public static TitleButtonDialog inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleButtonDialog inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent, the root is inflated without being attached.
    return ViewDataBinding.<TitleButtonDialog>inflateInternal(inflater, R.layout.device_connect_bind_tip, null, false, bindingComponent);
  }

  public static TitleButtonDialog bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleButtonDialog bind(View view, Object bindingComponent) {
    // The layout id selects which binding the library creates for this already inflated view.
    return (TitleButtonDialog)bind(bindingComponent, view, R.layout.device_connect_bind_tip);
  }
}
