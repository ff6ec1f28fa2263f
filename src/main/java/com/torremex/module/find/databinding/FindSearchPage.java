/*
 * Declares the binding for R.layout.find_search_activity. It holds an edit box with back, delete
 * and search icons, a flow layout, a top-search list and two text views, plus one bindable
 * FindSearchViewModel. setViewModel is abstract, so a subclass decides how a new view model
 * reaches the views, and getViewModel returns the last stored one or null. The static overloads
 * inflate the layout or bind an existing view, all with this layout id. Those without a component
 * read g_2.a and pass null on.
 */
package com.torremex.module.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.autoflow.AutoFlowLayout;
import com.torremex.module.find.R;

import search.FindSearchViewModel;

public abstract class FindSearchPage extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AutoFlowLayout layoutAutoflow;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView listTopSearch;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  public FindSearchViewModel mViewModel;

  /**
   * Nine views arrive by position. ivBack, ivDelete and ivSearch share a type, as do tvHotSearch
   * and tvSearch, so a swapped argument compiles but binds the wrong view.
   */
  public FindSearchPage(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView ivBack, ImageView ivDelete, ImageView ivSearch,
      AutoFlowLayout layoutAutoflow, RelativeLayout layoutSearch, RecyclerView listTopSearch,
      TextView tvHotSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.layoutAutoflow = layoutAutoflow;
    this.layoutSearch = layoutSearch;
    this.listTopSearch = listTopSearch;
    this.tvHotSearch = tvHotSearch;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable FindSearchViewModel viewModel);

  @Nullable
  public FindSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FindSearchPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FindSearchPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view.
    return ViewDataBinding.<FindSearchPage>inflateInternal(inflater, R.layout.find_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FindSearchPage inflate(@NonNull LayoutInflater inflater) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FindSearchPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindSearchPage>inflateInternal(inflater, R.layout.find_search_activity, null, false, component);
  }

  public static FindSearchPage bind(@NonNull View view) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FindSearchPage bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from find_search_activity, so that bind returns this
    // binding type.
    return (FindSearchPage)bind(component, view, R.layout.find_search_activity);
  }
}
