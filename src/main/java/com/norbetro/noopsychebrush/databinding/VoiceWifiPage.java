/*
 * Base binding type for the device_voice_wifi_page layout. It holds the video image, the Wi-Fi
 * guide row, two SwitchButton toggles and a round text view, plus a bindable VoiceWifiViewModel. A
 * subclass supplies setViewModel, and getViewModel returns the stored field. Every static inflate
 * and bind overload uses that layout id. When no component is given, they fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.VoiceWifiViewModel;

public abstract class VoiceWifiPage extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideoImage;
    @NonNull
    public final RoundRelativeLayout rlWifiGuide;
    @NonNull
    public final SwitchButton switchRecommend;
    @NonNull
    public final SwitchButton switchTeach;
    @NonNull
    public final RoundTextView tvVideoTimeLong;
    /**
     * Read by getViewModel; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected VoiceWifiViewModel mViewModel;

    public VoiceWifiPage(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVideoImage, RoundRelativeLayout rlWifiGuide, SwitchButton switchRecommend, SwitchButton switchTeach, RoundTextView tvVideoTimeLong) {
        // _localFieldCount is passed through unchanged, and the five view references are fixed
        // here for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoImage = ivVideoImage;
        this.rlWifiGuide = rlWifiGuide;
        this.switchRecommend = switchRecommend;
        this.switchTeach = switchTeach;
        this.tvVideoTimeLong = tvVideoTimeLong;
    }

    /**
     * Implementations store the model and schedule a rebind of the layout's expressions.
     */
    public abstract void setViewModel(@Nullable VoiceWifiViewModel voiceWifiViewModel);

    @Nullable
    public VoiceWifiViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static VoiceWifiPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates device_voice_wifi_page under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<VoiceWifiPage>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.device_voice_wifi_page, root, attachToRoot, component);
    }

    @NonNull
    public static VoiceWifiPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceWifiPage inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the result is not attached to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoiceWifiPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VoiceWifiPage>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.device_voice_wifi_page, null, false, component);
    }

    public static VoiceWifiPage bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceWifiPage bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so the view must be the root of device_voice_wifi_page.
        return (VoiceWifiPage)bind(component, view, com.norbetro.noopsychebrush.R.layout.device_voice_wifi_page);
    }
}
