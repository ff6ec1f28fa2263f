/*
 * Runs the background data cycle for the user's paired brushing device as an Android Service.
 * Runnables posted to one main-looper Handler do four jobs: poll the device's running data over
 * Bluetooth, batch locally stored records into delimited report strings for the server, upload
 * stored error records, and drive a location-then-weather request. Events passed to onMessageEvent
 * start, reschedule or cancel these Runnables. A SyncEvent runs a queue of device commands one per
 * sendNextCommand call, and the suspended flag pauses polling and location while that queue
 * drains. onCreate must load userId and loginDevice before any task runs, because every database
 * lookup and API request is keyed on them.
 */
package com.norbetro.noopsychebrush.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.b_2;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cyrivo.baselibrary.BaseApplication;
import com.torremex.lib.okhttp.RetrofitManager;
import com.jalrito.lib.JalriToManager;
import com.jalrito.lib.callback.OnTorremexConnectionListener;
import com.jalrito.lib.device.ConnectionState;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.entity.ConnectedDeviceInfo;
import com.jalrito.lib.utils.DateUtils;
import com.norbetro.noopsychebrush.TorremexApplication;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.AdvertisingEntity;
import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.db.entity.user.ErrorBrushRecordEntity;
import com.norbetro.noopsychebrush.db.entity.user.WoneRecordEntity;
import com.norbetro.noopsychebrush.db.entity.user.Y3PointDataEntity;
import com.norbetro.noopsychebrush.entity.ble.DeviceInfo;
import com.norbetro.noopsychebrush.utils.cache.AppStatusCatch;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.utils.cache.TorremexCacheUtils;

import event.BaseEvent;
import event.ClearDataEvent;
import event.DeviceConnectEvent;
import event.LocationEvent;
import event.RunningDataIntervalEvent;
import event.StopServiceEvent;
import event.SyncEvent;
import event.UploadIntervalEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import callback.CalibrationTimeCallback;
import callback.CheckVersionCallback;
import callback.ClearRunningDataCallback;
import callback.DownloadAdvCallback;
import callback.GetNewHardwareCallback;
import callback.GetWeatherCallback;
import callback.ReadBatteryLevelCallback;
import callback.ReadDeviceInfoCallback;
import callback.ReadRunningDataCallback;
import callback.ReadRunningGearsCallback;
import callback.SetBindingSuccessCallback;
import callback.SetChildMusicGroupCallback;
import callback.SetUserInfoCallback;
import callback.UploadBrushRecordCallback;
import callback.UploadErrorRecordCallback;
import callback.UploadPointCallback;
import callback.UploadWoneRecordCallback;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parser.OcleanA1Parser;
import parser.OcleanOneParser;
import parser.OcleanOnePlusParser;
import parser.OcleanSeParser;
import parser.OcleanSeProParser;
import parser.Y3Parser;

import util.UrlUtils;
import dao.DeviceInfoDao;
import permission.EasyPermissionsHelper;
import api.ApiRequest;
import storage.FileHelper;
import task.DeviceSwitchTask;
import function.BrushFunction;

/**
 * Identity and device state live in public fields so the static helpers below, which receive the
 * service as a parameter, can read userId, loginDevice and deviceMac from it.
 */
public class TorremexDataService extends Service {

    public static final int ZERO = 0x00;

    /**
     * Set to the application context in onCreate. getDeviceFunction uses it to open the user
     * database, and the upload callbacks are given it.
     */
    public Context context;

    /**
     * The singleton taken in onCreate. Every Bluetooth call made through it is keyed on deviceMac,
     * so deviceMac must be set before polling or a command queue can reach the device.
     */
    public JalriToManager bleManager;

    /* 网络请求 */
    public RetrofitManager retrofitManager;

    /**
     * Read from LoginInfoConfig in onCreate. It selects the per-user UserDatabase and
     * LoginDeviceCache, and it is sent as UserId in every server request made here.
     */
    public String userId;
    /* 当前登录设备 */
    public String loginDevice;

    /* 用户生日 */
    public String birthday;

    /* 用户性别 */
    public int sex;

    /* 绑定的MAC */
    public String deviceMac;

    /* 绑定设备的类型 */
    public String deviceType;

    /* 运行定时 */
    public Handler handler = new Handler(Looper.getMainLooper());
    /* 暂停数据发送，主要是避免同步设备信息时，冲突 */
    public boolean suspended = false;
    /* 等待获取位置消息 */
    public boolean locationPending = false;

    /* 暂停常规读取并依次发送同步指令 */
    public Runnable resumeTask = new Runnable() {
        // Setting suspended before the first send makes runningDataTask and locationTask skip
        // their turns while the queue drains. Only one command goes out per sendNextCommand call.
        // Within this file the queue advances by itself only past unknown codes, and suspended is
        // cleared only once the queue is found empty.
        public void run() {
            suspended = true;
            sendNextCommand();
        }
    };

    /**
     * Declares no members, so a bound client gets no service methods through this binder.
     */
    public final class LocalBinder extends Binder {

    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A new binder object is created for each bind request.
        return new LocalBinder();
    }

