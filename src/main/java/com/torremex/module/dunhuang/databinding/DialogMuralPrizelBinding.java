/*
 * Gives typed access to the views of the dialog_mural_prizel layout. These are a box image, a
 * close button, five color labels with five matching count labels, three tip labels, a points
 * label and their containers. Callers inflate the layout through the inflate overloads or wrap an
 * existing root with bind. Both routes go through ViewDataBinding, which builds the concrete
 * subclass and fills these final fields through the constructor. Each field then refers to one
 * view of one layout instance for the life of the binding, and the pairs colorN and tvNumN share
 * the same index N.
 */
package com.torremex.module.dunhuang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.dunhuang.R;

public abstract class DialogMuralPrizelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final TextView color1;

  @NonNull
  public final TextView color2;

  @NonNull
  public final TextView color3;

  @NonNull
  public final TextView color4;

  @NonNull
  public final TextView color5;

  @NonNull
  public final RelativeLayout layoutColors;

  @NonNull
  public final LinearLayout layoutPoints;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * The parameter order here fixes the order in which the subclass must pass its located views. If
   * two parameters are swapped, views of the same type get stored in the wrong fields with no
   * error.
   */
  public DialogMuralPrizelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxImage, ImageView btnDialogClose, TextView color1, TextView color2,
      TextView color3, TextView color4, TextView color5, RelativeLayout layoutColors,
      LinearLayout layoutPoints, View space, TextView tvNum1, TextView tvNum2, TextView tvNum3,
      TextView tvNum4, TextView tvNum5, TextView tvPoint, TextView tvTip1, TextView tvTip2,
      TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxImage = boxImage;
    this.btnDialogClose = btnDialogClose;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.layoutColors = layoutColors;
    this.layoutPoints = layoutPoints;
    this.space = space;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvPoint = tvPoint;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  /**
   * Uses a null component; when attachToRoot is false, root only supplies layout params for the
   * inflated tree.
   */
  public static DialogMuralPrizelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogMuralPrizelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_mural_prizel and returns the binding attached to its root view.
    return ViewDataBinding.<DialogMuralPrizelBinding>inflateInternal(inflater, R.layout.dialog_mural_prizel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from the root element are not resolved against any
   * container.
   */
  public static DialogMuralPrizelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogMuralPrizelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, except that the parent is fixed to null and nothing is
    // attached.
    return ViewDataBinding.<DialogMuralPrizelBinding>inflateInternal(inflater, R.layout.dialog_mural_prizel, null, false, component);
  }

  /**
   * The given view must be the root of a dialog_mural_prizel layout, because the lookup below is
   * keyed by that layout id.
   */
  public static DialogMuralPrizelBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogMuralPrizelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (DialogMuralPrizelBinding)bind(component, view, R.layout.dialog_mural_prizel);
  }
}
