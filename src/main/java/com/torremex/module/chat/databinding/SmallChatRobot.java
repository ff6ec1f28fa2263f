/*
 * Data-binding base for the chat_robot_ai_small layout, holding final references to its root
 * LinearLayout, a Lottie animation view and a TextView. It has no variables. The static inflate
 * and bind factories hand the layout id to ViewDataBinding, which maps it to a concrete binding
 * that fills the fields through the constructor.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.module.chat.R;

public abstract class SmallChatRobot extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LottieAnimationView lottieAnimView;

    @NonNull
    public final TextView tv;

    /**
     * Each view is assigned once from the already-mapped views; _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    public SmallChatRobot(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot, LottieAnimationView lottieAnimView, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.lottieAnimView = lottieAnimView;
        this.tv = tv;
    }

    /**
     * Delegates to the four-argument form with the default component; attachToRoot decides whether
     * the view is added to root.
     */
    @NonNull
    public static SmallChatRobot inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // makes sure the data binding mapper is loaded
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmallChatRobot inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step, so the returned object already holds llRoot,
        // lottieAnimView and tv.
        return ViewDataBinding.<SmallChatRobot>inflateInternal(inflater, R.layout.chat_robot_ai_small, root, attachToRoot, component);
    }

    @NonNull
    public static SmallChatRobot inflate(@NonNull LayoutInflater inflater) {
        // makes sure the data binding mapper is loaded
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmallChatRobot inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params are ignored, so the caller supplies
        // params when adding the view.
        return ViewDataBinding.<SmallChatRobot>inflateInternal(inflater, R.layout.chat_robot_ai_small, null, false, component);
    }

    /**
     * For a view already inflated from chat_robot_ai_small.
     */
    public static SmallChatRobot bind(@NonNull View view) {
        // makes sure the data binding mapper is loaded
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmallChatRobot bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
        return (SmallChatRobot)ViewDataBinding.bind(component, view, R.layout.chat_robot_ai_small);
    }
}
