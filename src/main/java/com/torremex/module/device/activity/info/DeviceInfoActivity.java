/*
 * Device details page reached by the route "/module_ble/DeviceInfo". initView starts a background
 * read of stored device info, schedules a connection-timeout tip for one protocol and, for
 * protocol 45, asks the server for update info. Results and other events arrive through
 * LiveEventBus keys registered in observeToast, which update the binding, refresh the device, show
 * a custom toast or restart flows. Sending weather runs a chain of permission, GPS and Bluetooth
 * checks across requestPermissions, onPermissionGranted, onActivityResult and requestLocation,
 * linked by request codes. Most actions check the bound state first and start a connection instead
 * when the device is not bound.
 */
package com.torremex.module.device.activity.info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.o_2;
import androidx.databinding.DataBindingUtil;

import deviceinfo.ConfirmNoGpsListener;
import deviceinfo.ContactWayListener;
import deviceinfo.DeviceInfoLoadCallback;
import deviceinfo.DeviceInfoUpdateCallback;
import deviceinfo.DeviceInfoViewModel;
import deviceinfo.LocationOptionCallback;
import deviceinfo.ReadDeviceInfoTask;
import deviceinfo.ReadInfoCallback;
import deviceinfo.ResetConfirmListener;
import deviceinfo.UnbindListener;
import deviceinfo.UnbindToastAttachListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.dialog.ChooseStringDialog;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.activity.ota.check.OtaCheckActivity;
import com.torremex.module.device.activity.ota.wifi.WifiCheckOtaActivity;
import com.torremex.module.device.activity.other.OtherInfoActivity;
import com.torremex.module.device.activity.search.SearchDevicesActivity;
import com.torremex.module.device.activity.theme.DeviceThemeActivity;
import com.torremex.module.device.activity.voice_v1.VoiceWifiActivity;
import com.torremex.module.device.databinding.DeviceInfoPage;
import com.torremex.module.device.databinding.DevicePopUpWindow;
import com.torremex.module.device.dialog.TitleButtonTipDialog;
import com.torremex.module.map.MapLocationUtil;

import function.FunctionType;
import request.ApiCall;
import router.ArouterNavigator;
import utils.Analytics;

import java.util.HashMap;

@Route(path = "/module_ble/DeviceInfo")
public class DeviceInfoActivity extends BaseMvvmAc<DeviceInfoPage, DeviceInfoViewModel> {

    /**
     * Created anew each time the options menu opens in onNextClick.
     */
    public PopupWindow popupWindow;
    /**
     * Requested under code 55 by toSendWeather.
     */
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Used after request code 1105 on systems older than Android 12 (API S).
     */
    public String[] legacyLocationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * On Android 12 and later, the Bluetooth scan and connect permissions are requested together
     * with location.
     */
    public String[] bluetoothPermissions = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    public TwoButtonTipDialog noGpsDialog;
    public TitleButtonTipDialog resetDialog;
    public ChooseStringDialog chooseDialog;
    public TwoButtonTipDialog confirmDialog;


    @Override
    public final void initView() {
        // Gives the view model a reference back to this activity before any of the callbacks below
        // are created.
        viewModel.activity = this;
        if (viewModel.bleManager.isBluetoothOpened() &&
                ((DeviceInfoModel) viewModel.model).getFunction().getProtocol() == FunctionType.YD0005.getProtocol()){
            // When Bluetooth is on and the device uses the YD0005 protocol, true is posted on
            // "show_connect_time_out" after 10000 ms (10 s); the observer in observeToast then
            // shows a tip only if the device is still not bound.
            LiveEventBus.get("show_connect_time_out").postDelay(Boolean.TRUE, 10000L);
        }
        DeviceInfoModel infoModel = (DeviceInfoModel) viewModel.model;
        String mac = infoModel.getMac();
        ReadInfoCallback readInfoCallback = new ReadInfoCallback(viewModel);
        // The stored device info is read off the main thread, and ReadInfoCallback receives the
        // result along with the view model.
        new Thread(new ReadDeviceInfoTask(infoModel, mac, readInfoCallback)).start();
        DeviceInfoModel updateModel = (DeviceInfoModel) viewModel.model;
        DeviceInfoUpdateCallback updateCallback = new DeviceInfoUpdateCallback(viewModel);
        // Update info is requested only when the protocol equals 45, using a one-entry map that
        // holds the MAC.
        if (updateModel.getFunction().getProtocol() == 45) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mac", updateModel.getMac());
            ApiCall call = updateModel.api.getDeviceUpdateInfo(map);
            updateModel.httpManager.request(call, new DeviceInfoLoadCallback(updateCallback));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.device_page_info;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void onPermissionGranted(int requestCode) {
        Analytics.trackEvent();
        if (requestCode == 55) {
            requestLocation();
        }else if (viewModel.bleManager.isBluetoothOpened()){
            viewModel.checkBluetooth();
        }else {
            showOpenBluetoothDialog();
        }
    }

    @Override
    public final void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        // Only a refusal of request 1121 shows a toast here; other denials are left to the base
        // class.
        if (requestCode == 1121) {
            showToast(com.torremex.library.base.R.string.base_permissions_msg_location_refuse);
        }
    }

