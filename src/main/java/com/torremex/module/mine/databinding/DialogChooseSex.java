/*
 * Binding for the mine_dialog_choose_sex layout. It holds the close ImageView, the submit button,
 * two RelativeLayouts and two CheckBoxes, and declares no variables. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout. bind resolves an existing view against it.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

//选择性别
public abstract class DialogChooseSex extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout layoutMan;

  @NonNull
  public final RelativeLayout layoutWoman;

  /**
   * Both choices are CheckBoxes, so nothing in this binding makes them mutually exclusive.
   */
  @NonNull
  public final CheckBox radioNan;

  @NonNull
  public final CheckBox radioWoman;

  /**
   * Called by the subclass with views already mapped from the inflated tree. Each field is
   * assigned once.
   */
  public DialogChooseSex(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogClose, Button btnSubmit, RelativeLayout layoutMan,
      RelativeLayout layoutWoman, CheckBox radioNan, CheckBox radioWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.btnSubmit = btnSubmit;
    this.layoutMan = layoutMan;
    this.layoutWoman = layoutWoman;
    this.radioNan = radioNan;
    this.radioWoman = radioWoman;
  }

  @NonNull
  public static DialogChooseSex inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component routes to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogChooseSex inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseSex>inflateInternal(inflater, R.layout.mine_dialog_choose_sex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseSex inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogChooseSex inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseSex>inflateInternal(inflater, R.layout.mine_dialog_choose_sex, null, false, component);
  }

  public static DialogChooseSex bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogChooseSex bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from mine_dialog_choose_sex.
    return (DialogChooseSex)bind(component, view, R.layout.mine_dialog_choose_sex);
  }
}
