/*
 * Declares the binding for the mine_new_message_item layout: an image, a check layout, a View
 * named line, title and content texts, and one bindable MessageEntity. A subclass supplies the
 * views through the constructor and implements setEntity. Callers create instances with the static
 * inflate and bind factories, which all end in R.layout.mine_new_message_item.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.mine.entity.NewMessagesData;

public abstract class NewMessageItem extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setEntity is called; getEntity returns it unchanged.
   */
  @Bindable
  public NewMessagesData.MessageEntity mEntity;

  /**
   * The two TextView parameters are easy to swap: tvContent comes before tvTitle.
   */
  public NewMessageItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout layoutCheck, View line, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutCheck = layoutCheck;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which marks the entity bit dirty and requests a rebind.
   */
  public abstract void setEntity(@Nullable NewMessagesData.MessageEntity entity);

  @Nullable
  public NewMessagesData.MessageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static NewMessageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewMessageItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewMessageItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMessageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument overload below passes a null parent and false, so its view is never
    // attached to a parent.
    return ViewDataBinding.<NewMessageItem>inflateInternal(inflater, R.layout.mine_new_message_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewMessageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMessageItem>inflateInternal(inflater, R.layout.mine_new_message_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static NewMessageItem bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for view against this layout.
    return (NewMessageItem)bind(component, view, R.layout.mine_new_message_item);
  }
}