    /**
     * 上传设备记录到服务器
     */
    public Runnable uploadTask = new Runnable() {
        // Chooses the record table from the device's function type, packs every stored row for
        // loginDevice into one report string and posts it. On every path that returns normally it
        // reposts itself 300000 ms (5 minutes) later, so after onCreate starts it, it keeps
        // running until a StopServiceEvent or UploadIntervalEvent removes it.
        public void run() {
            int scrollTop;
            // The function type is looked up on each run rather than cached, so a change of login
            // device or protocol takes effect on the next upload.
            BrushFunction function = getDeviceFunction();

            UserDatabase userDatabase = UserDatabase.getInstance(TorremexDataService.this, userId);
            /* 发送运行数据 */
            switch (function.getType()) {
                // Function type 7 stores its history in the wone record table; every other type
                // falls to the brush record table in the default branch.
                case 7:
                    /* 读取第一个运行记录，后续计算 */
                    List<WoneRecordEntity> recordEntityList = userDatabase.getWoneRecordDao().queryByMac(loginDevice);
                    // With no rows it only schedules the next run and returns, so the extra point
                    // upload further down is skipped in this pass as well.
                    if (recordEntityList == null || recordEntityList.size() == 0) {
                        handler.postDelayed(this, 5 * 60 * 1000);
                        return;
                    }
                    // The first returned row's id becomes the base, and each entry reports its
                    // offset from it. For example, ids 41, 42 and 45 are sent as 0, 1 and 4.
                    scrollTop = recordEntityList.get(0).get_id();
                    StringBuffer reportList = new StringBuffer();
                    for (int i = 0; i < recordEntityList.size(); i++) {
                        WoneRecordEntity recordEntity = recordEntityList.get(i);
                        int useId = recordEntity.get_id();
                        /* 以第一条记录的ID为基准的相对ID */

                        useId -= scrollTop;
                        String mac = loginDevice;
                        // The hardware version field is sent as the constant 0 in every wone
                        // entry.
                        int harVer = 0;
                        // Dashes are stripped from the stored date and colons from the stored time
                        // before UrlUtils.formatDateTime joins the two into the report's date-time
                        // field.
                        String washDateTime = UrlUtils.formatDateTime(recordEntity.getDate().replace("-", ""), recordEntity.getTimer().replace(":", ""));
                        String timezone = recordEntity.getTimeZone();
                        int timezoneIndex = recordEntity.getTimeZoneIndex();
                        String KaPianID = recordEntity.getSchemeId();
                        /* 模式 */
                        int washTime = recordEntity.getMoshi();
                        String washType = recordEntity.getType();
                        String appLocalID = recordEntity.getLocalId();
                        int userIDType = recordEntity.getNumber();
                        String waterbox = recordEntity.getWater();
                        // Each entry has twelve comma-separated fields in a fixed order that the
                        // server's parsing depends on. Entries are joined by "|" with no separator
                        // after the last one.
                        reportList.append(washDateTime).append(",").append(timezone).append(",").append(timezoneIndex).append(",").append(KaPianID).append(",").append(washTime)
                                .append(",").append(washType).append(",").append(harVer).append(",").append(waterbox).append(",").append(userIDType)
                                .append(",").append(mac).append(",").append(useId).append(",").append(appLocalID);
                        if (i < recordEntityList.size() - 1) {
                            reportList.append("|");
                        }
                    }
                    ApiRequest request = new ApiRequest();
                    // Starts from the map that UrlUtils.paramMap builds for the upwashrecord
                    // action, then adds the report and the time-zone fields.
                    HashMap params = UrlUtils.paramMap("Action", "upwashrecord");
                    params.put("ReportList", reportList.toString());
                    // Concatenating with an empty string turns the device's current time-zone
                    // index into a string parameter.
                    params.put("TimeZoneFlag", "" + DateUtils.getLocalTimeZoneIndex(Calendar.getInstance()));

                    Date currentTime = null;
                    Calendar calendar = Calendar.getInstance();
                    if (calendar != null) {
                        currentTime = calendar.getTime();
                    }
                    // CurrentTime is formatted in the device's default zone as yyyy-MM-dd
                    // HH:mm:ss. Only the wone upload sends it; the brush upload does not.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    formatter.setTimeZone(TimeZone.getDefault());
                    String dateString = formatter.format(currentTime.getTime());

                    params.put("CurrentTime", dateString);
                    params.put("TimeZone", DateUtils.getLocalTimeZone(null));
                    params.put("Agent", "zn");
                    params.put("UserId", userId);

                    // Unlike the brush path, this callback is not given the base id scrollTop.
                    retrofitManager.postTorremexApi(request, params, new UploadWoneRecordCallback(TorremexDataService.this, context));
                    break;
                default:
                    /* 读取第一个运行记录，后续计算 */
                    List<BrushRecordEntity> brushRecordEntityList = userDatabase.getBrushRecordDao().queryByMac(loginDevice);
                    if (brushRecordEntityList == null || brushRecordEntityList.size() == 0) {
                        handler.postDelayed(this, 5 * 60 * 1000);
                        return;
                    }
                    StringBuffer reportBrushStr = new StringBuffer();
                    // The same base-id scheme as the wone branch applies. scrollTop is also handed
                    // to UploadBrushRecordCallback, so the callback knows which base the offsets
                    // were taken from.
                    scrollTop = brushRecordEntityList.get(0).get_id();
                    for (int i = 0; i < brushRecordEntityList.size(); i++) {
                        BrushRecordEntity recordEntity = brushRecordEntityList.get(i);
                        int useId = recordEntity.get_id();
                        useId -= scrollTop;
                        // The substrings below require at least eight characters here after the
                        // dashes are removed (four-digit year, two-digit month, two-digit day). A
                        // shorter stored date makes substring throw.
                        String washDateTime = recordEntity.getDate().replace("-", "");
                        // After the colons are removed, the first four characters must be
                        // two-digit hour and minute, or the substring calls below throw.
                        String washTime = recordEntity.getTimer().replace(":", "");
                        String kapianID = recordEntity.getSchemeId();
                        int washType = recordEntity.getSchemeType();
                        // Only one bit is kept for this value when it is packed, so getAmorpm must
                        // be 1 or 2 to give 0 or 1.
                        int stage_cross = recordEntity.getAmorpm() - 1;
                        int strength = recordEntity.getPressure();
                        int direct_alternate = recordEntity.getGesture();
                        int use_time = recordEntity.getTimeLong();
                        int brust_count = recordEntity.getClean();
                        int average_speed = recordEntity.getScore();
                        int baogan = recordEntity.getSpeckle();
                        String mode_type = recordEntity.getType();
                        String value_direction = recordEntity.getGestureArray();
                        String value_pressure = recordEntity.getPowerArray();
                        String value_time = recordEntity.getPressureRatio();
                        int connection = recordEntity.getSecond();
                        String Ca_id = recordEntity.getChildId();
                        String C_TimeZone = recordEntity.getC_TimeZone();
                        String B_TimeZone = recordEntity.getB_TimeZone();
                        String B_DateTime = recordEntity.getB_DateTime();
                        int Y3Point = recordEntity.getY3_Point();
                        String AppLocalID = recordEntity.getLocalId();
                        int IsValid = recordEntity.getIsValid();
                        int year = Integer.valueOf(washDateTime.substring(0, 4));
                        int month = Integer.valueOf(washDateTime.substring(4, 6));
                        int day = Integer.valueOf(washDateTime.substring(6, 8));
                        int hour = Integer.valueOf(washTime.substring(0, 2));
                        int minute = Integer.valueOf(washTime.substring(2, 4));
                        // Only the last two digits of the year are kept (0 to 99), which fits the
                        // six-bit slot it is packed into.
                        byte a = (byte) (year % 100);

                        // Packs, from high to low: use_time, then year (6 bits), month (4), day
                        // (5), hour (8), minute (8), baogan (8) and stage_cross (1). Values are
                        // ORed in without masking, so each must fit its width. For example,
                        // use_time 120 and year 24 give 120<<6|24 = 7704 before the month is
                        // shifted in.
                        long tim = ((long) use_time << 6) | a;
                        tim = ((tim << 4) | (byte) month);
                        tim = ((tim << 5) | (byte) day);
                        tim = ((tim << 8) | (byte) hour);
                        tim = ((tim << 8) | (byte) minute);
                        tim = ((tim << 8) | baogan);
                        tim = ((tim << 1) | stage_cross);

                        String time = "" + tim;
                        // Packs, from high to low: washType, then brust_count, average_speed,
                        // strength, direct_alternate and useId, eight bits each below washType.
                        // For example, washType 1 with the other fields 0 and useId 2 gives 2^40+2
                        // = 1099511627778. The relative useId must stay under 256 to keep within
                        // its slot.
                        long num = (((((long) washType << 8) | brust_count) << 8 | average_speed) << 8 | strength);
                        num = ((num << 8) | direct_alternate);
                        num = ((num << 8) | useId);
                        // The two packed numbers are sent as decimal text. Together with the
                        // thirteen fields appended after them, each brush entry has fifteen
                        // comma-separated fields.
                        String chapterId = time + "," + num;
                        reportBrushStr.append(chapterId).append(",").append(kapianID).append(",").append(mode_type).append(",").append(value_direction).append(",").append(value_pressure).append(",").append(value_time)
                                .append(",").append(connection).append(",").append(Ca_id).append(",").append(C_TimeZone).append(",").append(B_TimeZone).append(",").append(B_DateTime)
                                .append(",").append(Y3Point).append(",").append(AppLocalID).append(",").append(IsValid);
                        if (i < brushRecordEntityList.size() - 1) {
                            reportBrushStr.append("|");
                        }
                    }
                    // request and params were declared in the case 7 branch. Both cases share one
                    // switch scope, so the variables are assigned afresh here instead of being
                    // declared again.
                    request = new ApiRequest();
                    params = UrlUtils.paramMap("Action", "upbrushrecord");
                    params.put("ReportList", reportBrushStr.toString());
                    params.put("TimeZoneFlag", "" + DateUtils.getLocalTimeZoneIndex(Calendar.getInstance()));
                    // No CurrentTime parameter is sent with the brush upload.
                    params.put("TimeZone", DateUtils.getLocalTimeZone(null));
                    params.put("Agent", "zn");
                    params.put("UserId", userId);
                    retrofitManager.postTorremexApi(request, params, new UploadBrushRecordCallback(TorremexDataService.this, context, scrollTop));
                    break;
            }

            // The extra point upload is independent of which record table was used. It is still
            // reached only when that table had rows, because the empty case returned earlier.
            if (function.isHasPoint()) {
                List<Y3PointDataEntity> y3PointDateList = userDatabase.getY3PointDataDao().queryAll();
                if (y3PointDateList != null && y3PointDateList.size() != 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (Y3PointDataEntity y3PointEntity : y3PointDateList) {
                        // Each point row becomes five "|"-separated fields ending in "#". For
                        // example, two rows give "a|…|…|…|…#b|…|…|…|…#" before the trim below.
                        stringBuffer.append(y3PointEntity._id).append("|").append(y3PointEntity.getDate()).append("|").append(y3PointEntity.getPoint()).append("|").append(y3PointEntity.getMac()).append("|").append(y3PointEntity.getTimeZone()).append("#");
                    }
                    String resultStr = stringBuffer.toString();
                    // The list is non-empty at this point, so there is always a trailing "#" for
                    // this substring to drop.
                    resultStr = resultStr.substring(0, resultStr.length() - 1);

                    HashMap params1 = UrlUtils.paramMap("Action", "up_extra_point");
                    params1.put("UserId", userId);
                    params1.put("Platform", "android");
                    params1.put("PointList", resultStr);
                    ApiRequest request1 = new ApiRequest();
                    retrofitManager.postTorremexApi(request1, params1, new UploadPointCallback(TorremexDataService.this, context));
                }
            }

            // Schedules the next upload five minutes (300000 ms) after this one.
            handler.postDelayed(this, 5 * 60 * 1000);
        }
    };

