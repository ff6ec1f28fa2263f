/*
 * Declares the doctor guidance binding: eight public view references (images, texts and two
 * relative layouts) and static factories that inflate data_layout_doctor_guidance or bind an
 * existing view. The constructor stores the views as given, so what each field holds depends on
 * the argument order the implementing class uses.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for the data_layout_doctor_guidance layout, the doctor's advice in a report section: header with portrait, tag, name and title, then the advice text under a triangle. It declares no variables.
 */
public abstract class DataLayoutDoctorGuidanceBinding extends ViewDataBinding {
  /**
   * The view with id etv.
   */
  @NonNull
  public final TextView etv;

  /**
   * The view with id iv_head.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The layout's root view, passed as slot 0 by the implementing class.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  /**
   * Three ImageView and three TextView parameters share types, so a swapped argument compiles and
   * binds the wrong view.
   */
  protected DataLayoutDoctorGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etv,
      ImageView ivHead,
      ImageView ivTag,
      ImageView ivTriangle,
      RelativeLayout rlHead,
      RelativeLayout rlRoot,
      TextView tvJob,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etv = etv;
    this.ivHead = ivHead;
    this.ivTag = ivTag;
    this.ivTriangle = ivTriangle;
    this.rlHead = rlHead;
    this.rlRoot = rlRoot;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @NonNull
  public static DataLayoutDoctorGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component on.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutDoctorGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the guidance layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DataLayoutDoctorGuidanceBinding>inflateInternal(inflater, R.layout.data_layout_doctor_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static DataLayoutDoctorGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutDoctorGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataLayoutDoctorGuidanceBinding>inflateInternal(inflater, R.layout.data_layout_doctor_guidance, null, false, component);
  }

  public static DataLayoutDoctorGuidanceBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DataLayoutDoctorGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the guidance layout.
    return (DataLayoutDoctorGuidanceBinding)bind(component, view, R.layout.data_layout_doctor_guidance);
  }
}
