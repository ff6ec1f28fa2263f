/*
 * Declares the binding type for the three-leaf dialog layout. It exposes an animation view, three
 * buttons and five text views, and holds the image URL, info and title values, whose setters a
 * subclass must supply. The static inflate methods create the view tree from
 * base_dialog_three_leaf, and the bind methods attach to a view already created from it. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;

public abstract class ThreeLeafDialogPage extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvReachContext;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimeLong;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only by the subclass setters and read back through getImageUrl.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mInfo;

  @Bindable
  protected String mTitle;

  /**
   * The view parameters follow the fields' alphabetical order, not the layout order, and the
   * subclass picks each one from its slot in the bindings array.
   */
  public ThreeLeafDialogPage(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView btnCheck, ImageView btnClose, Button btnShare,
      TextView tvReachContext, TextView tvScore, TextView tvTimeLong, TextView tvTimes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.tvReachContext = tvReachContext;
    this.tvScore = tvScore;
    this.tvTimeLong = tvTimeLong;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ThreeLeafDialogPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeLeafDialogPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ThreeLeafDialogPage>inflateInternal(inflater, R.layout.base_dialog_three_leaf, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ThreeLeafDialogPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeLeafDialogPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<ThreeLeafDialogPage>inflateInternal(inflater, R.layout.base_dialog_three_leaf, null, false, bindingComponent);
  }

  public static ThreeLeafDialogPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeLeafDialogPage bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts ViewDataBinding.bind's result for base_dialog_three_leaf to this type.
    return (ThreeLeafDialogPage)bind(bindingComponent, view, R.layout.base_dialog_three_leaf);
  }
}