    public Runnable runningDataTask = new Runnable() {
        // Reads the device's running data every 15 s. The read is skipped while a sync queue is
        // running or the device is not connected, but the task still reposts itself, so it keeps
        // ticking until it is removed.
        public void run() {
            if (!suspended) {
                /* 读取运行数据 */
                if (bleManager.isConnected(deviceMac)) {
                    ReadRunningDataCallback callback = new ReadRunningDataCallback(TorremexDataService.this);
                    bleManager.readRunningData(deviceMac, callback);
                }
            }
            handler.postDelayed(this, 15 * 1000);
        }
    };

    public Runnable locationTask = new Runnable() {
        public void run() {
            // Starts one location request only when no sync is running and none is already
            // pending. locationPending stays true after the request; within this file only
            // loadLoginDevice resets it, so this task does not locate again until that runs.
            if (!suspended && !locationPending) {
                /* 需要的天气参数 */
                if (bleManager.isConnected(deviceMac)) {
                    locationPending = true;
                    startLocation();
                }
            }
            handler.postDelayed(this, 5 * 1000);
        }
    };

    /* 设备刷牙记录的数异常上传*/
    public Runnable errorRecordTask = new Runnable() {
        // Uploads at most one stored error record per run. When a record is found it is posted and
        // the task does not repost itself here; only the empty case schedules a retry two minutes
        // later.
        public void run() {
            UserDatabase userDatabase = UserDatabase.getInstance(TorremexDataService.this, userId);
            ErrorBrushRecordEntity errorBrushRecordEntity = userDatabase.getErrorBrushRecordDao().queryByMac(loginDevice);
            if (errorBrushRecordEntity != null) {
                ApiRequest request = new ApiRequest();
                HashMap params = UrlUtils.paramMap("Action", "uperrordevicerecord");
                params.put("UserId", userId);
                params.put("DeviceId", errorBrushRecordEntity.getDeviceId());
                params.put("DeviceMac", errorBrushRecordEntity.getDeviceMac());
                params.put("DeviceType", errorBrushRecordEntity.getDeviceType());
                params.put("Agent", "zn");
                params.put("Records", errorBrushRecordEntity.getRecords());
                params.put("AppLocalId", errorBrushRecordEntity.getLocalId());
                retrofitManager.postTorremexApi(request, params, new UploadErrorRecordCallback(TorremexDataService.this, context));
            } else {
                // Reposting through the field reaches the same Runnable object as this, with a
                // 120000 ms delay.
                handler.postDelayed(errorRecordTask, 2 * 60 * 1000);
            }
        }
    };

