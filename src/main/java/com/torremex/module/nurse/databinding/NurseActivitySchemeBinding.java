/*
 * Declares typed references to the views with ids in the scheme layout (a tab strip, a ViewPager2,
 * a text view, an image and a container) and a slot for a PelsaNiaActivityViewModel filled through
 * an abstract setter. The static inflate and bind methods all lead to ViewDataBinding helpers
 * keyed by nurse_activity_scheme.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.viewmodel.PelsaNiaActivityViewModel;

public abstract class NurseActivitySchemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout ll;

  /**
   * The tabs and the pager are exposed separately, and nothing in this class links them.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stays null until a concrete setViewModel stores a value, and getViewModel returns it as it is.
   */
  @Bindable
  protected PelsaNiaActivityViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field.
   */
  public NurseActivitySchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, LinearLayout ll, TabLayout tabs, TextView tvTest, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ll = ll;
    this.tabs = tabs;
    this.tvTest = tvTest;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable PelsaNiaActivityViewModel viewModel);

  @Nullable
  public PelsaNiaActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NurseActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component routes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NurseActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the Object-component overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static NurseActivitySchemeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static NurseActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and attachToRoot decides whether the result is
    // added to root.
    return ViewDataBinding.<NurseActivitySchemeBinding>inflateInternal(inflater, R.layout.nurse_activity_scheme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NurseActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NurseActivitySchemeBinding>inflateInternal(inflater, R.layout.nurse_activity_scheme, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NurseActivitySchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (NurseActivitySchemeBinding)bind(component, view, R.layout.nurse_activity_scheme);
  }
}
