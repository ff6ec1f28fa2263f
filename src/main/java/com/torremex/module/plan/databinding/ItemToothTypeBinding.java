/*
 * Gives typed access to the views of the item_tooth_type layout through two final fields, the
 * image boxToothType and the text tvTitle, both set once in the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_tooth_type. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id, so a caller gets a binding
 * whether it creates the views or already holds them. The shorter overloads only fill in null for
 * the component or the parent.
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

public abstract class ItemToothTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxToothType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding.
   */
  public ItemToothTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxToothType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxToothType = boxToothType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemToothTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemToothTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which passes a null parent and attachToRoot false, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemToothTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToothTypeBinding>inflateInternal(inflater, R.layout.item_tooth_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemToothTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToothTypeBinding>inflateInternal(inflater, R.layout.item_tooth_type, null, false, component);
  }

  public static ItemToothTypeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemToothTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_tooth_type, the layout id passed
    // alongside it.
    return (ItemToothTypeBinding)bind(component, view, R.layout.item_tooth_type);
  }
}