    /**
     * 传递进来的设备数据指令
     */
    public LinkedList<Integer> commandQueue;

    /**
     * 将下一个数据发送给设备
     */
    public final void sendNextCommand() {
        // Sends the command at the head of the queue. Codes 16 to 24 and 32 each start one
        // Bluetooth request with its callback, and 25 starts a location request. When the queue is
        // null or empty, the sync ends by asking the server for new hardware and clearing
        // suspended.
        if (commandQueue != null && commandQueue.size() > 0) {
            // poll removes the head and unboxes it, so the queue must not hold null elements.
            int command = commandQueue.poll();
            switch (command) {
                case 16:
                    ReadDeviceInfoCallback deviceInfoCallback = new ReadDeviceInfoCallback(TorremexDataService.this);
                    bleManager.readDeviceInfo(deviceMac, deviceInfoCallback);
                    break;
                case 17:
                    CalibrationTimeCallback calibrationTimeCallback = new CalibrationTimeCallback();
                    bleManager.calibrationTime(deviceMac, calibrationTimeCallback);
                    break;
                case 18:
                    ReadBatteryLevelCallback batteryLevelCallback = new ReadBatteryLevelCallback();
                    bleManager.readBatteryLevel(deviceMac, batteryLevelCallback);
                    break;
                case 19:
                    ClearRunningDataCallback clearRunningDataCallback = new ClearRunningDataCallback();
                    bleManager.clearRunningDate(deviceMac, clearRunningDataCallback);
                    break;
                case 24:
                    ReadRunningDataCallback callback = new ReadRunningDataCallback(TorremexDataService.this);
                    bleManager.readRunningData(deviceMac, callback);
                    break;
                case 21:
                    SetUserInfoCallback userInfoCallback = new SetUserInfoCallback();
                    bleManager.setUserInfo(deviceMac, birthday, sex, userInfoCallback);
                    break;
                case 22:
                    SetBindingSuccessCallback bindingSuccessCallback = new SetBindingSuccessCallback();
                    bleManager.setBindingSuccess(deviceMac, true, bindingSuccessCallback);
                    break;
                case 23:
                    SetChildMusicGroupCallback musicGroupCallback = new SetChildMusicGroupCallback();
                    // Sends the fixed group list 0x02 to 0x06 together with the flag true.
                    bleManager.setChildMusicGroup(deviceMac, true, new int[]{0x02, 0x03, 0x04, 0x05, 0x06}, musicGroupCallback);
                    break;
                case 32:
                    ReadRunningGearsCallback runningGearsCallback = new ReadRunningGearsCallback();
                    bleManager.readRunningGears(deviceMac, runningGearsCallback);
                    break;
                case 25:
                    // Starts location directly, without the locationPending guard that
                    // locationTask uses.
                    startLocation();
                    break;
                default:
                    // An unknown code is dropped and the next one is tried at once. A run of
                    // unknown codes recurses once per code.
                    sendNextCommand();
                    break;
            }
        } else {
            BindDeviceStatus deviceStatus = BindDeviceStatus.getInstance();
            // This reads the software revision that saveDeviceInfo stored through
            // putFirmwareVersion under the MAC at connection time. It is sent as HardVer.
            String hardVer = deviceStatus.getFirmwareVersion(deviceMac);
            String deviceType = queryDeviceType();
            // The MAC sent comes from the database row for loginDevice, not from the deviceMac
            // field.
            String macID = UserDatabase.getInstance(TorremexDataService.this, userId).getDeviceInfoDao().getDeviceMac(loginDevice);
            HashMap params = android.support.v4.media.a_2.g("Action", "get_new_hardware", "Platform", "android");
            params.put("UserId", userId);
            params.put("DeviceMac", macID);
            params.put("DeviceType", deviceType);
            params.put("HardVer", hardVer);
            params.put("AppVer", BaseApplication.getVersionName());

            ApiRequest request = new ApiRequest();
            retrofitManager.postTorremexApi(request, params, new GetNewHardwareCallback(TorremexDataService.this, context));
            // Clearing the flag lets runningDataTask and locationTask act again on their next
            // ticks. This branch also runs straight away when resumeTask fires without any queue
            // having been set.
            suspended = false;
        }
    }

