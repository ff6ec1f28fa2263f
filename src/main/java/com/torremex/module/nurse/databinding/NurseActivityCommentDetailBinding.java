/*
 * Exposes typed references to the views with ids in the comment-detail layout and holds the detail
 * view model that a concrete subclass forwards to its title. Instances come from the static
 * inflate and bind methods, which resolve to ViewDataBinding helpers keyed by
 * nurse_activity_comment_detail. Unlike the comment-entry binding, no included binding is exposed
 * as a field.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.viewmodel.NurseCommentDetailActivityViewModel;
import com.torremex.module.nurse.widget.RatingBar;

public abstract class NurseActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvLevelDes;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the concrete setViewModel runs.
   */
  @Bindable
  protected NurseCommentDetailActivityViewModel mViewModel;

  /**
   * Stores each view argument unchanged, and _localFieldCount is passed on for the subclass's
   * observed fields.
   */
  public NurseActivityCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView iv, LinearLayout llTitle,
      RatingBar ratingBar, TextView tvCommentInfo, TextView tvLevelDes, TextView tvSubTitle,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iv = iv;
    this.llTitle = llTitle;
    this.ratingBar = ratingBar;
    this.tvCommentInfo = tvCommentInfo;
    this.tvLevelDes = tvLevelDes;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NurseCommentDetailActivityViewModel viewModel);

  @Nullable
  public NurseCommentDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NurseActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component routes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NurseActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static NurseActivityCommentDetailBinding bind(@NonNull View view) {
    // The null second argument selects the component overload below.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static NurseActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and attachToRoot decides whether the new root is
    // added to root.
    return ViewDataBinding.<NurseActivityCommentDetailBinding>inflateInternal(inflater, R.layout.nurse_activity_comment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NurseActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NurseActivityCommentDetailBinding>inflateInternal(inflater, R.layout.nurse_activity_comment_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NurseActivityCommentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (NurseActivityCommentDetailBinding)bind(component, view, R.layout.nurse_activity_comment_detail);
  }
}
