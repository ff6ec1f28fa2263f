/*
 * Exposes typed references to every view with an id in the comment-entry layout, plus the included
 * status-title binding, and holds the view model that a concrete subclass pushes into that title.
 * Callers get an instance from the static inflate or bind methods. Each of these ends in a
 * ViewDataBinding helper keyed by the nurse_activity_comment layout. The view model is stored only
 * through setViewModel after creation, and getViewModel returns whatever was stored last.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.viewmodel.NurseCommentActivityViewModel;
import com.torremex.module.nurse.widget.RatingBar;

public abstract class NurseActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llToothColor;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final AppCompatRadioButton radioButton4;

  @NonNull
  public final AppCompatRadioButton radioButton5;

  @NonNull
  public final AppCompatRadioButton radioButton6;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * This is an included layout's binding, not a View, so the subclass has to forward the view
   * model, the lifecycle owner and invalidation to it.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  @NonNull
  public final TextView tvLevelDes;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the concrete setViewModel writes this field, so it stays null until that runs, and
   * getViewModel returns null in that state.
   */
  @Bindable
  protected NurseCommentActivityViewModel mViewModel;

  /**
   * Every view argument is stored unchanged in a final field, and _localFieldCount tells
   * ViewDataBinding how many observable sources the subclass tracks.
   */
  public NurseActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText editComment, ImageView iv, LinearLayout llTitle,
      LinearLayout llToothColor, AppCompatRadioButton radioButton1,
      AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3,
      AppCompatRadioButton radioButton4, AppCompatRadioButton radioButton5,
      AppCompatRadioButton radioButton6, RadioGroup radioGroup, RatingBar ratingBar,
      BaseLayoutStatusTitleBinding toolbar, TextView tvLevelDes, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.editComment = editComment;
    this.iv = iv;
    this.llTitle = llTitle;
    this.llToothColor = llToothColor;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioGroup = radioGroup;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.tvLevelDes = tvLevelDes;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NurseCommentActivityViewModel viewModel);

  @Nullable
  public NurseCommentActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NurseActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component selects the four-argument overload, so this reaches inflateInternal with
    // no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NurseActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call with null resolves to the Object-component overload, which passes no
    // parent and attachToRoot false, so the root view comes back detached for the caller to add.
    return inflate(inflater, null);
  }

  @NonNull
  public static NurseActivityCommentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the null second argument selects the component
    // overload below.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static NurseActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: the layout id fixes which XML is inflated, and attachToRoot
    // decides whether the new root is added to root.
    return ViewDataBinding.<NurseActivityCommentBinding>inflateInternal(inflater, R.layout.nurse_activity_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NurseActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NurseActivityCommentBinding>inflateInternal(inflater, R.layout.nurse_activity_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NurseActivityCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (NurseActivityCommentBinding)bind(component, view, R.layout.nurse_activity_comment);
  }
}
