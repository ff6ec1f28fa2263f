/*
 * Binding for the mine_medal_image_item layout. It exposes an ImageView and a TextView and
 * declares no variables. Inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout. bind resolves an existing view against it.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

// 我的页面徽章
public abstract class ContentMedalItem extends ViewDataBinding {
  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final TextView tvMedalTitle;

  public ContentMedalItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMedal, TextView tvMedalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMedal = imageMedal;
    this.tvMedalTitle = tvMedalTitle;
  }

  @NonNull
  public static ContentMedalItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component sends the call through the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContentMedalItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMedalItem>inflateInternal(inflater, R.layout.mine_medal_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMedalItem inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached: null parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContentMedalItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMedalItem>inflateInternal(inflater, R.layout.mine_medal_image_item, null, false, component);
  }

  public static ContentMedalItem bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentMedalItem bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from mine_medal_image_item.
    return (ContentMedalItem)bind(component, view, R.layout.mine_medal_image_item);
  }
}
