/*
 * Declares the binding for the item_point_task layout. It exposes the complete button and the tab
 * title view as fields and holds one bindable PointTaskEntity. setTaskData is abstract, so a
 * subclass decides how a new entity reaches the views, while getTaskData only returns the stored
 * reference. The inflate and bind factories resolve the default component and forward it with
 * R.layout.item_point_task to ViewDataBinding.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.module.mall.R;
import com.torremex.module.mall.entity.point.PointTaskEntity;

public abstract class ItemPointTask extends ViewDataBinding {
  @NonNull
  public final RoundButton btnComplete;

  @NonNull
  public final TextView tvTab;

  /**
   * Stays null until setTaskData is called. The getter returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected PointTaskEntity mTaskData;

  /**
   * The caller resolves both views before construction, and the fields are final, so they cannot
   * be swapped afterwards.
   */
  public ItemPointTask(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnComplete, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.tvTab = tvTab;
  }

  public abstract void setTaskData(@Nullable PointTaskEntity taskData);

  @Nullable
  public PointTaskEntity getTaskData() {
    return mTaskData;
  }

  /**
   * Inflates a fresh task item. Pass the parent as root so its layout parameters apply even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemPointTask inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointTask inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointTask inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointTask>inflateInternal(inflater, R.layout.item_point_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPointTask inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointTask>inflateInternal(inflater, R.layout.item_point_task, null, false, component);
  }

  /**
   * Builds the binding over a view that was already inflated from item_point_task.
   */
  public static ItemPointTask bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointTask bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointTask)bind(component, view, R.layout.item_point_task);
  }
}
