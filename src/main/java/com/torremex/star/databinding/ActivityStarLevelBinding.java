/*
 * Declares the views of the activity_star_level layout as final fields and provides static
 * factories that either inflate that layout or bind an existing view to it. The shorter inflate
 * and bind overloads pass null for the parent or component and end in ViewDataBinding's
 * inflateInternal or bind, called with this layout id. The view model is held here as a bindable
 * field, while storing it and reacting to changes are left to the subclass's setViewModel.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.star.R;
import com.torremex.star.StarViewModel;

public abstract class ActivityStarLevelBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flRobot;

  @NonNull
  public final ImageView iv;

  /**
   * The layout's root LinearLayout, which the implementation fills from binding slot 0.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Binding of the included status title layout, not a plain view.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvDes;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it may be null.
   */
  @Bindable
  protected StarViewModel mViewModel;

  public ActivityStarLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRobot, ImageView iv, LinearLayout llRoot,
      BaseLayoutStatusTitleBinding toolbar, TextView tvDes) {
    // The local field count comes from the subclass, which passes 1 for the observed toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRobot = flRobot;
    this.iv = iv;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
  }

  public abstract void setViewModel(@Nullable StarViewModel viewModel);

  @Nullable
  public StarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStarLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component and goes through the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityStarLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is not added to any view
    // group.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStarLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_star_level through ViewDataBinding, which returns the binding typed to
    // this class.
    return ViewDataBinding.<ActivityStarLevelBinding>inflateInternal(inflater, R.layout.activity_star_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStarLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStarLevelBinding>inflateInternal(inflater, R.layout.activity_star_level, null, false, component);
  }

  public static ActivityStarLevelBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStarLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for activity_star_level on the given view and casts it to this type.
    return (ActivityStarLevelBinding)bind(component, view, R.layout.activity_star_level);
  }
}
