/*
 * Abstract data-binding class for the chat_item_address_error layout. It holds a report button, a
 * rounded content container and a text view. With no layout variables, it only gives access to
 * views: the static inflate and bind methods go through ViewDataBinding with that layout id, and
 * the concrete subclass supplies the three views to the constructor.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.module.chat.R;

public abstract class ChatAddressErrorItem extends ViewDataBinding {
    @NonNull
    public final RoundButton btnReport;
    @NonNull
    public final RoundLinearLayout rlContent;
    @NonNull
    public final TextView tvLeftContent;

    /**
     * The three views come from the subclass's mapped bindings array and are stored once in final
     * fields.
     */
    public ChatAddressErrorItem(Object _bindingComponent, View _root, int _localFieldCount,
            RoundButton btnReport, RoundLinearLayout rlContent, TextView tvLeftContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.rlContent = rlContent;
        this.tvLeftContent = tvLeftContent;
    }

    @NonNull
    public static ChatAddressErrorItem inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. Root supplies layout params, and becomes the
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatAddressErrorItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatAddressErrorItem inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the one below, and both inflate
        // chat_item_address_error.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_address_error, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatAddressErrorItem inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_address_error, null, false, component);
    }

    public static ChatAddressErrorItem bind(@NonNull View view) {
        // For a view already inflated from chat_item_address_error; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatAddressErrorItem bind(@NonNull View view, @Nullable Object component) {
        return (ChatAddressErrorItem) bind(component, view, R.layout.chat_item_address_error);
    }
}
