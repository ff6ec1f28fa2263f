/*
 * Abstract data-binding class for the chat_layout_ai_scene_1 layout. It exposes a content text
 * view, a button row and three FrameLayout-and-CheckBox pairs, and it declares no layout
 * variables. The static inflate and bind factories go through ViewDataBinding with that layout id.
 * The concrete subclass passes the mapped views into the constructor, which stores each one once
 * in a final field.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.chat.R;

public abstract class AiFrameScene1 extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnOne;
    @NonNull
    public final CheckBox btnOneText;
    @NonNull
    public final FrameLayout btnThree;
    @NonNull
    public final CheckBox btnThreeText;
    @NonNull
    public final FrameLayout btnTwo;
    @NonNull
    public final CheckBox btnTwoText;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final TextView tvContent;

    /**
     * The views arrive already found in the inflated tree; nothing is looked up here.
     */
    public AiFrameScene1(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout btnOne, CheckBox btnOneText, FrameLayout btnThree, CheckBox btnThreeText,
            FrameLayout btnTwo, CheckBox btnTwoText, LinearLayout layoutButtons,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOne = btnOne;
        this.btnOneText = btnOneText;
        this.btnThree = btnThree;
        this.btnThreeText = btnThreeText;
        this.btnTwo = btnTwo;
        this.btnTwoText = btnTwoText;
        this.layoutButtons = layoutButtons;
        this.tvContent = tvContent;
    }

    @NonNull
    public static AiFrameScene1 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent. When attachToRoot is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AiFrameScene1 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AiFrameScene1 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next one, and both inflate
        // chat_layout_ai_scene_1.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_ai_scene_1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AiFrameScene1 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_ai_scene_1, null, false, component);
    }

    public static AiFrameScene1 bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from chat_layout_ai_scene_1 without
        // inflating anything new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiFrameScene1 bind(@NonNull View view, @Nullable Object component) {
        return (AiFrameScene1) bind(component, view, R.layout.chat_layout_ai_scene_1);
    }
}
