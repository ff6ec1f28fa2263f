package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.medal.MyMedalViewModel;
import com.norbetro.noopsychebrush.R;


/**
 * Binding for mine_medal_content_fra, holding the medal list and a viewMedal variable.
 */
public abstract class MedalContentPage extends ViewDataBinding {

    @NonNull
    public final RecyclerView listMedal;

    /**
     * Kept for callers. No view expression reads it.
     */
    protected MyMedalViewModel mViewMedal;

    public MedalContentPage(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listMedal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listMedal = listMedal;
    }

    /**
     * Implementations may only store the reference, without scheduling a rebind.
     */
    public abstract void setViewMedal(@Nullable MyMedalViewModel viewMedal);

    @Nullable
    public MyMedalViewModel getViewMedal() {
        return mViewMedal;
    }

    /**
     * Binds a view already inflated from mine_medal_content_fra, with no binding component.
     */
    public static MedalContentPage bind(@NonNull View view) {
        // the read initialises DataBindingUtil; the value itself is not used
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalContentPage bind(@NonNull View view, @Nullable Object component) {
        return (MedalContentPage)bind(component, view, R.layout.mine_medal_content_fra);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static MedalContentPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the read initialises DataBindingUtil; the value itself is not used
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalContentPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MedalContentPage)inflateInternal(inflater, R.layout.mine_medal_content_fra, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters apply.
     */
    public static MedalContentPage inflate(@NonNull LayoutInflater inflater) {
        // the read initialises DataBindingUtil; the value itself is not used
        return inflate(inflater, null);
    }

    /** This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalContentPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MedalContentPage)inflateInternal(inflater, R.layout.mine_medal_content_fra, null, false, component);
    }
}
