/*
 * Gives nurse_layout_setting_done a binding with no view fields, so callers reach the layout only
 * through the root. inflate builds it from an inflater and bind wraps an existing tree; both use
 * the library's default component and cast the result to this type.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

/**
 * Binding for nurse_layout_setting_done, the data-binding compiler's class written by hand: the note shown once the scheme is set.
 */
public abstract class NurseLayoutSettingDoneBinding extends ViewDataBinding {
  /**
   * Takes no views, because the layout exposes none through fields.
   */
  protected NurseLayoutSettingDoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NurseLayoutSettingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view stays unattached, and root gives only layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_setting_done, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NurseLayoutSettingDoneBinding bind(@NonNull View view) {
    return (NurseLayoutSettingDoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nurse_layout_setting_done);
  }
}
