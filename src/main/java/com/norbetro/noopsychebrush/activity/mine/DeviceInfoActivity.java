/*
 * Shows a connected device's settings page and turns its taps into Bluetooth commands, page
 * launches and a weather request. onCreate builds the view binding, creates the presenter, starts
 * a hotline request and begins loading device info on a background thread; results come back
 * through the presenter and updateConnectionState. Each setting handler reads the presenter's
 * model, bleManager, mac and canOperate flag, which the activity and presenter share. A handler
 * with no stored device MAC opens device search; with Bluetooth off or the device not connected it
 * opens the connect page; otherwise it sends the command. Location permission, a GPS check and
 * location updates lead to a weather request posted with the coordinates.
 */
package com.norbetro.noopsychebrush.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.activity.main.SearchDevicesActivity;
import com.norbetro.noopsychebrush.model.mine.DeviceInfoModel;
import com.norbetro.noopsychebrush.widget.dialog.ChooseStringDialog;
import com.norbetro.noopsychebrush.widget.dialog.ConnectBindTipDialog;

import java.util.HashMap;
import java.util.List;

import callbacks.DeviceInfoFetchTask;
import callbacks.RetrofitCallback;
import callbacks.WeatherCallback;

import contract.DeviceInfoView;

import databinding.ActivityDeviceInfoBinding;

import listeners.ConnectDialogSubmitListener;
import listeners.GpsDialogListener;
import listeners.ToolbarLeftClickListener;
import listeners.ToolbarRightClickListener;

import mvp.BasePresenter;

import network.ApiRequest;

import presenters.AreaRemindCallback;
import presenters.BrushPauseCallback;
import presenters.DeviceInfoCallback;
import presenters.DeviceInfoPresenter;
import presenters.FillBrushCallback;
import presenters.HotlineCallback;
import presenters.OverPressureCallback;
import presenters.PreventSplashCallback;
import presenters.RaiseWakeCallback;
import presenters.RunningPatternCallback;
import presenters.WeatherResultCallback;

import pub.devrel.easypermissions.AppSettingsDialog;

public class DeviceInfoActivity extends BaseActivity implements DeviceInfoView, kc.b_2.a_2 {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Used by the weather flow: showWeatherPermissionDialog and the 1105 result branch check this
     * pair before any location is read.
     */
    public String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The list checked and requested on API 31 and later, where BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT are runtime permissions; the 1121 result branch and requestBlePermissions
     * choose between this list and the legacy one.
     */
    public String[] blePermissions = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * The list used below API 31, where the Bluetooth runtime permissions do not exist and only
     * the location pair is requested.
     */
    public String[] legacyBlePermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public String[] permissionList;

    /**
     * Built once in onCreate from the inflated layout; it is null until then, so nothing may touch
     * it before onCreate has run.
     */
    public ActivityDeviceInfoBinding binding;

    /**
     * Created in onCreate; its model, bleManager, mac, view and canOperate are read directly by
     * nearly every handler in this class.
     */
    public DeviceInfoPresenter presenter;

    public ChooseStringDialog chooseDialog;

    /**
     * Dismissed in onDestroy only while it is showing.
     */
    public PopupWindow popupWindow;

    /**
     * Set by onDeviceReset each time the reset confirmation is built, so onDestroy can dismiss the
     * latest one.
     */
    public ConnectBindTipDialog resetTipDialog;

    public TwoButtonTipDialog confirmDialog;

    /**
     * Replaced on each checkLocationService call that finds GPS off; onDestroy dismisses only the
     * most recent one.
     */
    public TwoButtonTipDialog gpsTipDialog;

    //定位client类
    public LocationClient locationClient = null;

    /**
     * One listener object is reused for every client startLocating creates, so stopLocating can
     * unregister exactly what was registered.
     */
    public LocationListener locationListener = new LocationListener();

