/*
 * Gives typed access to the views of the item_habit layout through two final fields, the image
 * boxHabit and the text tvTitle, both set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_habit. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id, so a caller gets a binding whether it creates the
 * views or already holds them. The shorter overloads only fill in null for the component or the
 * parent.
 */
package com.torremex.module.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class ItemHabitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxHabit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding.
   */
  public ItemHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxHabit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxHabit = boxHabit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which passes a null parent and attachToRoot false, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHabitBinding>inflateInternal(inflater, R.layout.item_habit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHabitBinding>inflateInternal(inflater, R.layout.item_habit, null, false, component);
  }

  public static ItemHabitBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_habit, the layout id passed
    // alongside it.
    return (ItemHabitBinding)bind(component, view, R.layout.item_habit);
  }
}
