/*
 * Declares the binding for the advertising screen as six final view references: the skip button
 * and its container, the ad image, the video view, the ad area and the icon area. It has no
 * bindable variables, so it only gives callers typed access to the views of
 * R.layout.activity_advertising. The static inflate and bind overloads create or attach it, and
 * the non-deprecated ones forward to the deprecated ones with a null component.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class AdvertisingPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSkip;

  @NonNull
  public final ImageView imageAdvertising;

  @NonNull
  public final RelativeLayout layoutAdvert;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final RelativeLayout rlSkip;

  @NonNull
  public final VideoView videoView;

  /**
   * Each view argument is stored unchanged in the matching public field; the concrete subclass
   * supplies them by position from the mapped view array.
   */
  public AdvertisingPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnSkip, ImageView imageAdvertising, RelativeLayout layoutAdvert,
      RelativeLayout layoutIcon, RelativeLayout rlSkip, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.imageAdvertising = imageAdvertising;
    this.layoutAdvert = layoutAdvert;
    this.layoutIcon = layoutIcon;
    this.rlSkip = rlSkip;
    this.videoView = videoView;
  }

  @NonNull
  public static AdvertisingPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AdvertisingPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object rootingComponent) {
    // inflateInternal inflates the layout and returns the binding mapped onto it, attaching the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<AdvertisingPage>inflateInternal(inflater, R.layout.activity_advertising, root, attachToRoot, rootingComponent);
  }

  @NonNull
  public static AdvertisingPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AdvertisingPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object rootingComponent) {
    // With a null parent and false, the inflated view comes back unattached.
    return ViewDataBinding.<AdvertisingPage>inflateInternal(inflater, R.layout.activity_advertising, null, false, rootingComponent);
  }

  public static AdvertisingPage bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AdvertisingPage bind(@NonNull View view, @Nullable Object rootingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (AdvertisingPage)bind(rootingComponent, view, R.layout.activity_advertising);
  }
}
