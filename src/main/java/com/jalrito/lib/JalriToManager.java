/*
 * Single entry point through which an app drives Bluetooth LE devices. init creates one
 * process-wide instance, which reads a manifest flag, sets up the shared BleDeviceManager core
 * and, when validation is on, sends an encrypted authorization request on a background thread.
 * Scanning, connecting and disconnecting go to the core's connect client and a shared scan client.
 * Each device command looks up the connected device by upper-case address, checks readiness
 * through checkCommandReady and hands the call to that device's GattCommandDevice. Failures reach
 * the caller's listener as a numeric code with a localized string: codes 65 to 71 use the
 * resources named 0x41 to 0x47, and 79 uses 0x4f. Call init before getInstance, and release to
 * clear both singletons.
 */
package com.jalrito.lib;

import app.jalrito.codec.AuthCallbackAdapter;
import ble.ScanResultListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.h_2;

import app.auth.AppAuthorizer;
import auth.AuthTask;

import com.jalrito.lib.R;
import com.jalrito.lib.callback.AuthenticationCallback;
import com.jalrito.lib.callback.OnTorremexAreaGuideListener;
import com.jalrito.lib.callback.OnTorremexModeChangeListener;
import com.jalrito.lib.callback.OnTorremexProgress2Listener;
import com.jalrito.lib.callback.OnTorremexRunningChangeListener;
import com.jalrito.lib.device.BrushAreaType;
import com.jalrito.lib.device.ThemeType;
import com.jalrito.lib.entity.PrivateCustom;
import com.jalrito.lib.callback.OnTorremexAbsListener;
import com.jalrito.lib.callback.OnTorremexBatteryChangeListener;
import com.jalrito.lib.callback.OnTorremexCloseWifiListener;
import com.jalrito.lib.callback.OnTorremexCommandListener;
import com.jalrito.lib.callback.OnTorremexConnectionListener;
import com.jalrito.lib.callback.OnTorremexConnectionStateListener;
import com.jalrito.lib.callback.OnTorremexDataChangeListener;
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener;
import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener;
import com.jalrito.lib.callback.OnTorremexProgressListener;
import com.jalrito.lib.callback.OnTorremexScanListener;
import com.jalrito.lib.callback.OnTorremexScanWifiListener;
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener;
import com.jalrito.lib.callback.OnTorremexWifiInfoListener;
import com.jalrito.lib.device.ConnectionState;
import com.jalrito.lib.device.ConnectionType;
import com.jalrito.lib.image.ImageType;
import com.jalrito.lib.device.ResourceType;
import com.jalrito.lib.entity.BrushScheme;
import com.jalrito.lib.entity.ConnectedDeviceInfo;
import com.jalrito.lib.entity.DeviceEntity;
import com.jalrito.lib.entity.WeatherEntity;
import com.jalrito.lib.utils.TorremexLog;

import app.device.GattCommandDevice;

import app.ble.BleConnector;

import ble.BleDeviceManager;

import devicedb.DeviceListRepository;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import app.ota.BaseOtaUpgrader;

import bluetooth.scan.BleScanClient;

import task.AuthRequestThread;

import app.util.BleScanCallback;
import app.util.ScanFilter2;
import com.jalrito.lib.utils.ConverterUtils;
import java.util.Arrays;

/**
 * 蓝牙管理入口
 */
@SuppressLint("MissingPermission")
public class JalriToManager {

  /**
   * Gate for every scan, connect and command call. When validation is off, authenticate sets it to
   * true as its last step. Otherwise authenticate leaves it false, and until it is set from
   * outside that method (the field is public), commands report code 67 and connection calls report
   * code 3.
   */
  public boolean ready = false;
  /**
   * Stays null when the system returns no BluetoothManager; isBluetoothOpened and both no-argument
   * open and close calls then return false instead of throwing.
   */
  public BluetoothAdapter bluetoothAdapter;
  /**
   * Copied from the manifest meta-data entry VALIDATE, defaulting to true. Besides deciding
   * whether authorization runs, it decides whether scans are filtered by names from the local
   * device list.
   */
  public boolean validate;
  /**
   * Used for system services, package metadata, string resources for error messages and the
   * device-list database, so it must outlive every call made through this manager.
   */
  public final Context context;
  /**
   * Taken from the static BleDeviceManager.instance, so it is shared with any other manager that
   * ran authenticate. It is null only before authenticate has run, which is why every public
   * method checks it first.
   */
  public BleDeviceManager bleCore;
  /**
   * Volatile so the double-checked locking in init publishes a fully built object to other
   * threads; release sets it back to null.
   */
  public static volatile JalriToManager instance;
  /**
   * Static settings shared by every instance. authenticate overwrites it with the Options it is
   * given, or keeps the current holder when given null.
   */
  public static Options options;


  /**
   * Only stores the context. Nothing else is set up until authenticate runs, which init does
   * straight after construction.
   */
  public JalriToManager(Context context) {
    this.context = context;
  }

  /**
   * Fails fast with a RuntimeException when init has not run yet or release has cleared the
   * instance, rather than returning null to the caller.
   */
  public static JalriToManager getInstance() {
    if (instance == null) {
      throw new RuntimeException(
          "JalriToManager is null, do you invoke method JalriToManager.$init() first?");
    }
    return instance;
  }

  /**
   * Double-checked locking: the outer null test skips the lock once an instance exists, and the
   * inner test stops two racing threads from each building and authenticating one. Only the first
   * call's key and callback are used. A later call with a different secretKey returns the same
   * instance and ignores its arguments.
   */
  public static JalriToManager init(Context context,
      String secretKey,
      AuthenticationCallback authenticationCallback) {
    if (instance == null) {
      synchronized (JalriToManager.class) {
        if (instance == null) {
          instance = new JalriToManager(context);
          instance.authenticate(secretKey, authenticationCallback, options());
        }
      }
    }
    return instance;
  }

  /**
   * Returns the shared holder, creating one with default values on first use. Set values on it
   * before init, because authenticate reads the holder while building the core.
   */
  public static Options options() {
    if (options == null) {
      options = new Options();
    }
    return options;
  }


