/*
 * Abstract binding for the medal content page layout, exposing its medal RecyclerView and a
 * bindable MedalPageViewModel with a getter here and an abstract setter left to the concrete
 * binding. The static inflate and bind overloads funnel into the base inflateInternal or bind with
 * the mine_medal_content_fra layout id, and the forms without a component pass null.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

import medal.MedalPageViewModel;

public abstract class MedalContentPage extends ViewDataBinding {
  @NonNull
  public final RecyclerView listMedal;

  @Bindable
  public MedalPageViewModel mViewMedal;

  /**
   * Takes the list view already found by the concrete binding and passes the other arguments on to
   * ViewDataBinding.
   */
  public MedalContentPage(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView listMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMedal = listMedal;
  }

  public abstract void setViewMedal(@Nullable MedalPageViewModel viewMedal);

  @Nullable
  public MedalPageViewModel getViewMedal() {
    return mViewMedal;
  }

  @NonNull
  public static MedalContentPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding utilities; no default component is passed on
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MedalContentPage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.mine_medal_content_fra, root, attachToRoot, component);
  }

  @NonNull
  public static MedalContentPage inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MedalContentPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.mine_medal_content_fra, null, false, component);
  }

  @NonNull
  public static MedalContentPage bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MedalContentPage bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast depends on the layout id mapping to a
    // MedalContentPage binding.
    return (MedalContentPage)bind(component, view, R.layout.mine_medal_content_fra);
  }
}
