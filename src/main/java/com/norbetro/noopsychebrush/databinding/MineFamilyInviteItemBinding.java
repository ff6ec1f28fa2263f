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

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

/**
 * Item layout binding with no variables. Text and clicks are set on the exposed views directly.
 */
public abstract class MineFamilyInviteItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvAccept;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final RoundTextView tvTurnDown;

  /**
   * The arguments run tvAccept, tvInviteTitle, tvTurnDown, which is not the slot order in the
   * layout. Callers must pass the matching views.
   */
  public MineFamilyInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvAccept, TextView tvInviteTitle, RoundTextView tvTurnDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccept = tvAccept;
    this.tvInviteTitle = tvInviteTitle;
    this.tvTurnDown = tvTurnDown;
  }

  @NonNull
  public static MineFamilyInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    // With a null root, attachToRoot has no effect and the item view gets no layout params from a
    // parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MineFamilyInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    // Inflates with no parent and without attaching, so the item is added to its list by the
    // caller.
    return inflate(inflater, null);
  }

  @NonNull
  public static MineFamilyInviteItemBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    // The view must be the root of a mine_family_invite_item layout.
    return bind(view, null);
  }

  /**
   * These overloads take the component as Object. The non-deprecated entry points reach them with
   * null.
   */
  @Deprecated
  @NonNull
  public static MineFamilyInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInviteItemBinding>inflateInternal(inflater, R.layout.mine_family_invite_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFamilyInviteItemBinding>inflateInternal(inflater, R.layout.mine_family_invite_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineFamilyInviteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFamilyInviteItemBinding)bind(component, view, R.layout.mine_family_invite_item);
  }
}
