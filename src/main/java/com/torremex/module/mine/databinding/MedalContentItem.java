/*
 * Abstract data-binding class for the medal content item layout, exposing a switch ImageView, a
 * medal RecyclerView, a tab TextView and a nullable Boolean isOpen variable whose setter the
 * concrete binding supplies. Every static inflate and bind overload ends in the base class's
 * inflateInternal or bind with the mine_medal_content_item layout id and casts the result, so
 * callers get a ready binding without naming the implementation class.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class MedalContentItem extends ViewDataBinding {
  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final RecyclerView listMedals;

  @NonNull
  public final TextView tvTab;

  @Bindable
  public Boolean mIsOpen;

  /**
   * Receives views already pulled out of the inflated hierarchy by the concrete binding; the local
   * field count goes straight to ViewDataBinding.
   */
  public MedalContentItem(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageSwitch, @NonNull RecyclerView listMedals,
      @NonNull TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
    this.listMedals = listMedals;
    this.tvTab = tvTab;
  }

  public abstract void setIsOpen(@Nullable Boolean isOpen);

  @Nullable
  public Boolean getIsOpen() {
    return mIsOpen;
  }

  @NonNull
  public static MedalContentItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding utilities; no default component is passed on
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MedalContentItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untouched; with attachToRoot true the inflated view is added to
    // root, otherwise root only supplies layout parameters.
    return inflateInternal(inflater, R.layout.mine_medal_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static MedalContentItem inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with a null component, which inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MedalContentItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.mine_medal_content_item, null, false, component);
  }

  @NonNull
  public static MedalContentItem bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MedalContentItem bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // relies on that layout id producing a MedalContentItem.
    return (MedalContentItem)bind(component, view, R.layout.mine_medal_content_item);
  }
}
