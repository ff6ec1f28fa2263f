/*
 * Abstract data-binding class exposing seven views of the login_we_chta_certification_activity
 * layout as final public fields, filled once by the constructor. Every static inflate and bind
 * factory funnels into ViewDataBinding with that same layout id. Subclasses such as
 * WeChatCertificationPageImpl locate the views and pass them to the constructor in a fixed
 * parameter order.
 */
package com.torremex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class WeChatCertificationPage extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout layoutBind;

  @NonNull
  public final RelativeLayout layoutUnBind;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned exactly as passed, so a subclass that swaps argument order would wire the
   * wrong widget to each field.
   */
  public WeChatCertificationPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogClose, Button btnOk, Button btnSubmit, RelativeLayout layoutBind,
      RelativeLayout layoutUnBind, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.btnOk = btnOk;
    this.btnSubmit = btnSubmit;
    this.layoutBind = layoutBind;
    this.layoutUnBind = layoutUnBind;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WeChatCertificationPage inflate(@NonNull LayoutInflater inflater) {
    // The null matches the (inflater, Object component) overload, so the layout is inflated with
    // no parent, unattached and with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static WeChatCertificationPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WeChatCertificationPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the inflated view always comes from the certification layout
    // regardless of the caller.
    return ViewDataBinding.<WeChatCertificationPage>inflateInternal(inflater, R.layout.login_we_chta_certification_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeChatCertificationPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<WeChatCertificationPage>inflateInternal(inflater, R.layout.login_we_chta_certification_activity, null, false, component);
  }

  @NonNull
  public static WeChatCertificationPage bind(@NonNull View view) {
    // Forwards with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static WeChatCertificationPage bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout; binding a view from another layout
    // would not yield this type.
    return (WeChatCertificationPage)bind(component, view, R.layout.login_we_chta_certification_activity);
  }
}
