/*
 * Holds the views of the device_voice_activity layout: a language radio group and its two buttons,
 * a switch, a voice seekbar, three container layouts, and an included status-title binding,
 * together with a bindable OneVoiceViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that single layout resource. The object returned is
 * therefore the concrete binding that data binding resolves for device_voice_activity, cast to
 * this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.widget.voice.TorremexVoiceSeekbar;
import com.norbetro.noopsychebrush.R;

import voice.OneVoiceViewModel;

public abstract class OneVoicePage extends ViewDataBinding {
    @NonNull
    public final RadioGroup groupLanguage;
    @NonNull
    public final RelativeLayout layoutChooseLanguage;
    @NonNull
    public final RelativeLayout layoutSwitch;
    @NonNull
    public final RelativeLayout layoutVoiceContent;
    @NonNull
    public final RadioButton radioChinese;
    @NonNull
    public final RadioButton radioEnglish;
    @NonNull
    public final SwitchButton sbVoice;
    @NonNull
    public final TorremexVoiceSeekbar seekbarVoice;
    @NonNull
    public final com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding toolbar;
    @Bindable
    protected OneVoiceViewModel mViewModel;

    /**
     * Each view argument is a view that is already inflated and cast by the caller.
     * _localFieldCount is the number of observable fields the concrete binding tracks.
     */
    public OneVoicePage(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup groupLanguage
        , RelativeLayout layoutChooseLanguage
        , RelativeLayout layoutSwitch
        , RelativeLayout layoutVoiceContent
        , RadioButton radioChinese
        , RadioButton radioEnglish
        , SwitchButton sbVoice
        , TorremexVoiceSeekbar seekbarVoice
        , com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLanguage = groupLanguage;
        this.layoutChooseLanguage = layoutChooseLanguage;
        this.layoutSwitch = layoutSwitch;
        this.layoutVoiceContent = layoutVoiceContent;
        this.radioChinese = radioChinese;
        this.radioEnglish = radioEnglish;
        this.sbVoice = sbVoice;
        this.seekbarVoice = seekbarVoice;
        // The toolbar is a binding object rather than a view, so its own bindings run through the
        // parent binding.
        this.toolbar = toolbar;
    }

    /**
     * Declared here so callers can set the model without knowing the concrete binding class.
     */
    public abstract void setViewModel(@Nullable OneVoiceViewModel ViewModel);

    @Nullable
    public OneVoiceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, a true attachToRoot adds the layout to root. With false, root only
     * supplies the layout parameters.
     */
    @NonNull
    public static OneVoicePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the shared data binding mapper
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OneVoicePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads end here with the same layout resource.
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_voice_activity, root, attachToRoot, component);
    }


    /**
     * No parent is passed, so the layout is inflated detached and without parent layout
     * parameters.
     */
    @NonNull
    public static OneVoicePage inflate(@NonNull LayoutInflater inflater) {
        // loads the shared data binding mapper
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OneVoicePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_voice_activity, null, false, component);
    }

    /**
     * Binds a view already inflated from device_voice_activity instead of inflating a new one.
     */
    @NonNull
    public static OneVoicePage bind(@NonNull View view) {
        // loads the shared data binding mapper
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OneVoicePage bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for that layout is a OneVoicePage.
        return (OneVoicePage)bind(component, view, R.layout.device_voice_activity);
    }
}
