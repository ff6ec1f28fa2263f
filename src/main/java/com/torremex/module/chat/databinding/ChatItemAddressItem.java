/*
 * Declares the typed view holder for the chat_item_address_item layout, with a report button and
 * name, address and distance text views. It adds one nullable Boolean variable, showDistance.
 * Subclasses must implement its setter, and the getter reads the protected field directly. The
 * static inflate and bind overloads create or wrap that layout, filling in the default binding
 * component when the caller gives none.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.module.chat.R;

public abstract class ChatItemAddressItem extends ViewDataBinding {
  @NonNull
  public final RoundButton btnReport;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * Holds whatever value was last set, including null; the subclass writes it and the getter reads
   * it.
   */
  protected Boolean mShowDistance;

  public ChatItemAddressItem(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnReport, TextView tvAddress, TextView tvDistance, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, so that views depending
   * on it update.
   */
  public abstract void setShowDistance(@Nullable Boolean showDistance);

  @Nullable
  public Boolean getShowDistance() {
    // Returns the stored value without unboxing, so null comes back as null and not as false.
    return mShowDistance;
  }

  @NonNull
  public static ChatItemAddressItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemAddressItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Passing a null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ChatItemAddressItem>inflateInternal(inflater, R.layout.chat_item_address_item, null, false, dataBindingComponent);
  }

  @NonNull
  public static ChatItemAddressItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemAddressItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ChatItemAddressItem>inflateInternal(inflater, R.layout.chat_item_address_item, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ChatItemAddressItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemAddressItem bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast is valid only for a view inflated from chat_item_address_item.
    return (ChatItemAddressItem)bind(dataBindingComponent, view, R.layout.chat_item_address_item);
  }
}
