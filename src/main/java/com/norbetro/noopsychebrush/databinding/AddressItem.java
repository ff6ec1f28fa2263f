/*
 * Declares the abstract binding for the map_address_item layout. It holds final references to the
 * text views, a RoundTextView and the two layouts, along with an AddressData variable. The inflate
 * and bind helpers route through ViewDataBinding with that layout id. The concrete subclass
 * implements setAddress.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.entrys.address.AddressData;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class AddressItem extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvDefault;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stored by the subclass's setAddress. getAddress returns null until an address is set.
   */
  protected AddressData mAddress;

  /**
   * Only stores the view references. _localFieldCount sizes the base class's table of observed
   * fields.
   */
  public AddressItem(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAddressInfo, RelativeLayout layoutEdit, TextView tvAddress,
      RoundTextView tvDefault, TextView tvPhone, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutEdit = layoutEdit;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass implements this; it must store the value in mAddress for getAddress to return it.
   */
  public abstract void setAddress(@Nullable AddressData address);

  @Nullable
  public AddressData getAddress() {
    return mAddress;
  }

  @NonNull
  public static AddressItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // read only for its side effect of loading DataBindingUtil
    // Delegates with no binding component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The layout id selects map_address_item for inflateInternal, which returns the matching binding
   * type.
   */
  @Deprecated
  @NonNull
  public static AddressItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressItem>inflateInternal(inflater, R.layout.map_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressItem inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, so the item is inflated without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AddressItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the new view gets no layout params from a
    // parent.
    return ViewDataBinding.<AddressItem>inflateInternal(inflater, R.layout.map_address_item, null, false, component);
  }

  public static AddressItem bind(@NonNull View view) {
    // Binds an already inflated map_address_item view without a binding component.
    return bind(view, null);
  }

  @Deprecated
  public static AddressItem bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type. The cast fails for a view bound to a different layout's
    // binding.
    return (AddressItem)bind(component, view, R.layout.map_address_item);
  }
}
