/*
 * Gives typed access to the single Chip of the nurse_item_chip layout, which is that layout's root
 * view. Callers create it through inflate, which builds the tree, or bind, which wraps an existing
 * one; both end in a ViewDataBinding helper.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.norbetro.noopsychebrush.R;

public abstract class NurseItemChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  /**
   * The Chip arrives already located, and nothing else is stored.
   */
  public NurseItemChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static NurseItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NurseItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the chip is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<NurseItemChipBinding>inflateInternal(inflater, R.layout.nurse_item_chip, root, attachToRoot, component);
  }

  @NonNull
  public static NurseItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NurseItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches.
    return ViewDataBinding.<NurseItemChipBinding>inflateInternal(inflater, R.layout.nurse_item_chip, null, false, component);
  }

  public static NurseItemChipBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static NurseItemChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view having been inflated from nurse_item_chip.
    return (NurseItemChipBinding)bind(component, view, R.layout.nurse_item_chip);
  }
}
