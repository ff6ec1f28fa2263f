/*
 * Exposes the thirteen views of the activity_diagnosis_result layout as typed fields, with static
 * factories that inflate that layout or bind an existing tree. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_diagnosis_result,
 * and the returned object is the concrete subclass whose constructor fills the fields. Callers
 * reach the habit RecyclerView, the two plan rows with their checkboxes, the change and finish
 * controls and the section titles directly.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class ActivityDiagnosisResultBinding extends ViewDataBinding {

  @NonNull
  public final RoundButton btnFinish;

  @NonNull
  public final CheckBox cbCommonPlan;

  @NonNull
  public final CheckBox cbNursePlan;

  /**
   * A plain RecyclerView reference; this binding assigns no adapter, so the owning screen must
   * supply one before any items appear.
   */
  @NonNull
  public final RecyclerView listHabit;

  @NonNull
  public final RoundLinearLayout llCommonPlan;

  @NonNull
  public final RoundLinearLayout llNursePlan;

  @NonNull
  public final LinearLayout llToSkip;

  @NonNull
  public final RoundTextView tvChange;

  @NonNull
  public final RoundTextView tvCommonPlanTitle;

  @NonNull
  public final TextView tvDailyCare;

  @NonNull
  public final TextView tvHabit;

  @NonNull
  public final RoundTextView tvNursePlanTitle;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * Arguments arrive in a fixed order, btnFinish through tvPlanTitle, which the casts from the
   * bindings array must match. A swapped pair of the same type would compile but land in the wrong
   * field; a swapped pair of different types throws ClassCastException.
   */
  public ActivityDiagnosisResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnFinish, CheckBox cbCommonPlan, CheckBox cbNursePlan,
      RecyclerView listHabit, RoundLinearLayout llCommonPlan, RoundLinearLayout llNursePlan,
      LinearLayout llToSkip, RoundTextView tvChange, RoundTextView tvCommonPlanTitle,
      TextView tvDailyCare, TextView tvHabit, RoundTextView tvNursePlanTitle, TextView tvPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.cbCommonPlan = cbCommonPlan;
    this.cbNursePlan = cbNursePlan;
    this.listHabit = listHabit;
    this.llCommonPlan = llCommonPlan;
    this.llNursePlan = llNursePlan;
    this.llToSkip = llToSkip;
    this.tvChange = tvChange;
    this.tvCommonPlanTitle = tvCommonPlanTitle;
    this.tvDailyCare = tvDailyCare;
    this.tvHabit = tvHabit;
    this.tvNursePlanTitle = tvNursePlanTitle;
    this.tvPlanTitle = tvPlanTitle;
  }

  @NonNull
  public static ActivityDiagnosisResultBinding bind(@NonNull View view) {
    // Needs a view inflated from activity_diagnosis_result; the null component is passed on
    // unchanged to the library lookup.
    return bind(view, null);
  }

  @NonNull
  public static ActivityDiagnosisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityDiagnosisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it immediately.
    return ViewDataBinding.<ActivityDiagnosisResultBinding>inflateInternal(inflater, R.layout.activity_diagnosis_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnosisResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityDiagnosisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisResultBinding>inflateInternal(inflater, R.layout.activity_diagnosis_result, null, false, component);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityDiagnosisResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library having created the binding registered for
    // R.layout.activity_diagnosis_result.
    return (ActivityDiagnosisResultBinding)bind(component, view, R.layout.activity_diagnosis_result);
  }
}
