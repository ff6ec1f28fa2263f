/*
 * Declares the typed view fields and the single bindable isVoice value for the
 * chat_fragment_address layout, plus static factories that create it. Inflate overloads without a
 * component argument delegate to ones that pass DataBindingUtil's default component to
 * inflateInternal. The bind overloads attach to a view that was already inflated from that layout.
 * A concrete subclass supplies the views through the constructor and implements setIsVoice.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public abstract class ChatAddressPage extends ViewDataBinding {
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final RelativeLayout btnAddVoice;
    @NonNull
    public final ImageView btnChangeType;
    @NonNull
    public final FrameLayout btnLayout;
    @NonNull
    public final RoundButton btnSend;
    @NonNull
    public final LottieAnimationView imageAnim;
    /**
     * This is the only view field marked Nullable, so callers must check it before use.
     */
    @Nullable
    public final View paddingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundRelativeLayout rlAnim;
    @NonNull
    public final LinearLayout rlInput;
    @NonNull
    public final TextView tvJishi;
    @NonNull
    public final EditText tvTextHint;
    @NonNull
    public final TextView tvVoiceHint;
    /**
     * Holds the last value given to setIsVoice. getIsVoice returns it unchanged, null included.
     */
    @Bindable
    protected Boolean mIsVoice;

    /**
     * Each parameter is assigned directly to the matching public final field, so the subclass must
     * pass its views in exactly this order.
     */
    public ChatAddressPage(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnAdd
        , RelativeLayout btnAddVoice
        , ImageView btnChangeType
        , FrameLayout btnLayout
        , RoundButton btnSend
        , LottieAnimationView imageAnim
        , View paddingView
        , RecyclerView recyclerView
        , RoundRelativeLayout rlAnim
        , LinearLayout rlInput
        , TextView tvJishi
        , EditText tvTextHint
        , TextView tvVoiceHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnAddVoice = btnAddVoice;
        this.btnChangeType = btnChangeType;
        this.btnLayout = btnLayout;
        this.btnSend = btnSend;
        this.imageAnim = imageAnim;
        this.paddingView = paddingView;
        this.recyclerView = recyclerView;
        this.rlAnim = rlAnim;
        this.rlInput = rlInput;
        this.tvJishi = tvJishi;
        this.tvTextHint = tvTextHint;
        this.tvVoiceHint = tvVoiceHint;
    }
    /**
     * ChatAddressPageImpl stores the value, marks it dirty and schedules a rebind instead of
     * changing views directly.
     */
    public abstract void setIsVoice(@Nullable Boolean isVoice);
    @Nullable
    public Boolean getIsVoice() {
        return mIsVoice;
    }

    @NonNull
    public static ChatAddressPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatAddressPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChatAddressPage>inflateInternal(inflater, R.layout.chat_fragment_address, root, attachToRoot, component);
    }
    @NonNull
    public static ChatAddressPage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatAddressPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
        // parameters until it is added somewhere.
        return androidx.databinding.ViewDataBinding.<ChatAddressPage>inflateInternal(inflater, R.layout.chat_fragment_address, null, false, component);
    }
    public static ChatAddressPage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatAddressPage bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from chat_fragment_address.
        return (ChatAddressPage)bind(component, view, R.layout.chat_fragment_address);
    }
}