  public final void authenticate(String secretKey, AuthenticationCallback callback, Options options) {
    final Context context = this.context;

    // Starts as true so that a missing package entry keeps validation on; only an explicit false
    // in the manifest turns it off.
    boolean validate = true;
    try {
      ApplicationInfo applicationInfo;
      applicationInfo = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle bundle = applicationInfo.metaData;
      // getBoolean with a true default means an absent key behaves like true. For example, an app
      // with meta-data but no VALIDATE entry still authenticates.
      validate = bundle.getBoolean("VALIDATE", true);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    this.validate = validate;

    BluetoothManager bluetoothManager =
        (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    if (bluetoothManager != null) {
      bluetoothAdapter = bluetoothManager.getAdapter();
    }
    // A null argument keeps the existing static holder (creating it if needed), so the field is
    // never left null after this point.
    JalriToManager.options = options != null ? options : options();

    // The core is built only when no shared one exists. A second authenticate, or another manager,
    // reuses the existing core with the autoReconnect and options it was first built with.
    if (BleDeviceManager.instance == null) {
      synchronized (BleDeviceManager.class) {
        BleDeviceManager.instance = new BleDeviceManager(context,
            JalriToManager.options.autoReconnect, JalriToManager.options);
      }
    }
    bleCore = BleDeviceManager.instance;
    // Logging is switched according to the options before any Bluetooth or network work starts, so
    // later log calls follow that setting.
    TorremexLog.init(JalriToManager.options.logBleExceptions);
    // With validation off, the manager is usable at once and no authorization request is sent. The
    // secretKey and callback are then unused.
    if (!this.validate) {
      ready = true;
      return;
    }
    // The authorizer is given the caller's callback wrapped together with this manager. Its code
    // field supplies the value sent in the request as encry_key.
    AppAuthorizer authRequest = new AppAuthorizer(context, secretKey,
        new AuthCallbackAdapter(this, callback));
    StringBuilder builder =
        new StringBuilder("https://auth.sdk.example/api/auth.ashx?action=auth&rd=");
    String desKey = (String) authRequest.code;
    // Request body sent to the authorization service: the caller's key, this app's package name,
    // the platform, a fixed version number 2 and the authorizer's code. Values are concatenated
    // directly into the JSON text.
    String json = "{\"secret_key\": \"" + secretKey + "\",\"package\": \"" + context.getPackageName()
        + "\",\"platform\": \"android\",\"ver\": 2,\"encry_key\": \"" + desKey
        + "\",\"time_stamp\": \"\"}";
    // DES 加密后转为大写十六进制，加密失败时直接使用明文
    String param;
    try {
      DESKeySpec keySpec = new DESKeySpec("".getBytes());
      SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec("".getBytes()));
      byte[] encrypted = cipher.doFinal(json.getBytes());
      StringBuilder hexBuilder = new StringBuilder();
      // Each byte is masked with 0xff to get an unsigned value from 0 to 255, so negative bytes do
      // not print as eight hex digits. For example, byte -6 becomes 250, giving "fa", and byte 5
      // gives "5", which is padded to "05". The output always has two characters per byte.
      for (int i = 0; encrypted != null && i < encrypted.length; i++) {
        String hexByte = Integer.toHexString(encrypted[i] & 0xff);
        if (hexByte.length() == 1) {
          hexBuilder.append('0');
        }
        hexBuilder.append(hexByte);
      }
      // A fixed locale keeps upper-casing of the hex letters a to f independent of the device's
      // language settings.
      param = hexBuilder.toString().toUpperCase(Locale.CHINA);
    } catch (Exception e) {
      e.printStackTrace();
      param = json;
    }
    // The hex text, or the plain JSON if encryption failed, is appended as the final query value
    // of the fixed request address.
    String url = builder.append(param).toString();
    h_2 taskPool = new h_2(3);
    taskPool.a = new AuthTask(authRequest, 0);
    // The request runs on a new thread, so authenticate returns before any answer arrives. The
    // outcome reaches the caller only through the callback chain set up above, never through a
    // return value.
    Thread authThread = new Thread(new AuthRequestThread(taskPool, 4, url));
    authThread.start();
  }

  /**
   * 释放资源
   */
  public void release() {
    // Connections are closed first, while the core and its state receiver still exist.
    if (bleCore != null) {
      bleCore.disconnectAll();
    }
    // The receiver is unregistered once and then cleared, so a second release does not try to
    // unregister it again, which Context rejects with an exception.
    if (bleCore != null && bleCore.getStateReceiver() != null) {
      bleCore.getContext().unregisterReceiver(bleCore.getStateReceiver());
      bleCore.setStateReceiver(null);
    }
    if (bleCore != null) {
      // Clearing the shared core makes the next authenticate build a new one with the options
      // current at that time.
      BleDeviceManager.instance = null;
    }
    // After this, getInstance throws until init runs again. This object's own bleCore field still
    // points at the old core.
    JalriToManager.instance = null;
  }

  /**
   * 是否开启蓝牙
   */
  public boolean isBluetoothOpened() {
    return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
  }

  /**
   * 打开蓝牙
   */
  public boolean openBluetooth(Activity activity, int requestCode) {
    // requestCode must be positive; for example, 0 returns false without showing anything. A true
    // result means only that the system prompt was started. The user's answer comes back to the
    // activity's onActivityResult with this request code.
    if (requestCode > 0) {
      Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      activity.startActivityForResult(intent, requestCode);
      return true;
    }
    return false;
  }

  /**
   * 直接打开蓝牙
   */
  public boolean openBluetooth() {
    // Asks the adapter to switch on directly without a prompt. The result only says whether the
    // request was accepted, and it is false when there is no adapter.
    return bluetoothAdapter != null && bluetoothAdapter.enable();
  }

  /**
   * 直接关闭蓝牙
   */
  public boolean closeBluetooth() {
    // Mirror of the direct open: asks the adapter to switch off and reports whether that request
    // was accepted.
    return bluetoothAdapter != null && bluetoothAdapter.disable();
  }

  /**
   * Like the other add and remove listener methods, this quietly does nothing before authenticate
   * has created the core, so a listener added too early is never registered.
   */
  public void addBatteryChangeListener(OnTorremexBatteryChangeListener listener) {
    if (bleCore != null) {
      bleCore.addBatteryChangeListener(listener);
    }
  }

  /**
   * 跟踪设备连接状态改变
   */
  public void addConnectionStateListener(OnTorremexConnectionStateListener listener) {
    if (bleCore != null) {
      bleCore.addConnectionStateListener(listener);
    }
  }

  /**
   * 订阅设备上报的数据
   */
  public void addDataChangeListener(OnTorremexDataChangeListener listener) {
    if (bleCore != null) {
      bleCore.addDataChangeListener(listener);
    }
  }

  /**
   * 手动校准时间
   */
  public void calibrationTime(String deviceAddr,
      OnTorremexCommandListener listener) {
    // checkCommandReady has already reported any failure to the listener, so a false result here
    // just ends the call without a second error.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      // A second lookup. checkCommandReady saw the device connected with a command, but the device
      // can drop between the two lookups; these checks then report 68 (not connected) or 69 (no
      // command).
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.openWifi(listener);
        // A false return from the device command means it did not accept the request, and the
        // caller gets code 70. Success is reported later by the command through the same listener.
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 按指定时间校准时间
   */
  public void calibrationTime(String deviceAddr, String time,
      OnTorremexCommandListener listener) {
    // The time string is passed on unchanged. Any format check belongs to the device command,
    // whose false result becomes code 70 below.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setTime(time, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 取消当前操作指令
   */
  public void cancelCurCommand(String deviceAddr) {
    // Needs no listener, so an empty, malformed or lower-case address, a missing core or a
    // not-ready manager all end the call silently.
    if (deviceAddr == null || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      return;
    }
    if (!ready || bleCore == null) {
      return;
    }
    String address = deviceAddr.toUpperCase(Locale.getDefault());
    ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
    if (deviceInfo != null) {
      GattCommandDevice deviceCommand = deviceInfo.getCommand();
      if (deviceCommand != null) {
        // peek leaves the head future in the queue and cancels only it, with interruption;
        // commands queued behind it are untouched. An empty queue yields null and nothing is
        // cancelled.
        Future<?> future = deviceCommand.getFutureQueue().peek();
        if (future != null) {
          future.cancel(true);
        }
      }
    }
  }

  /**
   * Returns true only when a connected device has an OTA hook that reports an upgrade in progress
   * and cancel has been called on it. Every other case, including a not-ready manager or an
   * unknown address, returns false without any callback.
   */
  public boolean cancelUpgrade(String deviceAddr) {
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      return false;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null || !ready) {
      return false;
    }
    ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
    if (deviceInfo != null && deviceInfo.isConnected()) {
      BaseOtaUpgrader otaHook = deviceInfo.getOtaHook();
      if (otaHook != null && otaHook.isUpgrading()) {
        otaHook.cancel();
        return true;
      }
    }
    return false;
  }

  public void changeDeviceTheme(String deviceAddr, int themeId,
      OnTorremexCommandListener listener) {
    // themeId goes to the device command unchecked; a value it refuses comes back as code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.changeDeviceTheme(themeId, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 修改设备UI语言
   */
  public void changeDeviceUILanguage(String deviceAddr, int languageId,
      OnTorremexCommandListener listener) {
    // languageId is passed through without a range check; the command's false result is turned
    // into code 70 on the caller's listener.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setBrightness(languageId, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 是否配置过wifi
   */
  public void checkedWifiConfig(String deviceAddr,
      OnTorremexCommandListener listener) {
    // This call only starts the query. The configured-or-not answer arrives later through the
    // listener from the device command, and this method reports only failures to start it.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.checkedWifiConfig(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 是否正确的连接上wifi
   */
  public void checkedWifiConnect(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Like the other wifi queries, this reports just the start-up failures (65 to 71); the
    // connection answer comes back asynchronously on the same listener.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.checkedWifiConnect(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 查询wifi网络状态一
   */
  public void checkedWifiNetState1(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Same flow as the second net-state query, but a different device command. Each query has its
    // own entry point and reports independently.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.checkedWifiNetState1(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 查询wifi网络状态二
   */
  public void checkedWifiNetState2(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Counterpart of the first net-state query, following the same readiness, second-lookup and
    // code-70 steps.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.checkedWifiNetState2(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 清除设备证书
   */
  public void cleanDeviceCertificate(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Runs the shared readiness check, repeats the connected and command checks against a fresh
    // lookup, and turns a refused request into code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryUnit(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 清除设备成长值
   */
  public void clearGrowthIncrement(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Clearing is a single request with no arguments. Whether the value was cleared is reported by
    // the device command, not by this method.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.clearGrowthIncrement(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 清除刷头数据
   */
  public void clearHeadData(String deviceAddr, OnTorremexCommandListener listener) {
    // Uses the usual pattern: readiness check first, then a fresh lookup, then code 70 if the
    // command refuses the request.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.resetDevice(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 清除出行数据
   */
  public void clearRunningDate(String deviceAddr,
      OnTorremexCommandListener listener) {
    // No arguments are sent beyond the listener. Failure to queue becomes code 70, and the result
    // arrives asynchronously.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryCustom(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 连接wifi
   */
  public void connectWifi(String deviceAddr,
      String ssid, String password,
      OnTorremexWifiConnectionListener listener) {
    // ssid and password are handed over as given, with no empty or length checks here. The wifi
    // connection listener receives the same error codes as command listeners.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.connectWifi(ssid, false, password, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 查询已连接wifi信息
   */
  public void connectedWifiInfo(String deviceAddr,
      OnTorremexWifiInfoListener listener) {
    // The wifi details arrive later on the info listener. This method reports only why the request
    // could not be started.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.requestWifiInfo(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 连接设备，连接状态回调接收处理
   */
  public void connectionDevice(String deviceAddr, boolean autoConnect,
      OnTorremexConnectionListener listener) {
    // Connection calls use codes 1, 2 and 3 with the same messages that commands get as 65, 66 and
    // 67. There is no connected-state or OTA check, because the device is not connected yet.
    // Lower-case addresses fail checkBluetoothAddress and are reported as code 1.
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      listener.onError(deviceAddr, 1,
          context.getString(R.string.command_info_0x41));
      return;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null) {
      listener.onError(address, 2,
          context.getString(R.string.command_info_0x42));
      return;
    }
    if (!ready) {
      listener.onError(address, 3,
          context.getString(R.string.command_info_0x43));
      return;
    }
    BleConnector mConnectionManager = bleCore.getConnectClient();
    // The single address is wrapped in a one-element array, so single and multiple connects share
    // one path in the connect client.
    mConnectionManager.connect(new String[]{deviceAddr}, autoConnect, listener);
  }

  /**
   * 连接设备，连接状态回调接收处理
   */
  public void connectionDevice(BluetoothDevice bluetoothDevice, boolean autoConnect,
      OnTorremexConnectionListener listener) {
    // No address validation is done because the device object supplies its own address.
    // bluetoothDevice must not be null, since the failure paths call getAddress on it.
    if (bleCore == null) {
      listener.onError(bluetoothDevice.getAddress(), 2,
          context.getString(R.string.command_info_0x42));
      return;
    }
    if (!ready) {
      listener.onError(bluetoothDevice.getAddress(), 3,
          context.getString(R.string.command_info_0x43));
      return;
    }
    BleConnector mConnectionManager = bleCore.getConnectClient();
    mConnectionManager.connectDevice(bluetoothDevice, autoConnect, listener);
  }

  /**
   * 连接设备 without a listener of its own: the outcome reaches the listeners added before (the
   * data service adds itself when it connects).
   */
  public void connectionDevice(String deviceAddr, boolean autoConnect) {
    // Every failed precondition ends silently. The address must already be upper-case to pass
    // checkBluetoothAddress, and the remote device is then built from the adapter.
    if (bleCore != null && ready && BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      bleCore.getConnectClient().connectDevice(bluetoothAdapter.getRemoteDevice(deviceAddr.toUpperCase()), autoConnect);
    }
  }

  /**
   * 连接多台设备，connectionDevice()升级版
   */
  public void connectionDevices(String[] deviceAddresses, boolean autoConnect,
      OnTorremexConnectionListener listener) {
    // The addresses are not validated here. Failures before connecting report an empty address,
    // because no single device applies to the whole array.
    if (bleCore == null) {
      listener.onError("", 2,
          context.getString(R.string.command_info_0x42));
      return;
    }
    if (!ready) {
      listener.onError("", 3,
          context.getString(R.string.command_info_0x43));
      return;
    }
    BleConnector mConnectionManager = bleCore.getConnectClient();
    mConnectionManager.connect(deviceAddresses, autoConnect, listener);
  }

  /**
   * 断开指定设备的连接
   */
  public void disConnectDevice(String deviceAddr) {
    // Silent on a bad address or a missing core. Unlike commands, this does not require the
    // manager to be ready.
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      return;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null) {
      return;
    }
    // The raw map is read directly, so an entry is found and removed even if it is already marked
    // disconnected.
    ConnectedDeviceInfo deviceInfo = (ConnectedDeviceInfo) bleCore.getConnectedDevices().get(address);
    if (deviceInfo != null) {
      BluetoothGatt bluetoothGatt = deviceInfo.getBluetoothGatt();
      if (deviceInfo.isConnected() && bluetoothGatt != null) {
        // An entry for this address goes into the core's disconnect-reason map before disconnect()
        // is called, so it is already present when any callback from this disconnect runs.
        bleCore.getDisconnectReasons().put(address, "");
        bluetoothGatt.disconnect();
      }
      GattCommandDevice deviceCommand = deviceInfo.getCommand();
      if (deviceCommand != null) {
        // The device's command executor is shut down, interrupting running work, and then the head
        // future is cancelled. After this, no queued command of this device can still run.
        deviceCommand.getExecutor().shutdownNow();
        Future<?> future = deviceCommand.getFutureQueue().peek();
        if (future != null) {
          future.cancel(true);
        }
      }
      // Marking the entry disconnected and removing it from the map makes later lookups return
      // null, so commands for this address report code 68 until it reconnects.
      deviceInfo.setConnected(false);
      bleCore.getConnectedDevices().remove(address);
    }
  }

  /**
   * 断开所有设备的连接
   */
  public void disConnectDevices() {
    // Delegates to the core for every device; before authenticate this does nothing.
    if (bleCore != null) {
      bleCore.disconnectAll();
    }
  }

  /**
   * wifi 断开指令
   */
  public void disconnectWifi(String deviceAddr,
      OnTorremexCloseWifiListener listener) {
    // Uses the close-wifi listener type but the same code scheme: 65 to 71 from the readiness
    // check, 68 or 69 from the second lookup, and 70 when refused.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.closeWifi(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 根据mac地址查找设备
   *
   * @param deviceAddr 设备mac地址
   */
  public ConnectedDeviceInfo getConnectDevice(String deviceAddr) {
    // Returns null for an empty, malformed or lower-case address, a missing core, a manager that
    // is not ready, or an unknown device. The entry returned is not filtered by isConnected.
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      return null;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null || !ready) {
      return null;
    }
    return bleCore.getConnectedDevice(address);
  }

  /**
   * 获取当前所有连接上的设备
   */
  public List<ConnectedDeviceInfo> getConnectDevices() {
    // Returns null, not an empty list, when the core is missing or the manager is not ready.
    // Callers must tell that case apart from "no devices connected".
    if (bleCore == null || !ready) {
      return null;
    }
    List<ConnectedDeviceInfo> list = new ArrayList<>();
    ConcurrentHashMap<?, ?> connectedDevices = bleCore.getConnectedDevices();
    if (connectedDevices != null) {
      // Each key is looked up again in the live concurrent map. An entry removed during the loop
      // gives null and is skipped, and entries marked disconnected are left out.
      for (Object key : connectedDevices.keySet()) {
        ConnectedDeviceInfo connectedDeviceInfo =
            (ConnectedDeviceInfo) bleCore.getConnectedDevices().get(key);
        if (connectedDeviceInfo != null && connectedDeviceInfo.isConnected()) {
          list.add(connectedDeviceInfo);
        }
      }
    }
    return list;
  }

  /**
   * 获取设备证书
   */
  public void getDeviceCertificate(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Standard command path: readiness, fresh lookup, then code 70 if the device command refuses.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryBatteryInfo(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 获取总积分
   */
  public void getTotalPoint(String deviceAddr, OnTorremexCommandListener listener) {
    // The total arrives through the listener once the device answers. The only results produced
    // here are start-up failures.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.getDeviceInfo(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 当前手机设备是否支持蓝牙
   */
  public boolean isBleSupported() {
    // Checks only whether the phone has the Bluetooth LE feature, not whether Bluetooth is
    // switched on; see isBluetoothOpened for that.
    return context != null &&
        context.getPackageManager()
            .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
  }

  /**
   * 判断设备是否连接
   */
  public boolean isConnected(String deviceAddr) {
    // Does not require the manager to be ready, so it can be asked before authorization finishes.
    // It is false for invalid or lower-case addresses and unknown devices.
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      return false;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null) {
      return false;
    }
    ConnectedDeviceInfo deviceInfo =
        (ConnectedDeviceInfo) bleCore.getConnectedDevices().get(address.toUpperCase());
    if (deviceInfo != null) {
      return deviceInfo.isConnected();
    }
    return false;
  }

  /**
   * 当前指定的设备是否在连接中
   */
  public boolean isConnecting(String deviceAddr) {
    // Unlike most lookups, the address is used exactly as given, without validation or
    // upper-casing.
    boolean connecting = false;
    if (bleCore != null && bleCore.getConnectClient() != null) {
      ConnectionState connectionState =
          (ConnectionState) bleCore.getConnectClient().getConnectionStates().get(deviceAddr);
      // Any recorded state other than NONE counts as connecting. A missing entry and an entry in
      // NONE both give false.
      if (connectionState != null && connectionState != ConnectionState.NONE) {
        connecting = true;
      }
    }
    return connecting;
  }

  /**
   * 当前指定的设备是否在连接队列中
   */
  public boolean isConnectionQueue(String deviceAddr) {
    // Like isConnecting, the address is used as given.
    boolean connectionQueue = false;
    if (bleCore != null && bleCore.getConnectClient() != null) {
      ConnectionState connectionState =
          (ConnectionState) bleCore.getConnectClient().getConnectionStates().get(deviceAddr);
      // Any recorded state, NONE included, counts as being in the queue. This is the difference
      // from isConnecting: an entry in NONE gives true here and false there.
      if (connectionState != null) {
        connectionQueue = true;
      }
    }
    return connectionQueue;
  }

  /**
   * True only when the connected device's OTA hook reports an upgrade in progress. It is false for
   * an invalid address, no core, a manager that is not ready, a disconnected device or a device
   * without a hook.
   */
  public boolean isOtaUpgrading(String deviceAddr) {
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      return false;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null || !ready) {
      return false;
    }
    ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
    if (deviceInfo != null && deviceInfo.isConnected()) {
      BaseOtaUpgrader otaHook = deviceInfo.getOtaHook();
      if (otaHook != null) {
        return otaHook.isUpgrading();
      }
    }
    return false;
  }

  /**
   * 检测蓝牙是否在进行扫描
   */
  public boolean isScanning() {
    // Uses the companion accessor that takes no context. When it returns null, no scan client has
    // been created yet, so the answer is false.
    BleScanClient mScanner = BleScanClient.Companion.getInstance();
    return mScanner != null && mScanner.getScanning();
  }

  /**
   * 判断指定的设备是否支持蓝牙OTA升级
   */
  public boolean isSupportBleOta(String deviceAddr) {
    // Support means only that the connected device entry carries an OTA hook. The manager's ready
    // flag is not checked here.
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      return false;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null) {
      return false;
    }
    ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
    if (deviceInfo != null && deviceInfo.isConnected()) {
      return deviceInfo.getOtaHook() != null;
    }
    return false;
  }

  /**
   * 协商加密方式
   */
  public void negotiateSecurity(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Follows the common command path; any negotiation result comes back through the listener, and
    // a refusal is code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryVersion(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 开始扫描设备，扫描时长为 Options.scanPeriod
   */
  public void onStartScan(OnTorremexScanListener listener) {
    // Without authorization the listener hears onEndScan(3) at once and no scan starts. A null
    // listener is allowed here.
    if (!ready) {
      if (listener != null) {
        listener.onEndScan(3);
      }
      return;
    }
    // Built empty; it is enabled with name filters only when validation is on.
    ScanFilter2 filterSet = new ScanFilter2();
    if (validate) {
      // The device-list repository is created lazily as a companion singleton the first time a
      // validated scan runs.
      if (DeviceListRepository.Companion.getInstance() == null) {
        DeviceListRepository.Companion.setInstance(new DeviceListRepository(context));
      }
      DeviceListRepository deviceDatabase = DeviceListRepository.Companion.getInstance();
      List<DeviceEntity> allDevice = new ArrayList<>();
      // The database is opened, read and closed on every scan, so the filter always reflects the
      // current table contents.
      SQLiteDatabase database = deviceDatabase.getHelper().getWritableDatabase();
      Cursor cursor = database.query("deviceList", null, null, null, null, null, "");
      int faceIndex = cursor.getColumnIndex("device_face");
      int typeIndex = cursor.getColumnIndex("device_type");
      // Each row gives a DeviceEntity built from its device_face and device_type columns. The name
      // taken from it becomes one allowed scan name, and the order follows the query's row order.
      while (cursor.moveToNext()) {
        String deviceFace = cursor.getString(faceIndex);
        String deviceType = cursor.getString(typeIndex);
        allDevice.add(new DeviceEntity(deviceFace, deviceType));
      }
      // Cursor and database are closed before scanning starts, so nothing stays open for the
      // length of the scan.
      cursor.close();
      database.close();
      String[] deviceNames = new String[allDevice.size()];
      for (int i = 0; i < deviceNames.length; i++) {
        deviceNames[i] = allDevice.get(i).getDeviceName();
      }
      // The filter's switch is turned on and every stored name is added. For example, three rows
      // give three allowed names.
      filterSet.setEnabled(true);
      filterSet.getNameFilters().addAll(Arrays.asList(deviceNames));
    } else {
      // With validation off, the filter is switched off and no names are added.
      filterSet.setEnabled(false);
    }
    // Read at each call, so a scanPeriod changed in the options applies to the next scan.
    int scanPeriod = options.scanPeriod;
    BleScanClient mScanner = BleScanClient.getInstance(context);
    mScanner.setScanTimeout(scanPeriod);
    mScanner.setListener(listener);
    mScanner.startScan(filterSet);
  }


  /**
   * 开始扫描设备，不限扫描时长，直到手动停止
   */
  public void onStartScanAlways(OnTorremexScanListener listener) {
    // Identical to onStartScan except for the timeout: same ready check with onEndScan(3), and the
    // same database-built name filter.
    if (!ready) {
      if (listener != null) {
        listener.onEndScan(3);
      }
      return;
    }
    ScanFilter2 filterSet = new ScanFilter2();
    if (validate) {
      if (DeviceListRepository.Companion.getInstance() == null) {
        DeviceListRepository.Companion.setInstance(new DeviceListRepository(context));
      }
      DeviceListRepository deviceDatabase = DeviceListRepository.Companion.getInstance();
      List<DeviceEntity> allDevice = new ArrayList<>();
      SQLiteDatabase database = deviceDatabase.getHelper().getWritableDatabase();
      Cursor cursor = database.query("deviceList", null, null, null, null, null, "");
      int faceIndex = cursor.getColumnIndex("device_face");
      int typeIndex = cursor.getColumnIndex("device_type");
      while (cursor.moveToNext()) {
        String deviceFace = cursor.getString(faceIndex);
        String deviceType = cursor.getString(typeIndex);
        allDevice.add(new DeviceEntity(deviceFace, deviceType));
      }
      cursor.close();
      database.close();
      String[] deviceNames = new String[allDevice.size()];
      for (int i = 0; i < deviceNames.length; i++) {
        deviceNames[i] = allDevice.get(i).getDeviceName();
      }
      filterSet.setEnabled(true);
      filterSet.getNameFilters().addAll(Arrays.asList(deviceNames));
    } else {
      filterSet.setEnabled(false);
    }
    // A timeout of 0 is passed, so the scan runs until onStopScan, regardless of
    // options.scanPeriod.
    int scanPeriod = 0;
    BleScanClient mScanner = BleScanClient.getInstance(context);
    mScanner.setScanTimeout(scanPeriod);
    mScanner.setListener(listener);
    mScanner.startScan(filterSet);
  }

  /**
   * 停止扫描设备
   */
  public void onStopScan() {
    // Gets the scan client through the context-taking accessor and stops it with reason 1, which
    // is distinct from the 2 and 3 the other scan paths pass to onEndScan.
    BleScanClient mScanner = BleScanClient.getInstance(context);
    mScanner.stopScan(1);
  }

  /**
   * OTA升级
   */
  public void otaUpgrade(String deviceAddr, String filePath,
      OnTorremexOtaUpgradeListener listener) {
    // OTA uses its own checks instead of checkCommandReady, because that method refuses with 71
    // during an upgrade and requires a command rather than an OTA hook.
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      listener.onError(deviceAddr, 65,
          context.getString(R.string.command_info_0x41));
      return;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null) {
      listener.onError(address, 66,
          context.getString(R.string.command_info_0x42));
      return;
    }
    if (!ready) {
      listener.onError(address, 67,
          context.getString(R.string.command_info_0x43));
      return;
    }
    // Outcome table for a connected device: a hook that is idle starts the upgrade; a hook that is
    // busy gives 71; no hook gives 69. A device that is not connected gives 68.
    ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
    if (deviceInfo != null && deviceInfo.isConnected()) {
      BaseOtaUpgrader otaHook = deviceInfo.getOtaHook();
      if (otaHook != null) {
        // Only one upgrade per device: a second call while the first runs is refused with 71
        // instead of starting again.
        if (!otaHook.isUpgrading()) {
          otaHook.upgrade(filePath, listener);
        } else {
          // These later errors report the address as passed in rather than the upper-cased copy;
          // the two are equal, since only upper-case addresses pass the check.
          listener.onError(deviceAddr, 71,
              context.getString(R.string.command_info_0x47));
        }
      } else {
        listener.onError(deviceAddr, 69,
            context.getString(R.string.command_info_0x45));
      }
    } else {
      listener.onError(deviceAddr, 68,
          context.getString(R.string.command_info_0x44));
    }
  }

  /**
   * 设置设备证书
   */
  public void putDeviceCertificate(String deviceAddr, String certificate,
      OnTorremexProgressListener listener) {
    // Takes a progress listener because the certificate is transferred in steps; this method
    // reports only failures to start the transfer.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.activateLicense(certificate, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置设备mac
   */
  public void putDeviceMac(String deviceAddr, String mac,
      OnTorremexCommandListener listener) {
    // The new mac string is passed unchanged; validating its format is up to the device command.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.bindMac(mac, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 读取电池余量
   */
  public void readBatteryLevel(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Standard pattern; the level itself is delivered by the device command through the listener.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.getCalibration(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 读取设备信息
   */
  public void readDeviceInfo(String deviceAddr, OnTorremexCommandListener listener) {
    // Readiness check, fresh lookup, and code 70 when the device command refuses the request.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.requestMtu(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 读取设备状态
   */
  public void readDeviceStatus(String deviceAddr,
      OnTorremexCommandListener listener) {
    // The status arrives asynchronously. Here only the 65 to 71 readiness codes and the 68, 69 and
    // 70 lookup codes can be produced.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryBattery(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 读取设备时间
   */
  public void readDeviceTime(String deviceAddr, OnTorremexCommandListener listener) {
    // Same flow as the other reads; the device time is reported by the command through the
    // listener.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryTimer(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 获取固件版本号
   */
  public void readFirmwareVersion(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Runs the shared checks, then the fresh lookup for 68 and 69.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        // The request's result is not inspected, and the success flag is fixed to true, so this
        // method never reports code 70.
        deviceCommand.requestInfo(listener);
        boolean success = true;
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 读取设备当前成长值
   */
  public void readGrowthIncrement(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Reads the value only; clearGrowthIncrement resets it and syncBaseGrowth sets a base, each
    // through its own command.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.readGrowthIncrement(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 读取硬件信息
   */
  public void readHardwareInfo(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Standard command path with readiness, second lookup and code 70 on refusal.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryTemperature(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 读取OTA状态
   */
  public void readOtaState(String deviceAddr, OnTorremexCommandListener listener) {
    // Because checkCommandReady refuses with 71 while the OTA hook reports an upgrade, this read
    // can only be sent when no upgrade is in progress.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.readOtaState(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 读出行运动数据
   */
  public void readRunningData(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Follows the shared pattern; the running data comes back on the listener.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryLock(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 获取当前出行档位
   */
  public void readRunningGears(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Reads the current level; syncRunningGears is the matching setter.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryRunningState(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 获取wifi设备版本号
   */
  public void readWifiDeviceVersion(String deviceAddr,
      OnTorremexDeviceVersionListener listener) {
    // Uses the version listener type, which checkCommandReady accepts as an OnTorremexAbsListener,
    // so the same error codes apply.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.queryDeviceVersion(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 移除电量监听
   */
  public void removeBatteryChangeListener(OnTorremexBatteryChangeListener listener) {
    // Before the core exists, removal does nothing, just as adding did nothing.
    if (bleCore != null) {
      bleCore.removeBatteryChangeListener(listener);
    }
  }

  /**
   * 移除连接状态监听
   */
  public void removeConnectionStateListener(OnTorremexConnectionStateListener listener) {
    // Removes from the core's connection-state listeners; a listener that was never added is a
    // matter for the core.
    if (bleCore != null) {
      bleCore.removeConnectionStateListener(listener);
    }
  }

  /**
   * 移除数据改变监听
   */
  public void removeDataChangeListener(OnTorremexDataChangeListener listener) {
    // Mirror of addDataChangeListener, and equally silent when there is no core.
    if (bleCore != null) {
      bleCore.removeDataChangeListener(listener);
    }
  }

  /**
   * 重置设备
   */
  public void resetDevice(String deviceAddr, OnTorremexCommandListener listener) {
    // Passes the shared readiness and second-lookup checks as usual.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        // The request's result is not checked, so unlike most commands this method never reports
        // code 70.
        deviceCommand.requestState(listener);
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 连接设备，连接状态回调接收处理，先扫描再连接
   */
  public void scanConnectionDevice(String deviceAddr, boolean autoConnect,
      OnTorremexConnectionListener listener) {
    // Same address, core and ready checks as connectionDevice, with codes 1, 2 and 3.
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      listener.onError(deviceAddr, 1,
          context.getString(R.string.command_info_0x41));
      return;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null) {
      listener.onError(address, 2,
          context.getString(R.string.command_info_0x42));
      return;
    }
    if (!ready) {
      listener.onError(address, 3,
          context.getString(R.string.command_info_0x43));
      return;
    }
    // The listener is registered with the core and stays registered after the call. The scan
    // callback uses the connect client to connect once the address is seen.
    bleCore.addConnectionListener(listener);
    ScanResultListener scanCallback =
        new ScanResultListener(bleCore.getConnectClient(), address, bleCore, autoConnect);
    BleScanClient scanner = BleScanClient.getInstance(context);
    // The connect timeout doubles as the scan timeout here; with the default of 15000 ms, a device
    // not seen within 15 seconds ends the scan.
    scanner.setScanTimeout(options.connectTimeout);
    scanner.setListener(scanCallback);
    // When the scan client cannot start, nothing else happens and the registered listener gets no
    // immediate error.
    if (scanner.canStartScan()) {
      // The scan client's previous filters and started flag are reset, so this scan matches only
      // the requested address.
      scanner.getScanFilters().clear();
      scanner.setStarted(false);
      scanner.getScanFilters().add(new ScanFilter.Builder().setDeviceAddress(address).build());
      scanner.setScanCallback(new BleScanCallback(scanner));
      BluetoothLeScanner leScanner;
      // The LE scanner, scan settings and filter list must all exist. Otherwise the callback gets
      // onEndScan(2) and no scan starts.
      if ((leScanner = scanner.getBluetoothAdapter().getBluetoothLeScanner()) != null
          && scanner.getScanSettings() != null && scanner.getScanFilters() != null) {
        TorremexLog.d("-->startLeScan");
        // The callback is told first, so it is prepared before the system starts delivering
        // results.
        scanCallback.onStartScan();
        leScanner.startScan(scanner.getScanFilters(), scanner.getScanSettings(),
            scanner.getScanCallback());
        // The timer starts after the system scan, so the timeout counts from the real start.
        scanner.startTimer();
      } else {
        // Reason 2 separates this setup failure from the not-ready 3 used by onStartScan.
        scanCallback.onEndScan(2);
        TorremexLog.d("scanner or scanSettings or scanFilters is null," +
            "may be invoke init() first");
      }
    }
  }

  /**
   * The scan and connect without a caller's listener: the result reaches the listeners added with
   * addConnectionListener, and the checks that fail before the scan report to nobody.
   */
  public void scanConnectionDevice(String deviceAddr, boolean autoConnect) {
    // The empty listener is still registered with the core by the three-argument form, so results
    // reach the other connection listeners while it ignores everything.
    scanConnectionDevice(deviceAddr, autoConnect, new OnTorremexConnectionListener() {
      public void onConnectionStateChange(String deviceName, ConnectionState connectionState) {}
      public void onCompleteConnection(String address, ConnectedDeviceInfo spDevice, boolean firstConnection) {}
      public void onError(String address, int max, String code) {}
      public void onTimeout(String address, int max, String code) {}
    });
  }

  /**
   * 发送测试命令
   */
  public void sendTestCommand(String deviceAddr, String hex, String path,
      OnTorremexCommandListener listener) {
    // Sends raw bytes for testing. It still needs a ready manager, a connected device, a command
    // and no running upgrade.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = false;
        // An empty or null hex string sends nothing, and the code-70 branch below reports it.
        if (!TextUtils.isEmpty(hex)) {
          // Path length is counted in chars; a null path adds nothing.
          int asciiValues = path != null ? path.length() : 0;
          byte[] commandValues = ConverterUtils.hexStringToBytes(hex);
          // The buffer holds the hex bytes followed by the path bytes. For example, hex "A1B2"
          // gives 2 bytes, path "ab" adds 2, and 4 bytes are sent.
          ByteBuffer buffer = ByteBuffer.allocate(commandValues.length + asciiValues)
              .order(ByteOrder.LITTLE_ENDIAN);
          buffer.put(commandValues);
          if (asciiValues > 0) {
            byte[] bytes = ConverterUtils.stringToBytes(path);
            buffer.put(bytes);
          }
          byte[] values = buffer.array();
          // The bytes go to the command characteristic through sendCommand, and the reply is
          // reported through the same listener.
          deviceCommand.sendCommand(deviceCommand.getCommandCharacteristic(), values, true, false, listener);
          success = true;
        }
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 陀螺仪开关（当前未实现，总是回调失败）
   */
  public void sendGyroSwitch(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // Passes all the usual readiness and lookup checks before reaching the outcome below.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        if (deviceInfo.getCommand() == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        // With a connected device and a command present, the listener still gets code 70; the on
        // flag is never used.
        listener.onError(address, 70, context.getString(R.string.command_info_0x46));
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 区域提醒开关
   */
  public void setAreaRemind(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // The on flag is sent as given, and a refusal becomes code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setLock(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置自动模式
   */
  public void setAutoMode(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // Readiness, fresh lookup, then code 70 if the device command rejects the switch.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setAutoMode(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置绑定成功状态
   */
  public void setBindingSuccess(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // The boolean is handed over unchanged; the device command decides whether it can be sent.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setSpeaker(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置刷牙暂停开关
   */
  public void setBrushPause(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // Standard switch command: code 70 when the request is refused, and asynchronous confirmation
    // otherwise.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setInfrared(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * Switch command with no doc comment. It has the same flow as the other switches, with the flag
   * sent unchanged.
   */
  public void setBusBrushing(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setBusBrushing(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置儿童LED灯动画
   */
  public void setChildLedAnimation(String deviceAddr, int ledAnimation,
      int duration, String hexColor, OnTorremexCommandListener listener) {
    // Takes animation, duration and colour text. Only this method wraps the device call in a try
    // block.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        // An exception from building the command, for example from the colour text, is caught so
        // it never reaches the caller's thread.
        try {
          boolean success = deviceCommand.setChildLedAnimation(ledAnimation, duration, hexColor,
              listener);
          if (!success) {
            listener.onError(address, 70, context.getString(R.string.command_info_0x46));
          }
        } catch (Exception e) {
          e.printStackTrace();
          // Exceptions map to code 79 with the resource named 0x4f, separate from the refusal code
          // 70.
          listener.onError(address, 79, context.getString(R.string.command_info_0x4f));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 设置播放儿童音乐
   */
  public void setChildMusic(String deviceAddr, int songIndex,
      OnTorremexCommandListener listener) {
    // songIndex is passed without a range check; a value the device command refuses comes back as
    // code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setSensitivity(songIndex, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置随机播放儿童音乐
   */
  public void setChildMusicRandom(String deviceAddr, int[] idList,
      OnTorremexCommandListener listener) {
    // The id array is passed as it is; this method does not check for a null or empty array.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setLevels(idList, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 开关蜂鸣声,和调整音量
   */
  public void setDeviceVoice(String deviceAddr, boolean on, int volume,
      OnTorremexCommandListener listener) {
    // Sends the switch and the volume together in one request; the volume is not range-checked
    // here.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setTimer(on, volume, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置设备声音语言
   */
  public void setDeviceVoiceLanguage(String deviceAddr, int languageId,
      OnTorremexCommandListener listener) {
    // languageId is passed unchecked, and a refusal is reported as code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setBrightness(languageId, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * Switch command with no doc comment, following the shared readiness and second-lookup flow.
   */
  public void setFillBrush(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setAutoBrightness(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 压力预警开关
   */
  public void setOverPressure(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // Standard switch path, with the flag sent unchanged.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setVoiceEnabled(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 设置防飞溅开关状态
   */
  public void setPreventSplash(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // The shared checks apply before the flag is sent; a refusal is code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setNightMode(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 抬手唤醒
   */
  public void setRaiseWake(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // Readiness, fresh lookup, then the switch request.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setWaterMode(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 节日提醒开关
   */
  public void setRemindFestival(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // Switch command on the usual path; the confirmation arrives through the listener.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setRemindFestival(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置提醒开关状态
   */
  public void setRemindSwitch(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // The flag goes to the device command unchanged; a refusal is code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setDoubleClick(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置刷头最大使用时长
   */
  public void setRunningHeadMaxTime(String deviceAddr, int time,
      OnTorremexCommandListener listener) {
    // The time value is passed without a range check.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setCount(time, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置出行模式
   */
  public void setRunningPattern(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // Shared command path; the flag is sent as given.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setPower(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 出行开关
   */
  public void setRunningSwitch(String deviceAddr, boolean on,
      OnTorremexCommandListener listener) {
    // Switch command with the usual 65 to 71, 68, 69 and 70 error codes.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setVibration(on, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置自定义方案名称
   */
  public void setSchemeDiyName(String deviceAddr, String diyName,
      OnTorremexCommandListener listener) {
    // The name string is passed unchanged; its length limits are not checked here.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setDeviceName(diyName, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 设置服务地址
   */
  public void setServiceUrl(String deviceAddr, String url,
      OnTorremexCommandListener listener) {
    // The address text is handed to the device command as given, without format checks.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setServerUrl(url, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 设置用户身份信息
   */
  public void setUserInfo(String deviceAddr, String birthday, int gender,
      OnTorremexCommandListener listener) {
    // birthday and gender are passed together, unchecked, in one request.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setBirthday(birthday, gender, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 设置语音提示开关
   */
  public void setVoiceReminder(String deviceAddr, boolean upTeeth, boolean downTeeth,
      boolean overTime, boolean overPressure, OnTorremexCommandListener listener) {
    // The four reminder switches are sent together in one request, in the order given.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        // Argument order matters: up teeth, down teeth, over time, then over pressure.
        boolean success = deviceCommand.setVoiceReminder(upTeeth, downTeeth, overTime,
            overPressure, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * The voice reminder switches as the screens send them: the main switch, the across-area
   * reminder and the over-pressure reminder; the over-time reminder goes off.
   */
  public void setVoiceReminder(String deviceAddr, boolean mainSwitch, boolean acrossRemind,
      boolean pressureRemind, OnTorremexCommandListener listener) {
    // The flags map by position. For example, (true, false, true) sends up teeth true, down teeth
    // false, over time false and over pressure true.
    setVoiceReminder(deviceAddr, mainSwitch, acrossRemind, false, pressureRemind, listener);
  }


  /**
   * 获取设备端UI图片信息
   */
  public void showImagesData(String deviceAddr,
      OnTorremexCommandListener listener) {
    // Starts the image-data query; the data itself comes back through the listener.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.showImagesData(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * Command with no doc comment, on the standard path of readiness, second lookup and code 70 on
   * refusal.
   */
  public void startDeviceUIImages(String deviceAddr,
      OnTorremexCommandListener listener) {
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.startDeviceUIImages(listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 启动强制更新
   */
  public void startForceUpdate(String deviceAddr, ResourceType resourceType,
      OnTorremexCommandListener listener) {
    // resourceType is passed on as chosen by the caller; a type the device command refuses gives
    // code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.startForceUpdate(resourceType, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 扫描附近可用wifi列表
   */
  public void startScanWifi(String deviceAddr,
      OnTorremexScanWifiListener listener) {
    // Scan type 0 is used, which makes this the same as calling the three-argument form with 0.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.scanWifi(0, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 扫描附近可用wifi列表
   */
  public void startScanWifi(String deviceAddr, int scanType,
      OnTorremexScanWifiListener listener) {
    // scanType is passed unchecked; the results arrive on the scan-wifi listener.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.scanWifi(scanType, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置基础成长值
   */
  public void syncBaseGrowth(String deviceAddr, int targetValue,
      OnTorremexCommandListener listener) {
    // targetValue is sent without a range check; clearGrowthIncrement and readGrowthIncrement work
    // on the same value through their own commands.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.syncBaseGrowth(targetValue, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 设置设备UI数据
   */
  public void syncDeviceUIData(String deviceAddr, ImageType imageType,
      String resourcePath, OnTorremexProgressListener listener) {
    // Uses a progress listener because image data is transferred in steps; only start-up failures
    // are reported here.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.uploadImage(imageType, resourcePath, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 同步护理方案
   */
  public void syncNursingPlan(String deviceAddr, List<BrushScheme> brushSchemes,
      OnTorremexCommandListener listener) {
    // The whole scheme list is passed in one call; null or empty lists are left to the device
    // command.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setSchemes(brushSchemes, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 设置出行档位
   */
  public void syncRunningGears(String deviceAddr, int level,
      OnTorremexCommandListener listener) {
    // Shared checks, then the level request.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        // The second argument is always 0 here, so callers can set only the level.
        boolean success = deviceCommand.setRange(level, 0, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 设置出行方案
   */
  public void syncRunningScheme(String deviceAddr, BrushScheme brushScheme,
      OnTorremexCommandListener listener) {
    // A single scheme, sent after the usual readiness and lookup checks.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setBrushScheme(brushScheme, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }


  /**
   * 同步天气信息
   */
  public void syncWeatherInfo(String deviceAddr, List<WeatherEntity> weatherList,
      OnTorremexCommandListener listener) {
    // The list is passed unchanged; failure to queue becomes code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.syncWeatherInfo(weatherList, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 解锁儿童音乐
   */
  public void unlockChildMusic(String deviceAddr, int musicId,
      OnTorremexCommandListener listener) {
    // musicId goes to the device command unchecked.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.unlockChildMusic(musicId, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 写入硬件信息
   *
   * @param hardwareInfo 硬件信息
   * @param extraInfo 扩展信息
   */
  public void writeHardwareInfo(String deviceAddr, String hardwareInfo,
      String extraInfo, OnTorremexCommandListener listener) {
    // Both strings are sent together in one request; failure to queue gives code 70.
    boolean ready = this.checkCommandReady(deviceAddr, listener);
    if (ready) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        boolean success = deviceCommand.setHardwareSerial(hardwareInfo, extraInfo, listener);
        if (!success) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * Forwarded to the core only when it exists; before authenticate the listener is dropped.
   */
  public void addAreaGuideListener(OnTorremexAreaGuideListener listener) {
    if (bleCore != null) {
      bleCore.addAreaGuideListener(listener);
    }
  }

  /**
   * Silent when there is no core, like every listener removal here.
   */
  public void removeAreaGuideListener(OnTorremexAreaGuideListener listener) {
    if (bleCore != null) {
      bleCore.removeAreaGuideListener(listener);
    }
  }

  /**
   * Registered on the shared core, so it keeps receiving events across devices until removed.
   */
  public void addModeChangeListener(OnTorremexModeChangeListener listener) {
    if (bleCore != null) {
      bleCore.addModeChangeListener(listener);
    }
  }

  /**
   * Mirror of addModeChangeListener.
   */
  public void removeModeChangeListener(OnTorremexModeChangeListener listener) {
    if (bleCore != null) {
      bleCore.removeModeChangeListener(listener);
    }
  }

  /**
   * Forwarded to the shared core; nothing happens before authenticate.
   */
  public void addRunningChangeListener(OnTorremexRunningChangeListener listener) {
    if (bleCore != null) {
      bleCore.addRunningChangeListener(listener);
    }
  }

  /**
   * Mirror of addRunningChangeListener.
   */
  public void removeRunningChangeListener(OnTorremexRunningChangeListener listener) {
    if (bleCore != null) {
      bleCore.removeRunningChangeListener(listener);
    }
  }

  /**
   * Listeners added here also receive results of the scanConnectionDevice and listener-free
   * connectionDevice calls.
   */
  public void addConnectionListener(OnTorremexConnectionListener listener) {
    if (bleCore != null) {
      bleCore.addConnectionListener(listener);
    }
  }

  /**
   * Forwarded to the core only if it exists.
   */
  public void removeConnectionListener(OnTorremexConnectionListener listener) {
    if (bleCore != null) {
      bleCore.removeConnectionListener(listener);
    }
  }

  /**
   * 读取刷牙区域状态
   */
  public void readAreaState(String deviceAddr, OnTorremexCommandListener listener) {
    // Delegates to runCommand, so it gets the same error codes as the long-form commands above.
    // The lambda returns the device command's boolean result.
    runCommand(deviceAddr, listener, command -> command.readAreaState(listener));
  }

  /**
   * 读取音乐信息
   */
  public void readMusicInfo(String deviceAddr, OnTorremexCommandListener listener) {
    // The same runCommand path applies; a false result from readMusicInfo becomes code 70.
    runCommand(deviceAddr, listener, command -> command.readMusicInfo(listener));
  }

  /**
   * 读取运行状态
   */
  public void readRunningState(String deviceAddr, OnTorremexCommandListener listener) {
    // Sends the same device request as readRunningGears, through runCommand instead of the long
    // form.
    runCommand(deviceAddr, listener, command -> command.queryRunningState(listener));
  }

  /**
   * 设置地磁校准信息
   */
  public void setMagneticInfo(String deviceAddr, short zone, float x, float y, float z, float r, float crc, OnTorremexCommandListener listener) {
    // The zone, the four floats and crc are passed in this exact order; none is checked here.
    runCommand(deviceAddr, listener, command -> command.setColorCalibration(zone, x, y, z, r, crc, listener));
  }

  /**
   * 同步刷牙区域
   */
  public void syncBrushArea(String deviceAddr, BrushAreaType areaType, OnTorremexCommandListener listener) {
    // The area type is sent unchanged through runCommand.
    runCommand(deviceAddr, listener, command -> command.setBrushArea(areaType, listener));
  }

  /**
   * 同步计数模式
   */
  public void syncCounterModel(String deviceAddr, boolean on, OnTorremexCommandListener listener) {
    // On/off switch through the shared runCommand checks.
    runCommand(deviceAddr, listener, command -> command.syncCounterModel(on, listener));
  }

  /**
   * 排水
   */
  public void syncDrainWater(String deviceAddr, OnTorremexCommandListener listener) {
    // A single request with no arguments beyond the listener.
    runCommand(deviceAddr, listener, command -> command.syncDrainWater(listener));
  }

  /**
   * 音乐开关
   */
  public void syncMusicSwitch(String deviceAddr, boolean on, OnTorremexCommandListener listener) {
    // Switch sent through runCommand; a refusal is code 70.
    runCommand(deviceAddr, listener, command -> command.syncMusicSwitch(on, listener));
  }

  /**
   * 越界提醒开关
   */
  public void syncOverCross(String deviceAddr, boolean on, OnTorremexCommandListener listener) {
    // Same shape as the other runCommand switches.
    runCommand(deviceAddr, listener, command -> command.syncOverCross(on, listener));
  }

  /**
   * 同步并播放音乐
   */
  public void syncPlayMusic(String deviceAddr, int musicId, OnTorremexProgress2Listener listener) {
    // Takes a second kind of progress listener, which runCommand accepts as an
    // OnTorremexAbsListener.
    runCommand(deviceAddr, listener, command -> command.syncPlayMusic(musicId, listener));
  }

  /**
   * 同步私人定制方案
   */
  public void syncPrivateCustom(String deviceAddr, PrivateCustom custom, OnTorremexCommandListener listener) {
    // The custom object is handed over as it is.
    runCommand(deviceAddr, listener, command -> command.setPrivateCustom(custom, listener));
  }

  /**
   * 同步唤醒主题
   */
  public void syncWakeTheme(String deviceAddr, ThemeType themeType, long themeId, OnTorremexProgress2Listener listener) {
    // Theme type and id go together with a progress listener.
    runCommand(deviceAddr, listener, command -> command.uploadTheme(themeType, themeId, listener));
  }

  /**
   * 同步wifi名称
   */
  public void syncWifiNameLow(String deviceAddr, String ssid, OnTorremexCommandListener listener) {
    // Name, password and connect are three separate requests. This manager does not enforce their
    // order or check that the first two were sent.
    runCommand(deviceAddr, listener, command -> command.syncWifiNameLow(ssid, listener));
  }

  /**
   * 同步wifi密码
   */
  public void syncWifiPwdLow(String deviceAddr, String password, OnTorremexCommandListener listener) {
    // Second step of the low wifi setup; the password is passed unchanged.
    runCommand(deviceAddr, listener, command -> command.syncWifiPwdLow(password, listener));
  }

  /**
   * 按已同步的名称和密码连接wifi
   */
  public void connectWifiLow(String deviceAddr, OnTorremexCommandListener listener) {
    // Sends no credentials itself; it relies on the name and password sent by the two calls above.
    runCommand(deviceAddr, listener, command -> command.connectWifiLow(listener));
  }

  /**
   * The steps every command above takes: the device must be ready and connected and have a
   * command (codes 68 and 69), and a command the device does not support reports 70.
   */
  private void runCommand(String deviceAddr, OnTorremexAbsListener listener,
      java.util.function.Predicate<GattCommandDevice> command) {
    // checkCommandReady has already reported its failures, so only a true result goes on.
    if (this.checkCommandReady(deviceAddr, listener)) {
      String address = deviceAddr.toUpperCase();
      ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
      if (deviceInfo != null && deviceInfo.isConnected()) {
        GattCommandDevice deviceCommand = deviceInfo.getCommand();
        if (deviceCommand == null) {
          listener.onError(address, 69, context.getString(R.string.command_info_0x45));
          return;
        }
        // The predicate runs the device command, and its false return becomes code 70 with the
        // resource named 0x46.
        if (!command.test(deviceCommand)) {
          listener.onError(address, 70, context.getString(R.string.command_info_0x46));
        }
      } else {
        listener.onError(address, 68, context.getString(R.string.command_info_0x44));
      }
    }
  }

  /**
   * 检查命令可执行的状态
   */
  public final boolean checkCommandReady(String deviceAddr, OnTorremexAbsListener listener) {
    // checkBluetoothAddress accepts only upper-case hex. For example, "aa:bb:cc:dd:ee:ff" is
    // reported here as code 65, even though the address is upper-cased just below.
    if (TextUtils.isEmpty(deviceAddr) || !BluetoothAdapter.checkBluetoothAddress(deviceAddr)) {
      listener.onError(deviceAddr, 65,
          context.getString(R.string.command_info_0x41));
      return false;
    }
    String address = deviceAddr.toUpperCase();
    if (bleCore == null) {
      listener.onError(address, 66,
          context.getString(R.string.command_info_0x42));
      return false;
    }
    // Before authorization completes, every command stops here with code 67.
    if (!ready) {
      listener.onError(address, 67,
          context.getString(R.string.command_info_0x43));
      return false;
    }
    // The checks run in a fixed order and the first failure wins: 65 address, 66 core, 67 ready,
    // 71 upgrading, 69 no command, 68 not connected.
    ConnectedDeviceInfo deviceInfo = bleCore.getConnectedDevice(address);
    if (deviceInfo != null && deviceInfo.isConnected()) {
      BaseOtaUpgrader otaHook = deviceInfo.getOtaHook();
      // A running OTA upgrade blocks all commands on that device with 71, readOtaState included.
      if (otaHook != null && otaHook.isUpgrading()) {
        listener.onError(address, 71,
            context.getString(R.string.command_info_0x47));
        return false;
      }
      // The connected entry must have a command object; without one the caller gets 69.
      GattCommandDevice deviceCommand = deviceInfo.getCommand();
      if (deviceCommand == null) {
        listener.onError(address, 69,
            context.getString(R.string.command_info_0x45));
        return false;
      }
      return true;
    }
    // An unknown address and an entry marked disconnected both end here with 68.
    listener.onError(address, 68,
        context.getString(R.string.command_info_0x44));
    return false;
  }

  /**
   * Returns a fixed string from this class, not a value read from the package.
   */
  public String getBleSdkVersion() {
    return "1.7.1.15";
  }

  /**
   * 初始化SDK的配置项，大多数采用默认值即可
   */
  public static class Options {

    /**
     * Calls the static init, which passes the static holder from options() to authenticate. Chain
     * from JalriToManager.options() so the settings land in that holder.
     */
    public JalriToManager init(Context context, String secretKey,
        AuthenticationCallback authenticationCallback) {
      return JalriToManager.init(context, secretKey, authenticationCallback);
    }

    /**
     * Read once by authenticate to switch logging; like the other setters, it returns this for
     * chaining.
     */
    public Options setLogBleExceptions(boolean logBleExceptions) {
      this.logBleExceptions = logBleExceptions;
      return this;
    }

    /**
     * Passed to the core when authenticate first creates it. A core that already exists keeps its
     * original setting.
     */
    public Options setAutoReconnect(boolean autoReconnect) {
      this.autoReconnect = autoReconnect;
      return this;
    }

    /**
     * Also used as the scan timeout in scanConnectionDevice. The default is 15000 ms.
     */
    public Options setConnectTimeout(int connectTimeout) {
      this.connectTimeout = connectTimeout;
      return this;
    }

    /**
     * Stored on the shared options passed to the core; no code here reads it.
     */
    public Options setSendTimeout(int sendTimeout) {
      this.sendTimeout = sendTimeout;
      return this;
    }

    /**
     * Read at every onStartScan call, so changes take effect on the next scan. onStartScanAlways
     * ignores it and passes 0.
     */
    public Options setScanPeriod(int scanPeriod) {
      this.scanPeriod = scanPeriod;
      return this;
    }

    /**
     * Stored on the shared options given to the core; no code here reads it.
     */
    public Options setReceiveTimeout(int receiveTimeout) {
      this.receiveTimeout = receiveTimeout;
      return this;
    }

    /**
     * Stored on the shared options given to the core; the default is ConnectionType.NONE.
     */
    public Options setConnectionType(ConnectionType connectionType) {
      this.connectionType = connectionType;
      return this;
    }

    /**
     * 配置控制台日志输出(例如：异常、调试 等)
     * Configure console log output (such as exceptions, debug, etc.)
     */
    public boolean logBleExceptions = true;

    /**
     * 配置蓝牙自动重连 Configure Bluetooth automatic reconnection
     */
    public boolean autoReconnect = true;

    /**
     * 配置蓝牙超时毫秒数 Configure Bluetooth timeout milliseconds
     */
    public int connectTimeout = 15000;

    /**
     * 配置发送远程蓝牙命令的超时毫秒数 Configure timeout milliseconds for sending remote Bluetooth
     * commands
     */
    public int sendTimeout = 6000;

    /**
     * 扫描时间（毫秒），0表示一直扫描，直到手动停止
     * Scan time in milliseconds, 0 means scan all the time until manual stop
     */
    public int scanPeriod = 20000;

    /**
     * 设备返回的异步数据超时时间
     */
    public int receiveTimeout = 10000;

    /**
     * 使用单一连接还是多连接
     */
    public ConnectionType connectionType = ConnectionType.NONE;

  }

}
