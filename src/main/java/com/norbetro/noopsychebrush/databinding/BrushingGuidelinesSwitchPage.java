/*
 * Binds the guidance on/off setting layout to typed fields: a rounded container, a switch button,
 * the included title binding and a label, plus one view model variable. Every bind and inflate
 * overload passes this layout's id to ViewDataBinding.bind or inflateInternal and casts the
 * concrete binding it returns to this type. setViewModel is abstract so the concrete binding can
 * store the model and schedule a rebind. getViewModel only reads the protected field that the
 * subclass writes.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushingGuidelinesSwitchViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class BrushingGuidelinesSwitchPage extends ViewDataBinding {

    public final RoundRelativeLayout layoutBrushingGuidelines;

    public final SwitchButton sbBrushingGuidelines;

    /**
     * The included title layout's own binding, with its own variables and rebind cycle.
     */
    public final BaseLayoutStatusTitleBinding toolbar;

    public final TextView tvBrushingGuidelines;

    /**
     * Null until setViewModel is called.
     */
    protected BrushingGuidelinesSwitchViewModel mViewModel;

    public BrushingGuidelinesSwitchPage(Object bindingComponent, View view, int localFieldCount, RoundRelativeLayout layoutBrushingGuidelines, SwitchButton sbBrushingGuidelines, BaseLayoutStatusTitleBinding toolbar, TextView tvBrushingGuidelines) {
        super(bindingComponent, view, localFieldCount);
        this.layoutBrushingGuidelines = layoutBrushingGuidelines;
        this.sbBrushingGuidelines = sbBrushingGuidelines;
        this.toolbar = toolbar;
        this.tvBrushingGuidelines = tvBrushingGuidelines;
    }

    public static BrushingGuidelinesSwitchPage bind(View view) {
        // Reading the mapper forces DataBindingUtil's static initialization.
        return bind(view, null);
    }

    @Deprecated
    public static BrushingGuidelinesSwitchPage bind(View view, Object component) {
        // The view must have been inflated from this layout, because its id picks the binding
        // class the library builds.
        return (BrushingGuidelinesSwitchPage) ViewDataBinding.bind(component, view, R.layout.device_brushing_guidelines_switch);
    }

    public static BrushingGuidelinesSwitchPage inflate(LayoutInflater layoutInflater) {
        // Resolves to the two-argument Object overload, so the component is null and the view has
        // no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static BrushingGuidelinesSwitchPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (BrushingGuidelinesSwitchPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_brushing_guidelines_switch, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static BrushingGuidelinesSwitchPage inflate(LayoutInflater layoutInflater, Object component) {
        return (BrushingGuidelinesSwitchPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_brushing_guidelines_switch, (ViewGroup) null, false, component);
    }

    public static BrushingGuidelinesSwitchPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with a null component.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public BrushingGuidelinesSwitchViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(BrushingGuidelinesSwitchViewModel viewModel);
}
