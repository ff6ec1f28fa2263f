/*
 * Declares the binding type for the item_select_text layout and exposes its tvContent TextView. It
 * holds no bindable values. The static inflate methods create the view tree and bind attaches to
 * an existing one; the overloads without a component pass DataBindingUtil's default component.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class SelectTextItem extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is the view the subclass found under R.id.tv_content.
   */
  public SelectTextItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * view.
   */
  @NonNull
  public static SelectTextItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTextItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SelectTextItem>inflateInternal(inflater, R.layout.item_select_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectTextItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTextItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the item's root comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<SelectTextItem>inflateInternal(inflater, R.layout.item_select_text, null, false, bindingComponent);
  }

  public static SelectTextItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTextItem bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts ViewDataBinding.bind's result for item_select_text to this type.
    return (SelectTextItem)bind(bindingComponent, view, R.layout.item_select_text);
  }
}
