/*
 * Abstract binding for the start-diagnosis layout. It exposes three round buttons, a round image
 * view, the content container, the skip row and a statement text view as final fields, and holds
 * the diagnosis start view model that the concrete subclass binds. The inflate overloads create
 * the binding from the start-diagnosis layout resource, with or without a parent. The bind
 * overloads wrap an existing view, and every path goes through ViewDataBinding's inflateInternal
 * or bind for that layout id. The model has to be set through setViewModel for the statement text
 * to follow it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundImageView;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.diagnosis.DiagnosisStartViewModel;

/**
 * Fields are assigned once in the constructor from the subclass's slot array and never change
 * afterwards.
 */
public abstract class StartDiagnosisActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnDiagnosis;

  @NonNull
  public final RoundButton btnTakePhoto;

  @NonNull
  public final RoundButton btnUploadPic;

  @NonNull
  public final RoundImageView ivImagePic;

  @NonNull
  public final RoundLinearLayout layoutContent;

  @NonNull
  public final LinearLayout llToSkip;

  @NonNull
  public final TextView tvStatement;

  /**
   * Written only by the subclass's setViewModel; null until a model is set, and getViewModel
   * returns it as is.
   */
  protected DiagnosisStartViewModel mViewModel;

  public StartDiagnosisActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnDiagnosis, RoundButton btnTakePhoto, RoundButton btnUploadPic,
      RoundImageView ivImagePic, RoundLinearLayout layoutContent, LinearLayout llToSkip,
      TextView tvStatement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiagnosis = btnDiagnosis;
    this.btnTakePhoto = btnTakePhoto;
    this.btnUploadPic = btnUploadPic;
    this.ivImagePic = ivImagePic;
    this.layoutContent = layoutContent;
    this.llToSkip = llToSkip;
    this.tvStatement = tvStatement;
  }

  public abstract void setViewModel(@Nullable DiagnosisStartViewModel viewModel);

  @Nullable
  public DiagnosisStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StartDiagnosisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, so no custom component is used for binding
    // adapters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StartDiagnosisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartDiagnosisActivityBinding>inflateInternal(inflater, R.layout.start_diagnosis_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StartDiagnosisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StartDiagnosisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StartDiagnosisActivityBinding>inflateInternal(inflater, R.layout.start_diagnosis_activity, null, false, component);
  }

  public static StartDiagnosisActivityBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static StartDiagnosisActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the start-diagnosis layout.
    return (StartDiagnosisActivityBinding)bind(component, view, R.layout.start_diagnosis_activity);
  }
}