    /**
     * Dismissed in onDestroy when non-null.
     */
    public ConnectBindTipDialog connectTipDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so its root becomes the content view as a whole; the cast
        // further down requires that root to be a RelativeLayout.
        View root = LayoutInflater.from(this).inflate(2131492913, null, false);
        ProgressBar progressConnecting = (ProgressBar) findRequiredView(root, 2131296536);
        ImageView ivDevice = (ImageView) findRequiredView(root, 2131296742);
        ImageView ivStatus = (ImageView) findRequiredView(root, 2131296759);
        RelativeLayout rlBattery = (RelativeLayout) findRequiredView(root, 2131296893);
        RelativeLayout rlBrushSuspend = (RelativeLayout) findRequiredView(root, 2131296903);
        // The result is discarded, but the call still throws from findRequiredView if this view is
        // missing from the layout.
        findRequiredView(root, 2131296939);
        RelativeLayout rlDeviceReset = (RelativeLayout) findRequiredView(root, 2131296943);
        RelativeLayout rlDfu = (RelativeLayout) findRequiredView(root, 2131296944);
        RelativeLayout rlFestivalRemind = (RelativeLayout) findRequiredView(root, 2131296945);
        RelativeLayout rlFillBrush = (RelativeLayout) findRequiredView(root, 2131296960);
        RelativeLayout rlAreaRemind = (RelativeLayout) findRequiredView(root, 2131296961);
        RelativeLayout rlK1Led = (RelativeLayout) findRequiredView(root, 2131296967);
        RelativeLayout rlK1Voice = (RelativeLayout) findRequiredView(root, 2131296969);
        RelativeLayout rlRaiseWake = (RelativeLayout) findRequiredView(root, 2131296971);
        findRequiredView(root, 2131296994);
        findRequiredView(root, 2131297014);
        RelativeLayout rlOneVoice = (RelativeLayout) findRequiredView(root, 2131297026);
        RelativeLayout rlOtherSet = (RelativeLayout) findRequiredView(root, 2131297041);
        findRequiredView(root, 2131297045);
        RelativeLayout rlOverPressure = (RelativeLayout) findRequiredView(root, 2131297057);
        RelativeLayout rlPreventSplash = (RelativeLayout) findRequiredView(root, 2131297058);
        RelativeLayout rlRunningPattern = (RelativeLayout) findRequiredView(root, 2131297061);
        findRequiredView(root, 2131297064);
        ProgressBar progressBattery = (ProgressBar) findRequiredView(root, 2131297318);
        SwitchButton sbBrushSuspend = (SwitchButton) findRequiredView(root, 2131297412);
        SwitchButton sbPreventSplash = (SwitchButton) findRequiredView(root, 2131297414);
        SwitchButton sbAreaRemind = (SwitchButton) findRequiredView(root, 2131297416);
        SwitchButton sbOverPressure = (SwitchButton) findRequiredView(root, 2131297417);
        SwitchButton sbFestivalRemind = (SwitchButton) findRequiredView(root, 2131297420);
        SwitchButton sbFillBrush = (SwitchButton) findRequiredView(root, 2131297421);
        SwitchButton sbRaiseWake = (SwitchButton) findRequiredView(root, 2131297411);
        SwitchButton sbRunningPattern = (SwitchButton) findRequiredView(root, 2131297422);
        SwitchButton sbSelfAdaption = (SwitchButton) findRequiredView(root, 2131297423);
        TorremexToolbar toolbar = (TorremexToolbar) findRequiredView(root, 2131297572);
        TextView tvBattery = (TextView) findRequiredView(root, 2131297613);
        TextView tvBrushSuspendTitle = (TextView) findRequiredView(root, 2131297624);
        TextView tvConnectAction = (TextView) findRequiredView(root, 2131297655);
        TextView tvDeviceName = (TextView) findRequiredView(root, 2131297686);
        TextView tvDeviceModel = (TextView) findRequiredView(root, 2131297687);
        TextView tvDeviceVersion = (TextView) findRequiredView(root, 2131297693);
        TextView tvDeviceMac = (TextView) findRequiredView(root, 2131297689);
        TextView tvDeviceSerial = (TextView) findRequiredView(root, 2131297690);
        TextView tvFirmwareVersion = (TextView) findRequiredView(root, 2131297695);
        TextView tvDeviceResetTitle = (TextView) findRequiredView(root, 2131297709);
        TextView tvDfuTitle = (TextView) findRequiredView(root, 2131297710);
        TextView tvFestivalRemindTitle = (TextView) findRequiredView(root, 2131297713);
        TextView tvHotline = (TextView) findRequiredView(root, 2131297720);
        TextView tvFillBrushTitle = (TextView) findRequiredView(root, 2131297743);
        TextView tvAreaRemindTitle = (TextView) findRequiredView(root, 2131297748);
        TextView tvK1LedTitle = (TextView) findRequiredView(root, 2131297749);
        TextView tvK1VoiceTitle = (TextView) findRequiredView(root, 2131297752);
        TextView tvRaiseWakeTitle = (TextView) findRequiredView(root, 2131297863);
        TextView tvOneVoiceTitle = (TextView) findRequiredView(root, 2131297864);
        TextView tvOtherSetTitle = (TextView) findRequiredView(root, 2131297865);
        TextView tvConnectState = (TextView) findRequiredView(root, 2131297875);
        TextView tvOverPressureTitle = (TextView) findRequiredView(root, 2131297917);
        TextView tvPreventSplashTitle = (TextView) findRequiredView(root, 2131297918);
        TextView tvRunningPatternTitle = (TextView) findRequiredView(root, 2131297920);
        RelativeLayout rootLayout = (RelativeLayout) root;
        // The constructor takes the views positionally, so this argument order must match its
        // parameter list exactly; swapping two views of the same type would compile and silently
        // bind the wrong widget.
        binding = new ActivityDeviceInfoBinding(rootLayout, progressConnecting, ivDevice, ivStatus, rlBattery,
                rlBrushSuspend, rlDeviceReset, rlDfu, rlFestivalRemind,
                rlFillBrush, rlAreaRemind, rlK1Led, rlK1Voice,
                rlRaiseWake, rlOneVoice, rlOtherSet, rlOverPressure,
                rlPreventSplash, rlRunningPattern, progressBattery, sbBrushSuspend,
                sbPreventSplash, sbAreaRemind, sbOverPressure, sbFestivalRemind,
                sbFillBrush, sbRaiseWake, sbRunningPattern, sbSelfAdaption,
                toolbar, tvBattery, tvBrushSuspendTitle, tvConnectAction, tvDeviceName,
                tvDeviceModel, tvDeviceVersion, tvDeviceMac, tvDeviceSerial, tvFirmwareVersion,
                tvDeviceResetTitle, tvDfuTitle, tvFestivalRemindTitle, tvHotline, tvFillBrushTitle,
                tvAreaRemindTitle, tvK1LedTitle, tvK1VoiceTitle, tvRaiseWakeTitle, tvOneVoiceTitle,
                tvOtherSetTitle, tvConnectState, tvOverPressureTitle, tvPreventSplashTitle, tvRunningPatternTitle);
        setContentView(rootLayout);

