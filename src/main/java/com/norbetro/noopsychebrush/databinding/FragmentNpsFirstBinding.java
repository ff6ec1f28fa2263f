/*
 * Holds typed references to the views of the fragment_nps_first layout: a RadioGroup, three
 * RadioButtons and three TextViews, each text matched to a button by the same digit in their
 * names. The concrete subclass supplies all seven views through the constructor. Every inflate and
 * bind overload reaches ViewDataBinding with that layout id, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The fields are final, so the references
 * cannot be swapped after construction.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class FragmentNpsFirstBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton btnRadio0;

  @NonNull
  public final RadioButton btnRadio1;

  @NonNull
  public final RadioButton btnRadio2;

  @NonNull
  public final RadioGroup radioGroupNps;

  @NonNull
  public final TextView tvRadio0;

  @NonNull
  public final TextView tvRadio1;

  @NonNull
  public final TextView tvRadio2;

  /**
   * Views are stored as given; the constructor does no lookup or null check of its own.
   */
  public FragmentNpsFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnRadio0, RadioButton btnRadio1, RadioButton btnRadio2,
      RadioGroup radioGroupNps, TextView tvRadio0, TextView tvRadio1, TextView tvRadio2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadio0 = btnRadio0;
    this.btnRadio1 = btnRadio1;
    this.btnRadio2 = btnRadio2;
    this.radioGroupNps = radioGroupNps;
    this.tvRadio0 = tvRadio0;
    this.tvRadio1 = tvRadio1;
    this.tvRadio2 = tvRadio2;
  }

  @NonNull
  public static FragmentNpsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root gets no layout params from a container.
    return ViewDataBinding.<FragmentNpsFirstBinding>inflateInternal(inflater, R.layout.fragment_nps_first, null, false, component);
  }

  @NonNull
  public static FragmentNpsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsFirstBinding>inflateInternal(inflater, R.layout.fragment_nps_first, parent, attachToParent, component);
  }

  /**
   * For a view that is already inflated; the result is cast to this abstract type.
   */
  public static FragmentNpsFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpsFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNpsFirstBinding)bind(component, view, R.layout.fragment_nps_first);
  }
}
