/*
 * Holds typed references to the views of the chat_k3_fragment layout and a ChatRobotViewModel
 * variable. It also provides static factories that either inflate that layout or attach to a view
 * that is already inflated. Every factory hands off to the data binding library, which creates the
 * concrete subclass and fills these fields through the constructor. A caller first obtains the
 * binding from inflate or bind and then sets the view model, so getViewModel returns null until
 * that call.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.library.widget.text.MoreTextView;
import com.torremex.module.chat.R;
import com.torremex.module.chat.ui.ChatRobotViewModel;

public abstract class ChatK3FragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAction;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final View line;

  @NonNull
  public final RoundRelativeLayout llDetail;

  @NonNull
  public final RelativeLayout llInput;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout rlContent;

  @NonNull
  public final RoundRelativeLayout rlLoading;

  @NonNull
  public final MoreTextView tvContent;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected ChatRobotViewModel mViewModel;

  /**
   * The view arguments come in alphabetical order of field name, from btnAction to tvTip. A
   * subclass has to pass its mapped views in exactly this order, since each argument is stored
   * straight into the field at the same position. Swapping two views of the same type would
   * compile without error and leave the wrong views in the fields.
   */
  public ChatK3FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnAction, ImageView ivVideo, View line, RoundRelativeLayout llDetail,
      RelativeLayout llInput, LottieAnimationView lottieAnimView,
      LottieAnimationView lottieLoading, RecyclerView recyclerView,
      RoundRelativeLayout rlContent, RoundRelativeLayout rlLoading, MoreTextView tvContent,
      TextView tvLoading, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivVideo = ivVideo;
    this.line = line;
    this.llDetail = llDetail;
    this.llInput = llInput;
    this.lottieAnimView = lottieAnimView;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlLoading = rlLoading;
    this.tvContent = tvContent;
    this.tvLoading = tvLoading;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the concrete subclass. A null argument is allowed and clears the view model.
   */
  public abstract void setViewModel(@Nullable ChatRobotViewModel viewModel);

  @Nullable
  public ChatRobotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatK3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default in DataBindingUtil, which is null if none has
    // been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatK3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout parameters for the inflated root
    // view but does not receive it as a child. Use this form for RecyclerView items and fragment
    // containers.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_k3_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatK3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatK3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the root view are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_k3_fragment, null, false, component);
  }

  public static ChatK3FragmentBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated chat_k3_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatK3FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding class from the layout id given here, and the result is cast
    // to this type. For that reason the id has to be the one this class was built for.
    return (ChatK3FragmentBinding)bind(component, view, R.layout.chat_k3_fragment);
  }
}