        // Must exist before the toolbar listeners, the ac.c_2 calls and every request below, since
        // all of them use it.
        presenter = new DeviceInfoPresenter(this,this);

        binding.toolbar.setMainTitle(getString(R.string.device_set));
        binding.toolbar.setLeftButtonDrawable(R.drawable.icon_back_blue);
        binding.toolbar.setLeftButtonClickListener(new ToolbarLeftClickListener(this));
        binding.toolbar.setRightIcon(R.drawable.icon_set_blue,false);
        binding.toolbar.setRightButtonClickListener(new ToolbarRightClickListener(this));

        // k is called on the presenter only when f returns false for it; onDestroy passes the same
        // presenter to m.
        if (!ac.c_2.b().f(presenter)) {
            ac.c_2.b().k(presenter);
        }

        // Runs before the hotline and info requests are posted; the responses of those requests
        // reach the presenter through their callbacks.
        presenter.refreshDevice();

        // Request the service hotline
        DeviceInfoModel hotlineModel = presenter.model;
        HotlineCallback hotlineCallback = new HotlineCallback(presenter);
        // The request body has just two keys, "Action" set to get_hotline and the user's id from
        // the model; the result goes through RetrofitCallback to the HotlineCallback built on the
        // presenter.
        HashMap map = new HashMap();
        map.put("Action", "get_hotline");
        map.put("UserId", hotlineModel.userId);
        hotlineModel.retrofitManager.postTorremexApi(new ApiRequest(), map, new RetrofitCallback(hotlineModel.context, hotlineCallback));

