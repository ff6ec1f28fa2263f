/*
 * Gives the floating robot button's layout a typed binding. inflate builds the view tree and its
 * binding in one step, and bind wraps a view that is already inflated. Both go through the default
 * binding component, so any custom adapters set there apply.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

/**
 * Binding of star_float_robot_ai, the floating robot button that the egg page includes. It has no
 * views with ids and no variables.
 */
public abstract class StarFloatRobotAiBinding extends ViewDataBinding {

    protected StarFloatRobotAiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static StarFloatRobotAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StarFloatRobotAiBinding>inflateInternal(inflater,
                R.layout.star_float_robot_ai, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StarFloatRobotAiBinding bind(@NonNull View view) {
        return (StarFloatRobotAiBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.star_float_robot_ai);
    }
}
