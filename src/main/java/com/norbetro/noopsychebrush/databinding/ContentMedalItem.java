/*
 * Exposes the medal image and title views of the medal item layout. Its static methods either
 * inflate that layout or attach to a view already inflated from it, and each returns this binding
 * type. The data binding runtime creates the concrete subclass from the layout id passed to
 * inflateInternal and bind.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class ContentMedalItem extends ViewDataBinding {
  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final TextView tvMedalTitle;

  /**
   * The subclass hands in both views after locating them in the inflated layout.
   */
  public ContentMedalItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMedal, TextView tvMedalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMedal = imageMedal;
    this.tvMedalTitle = tvMedalTitle;
  }

  @NonNull
  public static ContentMedalItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared binder mapper; the value itself is unused
    // A null component makes the call use the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ContentMedalItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMedalItem>inflateInternal(inflater, R.layout.mine_medal_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMedalItem inflate(@NonNull LayoutInflater inflater) {
    // A null second argument resolves to the two-argument overload that takes a component, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ContentMedalItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMedalItem>inflateInternal(inflater, R.layout.mine_medal_image_item, null, false, component);
  }

  public static ContentMedalItem bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentMedalItem bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime find or create the binding that matches a view inflated from
    // the medal item layout, and the result is cast to this type.
    return (ContentMedalItem)bind(component, view, R.layout.mine_medal_image_item);
  }
}
