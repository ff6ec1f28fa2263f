/*
 * Gives typed access to the views of the dialog_mural_presentation layout: one close button and
 * four text views. A caller gets an instance in one of two ways: through an inflate overload,
 * which inflates the layout, or through a bind overload, which wraps a view that was already
 * inflated. Both routes go through ViewDataBinding, which builds the concrete subclass, and that
 * subclass passes the located views into the constructor here. The fields are final, so a binding
 * always refers to the views of the single layout instance it was created for.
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

public abstract class DialogMuralPresentationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvMuralTitle;

  @NonNull
  public final TextView tvMuralTitle2;

  @NonNull
  public final TextView tvMuralTitle3;

  /**
   * Stores views that the subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  public DialogMuralPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogClose, TextView tvContext, TextView tvMuralTitle, TextView tvMuralTitle2,
      TextView tvMuralTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.tvContext = tvContext;
    this.tvMuralTitle = tvMuralTitle;
    this.tvMuralTitle2 = tvMuralTitle2;
    this.tvMuralTitle3 = tvMuralTitle3;
  }

  /**
   * Passes a null component to the four-argument overload; when attachToRoot is true, the inflated
   * tree is added to root as a child.
   */
  public static DialogMuralPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogMuralPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding attached to the inflated
    // root.
    return ViewDataBinding.<DialogMuralPresentationBinding>inflateInternal(inflater, R.layout.dialog_mural_presentation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the layout root's layout params are not resolved
   * against any container.
   */
  public static DialogMuralPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogMuralPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMuralPresentationBinding>inflateInternal(inflater, R.layout.dialog_mural_presentation, null, false, component);
  }

  /**
   * The view must be the root of a dialog_mural_presentation layout, because the lookup below is
   * keyed by that layout id.
   */
  public static DialogMuralPresentationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogMuralPresentationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMuralPresentationBinding)bind(component, view, R.layout.dialog_mural_presentation);
  }
}
