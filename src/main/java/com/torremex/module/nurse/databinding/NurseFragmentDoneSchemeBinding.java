/*
 * Gives typed access to the views of the nurse_fragment_done_scheme layout: an included
 * empty-state section exposed as its own binding, and a list. The inflate overloads build the view
 * tree from that layout, and bind wraps one already built. Each path ends in a ViewDataBinding
 * static helper that returns the concrete subclass.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class NurseFragmentDoneSchemeBinding extends ViewDataBinding {
  @NonNull
  public final NurseLayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * layoutEmpty is the included layout's own binding object, not a view, so its views are reached
   * through it.
   */
  public NurseFragmentDoneSchemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NurseLayoutEmptyBinding layoutEmpty, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static NurseFragmentDoneSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null component: no custom DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NurseFragmentDoneSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NurseFragmentDoneSchemeBinding>inflateInternal(inflater, R.layout.nurse_fragment_done_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static NurseFragmentDoneSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseFragmentDoneSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, wherever the result is later added.
    return ViewDataBinding.<NurseFragmentDoneSchemeBinding>inflateInternal(inflater, R.layout.nurse_fragment_done_scheme, null, false, component);
  }

  public static NurseFragmentDoneSchemeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NurseFragmentDoneSchemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from this layout. The layout id lets the helper choose the matching
    // binding class.
    return (NurseFragmentDoneSchemeBinding)bind(component, view, R.layout.nurse_fragment_done_scheme);
  }
}
