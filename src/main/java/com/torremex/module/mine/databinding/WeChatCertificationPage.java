/*
 * Declares the typed binding for the certification layout, holding its seven id-marked views: a
 * close image, two buttons, two containers and two text views. It has no view model or variables.
 * The static factories either inflate the layout through the data-binding runtime or attach to a
 * view already inflated from it, and every overload uses the same layout resource, so the runtime
 * picks the concrete binding.
 */
package com.torremex.module.mine.databinding;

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
   * All seven views arrive already found by id; the local field count is passed straight to the
   * runtime to size its listener slots.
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
  public static WeChatCertificationPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the shared binder mapper; no binding component is passed on
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WeChatCertificationPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given but attachToRoot is false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_wechta_certification_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WeChatCertificationPage inflate(@NonNull LayoutInflater inflater) {
    // Loads the shared binder mapper; no binding component is passed on
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static WeChatCertificationPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<WeChatCertificationPage>inflateInternal(inflater, R.layout.mine_wechta_certification_activity, null, false, component);
  }

  public static WeChatCertificationPage bind(@NonNull View view) {
    // Loads the shared binder mapper; no binding component is passed on
    return bind(view, null);
  }

  @Deprecated
  public static WeChatCertificationPage bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for this layout
    // resource.
    return (WeChatCertificationPage)ViewDataBinding.bind(component, view, R.layout.mine_wechta_certification_activity);
  }
}
