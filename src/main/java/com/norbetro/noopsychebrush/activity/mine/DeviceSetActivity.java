/*
 * Shows per-device settings and keeps three switches in step with local caches: filtration and
 * abnormal-disconnect reminder keyed by the login device, and acceleration keyed by the MAC.
 * onCreate builds the binding, reads the MAC and device type, resolves a protocol to decide which
 * setting rows to hide, and sets the switches from the caches. Time calibration is the only
 * handler here that sends a device command; it needs a live connection and otherwise opens the
 * connect screen. Filtration and disconnect clicks flip the switch and store the new value, while
 * the acceleration click only opens a dialog whose listener handles the choice.
 */
package com.norbetro.noopsychebrush.activity.mine;

import a9.d0_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalrito.lib.JalriToManager;
import com.jalrito.lib.callback.OnTorremexCommandListener;
import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.DeviceBaseSetCatch;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.utils.cache.TorremexCacheUtils;

import base.BasePresenter;

import function.BrushFunction;

import listener.DeviceBackClickListener;
import listener.SpeedUpClickListener;
import listener.ToastRunnable;

import databinding.DeviceSetBinding;

/**
 * 设置
 */
public class DeviceSetActivity extends BaseActivity {


    public DeviceSetBinding binding;

    /**
     * mac and deviceType survive recreation through onSaveInstanceState under the keys mac and
     * type.
     */
    public String mac;
    public String deviceType;
    public JalriToManager bleManager;

    /**
     * 声明Dialog
     */