        // Load the device info in the background
        String mac = presenter.model.getDeviceMac();
        // The MAC is read on the main thread here and handed to the task, so the background thread
        // works with the value as it was at creation.
        DeviceInfoModel infoModel = presenter.model;
        DeviceInfoCallback infoCallback = new DeviceInfoCallback(presenter);
        DeviceInfoFetchTask fetchTask = new DeviceInfoFetchTask(infoModel, mac, infoCallback);
        // A plain thread with no handle kept; it is not stopped in onDestroy, and its results
        // reach the presenter through DeviceInfoCallback.
        new Thread(fetchTask).start();
    }

    // Looks up a view of the inflated layout and fails with its resource name when it is missing
    private View findRequiredView(View root, int id) {
        // Any null result is turned into a NullPointerException below, so onCreate cannot go on
        // with a missing view.
        View child = a9.d0_2.H(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If GPS is still off, the tip dialog is shown again. If it is now on, locating starts.
        if (requestCode == 11002) {
            checkLocationService();
        }else if(requestCode == 1105){
            // 1105 is the code given to the settings dialog raised after the weather permission is
            // denied; coming back from it, locating resumes only if both location permissions are
            // now granted, else a denial toast is shown.
            if(kc.b_2.a(this,locationPermissions)){
                checkLocationService();
            }else {
                showToast(R.string.permission_location_denied);
            }
        }else if(requestCode == 11004){
            // 11004 is the code startConnectDevice uses, so a successful return from the connect
            // page reloads the device; any other result leaves the page unchanged.
            if(resultCode == Activity.RESULT_OK) {
                presenter.refreshDevice();
            }
        }else if(requestCode == 1121){
            // Entered on return from the settings dialog raised after a Bluetooth permission
            // denial; the same SDK check as requestBlePermissions chooses which list must now be
            // granted before connecting.
            String[] permissions = Build.VERSION.SDK_INT>= Build.VERSION_CODES.S?blePermissions:legacyBlePermissions;
            if(kc.b_2.a(this,permissions)){
                presenter.connectDevice();
            }
        }else if(requestCode == 54){
            // Only RESULT_OK leads to a connection attempt; other results do nothing.
            if(resultCode == Activity.RESULT_OK) {
                presenter.connectDevice();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The activity itself is passed along, so permission outcomes come back through the
        // callbacks this class implements, such as b below.
        kc.b_2.b(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void b(int requestCode, List<String> perms) {
        // 55 is the code requestBlePermissions asks with; the settings dialog built here carries
        // 1121, the code onActivityResult answers by rechecking the Bluetooth list.
        if (requestCode == 55) {
            if(kc.b_2.d(this,perms)){
                AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
                builder.c();
                builder.b(R.string.permission_must);
                // Assigns 1121 to the builder's g, matching the Bluetooth recheck branch in
                // onActivityResult.
                builder.g = 1121;
                builder.a().c();
            }
        }else if(requestCode == 1121 && kc.b_2.d(this,perms)){
            // 1121 is also the code showWeatherPermissionDialog asks with, so this settings dialog
            // is for location and carries 1105, which onActivityResult answers by rechecking
            // location.
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.c();
            builder.b(R.string.permission_must);
            builder.g = 1105;
            builder.a().c();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // stayTime and className come from the base activity; the record is taken on every pause,
        // not only when the page closes.
        presenter.pageStatistics.recordStayTime(stayTime, className);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the k call made in onCreate and detaches the presenter from connection-state
        // updates, so no later event reaches this destroyed page.
        ac.c_2.b().m(presenter);
        presenter.bleManager.removeConnectionStateListener(presenter);
        dismissLoadingDialog();
        // Unregisters the listener and stops the client, so no location callback can post a
        // weather request after the page is gone.
        stopLocating();

        // The GPS dialog is closed only while showing; the next three dialogs are dismissed
        // whenever they exist.
        if(gpsTipDialog != null && gpsTipDialog.isShowing()){
            gpsTipDialog.dismiss();
        }

        if(resetTipDialog != null){
            resetTipDialog.dismiss();
        }

        if(chooseDialog != null){
            chooseDialog.dismiss();
        }

        if(connectTipDialog != null){
            connectTipDialog.dismiss();
        }

        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * Safe to call from any thread, since all view work is posted to the UI thread. deviceState 1
     * to 4 each change the header as below; any other value changes nothing.
     */
    public final void updateConnectionState(int deviceState, int brushPower) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // State 1 shows the not-connected label with a connecting action text and spinner,
                // hides the battery and greys every setting; it does not itself make the action
                // text visible.
                if (deviceState == 1) {
                    binding.tvConnectState.setText("未连接");
                    binding.tvConnectAction.setText("正在连接");
                    binding.progressConnecting.setVisibility(View.VISIBLE);
                    binding.rlBattery.setVisibility(View.GONE);
                    binding.tvBattery.setVisibility(View.GONE);
                    applyConnectedState(false);
                } else if (deviceState == 2) {
                    // State 2 hides the action and spinner and shows the battery: with brushPower
                    // 80 the label reads "80%" and the bar is set to 80.
                    binding.tvConnectState.setText("已连接");
                    binding.tvConnectAction.setVisibility(View.GONE);
                    binding.progressConnecting.setVisibility(View.GONE);
                    binding.rlBattery.setVisibility(View.VISIBLE);
                    binding.tvBattery.setVisibility(View.VISIBLE);
                    binding.tvBattery.setText(brushPower + "%");
                    binding.progressBattery.setProgress(brushPower);
                    applyConnectedState(true);
                } else if (deviceState == 3) {
                    // State 3 is the only state that makes the action text visible again, here as
                    // a reconnect prompt, with the battery hidden and settings greyed.
                    binding.tvConnectState.setText("未连接");
                    binding.tvConnectAction.setText("重新连接");
                    binding.tvConnectAction.setVisibility(View.VISIBLE);
                    binding.progressConnecting.setVisibility(View.GONE);
                    binding.rlBattery.setVisibility(View.GONE);
                    binding.tvBattery.setVisibility(View.GONE);
                    applyConnectedState(false);
                } else if (deviceState == 4) {
                    // State 4 rewrites only the percentage label; the progress bar keeps its last
                    // value.
                    binding.tvBattery.setText(brushPower + "%");
                }
            }
        });
    }

    /**
     * Only the look of the rows changes: titles turn blue or grey and switches take the on or off
     * drawables. Click handling is not blocked here; handlers check the connection themselves.
     */
    public final void applyConnectedState(boolean isConnected) {
        // textColor is taken from the blue resource when connected and from the grey one
        // otherwise, and the same pick applies to all fourteen titles below.
        int textColor = j0.b_2.b(this, isConnected ? R.color.blue_578ffb : R.color.grey_BFC3D3);
        int switchBackRes = isConnected ? R.drawable.device_set_switch_on_bg : R.drawable.device_set_switch_off_bg;
        int switchThumbRes = isConnected ? R.drawable.device_set_switch_on_thumb : R.drawable.device_set_switch_off_thumb;

        // The fourteen titles listed here are recoloured; battery, hotline and device detail texts
        // keep their colour.
        binding.tvRunningPatternTitle.setTextColor(textColor);
        binding.tvFillBrushTitle.setTextColor(textColor);
        binding.tvAreaRemindTitle.setTextColor(textColor);
        binding.tvDfuTitle.setTextColor(textColor);
        binding.tvOtherSetTitle.setTextColor(textColor);
        binding.tvOneVoiceTitle.setTextColor(textColor);
        binding.tvPreventSplashTitle.setTextColor(textColor);
        binding.tvK1LedTitle.setTextColor(textColor);
        binding.tvOverPressureTitle.setTextColor(textColor);
        binding.tvRaiseWakeTitle.setTextColor(textColor);
        binding.tvBrushSuspendTitle.setTextColor(textColor);
        binding.tvFestivalRemindTitle.setTextColor(textColor);
        binding.tvK1VoiceTitle.setTextColor(textColor);
        binding.tvDeviceResetTitle.setTextColor(textColor);

        // Both back and thumb drawables must be swapped together, or a switch would show mixed on
        // and off parts; all nine switches are covered.
        binding.sbPreventSplash.setBackDrawableRes(switchBackRes);
        binding.sbPreventSplash.setThumbDrawableRes(switchThumbRes);
        binding.sbAreaRemind.setBackDrawableRes(switchBackRes);
        binding.sbAreaRemind.setThumbDrawableRes(switchThumbRes);
        binding.sbOverPressure.setBackDrawableRes(switchBackRes);
        binding.sbOverPressure.setThumbDrawableRes(switchThumbRes);
        binding.sbRunningPattern.setBackDrawableRes(switchBackRes);
        binding.sbRunningPattern.setThumbDrawableRes(switchThumbRes);
        binding.sbBrushSuspend.setBackDrawableRes(switchBackRes);
        binding.sbBrushSuspend.setThumbDrawableRes(switchThumbRes);
        binding.sbRaiseWake.setBackDrawableRes(switchBackRes);
        binding.sbRaiseWake.setThumbDrawableRes(switchThumbRes);
        binding.sbSelfAdaption.setBackDrawableRes(switchBackRes);
        binding.sbSelfAdaption.setThumbDrawableRes(switchThumbRes);
        binding.sbFillBrush.setBackDrawableRes(switchBackRes);
        binding.sbFillBrush.setThumbDrawableRes(switchThumbRes);
        binding.sbFestivalRemind.setBackDrawableRes(switchBackRes);
        binding.sbFestivalRemind.setThumbDrawableRes(switchThumbRes);
    }

    /**
     * Does nothing while canOperate is false. With a stored MAC and a live connection it asks for
     * confirmation; otherwise it sends the user to connect or to search.
     */
    public void onDeviceReset(View v) {
        if(presenter.canOperate) {
            if (presenter.model.hasDeviceMac()) {
                if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
                    // The cast requires the presenter's view to be a DeviceInfoActivity and would
                    // throw ClassCastException otherwise; the dialog is stored on that activity so
                    // onDestroy can dismiss it.
                    DeviceInfoActivity activity = (DeviceInfoActivity) presenter.view;
                    ConnectBindTipDialog dialog = new ConnectBindTipDialog(activity);
                    activity.resetTipDialog = dialog;
                    String submitText = activity.getString(R.string.sure);
                    String cancelText = activity.getString(R.string.cancel);
                    dialog.submitText = submitText;
                    dialog.cancelText = cancelText;
                    // Devices of type 7 keep no health data, so their warning leaves it out
                    activity.resetTipDialog.content = activity.presenter.model.getDeviceFunction().getType() == 7
                            ? "此操作将从应用中删除本设备，设备中的设置和数据将被清空，是否继续？"
                            : "此操作将从应用中删除本设备，设备中的设置和健康数据将被清空，是否继续？";
                    ConnectBindTipDialog tipDialog = activity.resetTipDialog;
                    tipDialog.title = "恢复出厂设置";
                    // Confirmation goes to ConnectDialogSubmitListener with this activity; cancel
                    // is left to the dialog itself.
                    tipDialog.setOnSubmitClickListener(new ConnectDialogSubmitListener(activity));
                    // Shown through the field, so it is the same dialog configured above.
                    activity.resetTipDialog.show();
                } else {
                    ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
                }
            } else {
                ((DeviceInfoActivity) presenter.view).startSearchDevices();
            }
        }
    }

    /**
     * Opens regardless of connection state; the stored MAC and device model go along as the "mac"
     * and "type" extras.
     */
    public void onOtherSet(View v) {
        Intent intent = new Intent(DeviceInfoActivity.this,DeviceSetActivity.class);
        intent.putExtra("mac", presenter.model.getDeviceMac());
        intent.putExtra("type",presenter.model.getDeviceModel());
        startActivity(intent);
    }

    /**
     * Unlike the toggle handlers, this one ignores canOperate and so can run while a command is
     * pending.
     */
    public void onDFUPage(View v) {
        if (presenter.model.hasDeviceMac()) {
            if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
                DeviceInfoActivity activity = (DeviceInfoActivity) presenter.view;
                DeviceInfoPresenter activityPresenter = activity.presenter;
                // Connection is checked a second time on the view's presenter; when that differs
                // from this activity's presenter, a dropped link sends the user to the connect
                // page instead of the update page.
                if (activityPresenter.bleManager.isConnected(activityPresenter.mac)) {
                    activity.startActivity(new Intent(activity, DfuActivity.class));
                } else {
                    activity.startConnectDevice(activity.presenter.model.getDeviceMac(), activity.presenter.model.getDeviceModel());
                }
            } else {
                ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
            }
        } else {
            ((DeviceInfoActivity) presenter.view).startSearchDevices();
        }
    }

    /**
     * Pattern shared by the toggle handlers below: guarded by canOperate, falls back to search or
     * connect, and otherwise sends one Bluetooth command.
     */
    public void onBrushSuspend(View v){
        if(presenter.canOperate) {
            // Read before any branch, so the value passed on reflects the switch as it stood when
            // this handler started.
            boolean checked = ((DeviceInfoActivity) presenter.view).binding.sbBrushSuspend.isChecked();
            if (presenter.model.hasDeviceMac()) {
                if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
                    // Cleared before sending, so further taps on guarded handlers are ignored
                    // until it is set back; nothing in this class sets it to true.
                    presenter.canOperate = false;
                    // The device gets the inverse of the switch state read above and the callback
                    // gets that state itself: if isChecked returned true, setBrushPause receives
                    // false and BrushPauseCallback receives true.
                    presenter.bleManager.setBrushPause(presenter.mac, !checked, new BrushPauseCallback(presenter, checked));
                } else {
                    ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
                }
            } else {
                ((DeviceInfoActivity) presenter.view).startSearchDevices();
            }
        }
    }

    /**
     * Same flow as onBrushSuspend for the area remind switch.
     */
    public void onHuanQu(View v){
        if(presenter.canOperate) {
            boolean checked = ((DeviceInfoActivity) presenter.view).binding.sbAreaRemind.isChecked();
            if (presenter.model.hasDeviceMac()) {
                if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
                    presenter.canOperate = false;
                    // Inverse of the switch goes to the device; AreaRemindCallback receives the
                    // value read.
                    presenter.bleManager.setAreaRemind(presenter.mac, !checked, new AreaRemindCallback(presenter, checked));
                } else {
                    ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
                }
            } else {
                ((DeviceInfoActivity) presenter.view).startSearchDevices();
            }
        }
    }

    /**
     * Same flow as onBrushSuspend for the prevent splash switch.
     */
    public void onFangFeiJian(View v){
        if(presenter.canOperate) {
            boolean checked = ((DeviceInfoActivity) presenter.view).binding.sbPreventSplash.isChecked();
            if (presenter.model.hasDeviceMac()) {
                if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
                    presenter.canOperate = false;
                    // Inverse of the switch goes to the device; PreventSplashCallback receives the
                    // value read.
                    presenter.bleManager.setPreventSplash(presenter.mac, !checked, new PreventSplashCallback(presenter, checked));
                } else {
                    ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
                }
            } else {
                ((DeviceInfoActivity) presenter.view).startSearchDevices();
            }
        }
    }

    /**
     * Same flow as onBrushSuspend for the running pattern switch.
     */
    public void onZhiShua(View v){
        if(presenter.canOperate) {
            boolean checked = ((DeviceInfoActivity) presenter.view).binding.sbRunningPattern.isChecked();
            if (presenter.model.hasDeviceMac()) {
                if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
                    presenter.canOperate = false;
                    // Inverse of the switch goes to the device; RunningPatternCallback receives
                    // the value read.
                    presenter.bleManager.setRunningPattern(presenter.mac, !checked, new RunningPatternCallback(presenter, checked));
                } else {
                    ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
                }
            } else {
                ((DeviceInfoActivity) presenter.view).startSearchDevices();
            }
        }
    }

    /**
     * Same flow as onBrushSuspend for the over pressure switch.
     */
    public void onJiangPin(View v){
        if(presenter.canOperate) {
            boolean checked = ((DeviceInfoActivity) presenter.view).binding.sbOverPressure.isChecked();
            if (presenter.model.hasDeviceMac()) {
                if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
                    presenter.canOperate = false;
                    // Inverse of the switch goes to the device; OverPressureCallback receives the
                    // value read.
                    presenter.bleManager.setOverPressure(presenter.mac, !checked, new OverPressureCallback(presenter, checked));
                } else {
                    ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
                }
            } else {
                ((DeviceInfoActivity) presenter.view).startSearchDevices();
            }
        }
    }

    /**
     * Same flow as onBrushSuspend for the fill brush switch.
     */
    public void onFillBrush(View v){
        if(presenter.canOperate) {
            boolean checked = ((DeviceInfoActivity) presenter.view).binding.sbFillBrush.isChecked();
            if (presenter.model.hasDeviceMac()) {
                if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
                    presenter.canOperate = false;
                    // Inverse of the switch goes to the device; FillBrushCallback receives the
                    // value read.
                    presenter.bleManager.setFillBrush(presenter.mac, !checked, new FillBrushCallback(presenter, checked));
                } else {
                    ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
                }
            } else {
                ((DeviceInfoActivity) presenter.view).startSearchDevices();
            }
        }
    }

    /**
     * Same flow as onBrushSuspend for the raise wake switch.
     */
    public void onLiftTheWakeUp(View v){
        if(presenter.canOperate) {
            boolean checked = ((DeviceInfoActivity) presenter.view).binding.sbRaiseWake.isChecked();
            if (presenter.model.hasDeviceMac()) {
                if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
                    presenter.canOperate = false;
                    // Inverse of the switch goes to the device; RaiseWakeCallback receives the
                    // value read.
                    presenter.bleManager.setRaiseWake(presenter.mac, !checked, new RaiseWakeCallback(presenter, checked));
                } else {
                    ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
                }
            } else {
                ((DeviceInfoActivity) presenter.view).startSearchDevices();
            }
        }
    }

    public void onFestivalRemind(View v){
    }

    /**
     * Used whenever no device MAC is stored; started without a result code, so returning from it
     * triggers no reload here.
     */
    public final void startSearchDevices() {
        startActivity(new Intent(DeviceInfoActivity.this,SearchDevicesActivity.class));
    }

    /**
     * Opened for a result so that onActivityResult can reload the device on RESULT_OK under code
     * 11004.
     */
    public final void startConnectDevice(String mac, String deviceType) {
        Intent intent = new Intent(this, ConnectDeviceActivity.class);
        intent.putExtra("mac", mac);
        intent.putExtra("deviceType", deviceType);
        startActivityForResult(intent, 11004);
    }

    public void onSelfAdaption(View v){
        // A checked switch changes mode at once; an unchecked one first asks for confirmation, and
        // the presenter switches only on the right button.
        if (binding.sbSelfAdaption.isChecked()) {
            presenter.switchSelfAdaption();
        } else {
            TwoButtonTipDialog dialog = new TwoButtonTipDialog(DeviceInfoActivity.this);
            dialog.setTexts(getString(R.string.dialog_domestic_mode_text),getString(R.string.cancel),getString(R.string.sure));
            // The confirm button does not dismiss the dialog itself; the cancel button does and
            // changes nothing.
            dialog.listener = new TwoButtonTipDialog.TwoButtonClickListener() {
                @Override
                public void onRightButtonClick(Dialog v) {
                    presenter.switchSelfAdaption();
                }

                @Override
                public void onLeftButtonClick(Dialog v) {
                    v.dismiss();
                }
            };
            dialog.show();
        }
    }

    /**
     * Connecting always goes through the permission check first, so presenter.connectDevice runs
     * only with the needed permissions granted.
     */
    public void toConnectDevice(View v){
        requestBlePermissions();
    }

    /**
     * Weather is fetched only after permission and GPS checks, then a location fix; see
     * showWeatherPermissionDialog.
     */
    public void toSendWeather(View v){
        showWeatherPermissionDialog();
    }

    public void toSendLanguage(View v){
    }

    /**
     * The next three pages check only Bluetooth and connection, not canOperate or whether a MAC is
     * stored; without a connection the stored MAC and model are handed to the connect page.
     */
    public void toOneVoice(View v){
        if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
            DeviceInfoActivity activity = (DeviceInfoActivity) presenter.view;
            activity.startActivity(new Intent(activity, VoiceActivity.class));
        } else {
            ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
        }
    }

    public void toK1Voice(View v){
        if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
            DeviceInfoActivity activity = (DeviceInfoActivity) presenter.view;
            activity.startActivity(new Intent(activity, ChooseMusicActivity.class));
        } else {
            ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
        }
    }

    public void toK1Led(View v){
        if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(presenter.mac)) {
            DeviceInfoActivity activity = (DeviceInfoActivity) presenter.view;
            activity.startActivity(new Intent(activity, ChooseLedActivity.class));
        } else {
            ((DeviceInfoActivity) presenter.view).startConnectDevice(presenter.model.getDeviceMac(), presenter.model.getDeviceModel());
        }
    }

    /**
     * Opens with no extras and no connection check.
     */
    public void toTheme(View v){
        startActivity(new Intent(DeviceInfoActivity.this,ThemeY3Activity.class));
    }

    /**
     * Asks with code 1121; a granted pair goes straight to the GPS check, otherwise a request with
     * the weather rationale and PermissionTheme is built and passed to kc.b_2.c.
     */
    @kc.a_2(1121)
    public void showWeatherPermissionDialog(){
        if(kc.b_2.a(this,locationPermissions)){
            checkLocationService();
        }else {
            // The request carries 1121, the code that b above uses to raise the location settings
            // dialog on a denial.
            kc.c_2.a_2 requestBuilder = new kc.c_2.a_2(this,1121,locationPermissions);
            requestBuilder.d(R.string.rationale_location_weather);
            requestBuilder.c();
            requestBuilder.b();
            requestBuilder.g = R.style.PermissionTheme;
            kc.b_2.c(requestBuilder.a());
        }
    }

    /**
     * Asks with code 55, the code b uses to raise the Bluetooth settings dialog on a denial.
     */
    @kc.a_2(55)
    public void requestBlePermissions() {
        // Build.VERSION_CODES.S is API 31: on Android 12 and later all four permissions must be
        // granted, below it only the two location ones.
        String[] permissions = Build.VERSION.SDK_INT>= Build.VERSION_CODES.S?blePermissions:legacyBlePermissions;
        if(kc.b_2.a(this,permissions)){
            presenter.connectDevice();
        }else {
            kc.c_2.a_2 requestBuilder = new kc.c_2.a_2(this,55,permissions);
            requestBuilder.d(R.string.ble_rationale);
            requestBuilder.c();
            requestBuilder.b();
            requestBuilder.g = R.style.PermissionTheme;
            kc.b_2.c(requestBuilder.a());
        }
    }

    /**
     * Reached from the weather permission flow, the GPS dialog's return, onLocationEnabled and the
     * 1105 result branch; each time GPS is off a new tip dialog is built.
     */
    public final void checkLocationService() {
        //判断GPS是否已启用
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts, so a device with just network location enabled still gets
        // the tip dialog.
        boolean gps_status = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!gps_status){
            // GPS开关未开启，去开启GPS
            gpsTipDialog = new TwoButtonTipDialog(this);
            gpsTipDialog.setTexts(getString(2131886240), getString(2131886237), getString(2131886246));
            // The dialog's buttons are handled by GpsDialogListener with this activity;
            // onActivityResult code 11002 rechecks here after the user returns.
            gpsTipDialog.listener = new GpsDialogListener(this);
            gpsTipDialog.show();
        }else {
            startLocating();
        }
    }

    /**
     * Any exception while building, configuring or starting the client is only printed, so
     * locating silently does not start and no weather request follows.
     */
    private void startLocating() {
        try {
            //声明LocationClient类
            LocationClient.setAgreePrivacy(true);
            // Stops and drops any earlier client first, so repeated calls never leave two clients
            // delivering fixes to the same listener.
            stopLocating();
            // Built on the application context so the client does not hold this activity.
            locationClient = new LocationClient(getApplicationContext());

            locationClient.registerLocationListener(locationListener);

            // Address and POI data are requested because the listener reads the city and district
            // names from each fix.
            LocationClientOption locationOption = new LocationClientOption();

            locationOption.setIsNeedLocationPoiList(true);
            locationOption.setIsNeedAddress(true);
            locationOption.setNeedNewVersionRgc(true);

            locationClient.setLocOption(locationOption);
            //开始定位
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopLocating() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }
    }

    /**
     * Inner class, so it reads the activity's current presenter through DeviceInfoActivity.this at
     * the moment each fix arrives.
     */
    public final class LocationListener extends BDAbstractLocationListener {
        @Override
        public final void onReceiveLocation(BDLocation bdLocation) {
            // A null fix is dropped without showing the loading dialog or sending a request.
            if (bdLocation == null) {
                return;
            }

            double lat = bdLocation.getLatitude();
            double lon = bdLocation.getLongitude();
            String province = bdLocation.getProvince();
            String city = bdLocation.getCity();
            String area = bdLocation.getDistrict();

            String locationName = bdLocation.getAddress().address;
            DeviceInfoPresenter locationPresenter = DeviceInfoActivity.this.presenter;
            String longitude = String.valueOf(lon);
            String latitude = String.valueOf(lat);
            ((DeviceInfoActivity) locationPresenter.view).showLoading("");
            DeviceInfoModel model = locationPresenter.model;
            // One weather request is posted for each fix delivered; the loading dialog shown just
            // before is left for the presenter's result handling to close.
            WeatherResultCallback weatherResultCallback = new WeatherResultCallback(locationPresenter);
            // Body keys: Action get_weather, the city name, Lon and Lat as decimal strings (a
            // longitude of 116.4 is sent as "116.4") and the model's user id.
            HashMap map = new HashMap();
            map.put("Action", "get_weather");
            map.put("CityName", city);
            map.put("Lon", longitude);
            map.put("Lat", latitude);
            map.put("UserId", model.userId);
            // WeatherCallback gets the model, its context and the presenter-bound result callback,
            // so the reply reaches the presenter rather than this listener.
            model.retrofitManager.postTorremexApi(new ApiRequest(), map, new WeatherCallback(model, model.context, weatherResultCallback));
        }
    }

    /**
     * The request code is ignored; any enable event simply reruns the GPS check.
     */
    @Override
    public final void onLocationEnabled(int requestCode) {
        checkLocationService();
    }

    /**
     * A new BasePresenter is returned on every call; nothing is kept on this activity.
     */
    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final void showLoadingDialog(String title) {
        showLoading(title);
    }

    /**
     * String messages always use the short toast length through the two-argument overload.
     */
    @Override
    public final void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }
}
