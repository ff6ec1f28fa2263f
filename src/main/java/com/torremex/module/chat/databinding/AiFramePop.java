/*
 * Abstract data-binding class for the chat_frame_ai_popup layout. It holds final references to
 * fifteen views of the AI popup and one nullable Boolean layout variable, isVoice. The static
 * inflate and bind factories all go through ViewDataBinding with that layout id. The concrete
 * subclass maps the inflated tree, fills the view fields through this constructor, and implements
 * setIsVoice so the flag decides which input views are shown. Callers inflate or bind first, then
 * set isVoice; the views change when the bindings next execute.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.module.chat.R;

public abstract class AiFramePop extends ViewDataBinding {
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
    public final RoundLinearLayout layoutAiFrame;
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
    @NonNull
    public final FrameLayout viewTop;
    /**
     * Backing value for isVoice. It stays null until setIsVoice runs, and getIsVoice returns it as
     * is.
     */
    protected Boolean mIsVoice;

    /**
     * The subclass passes in each view found in the inflated tree. _localFieldCount is the number
     * of observed local fields, which is zero in AiFramePopImpl.
     */
    public AiFramePop(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnAdd, RelativeLayout btnAddVoice, ImageView btnChangeType,
            FrameLayout btnLayout, RoundButton btnSend, LottieAnimationView imageAnim,
            RoundLinearLayout layoutAiFrame, View paddingView, RecyclerView recyclerView,
            RoundRelativeLayout rlAnim, LinearLayout rlInput, TextView tvJishi,
            EditText tvTextHint, TextView tvVoiceHint, FrameLayout viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnAddVoice = btnAddVoice;
        this.btnChangeType = btnChangeType;
        this.btnLayout = btnLayout;
        this.btnSend = btnSend;
        this.imageAnim = imageAnim;
        this.layoutAiFrame = layoutAiFrame;
        this.paddingView = paddingView;
        this.recyclerView = recyclerView;
        this.rlAnim = rlAnim;
        this.rlInput = rlInput;
        this.tvJishi = tvJishi;
        this.tvTextHint = tvTextHint;
        this.tvVoiceHint = tvVoiceHint;
        this.viewTop = viewTop;
    }

    @NonNull
    public static AiFramePop inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is
        // added to root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AiFramePop inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AiFramePop inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the overload below, and both inflate
        // chat_frame_ai_popup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_frame_ai_popup, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AiFramePop inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no parent and no layout params
        // from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_frame_ai_popup, null, false, component);
    }

    public static AiFramePop bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiFramePop bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that was already inflated from chat_frame_ai_popup; no new views are
        // created.
        return (AiFramePop) bind(component, view, R.layout.chat_frame_ai_popup);
    }

    @Nullable
    public Boolean getIsVoice() {
        return mIsVoice;
    }

    /**
     * A null value is unboxed as false when bindings run, which shows the text side.
     */
    public abstract void setIsVoice(@Nullable Boolean isVoice);
}
