/*
 * Binds the activity_tag_info layout, which has a title bar with a back image and a title text, a
 * frame container and a next button. Each of these is exposed as a final field. The static inflate
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * component-taking overloads, which inflate R.layout.activity_tag_info through inflateInternal.
 * The bind overloads follow the same chain for an already inflated view. The concrete subclass
 * supplies all five views at construction.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class UserTagPage extends ViewDataBinding {
  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are stored in the order the subclass passes them, which is not the order of its
   * mapped slots. Keep each argument tied to its field by type when editing.
   */
  public UserTagPage(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnNext, ImageView ivBack, FrameLayout layoutFrame, RelativeLayout layoutTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.layoutFrame = layoutFrame;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserTagPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, inflation adds the new view to root. When it
    // is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserTagPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserTagPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserTagPage>inflateInternal(inflater, R.layout.activity_tag_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserTagPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any parent, so the caller must place its root view.
    return ViewDataBinding.<UserTagPage>inflateInternal(inflater, R.layout.activity_tag_info, null, false, component);
  }

  public static UserTagPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserTagPage bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_tag_info layout id, so the cast expects a view inflated from
    // that layout.
    return (UserTagPage)bind(component, view, R.layout.activity_tag_info);
  }
}