    /**
     * The MAC and type are stored before the checks below, so they are updated even when no scan
     * starts. A scan runs only when the manager exists, Bluetooth is on and this MAC is not
     * already connected. The scan uses the acceleration setting cached for that MAC.
     */
    public final void connectDevice(final String deviceMac, String deviceType) {
        this.deviceMac = deviceMac;
        this.deviceType = deviceType;

        if (bleManager != null && bleManager.isBluetoothOpened() && !bleManager.isConnected(deviceMac)) {
            bleManager.scanConnectionDevice(deviceMac, TorremexCacheUtils.getInstance().getBluetoothAcceleration(deviceMac), new OnTorremexConnectionListener() {
                // On connection, the device details are saved first, then the DeviceType is
                // derived from the stored type string and the protocol the device reported.
                // TorremexDataService.this.deviceType must be qualified, because the local
                // variable being declared shadows the field inside its own initializer.
                public void onCompleteConnection(ConnectedDeviceInfo connectedDeviceInfo) {
                    saveDeviceInfo(connectedDeviceInfo);
                    DeviceType deviceType = DeviceType.getDeviceType(TorremexDataService.this.deviceType, connectedDeviceInfo.getProtocolType());
                    DeviceSwitchTask switchTask = new DeviceSwitchTask();
                    switchTask.init(deviceType, false);
                    b_2.j(100, switchTask.data, ac.c_2.b());
                }

                // State changes are ignored by this listener.
                public void onConnectionStateChange(String deviceMac, ConnectionState connectionState) {

                }

                // Errors are ignored here, and this listener makes no retry.
                public void onError(String deviceMac, int connectionState, String errorMessage) {

                }

                // A timeout is ignored here, and nothing in this listener retries the scan.
                public void onTimeOut(String deviceMac, int connectionState, String errorMessage) {

                }
            });
        }
    }

    /**
     * 保存设备的相关状态
     *
     * @param connectedDeviceInfo
     */
    private void saveDeviceInfo(ConnectedDeviceInfo connectedDeviceInfo) {
        // Every value is keyed by the device's BLE MAC, and the MAC is also stored as a value
        // under itself. The firmware revision goes to the bind device version, while the software
        // revision goes to FirmwareVersion, which sendNextCommand later reads. The OTA type is
        // stored by its name, so getOtaType must not return null.
        BindDeviceStatus deviceStatus = BindDeviceStatus.getInstance();
        deviceStatus.putBindDeviceMac(connectedDeviceInfo.getDeviceBleMac(), connectedDeviceInfo.getDeviceBleMac());
        deviceStatus.putBindDeviceType(connectedDeviceInfo.getDeviceBleMac(), connectedDeviceInfo.getDeviceIdModelNumber());
        deviceStatus.putBindDeviceVersion(connectedDeviceInfo.getDeviceBleMac(), connectedDeviceInfo.getDeviceIdFirmwareRevision());
        deviceStatus.putFirmwareVersion(connectedDeviceInfo.getDeviceBleMac(), connectedDeviceInfo.getDeviceIdSoftwareRevision());

        deviceStatus.putDeviceProtocolType(connectedDeviceInfo.getDeviceBleMac(), connectedDeviceInfo.getProtocolType());
        deviceStatus.putDeviceOtaType(connectedDeviceInfo.getDeviceBleMac(), connectedDeviceInfo.getOtaType().getName());
    }

    /**
     * 保存从设备读取到的设置项
     */
    public static void saveDeviceSettings(TorremexDataService service, DeviceInfo info) {
        // Settings are keyed by the service's current deviceMac, not by an address carried in
        // info, so deviceMac must already point at the device the settings were read from.
        // info.overPressure is stored through putDeviceConversionFrequency, and pNum is stored
        // here for handleDeviceData to read back.
        BindDeviceStatus deviceStatus = BindDeviceStatus.getInstance();
        deviceStatus.putDeviceThemeNum(service.deviceMac, info.deviceTheme);
        deviceStatus.putDeviceBrushMode(service.deviceMac, info.brushMode);
        deviceStatus.putDeviceAreaRemind(service.deviceMac, info.areaRemind);
        deviceStatus.putDeviceSplashPrevent(service.deviceMac, info.splashPrevent);
        deviceStatus.putDeviceConversionFrequency(service.deviceMac, info.overPressure);
        deviceStatus.putDeviceLanguageNum(service.deviceMac, info.deviceLanguage);
        deviceStatus.putDeviceAnimationNum(service.deviceMac, info.childAnimationNum);
        deviceStatus.putDeviceSchemePnum(service.deviceMac, info.pNum);
        deviceStatus.putDeviceVoiceVolume(service.deviceMac, info.volume);
        deviceStatus.putDeviceSwitchVoice(service.deviceMac, info.volumeSwitch);
        deviceStatus.putDeviceSwitchBaseVoice(service.deviceMac, info.isBaseVoice);
        deviceStatus.putDeviceBaseVoiceNoise(service.deviceMac, info.isBaseVoiceNoise);
        deviceStatus.putDeviceBaseVoiceLanguage(service.deviceMac, info.isBaseVoiceLanguage);
        deviceStatus.putDeviceMusicNum(service.deviceMac, info.childMusicNum);
        deviceStatus.putDeviceMusicRandom(service.deviceMac, info.childMusicRandom);
        deviceStatus.putDeviceFillBrush(service.deviceMac, info.fillBrush);
        deviceStatus.putDeviceSelfAdaption(service.deviceMac, info.autoMode);
        deviceStatus.putDeviceBrushSuspend(service.deviceMac, info.brushPause);
        deviceStatus.putDeviceLiftTheWakeUp(service.deviceMac, info.raiseWake);
    }

