/*
 * Gives typed, final access to the two views of the item_habit layout: the ImageView boxHabit and
 * the TextView tvTitle. It declares no bindable variables. The inflate overloads build the tree
 * from R.layout.item_habit, and the bind overloads wrap an existing tree. Each path ends in one
 * data binding library call with that layout id, whose result is cast to this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class ItemHabitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxHabit;

  @NonNull
  public final TextView tvTitle;

  public ItemHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxHabit, TextView tvTitle) {
    // The subclass locates the views and passes them in, and each final field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxHabit = boxHabit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component sends this to the four-argument overload, which inflates under the given
    // parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component. The view gets no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_habit through the data binding library; a result of any other binding type
    // would fail the cast.
    return (ItemHabitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_habit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with the parent fixed to null and attachToRoot fixed to false.
    return (ItemHabitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_habit, null, false, component);
  }

  public static ItemHabitBinding bind(@NonNull View view) {
    // Binds an existing view with no component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_habit layout id so the library builds the binding for that layout, then
    // casts it.
    return (ItemHabitBinding)bind(component, view, R.layout.item_habit);
  }
}
