/*
 * Gives typed, final access to the five views of device_item_search_info: the ImageViews
 * boxChecked and ivIcon, a ProgressBar, and the TextViews tvDeviceMac and tvDeviceName. It
 * declares no bindable variables. The inflate overloads build the view tree from
 * R.layout.device_item_search_info, and the bind overloads wrap a tree that already exists. Every
 * path calls the data binding library with that layout id and casts the result to this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class ItemSearchInfo extends ViewDataBinding {
  @NonNull
  public final ImageView boxChecked;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  public ItemSearchInfo(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxChecked, ImageView ivIcon, ProgressBar progressBar, TextView tvDeviceMac,
      TextView tvDeviceName) {
    // Each view field is final and assigned once. The subclass decides which located view fills
    // each parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxChecked = boxChecked;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ItemSearchInfo inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component routes this to the four-argument overload, which inflates under the given
    // parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSearchInfo inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component. The view gets no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSearchInfo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates device_item_search_info through the data binding library; a result of any other
    // binding type would fail the cast.
    return (ItemSearchInfo) ViewDataBinding.inflateInternal(inflater, R.layout.device_item_search_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchInfo inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with the parent fixed to null and attachToRoot fixed to
    // false.
    return (ItemSearchInfo) ViewDataBinding.inflateInternal(inflater, R.layout.device_item_search_info, null, false, component);
  }

  public static ItemSearchInfo bind(@NonNull View view) {
    // Binds an existing view with no component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemSearchInfo bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds this layout's binding, then casts it.
    return (ItemSearchInfo)bind(component, view, R.layout.device_item_search_info);
  }
}
