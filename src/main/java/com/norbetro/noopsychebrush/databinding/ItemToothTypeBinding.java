/*
 * Gives typed, final access to the two views of the item_tooth_type layout: the ImageView
 * boxToothType and the TextView tvTitle. It declares no bindable variables. Instances come from
 * the inflate overloads, which build the tree from R.layout.item_tooth_type, or from the bind
 * overloads, which wrap an existing tree. Each path calls the data binding library with that id
 * and casts the result.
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

public abstract class ItemToothTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boxToothType;

  @NonNull
  public final TextView tvTitle;

  public ItemToothTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boxToothType, TextView tvTitle) {
    // The base class gets the component, root and field count first. Then each final view field is
    // set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxToothType = boxToothType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemToothTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component routes this to the four-argument overload, which inflates under the given
    // parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemToothTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component. The view gets no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemToothTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tooth_type through the data binding library; a binding of another type would
    // fail the cast.
    return (ItemToothTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tooth_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemToothTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with the parent fixed to null and attachToRoot fixed to false.
    return (ItemToothTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tooth_type, null, false, component);
  }

  public static ItemToothTypeBinding bind(@NonNull View view) {
    // Binds an existing view with no component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemToothTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_tooth_type layout id so the library builds the matching binding, then casts
    // it.
    return (ItemToothTypeBinding)bind(component, view, R.layout.item_tooth_type);
  }
}
