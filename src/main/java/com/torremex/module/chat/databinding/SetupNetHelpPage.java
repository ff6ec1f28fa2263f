/*
 * Data-binding base for the chat_activity_help layout. It holds final references to fourteen views
 * of that layout and a nullable Boolean isVoice variable. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which maps it to a concrete binding for that layout; that
 * binding fills these fields through the constructor. The variable can only be changed through the
 * abstract setIsVoice, so the implementation decides how a change reaches the views, while
 * getIsVoice just reads the stored field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public abstract class SetupNetHelpPage extends ViewDataBinding {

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

    @NonNull
    public final LottieAnimationView ivAnim;

    @NonNull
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
     * Backing field for isVoice; it stays null until setIsVoice runs, and the implementation reads
     * it when rebinding.
     */
    protected Boolean mIsVoice;

    /**
     * The views arrive already looked up, so each final field is assigned exactly once here;
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    public SetupNetHelpPage(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnAdd, RelativeLayout btnAddVoice, ImageView btnChangeType,
        FrameLayout btnLayout, RoundButton btnSend, LottieAnimationView imageAnim,
        LottieAnimationView ivAnim, View paddingView, RecyclerView recyclerView,
        RoundRelativeLayout rlAnim, LinearLayout rlInput, TextView tvJishi, EditText tvTextHint,
        TextView tvVoiceHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnAddVoice = btnAddVoice;
        this.btnChangeType = btnChangeType;
        this.btnLayout = btnLayout;
        this.btnSend = btnSend;
        this.imageAnim = imageAnim;
        this.ivAnim = ivAnim;
        this.paddingView = paddingView;
        this.recyclerView = recyclerView;
        this.rlAnim = rlAnim;
        this.rlInput = rlInput;
        this.tvJishi = tvJishi;
        this.tvTextHint = tvTextHint;
        this.tvVoiceHint = tvVoiceHint;
    }

    /**
     * Null is accepted; the implementation stores the value and schedules a rebind rather than
     * touching views directly.
     */
    public abstract void setIsVoice(@Nullable Boolean isVoice);

    @Nullable
    public Boolean getIsVoice() {
        // Returns the last stored value as is, so callers may get null rather than a default
        // false.
        return mIsVoice;
    }

    /**
     * Inflates into root, attaching only if attachToRoot is true, by delegating to the
     * four-argument form with the default component.
     */
    @NonNull
    public static SetupNetHelpPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // makes sure the data binding mapper is loaded
        // Supplying null as the component selects the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetupNetHelpPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step, so the returned object
        // already holds every view field.
        return ViewDataBinding.<SetupNetHelpPage>inflateInternal(inflater, R.layout.chat_activity_help, root, attachToRoot, component);
    }

    @NonNull
    public static SetupNetHelpPage inflate(@NonNull LayoutInflater inflater) {
        // makes sure the data binding mapper is loaded
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetupNetHelpPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the root element's
        // layout params, so the caller must add the view with its own params.
        return ViewDataBinding.<SetupNetHelpPage>inflateInternal(inflater, R.layout.chat_activity_help, null, false, component);
    }

    /**
     * For a view already inflated from chat_activity_help; the default component is used as in
     * inflate.
     */
    public static SetupNetHelpPage bind(@NonNull View view) {
        // makes sure the data binding mapper is loaded
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetupNetHelpPage bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this page's binding
        // type.
        return (SetupNetHelpPage)ViewDataBinding.bind(component, view, R.layout.chat_activity_help);
    }
}
