/*
 * Abstract data-binding class for the chat_item_address_init layout. It exposes nine views and one
 * nullable Boolean layout variable, showDistance. The static inflate and bind factories go through
 * ViewDataBinding with this layout id, and the concrete subclass passes the found views into the
 * constructor. setShowDistance is left abstract for that subclass, while getShowDistance returns
 * the mShowDistance field.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.torremex.module.chat.R;

public abstract class ChatAddressInitItem extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnReport;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView listQuestion;
    @NonNull
    public final LinearLayout llToHospital;
    @NonNull
    public final RoundLinearLayout rlContent;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvLeftContent;
    @NonNull
    public final TextView tvName;
    /**
     * Backing value for showDistance; it stays null until a setter writes it.
     */
    protected Boolean mShowDistance;

    /**
     * Each view comes from the subclass's bindings array and is set once into a final field.
     */
    public ChatAddressInitItem(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView btnReport, View line, RecyclerView listQuestion,
            LinearLayout llToHospital, RoundLinearLayout rlContent,
            TextView tvAddress, TextView tvDistance,
            TextView tvLeftContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.line = line;
        this.listQuestion = listQuestion;
        this.llToHospital = llToHospital;
        this.rlContent = rlContent;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvLeftContent = tvLeftContent;
        this.tvName = tvName;
    }

    @NonNull
    public static ChatAddressInitItem inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. Root supplies layout params, and becomes the
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatAddressInitItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatAddressInitItem inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the one below, and both inflate
        // chat_item_address_init.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_address_init, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatAddressInitItem inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_address_init, null, false, component);
    }

    public static ChatAddressInitItem bind(@NonNull View view) {
        // For a view tree already inflated from chat_item_address_init; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatAddressInitItem bind(@NonNull View view, @Nullable Object component) {
        return (ChatAddressInitItem) bind(component, view, R.layout.chat_item_address_init);
    }

    @Nullable
    public Boolean getShowDistance() {
        // Returns null if showDistance was never set.
        return mShowDistance;
    }

    /**
     * Abstract here; the concrete binding decides how the value reaches the views.
     */
    public abstract void setShowDistance(@Nullable Boolean showDistance);
}
