/*
 * Defines the binding for the chat_robot_activity screen: twenty-three public view references, one
 * Boolean variable named isVoice, and static factories that build the binding from a
 * LayoutInflater or an existing view. The views are final, set once by the subclass constructor
 * and never reassigned. The isVoice value lives in mIsVoice and is read back through getIsVoice,
 * while storing it is left to the subclass through setIsVoice. Every factory overload ends in
 * inflateInternal or bind with the same layout id and casts the result to this type.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public abstract class ChatRobotPage extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;
  @NonNull
  public final RoundRelativeLayout btnAddVoice;
  @NonNull
  public final FrameLayout btnChangeType;
  @NonNull
  public final FrameLayout btnLayout;
  @NonNull
  public final ImageButton btnSend;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final LottieAnimationView imageAnim;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivHomeClose;
  @NonNull
  public final ImageView ivNext;
  @NonNull
  public final RecyclerView listRobot;
  @NonNull
  public final RelativeLayout llDetail;
  @NonNull
  public final LinearLayout llToReport;
  @NonNull
  public final LottieAnimationView lottieAnimView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RoundRelativeLayout rlAnim;
  @NonNull
  public final RoundRelativeLayout rlInput;
  @NonNull
  public final RelativeLayout rlTop;
  @NonNull
  public final TextView tvGptTitle;
  @NonNull
  public final TextView tvJishi;
  /**
   * Typed as EditText, so callers can both read and change the text it holds.
   */
  @NonNull
  public final EditText tvTextHint;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvVoiceHint;
  /**
   * Backing value of the isVoice variable; it is null until a value is stored, and Boolean allows
   * that as a third state alongside true and false.
   */
  protected Boolean mIsVoice;

  /**
   * Parameters follow the field order, and several share a type (four ImageViews, two
   * FrameLayouts, two RecyclerViews), so a subclass that swaps two of the same type still compiles
   * but wires the wrong views.
   */
  public ChatRobotPage(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView btnAdd, RoundRelativeLayout btnAddVoice, FrameLayout btnChangeType,
        FrameLayout btnLayout, ImageButton btnSend, DrawerLayout drawerLayout,
        LottieAnimationView imageAnim, ImageView ivBack, ImageView ivHomeClose, ImageView ivNext,
        RecyclerView listRobot, RelativeLayout llDetail, LinearLayout llToReport,
        LottieAnimationView lottieAnimView, RecyclerView recyclerView,
        RoundRelativeLayout rlAnim, RoundRelativeLayout rlInput, RelativeLayout rlTop,
        TextView tvGptTitle, TextView tvJishi, EditText tvTextHint, TextView tvTitle,
        TextView tvVoiceHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddVoice = btnAddVoice;
    this.btnChangeType = btnChangeType;
    this.btnLayout = btnLayout;
    this.btnSend = btnSend;
    this.drawerLayout = drawerLayout;
    this.imageAnim = imageAnim;
    this.ivBack = ivBack;
    this.ivHomeClose = ivHomeClose;
    this.ivNext = ivNext;
    this.listRobot = listRobot;
    this.llDetail = llDetail;
    this.llToReport = llToReport;
    this.lottieAnimView = lottieAnimView;
    this.recyclerView = recyclerView;
    this.rlAnim = rlAnim;
    this.rlInput = rlInput;
    this.rlTop = rlTop;
    this.tvGptTitle = tvGptTitle;
    this.tvJishi = tvJishi;
    this.tvTextHint = tvTextHint;
    this.tvTitle = tvTitle;
    this.tvVoiceHint = tvVoiceHint;
  }

  @NonNull
  public static ChatRobotPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null, its layout params shape the inflated screen even if attachToRoot is
    // false.
    return (ChatRobotPage) ViewDataBinding.inflateInternal(inflater, R.layout.chat_robot_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatRobotPage inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    // Inflates without a parent, so nothing is attached and root layout params stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRobotPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChatRobotPage) ViewDataBinding.inflateInternal(inflater, R.layout.chat_robot_activity, null, false, bindingComponent);
  }

  public static ChatRobotPage bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRobotPage bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The chat_robot_activity layout id picks the binding class, so the view should be the root of
    // that layout.
    return (ChatRobotPage)bind(bindingComponent, view, R.layout.chat_robot_activity);
  }

  /**
   * Abstract, so the subclass decides how the value is kept and applied; getIsVoice only reports
   * mIsVoice, so an implementation that skips that field leaves the getter returning the earlier
   * value.
   */
  public abstract void setIsVoice(@Nullable Boolean isVoice);

  @Nullable
  public Boolean getIsVoice() {
    // Returns the stored Boolean as is, so callers must handle null before unboxing.
    return mIsVoice;
  }
}
