package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

import medal.MedalPageViewModel;

/**
 * Abstract binding for mine_system_medal_fra. It exposes the medal list and the viewMedal
 * variable; the concrete class supplies setViewMedal.
 */
public abstract class SystemMedalPage extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView listMedal;
  public MedalPageViewModel mViewMedal;

  public SystemMedalPage(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount,
     @androidx.annotation.NonNull
    RecyclerView listMedal) {
    super(_bindingComponent, _root, _localFieldCount);

      this.listMedal = listMedal;

  }
  public abstract void setViewMedal(@androidx.annotation.Nullable MedalPageViewModel viewMedal);
  @androidx.annotation.Nullable
  public MedalPageViewModel getViewMedal() {
    return mViewMedal;
  }
  @androidx.annotation.NonNull
  public static SystemMedalPage inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }


    @Deprecated
    @androidx.annotation.NonNull
  public static SystemMedalPage inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With a null root the root
    // element's layout parameters are not applied.
    return (SystemMedalPage)ViewDataBinding.inflateInternal(inflater, R.layout.mine_system_medal_fra, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static SystemMedalPage inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // No parent is given, so the view is not attached and its root layout attributes are not
    // resolved against a parent.
    return inflate(inflater, null);
  }


    @Deprecated
    @androidx.annotation.NonNull
  public static SystemMedalPage inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    return (SystemMedalPage)ViewDataBinding.inflateInternal(inflater, R.layout.mine_system_medal_fra, null, false, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static SystemMedalPage bind(@androidx.annotation.NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Same as the two-argument form with a null component.
    return bind(view, null);
  }


    @Deprecated
    @androidx.annotation.Nullable
  public static SystemMedalPage bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // Declared nullable, unlike the single-argument form above.
    return (SystemMedalPage)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_system_medal_fra);
  }

}