    public TwoButtonTipDialog dialog;
    public String loginDevice;
    public String userId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lookup is null-checked in order, with id updated first so the exception at the end
        // names the first missing view; two of the RelativeLayouts must be present but are not
        // kept in the binding.
        View view = LayoutInflater.from(this).inflate(2131492912, null, false);
        int id = 2131296948;
        RelativeLayout layoutFirst = (RelativeLayout) d0_2.H(view, 2131296948);
        if (layoutFirst != null) {
            id = 2131297012;
            if ((RelativeLayout) d0_2.H(view, 2131297012) != null) {
                id = 2131297027;
                if ((RelativeLayout) d0_2.H(view, 2131297027) != null) {
                    id = 2131297032;
                    RelativeLayout layoutSecond = (RelativeLayout) d0_2.H(view, 2131297032);
                    if (layoutSecond != null) {
                        id = 2131297413;
                        SwitchButton disconnectSwitch = (SwitchButton) d0_2.H(view, 2131297413);
                        if (disconnectSwitch != null) {
                            id = 2131297415;
                            SwitchButton filtrationSwitch = (SwitchButton) d0_2.H(view, 2131297415);
                            if (filtrationSwitch != null) {
                                id = 2131297418;
                                SwitchButton accelerationSwitch = (SwitchButton) d0_2.H(view, 2131297418);
                                if (accelerationSwitch != null) {
                                    id = 2131297572;
                                    TorremexToolbar toolbar = (TorremexToolbar) d0_2.H(view, 2131297572);
                                    if (toolbar != null) {
                                        LinearLayout rootView = (LinearLayout) view;
                                        binding = new DeviceSetBinding(rootView, layoutFirst, layoutSecond,
                                                disconnectSwitch, filtrationSwitch, accelerationSwitch, toolbar);
                                        setContentView(rootView);
                                        bleManager = JalriToManager.getInstance();
                                        binding.toolbar.setMainTitle(getString(R.string.set));
                                        binding.toolbar.setLeftButtonDrawable(2131624060);
                                        binding.toolbar.setLeftButtonClickListener(new DeviceBackClickListener(this));
                                        // Saved state is read before the intent so a restored
                                        // activity keeps its device.
                                        if (savedInstanceState != null) {
                                            mac = savedInstanceState.getString("mac");
                                            deviceType = savedInstanceState.getString("type");
                                        } else {
                                            mac = getIntent().getStringExtra("mac");
                                            deviceType = getIntent().getStringExtra("type");
                                        }

                                        String type = deviceType;

                                        userId = LoginInfoConfig.getInstance().getLoginUserId();
                                        loginDevice = LoginDeviceCache.getInstance(userId).getLoginDevice();
                                        // The protocol type comes from the user database row for
                                        // the login device; a null or empty result falls back to
                                        // the value cached for this MAC.
                                        String protocolType = UserDatabase.getInstance(this, userId).deviceDao().getProtocolType(loginDevice);

                                        if (TextUtils.isEmpty(protocolType)) {
                                            protocolType = BindDeviceStatus.getInstance().getDeviceProtocolType(mac);
                                        }

                                        // The type string and protocol type pick a DeviceType
                                        // whose protocol selects the BrushFunction; its type code
                                        // then decides the rows: 7 or 11 hide both, 10 hides only
                                        // the second, and any other value shows both.
                                        DeviceType matchedType = DeviceType.getDeviceType(type, protocolType);
                                        String protocol = matchedType.getProtocol();
                                        BrushFunction brushFunction = BrushFunction.getFunction(protocol);
                                        // some device types do not support all settings
                                        if (brushFunction.getType() == 7 || brushFunction.getType() == 11) {
                                            binding.layoutFirst.setVisibility(View.GONE);
                                            binding.layoutSecond.setVisibility(View.GONE);
                                        } else if (brushFunction.getType() == 10) {
                                            binding.layoutSecond.setVisibility(View.GONE);
                                        }


                                        // Acceleration is read by MAC while filtration and
                                        // disconnect state are read by the login device, so the
                                        // switches draw on two different cache keys.
                                        DeviceBaseSetCatch deviceBaseSetCatch = DeviceBaseSetCatch.getInstance(loginDevice);

                                        TorremexCacheUtils torremexCacheUtils = TorremexCacheUtils.getInstance();
                                        binding.switchAcceleration.setChecked(torremexCacheUtils.getBluetoothAcceleration(mac));

                                        binding.switchFiltration.setChecked(deviceBaseSetCatch.getIsFiltration());
                                        binding.switchDisconnect.setChecked(deviceBaseSetCatch.getAbnormalDisconnectSwitchState());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }


    public void onTimeSend(View view) {
        // When connected, a loading dialog opens and the result is reported by delayed toast:
        // success on onSucceed, failure on error or timeout, and nothing on onComplete.
        if (bleManager.isConnected(mac)) {
            showLoadingDialog("");
            bleManager.calibrationTime(mac, new OnTorremexCommandListener() {
                @Override
                public void onSucceed(String Mac, String Uuid) {
                    showCalibrationResult(DeviceSetActivity.this, true);
                }

                @Override
                public void onComplete(String Mac) {

                }

                @Override
                public void error(String Mac, int status, String msg) {
                    showCalibrationResult(DeviceSetActivity.this, false);
                }

                @Override
                public void timeout(String Mac) {
                    showCalibrationResult(DeviceSetActivity.this, false);
                }
            });
        } else {
            // Offline, no command is sent; the connect screen starts for result with request code
            // 11004.
            Intent addBleIntent = new Intent(this, ConnectDeviceActivity.class);
            addBleIntent.putExtra("mac", mac);
            addBleIntent.putExtra("deviceType", deviceType);
            startActivityForResult(addBleIntent, 11004);
        }
    }

    public void onGuoLV(View view) {
        // The state is read before flipping, so a checked switch becomes unchecked and false is
        // stored for the login device; nothing is sent to the device here.
        boolean isGuoLV = binding.switchFiltration.isChecked();
        binding.switchFiltration.setChecked(!isGuoLV);
        DeviceBaseSetCatch.getInstance(loginDevice).putIsFiltration(!isGuoLV);
    }

    public void onSpeedUp(View view) {
        // The switch is not changed here; SpeedUpClickListener handles the open and close buttons.
        dialog = new TwoButtonTipDialog(this);
        dialog.setTexts(getString(R.string.bluetooth_acceleration_tips), getString(R.string.open), getString(R.string.close));
        dialog.clickListener = new SpeedUpClickListener(this);
        dialog.show();
    }

    public void onDisconnectRemind(View view) {
        // Same pattern as filtration: toggle() flips the switch and the stored value is the
        // negation of the state read first.
        boolean isAbnormalDisconnectRemind = binding.switchDisconnect.isChecked();
        binding.switchDisconnect.toggle();
        DeviceBaseSetCatch.getInstance(loginDevice).putAbnormalDisconnectSwitchState(!isAbnormalDisconnectRemind);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match what onCreate reads back when savedInstanceState is present.
        outState.putString("mac", mac);
        outState.putString("type", deviceType);
    }

    /**
     * Picks the success or failure text and posts the toast 500 ms later on a Handler built with
     * the calling thread's Looper, so the caller's thread must have one.
     */
    public static void showCalibrationResult(DeviceSetActivity activity, boolean isSuccess) {
        String tips;
        if (isSuccess) {
            tips = activity.getString(R.string.calibration_successful);
        } else {
            tips = activity.getString(R.string.calibration_fail);
        }
        new Handler().postDelayed(new ToastRunnable(activity, tips), 500);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }
}
