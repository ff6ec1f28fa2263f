/*
 * Abstract binding for the welcome layout, exposing only the welcome image view and declaring no
 * bound variables. The inflate overloads create it from the welcome layout resource, and the bind
 * overloads wrap a view already inflated from that layout. Every path goes through
 * ViewDataBinding's inflateInternal or bind.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class StartPage extends ViewDataBinding {
  @NonNull
  public final ImageView imageWelcome;

  public StartPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's slot array and never reassigned.
    this.imageWelcome = imageWelcome;
  }

  @NonNull
  public static StartPage inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StartPage inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for the welcome layout, attached to root only when attachToRoot is true.
    return ViewDataBinding.<StartPage>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static StartPage inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component and no parent, so the view is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StartPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StartPage>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static StartPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static StartPage bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the welcome layout.
    return (StartPage)bind(component, view, R.layout.activity_welcome);
  }
}
