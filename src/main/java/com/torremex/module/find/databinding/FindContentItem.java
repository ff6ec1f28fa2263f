/*
 * Declares the binding for the news card layout R.layout.find_content_item. It holds seven view
 * references, three bindable values (entity, height, isBig) and static factories that either
 * inflate the layout or attach to a view that is already inflated. The setters are abstract, so a
 * subclass decides how a new value marks views for rebinding. The getters only return the last
 * stored value. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the overloads without a component read g_2.a before delegating.
 */
package com.torremex.module.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.torremex.module.find.R;
import com.torremex.module.find.entity.NewsInfoEntity;

public abstract class FindContentItem extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox checkPraise;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvReadNum;

  /**
   * Each holds the last value passed to its setter and is null until then; in this class they are
   * read only by the getters.
   */
  @Bindable
  public NewsInfoEntity mEntity;

  @Bindable
  public Integer mHeight;

  @Bindable
  public Boolean mIsBig;

  /**
   * Receives views already located in the inflated tree and keeps them in final fields.
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields the
   * subclass tracks.
   */
  public FindContentItem(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CheckBox checkPraise, ImageView imageNews, RelativeLayout layoutCollect,
      TextView tvAuthor, TextView tvNewsTitle, TextView tvReadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkPraise = checkPraise;
    this.imageNews = imageNews;
    this.layoutCollect = layoutCollect;
    this.tvAuthor = tvAuthor;
    this.tvNewsTitle = tvNewsTitle;
    this.tvReadNum = tvReadNum;
  }

  public abstract void setEntity(@Nullable NewsInfoEntity entity);

  @Nullable
  public NewsInfoEntity getEntity() {
    return mEntity;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setIsBig(@Nullable Boolean isBig);

  @Nullable
  public Boolean getIsBig() {
    return mIsBig;
  }

  @NonNull
  public static FindContentItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FindContentItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindContentItem>inflateInternal(inflater, R.layout.find_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static FindContentItem inflate(@NonNull LayoutInflater inflater) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    // With no parent, inflateInternal gets a null root and attachToRoot false, so the root view is
    // detached and gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FindContentItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindContentItem>inflateInternal(inflater, R.layout.find_content_item, null, false, component);
  }

  public static FindContentItem bind(@NonNull View view) {
    // touches the static binder mapper
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FindContentItem bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for view is of this type, which holds when view was
    // inflated from find_content_item.
    return (FindContentItem)bind(component, view, R.layout.find_content_item);
  }
}