    @Override
    public final void observeToast() {
        super.observeToast();
        // Null entries are ignored, so the layout keeps its last device info.
        LiveEventBus.get("device_info", DeviceInfoEntity.class).observe(this, deviceInfo -> {
            if (deviceInfo != null) {
                binding.setDeviceInfo(deviceInfo);
            }
        });
        LiveEventBus.get("device_brush_head", Object.class).observe(this, brushHeadInfo -> {
            viewModel.refreshDevice();
        });
        LiveEventBus.get("unbind_toast", Boolean.class).observe(this, aBoolean -> {
            // The o_2 instance is created lazily and then shared. The toast stored from an earlier
            // event is cancelled before a new one replaces it, so repeated unbind events do not
            // stack toasts.
            if (o_2.b == null) {
                o_2.b = new o_2();
            }
            o_2 toastHolder = o_2.b;
            String message = getString(R.string.device_info_text_unbind_success);
            int icon = R.mipmap.icon_toast;
            View toastView = LayoutInflater.from(this).inflate(R.layout.device_dialog_image_toast, null);
            Toast lastToast = (Toast) toastHolder.a;
            if (lastToast != null) {
                lastToast.cancel();
            }
            ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
            ((ImageView) toastView.findViewById(R.id.image_toast)).setBackgroundResource(icon);
            toastView.setSystemUiVisibility(1024);
            // The toast uses the inflated custom layout with the success text and icon instead of
            // a plain text toast.
            Toast toast = new Toast(this);
            toastHolder.a = toast;
            toast.setGravity(119, 0, 0);
            ((Toast) toastHolder.a).setDuration(0);
            ((Toast) toastHolder.a).setView(toastView);
            ((Toast) toastHolder.a).show();
            toastView.addOnAttachStateChangeListener(new UnbindToastAttachListener(this));
        });
        LiveEventBus.get("open_bluetooth", Boolean.class).observe(this, aBoolean -> {
            showOpenBluetoothDialog();
        });

        // A true value connects to the known device, and false opens device search so a new device
        // can be bound.
        LiveEventBus.get("device_to_connect_or_bind", Boolean.class).observe(this, isBound -> {
            if (isBound){
                viewModel.connect();
            } else {
                startActivity(new Intent(this, SearchDevicesActivity.class));
            }
        });
        LiveEventBus.get("show_connect_time_out", Boolean.class).observe(this,t->{
            if (!viewModel.isBound()) showToast(getString(R.string.device_connect_device_connect_tip_v1));
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewModel.refreshDevice();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If GPS is still off here, requestLocation() shows the no-GPS dialog again; if it is on,
        // the location is requested.
        if (requestCode == 11002) {
            requestLocation();
        }
        // Request 1105 returns to the permission step. If the needed set is already held, location
        // is checked directly; otherwise it is requested under code 1121, whose result is handled
        // in onPermissionGranted or onPermissionDenied.
        if (requestCode == 1105){

            String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?
                    bluetoothPermissions:legacyLocationPermissions;
            if (hasPermissions(this,permissions)){
                requestLocation();
            }else{
                requestPermissions(1121,
                        permissions);
            }
        }
        switch (requestCode) {
            // Case 67 shows a returned Wi-Fi name only when the result is OK and the name is not
            // empty. An empty name returns early from the method.
            case 67: {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String wifiName = data.getStringExtra("wifiName");
                        if (TextUtils.isEmpty(wifiName)) {
                            return;
                        }
                        binding.tvWifiName.setText(wifiName);
                    }
                }
                break;
            }
            // Case 54 is the result of the open-Bluetooth request made in showOpenBluetoothDialog,
            // and Bluetooth is checked again only on success.
            case 54:{
                if (resultCode == RESULT_OK){
                    viewModel.checkBluetooth();
                }
                break;
            }
        }
    }

