/*
 * Holds typed references to the views of the fragment_nps_rating layout: a RatingStarView from the
 * ratingstar library, title and scene TextViews, and the two TextViews tvRatingLift and
 * tvRatingRight. The concrete subclass passes all five views to the constructor. The static
 * inflate and bind overloads reach ViewDataBinding with that layout id, using
 * DataBindingUtil.getDefaultComponent() where no component is given. The fields are final, so each
 * reference is set only once.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idlestar.ratingstar.RatingStarView;
import com.norbetro.noopsychebrush.R;

public abstract class FragmentNpsRatingBinding extends ViewDataBinding {

  @NonNull
  public final RatingStarView ratingStar;

  @NonNull
  public final TextView tvRatingLift;

  @NonNull
  public final TextView tvRatingRight;

  @NonNull
  public final TextView tvRatingScened;

  @NonNull
  public final TextView tvRatingTitle;

  /**
   * Views are stored as passed, with no null check despite the NonNull field annotations.
   */
  public FragmentNpsRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingStarView ratingStar, TextView tvRatingLift, TextView tvRatingRight,
      TextView tvRatingScened, TextView tvRatingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingStar = ratingStar;
    this.tvRatingLift = tvRatingLift;
    this.tvRatingRight = tvRatingRight;
    this.tvRatingScened = tvRatingScened;
    this.tvRatingTitle = tvRatingTitle;
  }

  @NonNull
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root is not added to any hierarchy and gets no
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsRatingBinding>inflateInternal(inflater, R.layout.fragment_nps_rating, null, false, component);
  }

  @NonNull
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsRatingBinding>inflateInternal(inflater, R.layout.fragment_nps_rating, parent, attachToParent, component);
  }

  public static FragmentNpsRatingBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the result is cast to this abstract type, whichever concrete
    // class is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpsRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNpsRatingBinding)bind(component, view, R.layout.fragment_nps_rating);
  }
}
