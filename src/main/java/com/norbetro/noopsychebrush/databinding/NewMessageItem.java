/*
 * Declares the binding for the mine_new_message_item row: image, check area, line view, title and
 * content views, plus a MessageEntity variable. The concrete subclass implements setEntity,
 * storing into mEntity and scheduling a rebind, and getEntity returns that field. The view fields
 * are final and are filled by the constructor from the mapped view tree, so they are set for the
 * life of the binding. Every inflate and bind overload reaches ViewDataBinding with the
 * mine_new_message_item layout id; the overloads without a component pass null to their deprecated
 * twins.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.entrys.mine.MessageEntity;
import com.norbetro.noopsychebrush.R;

public abstract class NewMessageItem extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setEntity is called; only the subclass setter writes it.
   */
  protected MessageEntity mEntity;

  public NewMessageItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout layoutCheck, View line, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutCheck = layoutCheck;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the entity in mEntity and schedule a rebind so the row's views follow
   * it.
   */
  public abstract void setEntity(@Nullable MessageEntity entity);

  @Nullable
  public MessageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static NewMessageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Passes a null component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NewMessageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only if attachToRoot is true; when rows are created for a
    // list container, attachToRoot is passed as false there.
    return ViewDataBinding.<NewMessageItem>inflateInternal(inflater, R.layout.mine_new_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewMessageItem inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NewMessageItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is inflated with no container layout params and is left detached.
    return ViewDataBinding.<NewMessageItem>inflateInternal(inflater, R.layout.mine_new_message_item, null, false, component);
  }

  public static NewMessageItem bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // Passes a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static NewMessageItem bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mine_new_message_item inflation; the result is cast to this
    // type.
    return (NewMessageItem)bind(component, view, R.layout.mine_new_message_item);
  }
}
