/*
 * Binds the brushing-guidance layout to typed view fields and two variables, a running flag and a
 * page view model, on top of ViewDataBinding. Every static bind and inflate overload ends in the
 * library's ViewDataBinding.bind or inflateInternal with this layout's id. The library builds the
 * concrete subclass, which is cast back to this type. The setters are abstract so the subclass can
 * store the new value, mark what changed and schedule a rebind. The getters only read the
 * protected fields that the subclass writes.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.dentalcast.DentalMembraneGuideView;
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushingGuidelinesK3ViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class BrushingGuidelinesK3 extends ViewDataBinding {

    public final DentalMembraneGuideView flDentalCast;

    public final ImageView ivStart;

    public final LottieAnimationView lottieAnimView;

    /**
     * This is the binding of an included title layout, not a plain view, so it has its own
     * variables and its own rebind cycle.
     */
    public final BaseLayoutStatusTitleBinding toolbar;

    public final TextView tvPlanTitle;

    public final TextView tvTimeLong;

    /**
     * Boxed, so it reads null until setIsRunning is called.
     */
    protected Boolean mIsRunning;

    protected BrushingGuidelinesK3ViewModel mViewModel;

    /**
     * Takes views the subclass has already located; localFieldCount sizes the library's table of
     * observed fields.
     */
    public BrushingGuidelinesK3(Object bindingComponent, View view, int localFieldCount, DentalMembraneGuideView flDentalCast, ImageView ivStart, LottieAnimationView lottieAnimView, BaseLayoutStatusTitleBinding toolbar, TextView tvPlanTitle, TextView tvTimeLong) {
        super(bindingComponent, view, localFieldCount);
        this.flDentalCast = flDentalCast;
        this.ivStart = ivStart;
        this.lottieAnimView = lottieAnimView;
        this.toolbar = toolbar;
        this.tvPlanTitle = tvPlanTitle;
        this.tvTimeLong = tvTimeLong;
    }

    public static BrushingGuidelinesK3 bind(View view) {
        // Reading the mapper forces DataBindingUtil's static initialization.
        return bind(view, null);
    }

    @Deprecated
    public static BrushingGuidelinesK3 bind(View view, Object component) {
        // The view must have been inflated from this layout, because the layout id tells the
        // library which binding class to build for it.
        return (BrushingGuidelinesK3) ViewDataBinding.bind(component, view, R.layout.device_brushing_guidelines_k3_activity);
    }

    public static BrushingGuidelinesK3 inflate(LayoutInflater layoutInflater) {
        // With two arguments and a null, Java picks the Object component overload, so the view is
        // inflated with no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static BrushingGuidelinesK3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (BrushingGuidelinesK3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_brushing_guidelines_k3_activity, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static BrushingGuidelinesK3 inflate(LayoutInflater layoutInflater, Object component) {
        return (BrushingGuidelinesK3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_brushing_guidelines_k3_activity, (ViewGroup) null, false, component);
    }

    public static BrushingGuidelinesK3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with a null component.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public Boolean getIsRunning() {
        return this.mIsRunning;
    }

    public BrushingGuidelinesK3ViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract because assigning mIsRunning directly would not mark anything dirty, so the views
     * would not update.
     */
    public abstract void setIsRunning(Boolean isRunning);

    public abstract void setViewModel(BrushingGuidelinesK3ViewModel viewModel);
}
