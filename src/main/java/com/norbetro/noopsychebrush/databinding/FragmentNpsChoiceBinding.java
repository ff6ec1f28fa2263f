/*
 * Holds typed references to the views of the fragment_nps_choice layout: title and scene texts, a
 * RecyclerView of choices, a layout for the other option, a check box, a label and a text field.
 * The non-deprecated inflate and bind forms delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(), and every path reaches ViewDataBinding with that layout
 * id. The concrete subclass supplies the views through the constructor. The fields are final, so
 * each reference is fixed for the binding's life.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class FragmentNpsChoiceBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbChoiceOther;

  @NonNull
  public final EditText etAnswerContentOther;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final RecyclerView recyclerChoice;

  @NonNull
  public final TextView tvChoiceScened;

  @NonNull
  public final TextView tvChoiceTitle;

  @NonNull
  public final TextView tvTitleOther;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the view arguments are stored as
   * given, with no null check despite the NonNull annotations.
   */
  public FragmentNpsChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbChoiceOther, EditText etAnswerContentOther, LinearLayout layoutOther,
      RecyclerView recyclerChoice, TextView tvChoiceScened, TextView tvChoiceTitle,
      TextView tvTitleOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChoiceOther = cbChoiceOther;
    this.etAnswerContentOther = etAnswerContentOther;
    this.layoutOther = layoutOther;
    this.recyclerChoice = recyclerChoice;
    this.tvChoiceScened = tvChoiceScened;
    this.tvChoiceTitle = tvChoiceTitle;
    this.tvTitleOther = tvTitleOther;
  }

  @NonNull
  public static FragmentNpsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsChoiceBinding>inflateInternal(inflater, R.layout.fragment_nps_choice, null, false, component);
  }

  @NonNull
  public static FragmentNpsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsChoiceBinding>inflateInternal(inflater, R.layout.fragment_nps_choice, parent, attachToParent, component);
  }

  /**
   * Use this for a view that is already inflated; the result is cast to this abstract type,
   * whichever concrete class is created.
   */
  public static FragmentNpsChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpsChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNpsChoiceBinding)bind(component, view, R.layout.fragment_nps_choice);
  }
}
