/*
 * Holds typed references to the two named views of the fragment_nps_filling layout: a title
 * TextView and a content EditText. The concrete subclass passes both views to the constructor.
 * Every inflate and bind overload reaches ViewDataBinding with that layout id, and the overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). Both fields are final,
 * so the references stay fixed once the binding is built.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class FragmentNpsFillingBinding extends ViewDataBinding {

  @NonNull
  public final EditText etFillingContent;

  @NonNull
  public final TextView tvFillingTitle;

  /**
   * Stores the views as passed, with no null check despite the NonNull annotations on the fields.
   */
  public FragmentNpsFillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFillingContent, TextView tvFillingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFillingContent = etFillingContent;
    this.tvFillingTitle = tvFillingTitle;
  }

  @NonNull
  public static FragmentNpsFillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is not added to any view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpsFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsFillingBinding>inflateInternal(inflater, R.layout.fragment_nps_filling, null, false, component);
  }

  @NonNull
  public static FragmentNpsFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpsFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpsFillingBinding>inflateInternal(inflater, R.layout.fragment_nps_filling, parent, attachToParent, component);
  }

  /**
   * For a view inflated elsewhere; the result is cast to this abstract type.
   */
  public static FragmentNpsFillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpsFillingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNpsFillingBinding)bind(component, view, R.layout.fragment_nps_filling);
  }
}
