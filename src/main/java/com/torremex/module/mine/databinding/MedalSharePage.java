/*
 * Abstract binding for the medal share activity layout. It holds final references to the screen's
 * views: a back image, a circular head image, nickname, medal image, medal title and date texts,
 * and five row layouts with five icons named to match them, plus a share RelativeLayout and a
 * bindable MedalShareViewModel whose setter the concrete binding supplies. The static inflate and
 * bind overloads all reach the base inflateInternal or bind with the mine_medal_share_activity
 * layout id, and the overloads without a component pass null.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.CircleImageView;
import com.norbetro.noopsychebrush.R;

import share.MedalShareViewModel;

public abstract class MedalSharePage extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLay;

  @NonNull
  public final ImageView imageFriend;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageSave;

  @NonNull
  public final ImageView imageWb;

  @NonNull
  public final ImageView imageWx;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivImageHead;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final LinearLayout layoutWb;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView tvMedalDate;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  public MedalShareViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and each is stored in the field
   * of the same name. Many share a type, such as the six LinearLayouts and seven ImageViews, so a
   * caller that passes them in the wrong order still compiles but wires the wrong views.
   */
  public MedalSharePage(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout allLay, @NonNull ImageView imageFriend,
      @NonNull ImageView imageMore, @NonNull ImageView imageSave, @NonNull ImageView imageWb,
      @NonNull ImageView imageWx, @NonNull ImageView ivBack, @NonNull CircleImageView ivImageHead,
      @NonNull ImageView ivMedal, @NonNull LinearLayout layoutFriend,
      @NonNull LinearLayout layoutMore, @NonNull LinearLayout layoutSave,
      @NonNull RelativeLayout layoutShare, @NonNull LinearLayout layoutWb,
      @NonNull LinearLayout layoutWx, @NonNull TextView tvMedalDate,
      @NonNull TextView tvMedalTitle, @NonNull TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLay = allLay;
    this.imageFriend = imageFriend;
    this.imageMore = imageMore;
    this.imageSave = imageSave;
    this.imageWb = imageWb;
    this.imageWx = imageWx;
    this.ivBack = ivBack;
    this.ivImageHead = ivImageHead;
    this.ivMedal = ivMedal;
    this.layoutFriend = layoutFriend;
    this.layoutMore = layoutMore;
    this.layoutSave = layoutSave;
    this.layoutShare = layoutShare;
    this.layoutWb = layoutWb;
    this.layoutWx = layoutWx;
    this.tvMedalDate = tvMedalDate;
    this.tvMedalTitle = tvMedalTitle;
    this.tvNickName = tvNickName;
  }

  public abstract void setViewModel(@Nullable MedalShareViewModel viewModel);

  @Nullable
  public MedalShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MedalSharePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding utilities; no default component is passed on
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MedalSharePage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged; with attachToRoot true the inflated layout is added to
    // root, otherwise root only supplies layout parameters.
    return inflateInternal(inflater, R.layout.mine_medal_share_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MedalSharePage inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with null, giving a root with no parent and no layout
    // parameters from a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MedalSharePage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.mine_medal_share_activity, null, false, component);
  }

  @NonNull
  public static MedalSharePage bind(@NonNull View view) {
    // Binds an existing view of this layout with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MedalSharePage bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_medal_share_activity, so the base bind
    // yields this type.
    return (MedalSharePage)bind(component, view, R.layout.mine_medal_share_activity);
  }
}