    /**
     * The protocol type comes from the login device's database row first. When that is empty, it
     * falls back to the value saveDeviceInfo cached under deviceMac. Together with the stored
     * device type it resolves the function set that uploadTask switches on.
     */
    public final BrushFunction getDeviceFunction() {
        String deviceType = queryDeviceType();
        UserDatabase userDatabase = UserDatabase.getInstance(context, userId);
        String deviceProtocolType = userDatabase.getDeviceInfoDao().getProtocolType(loginDevice);
        if (TextUtils.isEmpty(deviceProtocolType)) {
            BindDeviceStatus deviceStatus = BindDeviceStatus.getInstance();
            deviceProtocolType = deviceStatus.getDeviceProtocolType(deviceMac);
        }
        DeviceType deviceTypeMsg = DeviceType.getDeviceType(deviceType, deviceProtocolType);
        return BrushFunction.getFunction(deviceTypeMsg.getProtocol());
    }

    public final String queryDeviceType() {
        // Reads the stored type of loginDevice from the per-user database, so userId and
        // loginDevice must be set first.
        UserDatabase userDatabase = UserDatabase.getInstance(this, userId);
        return userDatabase.getDeviceInfoDao().getDeviceType(loginDevice);
    }

    /**
     * 开始定位
     */
    public final void startLocation() {
        // Each call tears down any earlier client, unregistering the shared listener before
        // stopping it, so only the newest client reports. A missing permission or any exception
        // during setup takes the same failure call, with null data, that the listener uses when no
        // city is found.
        if (EasyPermissionsHelper.hasPermissions(TorremexDataService.this, locationPermissions)) {
            try {
                // The privacy flag is set before the client is constructed on the next lines.
                LocationClient.setAgreePrivacy(true);
                if (locationClient != null) {
                    locationClient.unRegisterLocationListener(locationListener);
                    locationClient.stop();
                }
                LocationClient mLocationClient = new LocationClient(getApplicationContext());
                locationClient = mLocationClient;
                //注册监听函数
                mLocationClient.registerLocationListener(locationListener);
                //配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
                LocationClientOption option = new LocationClientOption();
                option.setIsNeedLocationPoiList(true);
                // Address data is requested because onReceiveLocation treats an empty city as a
                // failure.
                option.setIsNeedAddress(true);
                option.setNeedNewVersionRgc(true);
                mLocationClient.setLocOption(option);
                //开始定位
                mLocationClient.start();
            } catch (Exception e) {
                // Setup failure is reported with null data, the same way as a missing permission.
                b_2.j(100, null, ac.c_2.b());
            }
        } else {
            b_2.j(100, null, ac.c_2.b());
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The context and managers are set first because every task posted below uses them. userId
        // and loginDevice are loaded before the first upload, which is posted 5 s later.
        context = getApplicationContext();
        retrofitManager = RetrofitManager.getInstance();
        bleManager = JalriToManager.getInstance();
        /* 注册EventBus */
        ac.c_2.b().k(this);

        LoginInfoConfig userConfig = LoginInfoConfig.getInstance();
        userId = userConfig.getLoginUserId();
        loadLoginDevice();

        // Removing before posting keeps at most one pending upload, even if onCreate runs again.
        handler.removeCallbacks(uploadTask);
        handler.postDelayed(uploadTask, 5 * 1000);

        /* START主要用于开屏广告处理逻辑 - 包括下载对应的广告 */
        PublicDatabase publicDatabase = PublicDatabase.getInstance(context);
        // Only the first stored advertisement is examined. A type "2" entry with a link is
        // downloaded when its stored download path is empty or fails the a_2.m check.
        AdvertisingEntity advEntity = publicDatabase.getDataTypeDao().getFirst();
        if (advEntity != null) {
            String advType = advEntity.getAdvType();
            if (TextUtils.equals(advType, "2")) {
                String filePath = advEntity.getAdvLink();
                if (!TextUtils.isEmpty(filePath)) {
                    /* 视频文件需要下载 */
                    String downloadPath = advEntity.getDownloadPath();
                    if (TextUtils.isEmpty(downloadPath) || !android.support.v4.media.a_2.m(downloadPath)) {
                        new ApiRequest();
                        String absolutePath = "http://img.vendor.example" + filePath;
                        FileHelper fileHelper = new FileHelper();
                        String targetFilePath = fileHelper.getDir(context, "video").getPath();
                        // The file name is the link's last path segment with a "video_" prefix.
                        // For example, a link ending in "/adv/x.mp4" is saved as "video_x.mp4" in
                        // the app's video directory.
                        String fileName = "video_" + filePath.substring(filePath.lastIndexOf("/") + 1);
                        String advId = advEntity.getId();
                        retrofitManager.downloadAbsoluteFile(absolutePath, new DownloadAdvCallback(this, targetFilePath, fileName, advId));
                    }
                }
            }
        }

        handler.removeCallbacks(errorRecordTask);
        // The error-record upload runs right away, then at most every two minutes while nothing is
        // found.
        handler.post(errorRecordTask);

        AppStatusCatch statusCatch = AppStatusCatch.getInstance();
        // The version check runs once per service start, and only when the cached status asks for
        // it.
        if (statusCatch.isRemindNewVersion()) {
            HashMap<String, String> params = new HashMap<String, String>();
            TorremexApplication application = (TorremexApplication) context.getApplicationContext();
            String version = application.getAppVersion();
            params.put("CurrentVer", version);
            params.put("PlatForm", "android");
            params.put("Action", "chkappver");
            params.put("UserId", userId);
            retrofitManager.postTorremexApi(new ApiRequest(), params, new CheckVersionCallback(TorremexDataService.this, context, statusCatch));
        }
    }

    /**
     * 服务终止
     */
    @Override
    public final void onDestroy() {
        // Handler callbacks are not removed here. Only the StopServiceEvent branch of
        // onMessageEvent removes them.
        ac.c_2.b().m(this);
        /* 销毁定位信息 */
        if (locationClient != null) {
            // The shared listener is unregistered before the client stops, and the field is nulled
            // so a later startLocation builds a new client.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }

        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Reloads the login device for userId and returns its database row. It returns null when no
     * login device is cached or no row matches. In that case birthday falls back to "" and sex to
     * 1, and both values are later sent by command 21. It also clears locationPending so location
     * can be requested again for the newly loaded device.
     */
    public final DeviceInfoEntity loadLoginDevice() {
        LoginDeviceCache deviceCache = LoginDeviceCache.getInstance(userId);
        loginDevice = deviceCache.getLoginDevice();
        UserDatabase userDatabase = UserDatabase.getInstance(this, userId);
        DeviceInfoDao deviceInfoDao = userDatabase.getDeviceInfoDao();
        DeviceInfoEntity deviceEntity = null;
        if (!TextUtils.isEmpty(loginDevice)) {
            deviceEntity = deviceInfoDao.getByMac(loginDevice);
        }
        birthday = deviceEntity == null ? "" : deviceEntity.getBirthday();
        sex = deviceEntity == null ? 1 : deviceEntity.getSex();

        locationPending = false;
        return deviceEntity;
    }

    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public LocationClient locationClient = null;
    /**
     * One listener instance is reused across every client, so the unregister calls always remove
     * the same object that was registered.
     */
    public WeatherLocationListener locationListener = new WeatherLocationListener();

    /**
     * 实现实位回调监听
     */
    public final class WeatherLocationListener extends BDAbstractLocationListener {
        /**
         * An empty city is treated as a failure, and the client is left running, so later fixes
         * can still arrive here. A fix with a city stops and releases the client and then requests
         * weather, passing longitude and latitude as decimal strings.
         */
        @Override
        public final void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息
            //更多结果信息获取说明，请参照类参考中BDLocation类中的说明

            if (location == null) return;

            //获取纬度信息
            double latitude = location.getLatitude();
            //获取经度信息
            double longitude = location.getLongitude();
            //获取定位精度，默认值为0.0f
            float radius = location.getRadius();
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            String coorType = location.getCoorType();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            int errorCode = location.getLocType();

            if (TextUtils.isEmpty(location.getCity())) {
                /* 发送失败通知 */
                b_2.j(100, null, ac.c_2.b());
            } else {
                /* 停止定位 */
                if (locationClient != null) {
                    locationClient.unRegisterLocationListener(locationListener);
                    locationClient.stop();
                    locationClient = null;
                }

                // The client was released above, so another fix needs a fresh startLocation call.
                String city = location.getCity();
                /* 获取天气数据 */
                getWeatherInfo(city, String.valueOf(longitude), String.valueOf(latitude));
            }
        }
    }

    /**
     * 根据地理位置获取天气信息
     *
     * @param city
     * @param lon
     * @param lat
     */
    private void getWeatherInfo(String city, String lon, String lat) {
        // Builds a plain map instead of using UrlUtils.paramMap, so only these five parameters are
        // sent with the get_weather action.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Action", "get_weather");
        params.put("CityName", city);
        params.put("Lon", lon);
        params.put("Lat", lat);
        params.put("UserId", userId);

        ApiRequest request = new ApiRequest();
        retrofitManager.postTorremexApi(request, params, new GetWeatherCallback(this, context));
    }

    /* start处理清空数据逻辑 */
    public Runnable clearDataTask = new Runnable() {
        // A one-shot task that does not repost itself. It clears the device's running data without
        // the suspended or connection checks used by the polling tasks.
        public void run() {
            ClearRunningDataCallback clearRunningDataCallback = new ClearRunningDataCallback();
            bleManager.clearRunningDate(deviceMac, clearRunningDataCallback);
        }
    };
    /* end 清空数据逻辑 */

    /**
     * 接受Eventbus上发送的广播
     *
     * @param event
     */
    @ac.k_2(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Dispatches on the event subtype. Each interval event removes any pending copy of its
        // task and posts it again, at once when the interval is zero or negative. A
        // StopServiceEvent cancels all six tasks before stopSelf, so none of them fires after the
        // service is stopped.
        if (event instanceof StopServiceEvent) {
            handler.removeCallbacks(runningDataTask);
            handler.removeCallbacks(uploadTask);
            handler.removeCallbacks(resumeTask);
            handler.removeCallbacks(locationTask);
            handler.removeCallbacks(clearDataTask);
            handler.removeCallbacks(errorRecordTask);
            stopSelf();
        } else if (event instanceof RunningDataIntervalEvent) {
            handler.removeCallbacks(runningDataTask);
            // The interval is in milliseconds because it goes straight to postDelayed. For
            // example, the 3000 sent from the sync branch delays the next read by 3 s.
            int intervalTime = ((RunningDataIntervalEvent) event).intervalTime;
            if (intervalTime > 0) {
                handler.postDelayed(runningDataTask, intervalTime);
            } else {
                handler.post(runningDataTask);
            }
        } else if (event instanceof UploadIntervalEvent) {
            handler.removeCallbacks(uploadTask);
            int intervalTime = ((UploadIntervalEvent) event).intervalTime;
            if (intervalTime > 0) {
                handler.postDelayed(uploadTask, intervalTime);
            } else {
                handler.post(uploadTask);
            }
        } else if (event instanceof SyncEvent) {
            /**
             * 同步事务通知
             */
            handler.removeCallbacks(resumeTask);
            // locationTask is cancelled here and is not restarted by this branch; a later
            // LocationEvent restarts it. The queue is replaced only when the event carries one, so
            // a SyncEvent without a queue resumes with the queue already held.
            handler.removeCallbacks(locationTask);
            SyncEvent syncEvent = (SyncEvent) event;
            LinkedList<Integer> commandQueue = syncEvent.queue;
            if (commandQueue != null) {
                this.commandQueue = commandQueue;
                /* 广播信息给设备一点时间处理 */
                ac.c_2.b().g(new RunningDataIntervalEvent(3 * 1000));
            }
            // resumeTask runs after the event's delay, or at once when the delay is zero or
            // negative.
            int intervalTime = syncEvent.intervalTime;
            if (intervalTime > 0) {
                handler.postDelayed(resumeTask, intervalTime);
            } else {
                handler.post(resumeTask);
            }
        } else if (event instanceof ClearDataEvent) {
            /**
             * 清空数据事务流程
             */
            handler.removeCallbacks(clearDataTask);
            // Clearing follows the same remove-then-post pattern, so only the latest
            // ClearDataEvent's delay applies.
            int intervalTime = ((ClearDataEvent) event).intervalTime;
            if (intervalTime > 0) {
                handler.postDelayed(clearDataTask, intervalTime);
            } else {
                handler.post(clearDataTask);
            }
        } else if (event instanceof DeviceConnectEvent) {
            // The login device is reloaded from cache and database, and nothing happens when no
            // row exists. deviceMac and deviceType are updated from that row. A connection is
            // attempted only when the event asks for one and the device is not already connected;
            // a false flag leaves the connection as it is.
            DeviceConnectEvent connectEvent = (DeviceConnectEvent) event;
            DeviceInfoEntity deviceInfoEntity = loadLoginDevice();
            if (deviceInfoEntity == null) return;
            deviceMac = deviceInfoEntity.getDeviceMac();
            deviceType = deviceInfoEntity.getDeviceType();
            if (connectEvent.connect) {
                if (!bleManager.isConnected(deviceMac)) {
                    connectDevice(deviceMac, deviceType);
                }
            }
        } else if (event instanceof LocationEvent) {
            // Starts the five-second location cycle two seconds from now.
            handler.postDelayed(locationTask, 2 * 1000);
        }
    }

    /**
     * Returns 0 when "size" is 0 or missing, whatever "data" holds. It returns 1 for an empty
     * string, a missing or empty "data" array, an unmatched device type, or a parser that reports
     * false, and 2 when a parser reports true. Malformed JSON throws JSONException to the caller.
     */
    public static int handleDeviceData(TorremexDataService service, String data) throws JSONException {
        if (TextUtils.isEmpty(data)) return 1;
        JSONObject parseObject = new JSONObject(data);
        int size = parseObject.optInt("size");
        if (size == 0) return 0;
        JSONArray jsonArray = parseObject.optJSONArray("data");
        if (jsonArray == null || jsonArray.length() == 0) return 1;
        // The parser is chosen by the protocol number in the payload, not by the stored device
        // type. The stored type string is passed to the parser as data.
        int protocol = parseObject.optInt("protocol");
        String address = parseObject.optString("address");
        boolean isParseData = false;
        /* 获取绑定设备的类型 */
        String deviceType = service.queryDeviceType();
        // The brushing scheme number comes from the device settings that saveDeviceSettings cached
        // under deviceMac.
        int pConnumber = BindDeviceStatus.getInstance().getDeviceSchemePnum(service.deviceMac);

        /* 刷牙模式Model */
        DeviceType deviceTypeMsg = DeviceType.getDeviceType(protocol);
        // Several device groups share a parser class and differ only in the trailing int. For
        // example, the parser used for TORREMEX_ONE_PRO gets 1, while the same class gets 0 for
        // the A1 to A1D types and 2 for A1E and A1F.
        switch (deviceTypeMsg) {
            case TORREMEX_ONE:
                isParseData = new OcleanOneParser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 0).parse(jsonArray);
                break;

            case TORREMEX_ONE_PRO:
                isParseData = new OcleanA1Parser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 1).parse(jsonArray);
                break;

            case TORREMEX_SE:
                isParseData = new OcleanSeParser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 1).parse(jsonArray);
                break;

            case TORREMEX_SE_PRO:
                isParseData = new OcleanSeProParser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 1).parse(jsonArray);
                break;