    public void onDFUPage(View view) {

        if (viewModel.isBound()){
            // Bound YD0005 devices get the Wi-Fi firmware-update page, and other bound devices get
            // the standard OTA check page.
            if (((DeviceInfoModel)viewModel.model).getFunction().getProtocol() == FunctionType.YD0005.getProtocol()){
                startActivity(new Intent(this, WifiCheckOtaActivity.class));
            }else {
                startActivity(new Intent(this, OtaCheckActivity.class));
            }
        } else {
            viewModel.connect();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters the view model as a connection listener so the manager stops calling into it
        // after the page is gone.
        viewModel.bleManager.removeConnectionStateListener(viewModel);
    }

    public void onDeviceReset(View view) {

        // The reset dialog appears only when the view model reports the device as bound; otherwise
        // a connection is started instead.
        if (viewModel.isBound()){
            TitleButtonTipDialog dialog = new TitleButtonTipDialog(this);
            resetDialog = dialog;
            String okText = getString(R.string.device_info_text_ok);
            String cancelText = getString(R.string.device_info_text_cancel);
            // The left button carries the confirm text and the right button the cancel text.
            dialog.leftButtonText = okText;
            dialog.rightButtonText = cancelText;
            // The message depends on the model's bound state: one version warns that settings and
            // data are erased, the other that settings and health data are erased. The title reads
            // factory reset.
            resetDialog.message = ((DeviceInfoModel)viewModel.model).isBound()?
                    "此操作将从应用中删除本设备，设备中的设置和数据将被清空，是否继续？":
                       "此操作将从应用中删除本设备，设备中的设置和健康数据将被清空，是否继续？";
            resetDialog.title = "恢复出厂设置";
            resetDialog.setOnSubmitClickListener(new ResetConfirmListener(this));
            resetDialog.show();
        }else {
            viewModel.connect();
        }

    }

    public void onNextClick(View view) {
        DevicePopUpWindow popUpWindow = (DevicePopUpWindow) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.device_popuwindow, null, false, null);
        // Each call builds a new wrap-content popup, and tapping outside dismisses it because
        // outside touches are enabled.
        popupWindow = new PopupWindow(popUpWindow.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popUpWindow.tvUnbindDevice.setOnClickListener(new UnbindListener(this));
        popUpWindow.tvContactWay.setOnClickListener(new ContactWayListener(this));
        popupWindow.setOutsideTouchable(true);
        // The popup is shifted 65 dp left and 10 dp up from the anchor view, converted to pixels
        // for the current screen density.
        popupWindow.showAsDropDown(view, Analytics.dp2px(this, -65.0F),Analytics.dp2px(this,  -10.0F));

    }

    public void onOtherSet(View view) {
        startActivity(new Intent(this, OtherInfoActivity.class));
    }

    public void toSearchWifi(View view) {
        if (viewModel.isBound()){
            // Only a bound device passes its MAC, model and version on; an unbound one starts a
            // connection instead.
            com.google.gson.internal.c_2.x(this,((DeviceInfoModel)viewModel.model).getMac(),
                    ((DeviceInfoModel)viewModel.model).getModel(),
                    ((DeviceInfoModel)viewModel.model).getVersion(),
                    true);
        }else{
            viewModel.connect();
        }

    }

    public void toVoiceWifi(View view) {
        startActivity(new Intent(this, VoiceWifiActivity.class));
    }

    public void toTheme(View view) {
        startActivity(new Intent(this, DeviceThemeActivity.class));
    }

    public void toSendLanguage(View view) {
    }

    public void toSendWeather(View view) {
        // Location is checked at once when both location permissions are held; otherwise they are
        // requested under code 55, which leads to requestLocation through onPermissionGranted.
        if (hasPermissions(this,locationPermissions)){
            requestLocation();
        }else{
            requestPermissions(55,locationPermissions);
        }
    }

    public void onBackPressed(View view) {
        finish();
    }

    //检查GPS是否开启，开启后获取定位
    public final void requestLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network location alone counts as off and brings up
        // the no-GPS dialog. Its confirm action goes to ConfirmNoGpsListener.
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsProvider) {
            noGpsDialog = new TwoButtonTipDialog(this);
            noGpsDialog.setContent(getString(R.string.device_connect_device_dialog_no_gps2),
                    getString(R.string.device_connect_device_dialog_cancel_info),
                    getString(R.string.device_connect_device_tip_button_info));
            noGpsDialog.submitClickListener = new ConfirmNoGpsListener(this);
            noGpsDialog.show();
        } else {
            ((MapLocationUtil) ArouterNavigator.getInstance().navigation(MapLocationUtil.class))
                    .initLocationOption(viewModel.context, new LocationOptionCallback(viewModel));
        }
    }

    //显示开启蓝牙对话框
    public final void showOpenBluetoothDialog() {
        TitleButtonTipDialog bleDialog = new TitleButtonTipDialog(this);
        bleDialog.title = "提示";
        bleDialog.message = getString(R.string.device_connect_device_dialog_msg_info);
        String cancelText = getString(R.string.device_connect_device_dialog_cancel_info);
        String openText = getString(R.string.device_connect_device_dialog_open_info);
        bleDialog.leftButtonText = cancelText;
        bleDialog.rightButtonText = openText;
        bleDialog.setOnSubmitClickListener(new TitleButtonTipDialog.SubmitClickListener() {
            @Override
            public void onOpen() {
                // Request code 54 links the result to case 54 in onActivityResult, which checks
                // Bluetooth again on success.
                viewModel.bleManager.openBluetooth(DeviceInfoActivity.this, 54);
            }

            @Override
            public void onCancel() {

            }
        });
        bleDialog.show();
    }
}
