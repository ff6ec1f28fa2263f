/*
 * Gives typed access to the views of the dialog_mural_report layout: a close button, a share
 * button, a report image and two text views. Callers either inflate the layout through the inflate
 * overloads or wrap an existing root with bind. Both routes pass through ViewDataBinding, which
 * constructs the concrete subclass, and that subclass supplies the located views to the
 * constructor here. The fields are final, so each binding keeps pointing at the views of the one
 * layout instance it was made from.
 */
package com.torremex.module.dunhuang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.dunhuang.R;

public abstract class DialogMuralReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView imageReport;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvTip1;

  /**
   * Three parameters are ImageViews and two are TextViews, so swapping two arguments of the same
   * type compiles but stores the wrong views.
   */
  public DialogMuralReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogClose, ImageView btnShare, ImageView imageReport, TextView text,
      TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.btnShare = btnShare;
    this.imageReport = imageReport;
    this.text = text;
    this.tvTip1 = tvTip1;
  }

  /**
   * Delegates with a null component; when attachToRoot is true, the inflated tree becomes a child
   * of root.
   */
  public static DialogMuralReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogMuralReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding for the inflated root.
    return ViewDataBinding.<DialogMuralReportBinding>inflateInternal(inflater, R.layout.dialog_mural_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout params are not generated for any
   * container.
   */
  public static DialogMuralReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogMuralReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMuralReportBinding>inflateInternal(inflater, R.layout.dialog_mural_report, null, false, component);
  }

  /**
   * The view must be the root of a dialog_mural_report layout, because the lookup below uses that
   * layout id.
   */
  public static DialogMuralReportBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogMuralReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMuralReportBinding)bind(component, view, R.layout.dialog_mural_report);
  }
}
