/*
 * Declares the view holder for the device_to_wifi_connect_fragment layout, exposing twelve views:
 * two EditTexts, two RoundRelativeLayouts, two CheckBoxes, two ImageViews, two TextViews, a
 * RoundTextView and a LinearLayout. The class declares no binding variables. Instances come from
 * the static factories, which pass the layout id to ViewDataBinding and cast the result to this
 * type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DeviceToWifiConnectFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnDelete;

    @NonNull
    public final com.torremex.library.widget.round.RoundTextView btnNext;

    /**
     * cbPwd and xbCloseOpenPwd are both CheckBox instances, but they are separate views filled
     * from different slots.
     */
    @NonNull
    public final android.widget.CheckBox cbPwd;

    /**
     * editWifiName and editWifiPwd are plain EditText fields, so their text is read through the
     * views themselves rather than through any bound variable.
     */
    @NonNull
    public final android.widget.EditText editWifiName;

    @NonNull
    public final android.widget.EditText editWifiPwd;

    @NonNull
    public final android.widget.ImageView ivChooseWifi;

    @NonNull
    public final android.widget.LinearLayout llCheckPwd;

    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout rlWifiName;

    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout rlWifiPwd;

    @NonNull
    public final android.widget.TextView tvNetHelp;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.CheckBox xbCloseOpenPwd;

  /**
   * Parameters come in field-name order, which differs from the order of the ids in the layout
   * map, so each argument must match its field by type and position.
   */
  public DeviceToWifiConnectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnDelete
        , com.torremex.library.widget.round.RoundTextView btnNext
        , android.widget.CheckBox cbPwd
        , android.widget.EditText editWifiName
        , android.widget.EditText editWifiPwd
        , android.widget.ImageView ivChooseWifi
        , android.widget.LinearLayout llCheckPwd
        , com.torremex.library.widget.round.RoundRelativeLayout rlWifiName
        , com.torremex.library.widget.round.RoundRelativeLayout rlWifiPwd
        , android.widget.TextView tvNetHelp
        , android.widget.TextView tvTips
        , android.widget.CheckBox xbCloseOpenPwd
    ) {
        // The base constructor must run before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnNext = btnNext;
        this.cbPwd = cbPwd;
        this.editWifiName = editWifiName;
        this.editWifiPwd = editWifiPwd;
        this.ivChooseWifi = ivChooseWifi;
        this.llCheckPwd = llCheckPwd;
        this.rlWifiName = rlWifiName;
        this.rlWifiPwd = rlWifiPwd;
        this.tvNetHelp = tvNetHelp;
        this.tvTips = tvTips;
        this.xbCloseOpenPwd = xbCloseOpenPwd;
    }

    // bind methods
    @NonNull
    public static DeviceToWifiConnectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        // A null component means the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DeviceToWifiConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Picks the Object overload with null, which inflates without a parent or attachment.
        return inflate(inflater, null);
    }
    @Nullable
    public static DeviceToWifiConnectFragmentBinding bind(@NonNull View view) {
        // The result may be null and should be checked.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DeviceToWifiConnectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates device_to_wifi_connect_fragment; with attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<DeviceToWifiConnectFragmentBinding>inflateInternal(inflater, R.layout.device_to_wifi_connect_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeviceToWifiConnectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceToWifiConnectFragmentBinding>inflateInternal(inflater, R.layout.device_to_wifi_connect_fragment, null, false, component);
    }
    @Nullable
    @Deprecated
    public static DeviceToWifiConnectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first in the base bind call, which is the reverse of this method's
        // parameter order.
        return (DeviceToWifiConnectFragmentBinding)bind(component, view, R.layout.device_to_wifi_connect_fragment);
    }
}
