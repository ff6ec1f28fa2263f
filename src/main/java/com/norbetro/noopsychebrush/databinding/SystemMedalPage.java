/*
 * Abstract binding for the system-medal layout. It exposes the medal list as a final field and
 * holds the medal view model set through setViewMedal by the concrete subclass. The inflate
 * overloads create it from the medal layout resource, with or without a parent. The bind overloads
 * wrap an existing view, all through ViewDataBinding's inflateInternal or bind for that layout id.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.medal.MyMedalViewModel;

import com.norbetro.noopsychebrush.R;

public abstract class SystemMedalPage extends ViewDataBinding {
  @NonNull
  public final RecyclerView listMedal;

  /**
   * Written by the subclass's setViewMedal and returned as is by getViewMedal; null until set.
   */
  protected MyMedalViewModel mViewMedal;

  public SystemMedalPage(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMedal = listMedal;
  }

  /**
   * The subclass's setVariable routes variable id 47 here.
   */
  public abstract void setViewMedal(@Nullable MyMedalViewModel viewMedal);

  @Nullable
  public MyMedalViewModel getViewMedal() {
    return mViewMedal;
  }

  @NonNull
  public static SystemMedalPage inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SystemMedalPage inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for the medal layout, attached to root only when attachToRoot is true.
    return ViewDataBinding.<SystemMedalPage>inflateInternal(inflater, R.layout.mine_system_medal_fra, root, attachToRoot, component);
  }

  @NonNull
  public static SystemMedalPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SystemMedalPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SystemMedalPage>inflateInternal(inflater, R.layout.mine_system_medal_fra, null, false, component);
  }

  public static SystemMedalPage bind(@NonNull View view) {
    // Passes a null component, so no custom binding-adapter component is used.
    return bind(view, null);
  }

  @Deprecated
  public static SystemMedalPage bind(@NonNull View view, @Nullable Object component) {
    return (SystemMedalPage)bind(component, view, R.layout.mine_system_medal_fra);
  }
}
