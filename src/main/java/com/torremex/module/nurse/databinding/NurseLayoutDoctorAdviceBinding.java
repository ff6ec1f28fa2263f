/*
 * Holds the views of the nurse_layout_doctor_advice layout: a root card view, an ExpandTextView
 * and the text view tvJigou. The inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout resource, using a null component when none is passed. The bind overloads turn an
 * existing inflated view into this type. NurseLayoutDoctorAdviceBindingImpl assigns the fields
 * once through the constructor.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.widget.ExpandTextView;

public abstract class NurseLayoutDoctorAdviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvJigou;

  /**
   * All three fields are final and are set here only, so a binding keeps the same views for as
   * long as it lives.
   */
  public NurseLayoutDoctorAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ExpandTextView etv, TextView tvJigou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etv = etv;
    this.tvJigou = tvJigou;
  }

  /**
   * Inflates with no parent and no component. The returned root has no parent layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static NurseLayoutDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseLayoutDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NurseLayoutDoctorAdviceBinding>inflateInternal(inflater, R.layout.nurse_layout_doctor_advice, null, false, component);
  }

  /**
   * Supplying the parent gives the root card view correct layout parameters. attachToRoot decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static NurseLayoutDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NurseLayoutDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NurseLayoutDoctorAdviceBinding>inflateInternal(inflater, R.layout.nurse_layout_doctor_advice, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from nurse_layout_doctor_advice, and the two-argument overload
   * casts the result.
   */
  public static NurseLayoutDoctorAdviceBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NurseLayoutDoctorAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NurseLayoutDoctorAdviceBinding)bind(component, view, R.layout.nurse_layout_doctor_advice);
  }
}
