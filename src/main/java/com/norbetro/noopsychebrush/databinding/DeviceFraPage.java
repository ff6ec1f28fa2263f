/*
 * Holds the fifteen views of the device_fragment layout and the DeviceListViewModel they show, for
 * a concrete subclass to fill in and bind. A caller gets an instance through an inflate overload,
 * each of which ends in inflateInternal with device_fragment, or through bind on a view already
 * inflated from that layout. The subclass passes the views to the constructor and receives the
 * view model through setViewModel, while getViewModel reads back mViewModel.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.widget.indicator.IndicatorView;
import com.torremex.library.widget.round.CircleImageView;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.DeviceListViewModel;

public abstract class DeviceFraPage extends ViewDataBinding {
    public final CircleImageView ivPoint;
    public final ImageView ivSet;
    public final ImageView ivSetUnbound;
    public final RoundLinearLayout layout1;
    public final LinearLayout layout2;
    public final FrameLayout layoutAiRoot;
    public final IndicatorView layoutPoints;
    public final LinearLayout llBrushTutorial;
    public final LinearLayout llDeviceScheme;
    public final RoundRelativeLayout llDeviceScheme2;
    public final RelativeLayout llDeviceSet;
    public final RoundRelativeLayout llDeviceSetK3;
    public final LinearLayout llDeviceTheme;
    public final RoundRelativeLayout llDeviceTheme2;
    public final ViewPager2 vpDevices;

    /**
     * Protected so a subclass can store into it. It stays null until a subclass writes it.
     */
    protected DeviceListViewModel mViewModel;

    /**
     * Views arrive already found and cast by the subclass. The argument order must match the
     * parameter order exactly, because several views share a type and a swapped pair would still
     * compile.
     */
    public DeviceFraPage(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivPoint,
                            ImageView ivSet, ImageView ivSetUnbound, RoundLinearLayout layout1, LinearLayout layout2,
                            FrameLayout layoutAiRoot, IndicatorView layoutPoints, LinearLayout llBrushTutorial,
                            LinearLayout llDeviceScheme, RoundRelativeLayout llDeviceScheme2, RelativeLayout llDeviceSet,
                            RoundRelativeLayout llDeviceSetK3, LinearLayout llDeviceTheme, RoundRelativeLayout llDeviceTheme2,
                            ViewPager2 vpDevices) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPoint = ivPoint;
        this.ivSet = ivSet;
        this.ivSetUnbound = ivSetUnbound;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layoutAiRoot = layoutAiRoot;
        this.layoutPoints = layoutPoints;
        this.llBrushTutorial = llBrushTutorial;
        this.llDeviceScheme = llDeviceScheme;
        this.llDeviceScheme2 = llDeviceScheme2;
        this.llDeviceSet = llDeviceSet;
        this.llDeviceSetK3 = llDeviceSetK3;
        this.llDeviceTheme = llDeviceTheme;
        this.llDeviceTheme2 = llDeviceTheme2;
        this.vpDevices = vpDevices;
    }

    /**
     * Passes the parent and the attach choice through with a null component, ending in
     * inflateInternal with device_fragment.
     */
    public static DeviceFraPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper so its holder class is initialised
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DeviceFraPage inflate(LayoutInflater inflater) {
        // reads the shared binder mapper so its holder class is initialised
        // With a null argument this resolves to the Object overload, so device_fragment is
        // inflated with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    /**
     * inflateInternal gets no parent here, so LayoutInflater builds the root without layout params
     * from any parent.
     */
    @Deprecated
    public static DeviceFraPage inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_fragment, null, false, component);
    }

    /**
     * The layout id tells the base class which binding to build for the view, and the result is
     * cast to DeviceFraPage.
     */
    @Deprecated
    public static DeviceFraPage bind(View view, Object component) {
        return (DeviceFraPage)ViewDataBinding.bind(component, view, R.layout.device_fragment);
    }

    /**
     * The three-argument inflate ends here, and the one-argument inflate goes through the
     * two-argument one. Both paths reach inflateInternal with device_fragment.
     */
    @Deprecated
    public static DeviceFraPage inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_fragment, root, attachToRoot, component);
    }

    public static DeviceFraPage bind(View view) {
        // reads the shared binder mapper so its holder class is initialised
        // A null component leaves only the view and the layout id to decide the binding.
        return bind(view, null);
    }

    /**
     * Implemented by the concrete subclass. getViewModel only sees the value if that
     * implementation writes mViewModel.
     */
    public abstract void setViewModel(DeviceListViewModel viewModel);

    /**
     * Returns mViewModel as it stands, which is null if no subclass has set it.
     */
    public DeviceListViewModel getViewModel() {
        return mViewModel;
    }
}
