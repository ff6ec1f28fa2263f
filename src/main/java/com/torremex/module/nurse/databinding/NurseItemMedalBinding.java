/*
 * Base binding type for a medal cell. It exposes the medal's image and name views as final fields,
 * which the subclass sets once. Its inflate and bind factories use the default binding component
 * with the nurse_item_medal layout.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_item_medal, the data-binding compiler's class written by hand: one medal of a scheme, its picture and name.
 */
public abstract class NurseItemMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the two views as passed; the subclass decides which bindings slot feeds each field.
   */
  protected NurseItemMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static NurseItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_item_medal, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from nurse_item_medal; the layout id lets the library pick the
   * matching binding class.
   */
  @NonNull
  public static NurseItemMedalBinding bind(@NonNull View view) {
    return (NurseItemMedalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_item_medal);
  }
}
