/*
 * Data-binding class for the list item layout mine_after_aplication_item. It holds seven views as
 * final fields: cancel and next round buttons, four text views and a plain View named view. An
 * instance comes from an inflate overload, which inflates the layout and binds it, or from bind,
 * which wraps an item view that already exists. Both routes finish in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass finds the views and supplies them to the constructor.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class MineAfterAplicationItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final View view;

  /**
   * The subclass passes the references in parameter order: cancel button, next button, date,
   * describe, question, status and the plain view. Each one is stored in the field of the same
   * name.
   */
  public MineAfterAplicationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnCancel, RoundButton btnNext, TextView tvDate,
      TextView tvDescribe, TextView tvQuestion, TextView tvStatue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvQuestion = tvQuestion;
    this.tvStatue = tvStatue;
    this.view = view;
  }

  @NonNull
  public static MineAfterAplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the shared mapper so DataBindingUtil is initialised; no component is passed
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MineAfterAplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When used from a list adapter, passing the parent together with attachToRoot false lets the
    // inflater use the parent's layout params without adding the item to the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_after_aplication_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineAfterAplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null selects the component overload. The item is inflated with no parent, so any layout
    // params declared on its root are not applied.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineAfterAplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_after_aplication_item, null, false, component);
  }

  public static MineAfterAplicationItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MineAfterAplicationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks the binding class, so view must be the root of a
    // mine_after_aplication_item tree for the cast to hold.
    return (MineAfterAplicationItemBinding)bind(component, view, R.layout.mine_after_aplication_item);
  }
}
