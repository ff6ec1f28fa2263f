/*
 * Gives typed access to the views of the dialog_ruler layout: a close button, a title container
 * holding a MagicIndicator, and a FrameLayout for content. Callers inflate the layout through the
 * inflate overloads or wrap an existing root with bind. Both routes go through ViewDataBinding,
 * which builds the concrete subclass, and that subclass passes the found views into the
 * constructor here. The four fields are final and stay tied to the views of the one layout
 * instance the binding was created for.
 */
package com.torremex.module.dunhuang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.dunhuang.R;

public abstract class DialogRulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogClose;

  /**
   * Comes from the project's own widget library rather than from android.widget.
   */
  @NonNull
  public final MagicIndicator indicatorTitle;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * The parameter order here is the order in which the subclass must hand over its views.
   * RelativeLayout comes last, even though its slot comes before the indicator's.
   */
  public DialogRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogClose, MagicIndicator indicatorTitle, FrameLayout layoutContent,
      RelativeLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.indicatorTitle = indicatorTitle;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
  }

  /**
   * Passes a null component; when attachToRoot is true, the inflated tree is added to root.
   */
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_ruler and returns the binding attached to its root view.
    return ViewDataBinding.<DialogRulerBinding>inflateInternal(inflater, R.layout.dialog_ruler, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout params are not resolved against a
   * container.
   */
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRulerBinding>inflateInternal(inflater, R.layout.dialog_ruler, null, false, component);
  }

  /**
   * The view must be the root of a dialog_ruler layout, because the lookup below is keyed by that
   * layout id.
   */
  public static DialogRulerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogRulerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRulerBinding)bind(component, view, R.layout.dialog_ruler);
  }
}