            case TORREMEX_ONE_PLUS:
                isParseData = new OcleanOnePlusParser(service, service.userId, service.loginDevice, deviceType, pConnumber, address).parse(jsonArray);
                break;

            case TORREMEX_K1:
                isParseData = new OcleanSeProParser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 0).parse(jsonArray);
                break;

            case TORREMEX_A1:
            case TORREMEX_A1A:
            case TORREMEX_A1B:
            case TORREMEX_A1C:
            case TORREMEX_A1D:
                isParseData = new OcleanA1Parser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 0).parse(jsonArray);
                break;

            case TORREMEX_A1E:
            case TORREMEX_A1F:
                isParseData = new OcleanA1Parser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 2).parse(jsonArray);
                break;

            case TORREMEX_Y3:
            case TORREMEX_Y3S:
            case TORREMEX_Y3M:
            case TORREMEX_Y3D:
            case TORREMEX_Y3P:
            case TORREMEX_Y3T:
            case TORREMEX_Y3MT:
            case TORREMEX_Y3N:
            case TORREMEX_Y3MN:
            case TORREMEX_Y3MTN:
            case TORREMEX_Y3PD:
            case TORREMEX_Y3MD:
            case TORREMEX_R3L:
            case TORREMEX_Y3D1:
                // This parser also receives the resolved DeviceType, so it can tell the Y3-family
                // variants apart.
                isParseData = new Y3Parser(service, deviceTypeMsg, service.userId, service.loginDevice, deviceType, pConnumber, address).parse(jsonArray);
                break;

            case TORREMEX_Y5:
                isParseData = new OcleanSeProParser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 2).parse(jsonArray);
                break;

            case TORREMEX_W1:
            case TORREMEX_W1A:
            case TORREMEX_W1B:
            case TORREMEX_W1D:
            case BAIYAO_YD_01:
                isParseData = new OcleanOneParser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 1).parse(jsonArray);
                break;

            case TORREMEX_C1:
                isParseData = new OcleanSeParser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 0).parse(jsonArray);
                break;

            case TORREMEX_0001:
            case TORREMEX_0003:
                isParseData = new OcleanSeParser(service, service.userId, service.loginDevice, deviceType, pConnumber, address, 2).parse(jsonArray);
                break;

            // Protocols not listed leave isParseData false, so the method reports 1.
            default:
                break;
        }

        return isParseData ? 2 : 1;
    }
}
