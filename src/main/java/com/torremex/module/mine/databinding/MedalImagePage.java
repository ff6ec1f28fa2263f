/*
 * Abstract binding for the medal image page layout, exposing a single ImageView and declaring no
 * bindable variables. Its inflate and bind overloads all resolve to the base inflateInternal or
 * bind with the mine_medal_image_fra layout id and cast the result to this type.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class MedalImagePage extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedal;

  /**
   * Receives the image view found by the concrete binding; the other arguments go straight to
   * ViewDataBinding.
   */
  public MedalImagePage(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
  }

  @NonNull
  public static MedalImagePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding utilities; no default component is passed on
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MedalImagePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any component given here is passed on unchanged; attachToRoot decides whether root becomes
    // the parent or only supplies layout parameters.
    return inflateInternal(inflater, R.layout.mine_medal_image_fra, root, attachToRoot, component);
  }

  @NonNull
  public static MedalImagePage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MedalImagePage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflateInternal(inflater, R.layout.mine_medal_image_fra, null, false, component);
  }

  @NonNull
  public static MedalImagePage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MedalImagePage bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (MedalImagePage)bind(component, view, R.layout.mine_medal_image_fra);
  }
}
