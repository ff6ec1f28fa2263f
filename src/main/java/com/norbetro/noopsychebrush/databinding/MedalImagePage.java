package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


/**
 * Binding for mine_medal_image_fra. It holds only the medal image and declares no variables.
 */
public abstract class MedalImagePage extends ViewDataBinding {

    @NonNull
    public final ImageView ivMedal;

    public MedalImagePage(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMedal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedal = ivMedal;
    }

    /**
     * Binds a view already inflated from mine_medal_image_fra, with no binding component.
     */
    public static MedalImagePage bind(@NonNull View view) {
        // the read initialises DataBindingUtil; the value itself is not used
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalImagePage bind(@NonNull View view, @Nullable Object component) {
        return (MedalImagePage)bind(component, view, R.layout.mine_medal_image_fra);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static MedalImagePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the read initialises DataBindingUtil; the value itself is not used
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalImagePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MedalImagePage)inflateInternal(inflater, R.layout.mine_medal_image_fra, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters apply.
     */
    public static MedalImagePage inflate(@NonNull LayoutInflater inflater) {
        // the read initialises DataBindingUtil; the value itself is not used
        return inflate(inflater, null);
    }

    /** This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalImagePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MedalImagePage)inflateInternal(inflater, R.layout.mine_medal_image_fra, null, false, component);
    }
}
