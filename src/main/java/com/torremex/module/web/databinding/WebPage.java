/*
 * Declares the views of the web_ac_web page: a root LinearLayout, a toolbar with back and next
 * images and a title, and frame layouts for the robot and floating AI areas. It also declares two
 * binding variables, haveShare and a ChatRobotViewModel, through abstract setters and plain
 * getters. The static factories inflate or bind that layout through ViewDataBinding. Unlike the
 * other bindings, the non-deprecated overloads pass DataBindingUtil's default component instead of
 * null.
 */
package com.torremex.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.module.web.R;
import com.torremex.module.web.activity.ChatRobotViewModel;

public abstract class WebPage extends ViewDataBinding {
    /**
     * This class never writes these two fields, so the getters return null until a subclass
     * assigns them.
     */
    protected Boolean mHaveShare;
    protected ChatRobotViewModel mViewModel;
    public final FrameLayout flRobot;
    public final FrameLayout floatAi;
    public final ImageView ivBack;
    public final ImageView ivNext;
    public final LinearLayout llRoot;
    public final FrameLayout parent;
    public final RelativeLayout toolbar;
    public final TextView tvTitle;

    /**
     * Left to the concrete binding, which decides how the value reaches the views.
     */
    public abstract void setHaveShare(Boolean haveShare);

    public abstract void setViewModel(ChatRobotViewModel chatRobotViewModel);

    /**
     * All view references are fixed at construction; localFieldCount goes to ViewDataBinding as
     * given.
     */
    public WebPage(Object component, View view, int localFieldCount, FrameLayout flRobot, FrameLayout floatAi, ImageView ivBack, ImageView ivNext, LinearLayout llRoot, FrameLayout parent, RelativeLayout toolbar, TextView tvTitle) {
        super(component, view, localFieldCount);
        this.flRobot = flRobot;
        this.floatAi = floatAi;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.llRoot = llRoot;
        this.parent = parent;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public Boolean getHaveShare() {
        return this.mHaveShare;
    }

    /**
     * Returns whatever a subclass last stored; this class never sets it.
     */
    public ChatRobotViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static WebPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (WebPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_ac_web, viewGroup, attachToParent, component);
    }

    public static WebPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // getDefaultComponent returns the component installed with
        // DataBindingUtil.setDefaultComponent, or null when none is installed.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebPage inflate(LayoutInflater layoutInflater, Object component) {
        return (WebPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_ac_web, null, false, component);
    }

    public static WebPage inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is not attached anywhere and gets no parent
        // layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebPage bind(View view, Object component) {
        return (WebPage) ViewDataBinding.bind(component, view, R.layout.web_ac_web);
    }

    public static WebPage bind(View view) {
        // Wraps an already inflated web_ac_web tree, using the default component like the
        // non-deprecated inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
