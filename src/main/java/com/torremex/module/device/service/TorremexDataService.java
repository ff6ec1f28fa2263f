/*
 * Runs a bound, lifecycle-aware Android service that moves brushing data between a Bluetooth
 * device, the per-user databases and a remote API. onCreate loads the current device id, birthday
 * and sex, starts timed upload loops on the main-thread Handler and subscribes to event-bus
 * channels whose observers drive the rest of the work. Most loops are Runnables that re-post
 * themselves on mainHandler and read the shared fields deviceId, deviceMac, deviceType and userId,
 * so those fields decide which rows and which device each run touches. Device commands arrive as
 * integer codes in commandQueue and are drained by commandProcessor, which turns each code into a
 * BLE call or an HTTP request whose callback receives this service. The static
 * parseAndUploadBrushData turns a JSON batch from the device into record entities by model family
 * and stores them through the parser's save methods.
 */
package com.torremex.module.device.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.BaseApplication;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.publicc.AdvertisingEntity;
import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity;
import com.torremex.library.db.entity.user.WoneRecordEntity;
import com.torremex.library.db.entity.user.Y3PointDataEntity;
import com.torremex.library.db.entity.weather.WeatherData;
import com.torremex.module.device.entry.led.DeviceInfo;
import com.torremex.module.map.MapLocationUtil;
import com.jalrito.lib.JalriToManager;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.utils.DateUtils;
import com.jalrito.lib.utils.TorremexLog;

import api.DeviceApi;

import apputil.Analytics;
import apputil.ParamsMapUtil;

import callback.AutoCommandObserver;
import callback.BatteryCallback;
import callback.BindingCallback;
import callback.BrushUploadCallback;
import callback.CalibrationCallback;
import callback.ChildMusicCallback;
import callback.ClearRunningDataCallback;
import callback.DeviceCommandCallback;
import callback.DeviceInfoCallback;
import callback.ErrorUploadCallback;
import callback.ExperienceCallback;
import callback.GrowthIncrementCallback;
import callback.NegotiateCallback;
import callback.PointUploadCallback;
import callback.RefreshChildIdObserver;
import callback.RunningDataCallback;
import callback.RunningGearsCallback;
import callback.StopServiceObserver;
import callback.SubmitBrushObserver;
import callback.SyncCallback;
import callback.SyncObserver;
import callback.UserInfoCallback;
import callback.VersionCheckCallback;
import callback.WeatherObserver;
import callback.WoneUploadCallback;

import compat.ColorResolver;

import function.FunctionType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import dao.DeviceInfoDao;

import network.RetrofitManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parser.ParserOne;
import parser.ParserOnePro;
import parser.ParserSe;
import parser.ParserSePro;
import parser.ParserUtil;
import parser.ParserY3;
import parser.ParserY3D2;

import preferences.AppVersionPrefs;
import preferences.DeviceConnectionHelper;
import preferences.PreferenceHelper;
import preferences.PrefsEditor;
import preferences.UserManager;

import prefutil.EditorHelper;

import request.ApiCall;

import router.ArouterNavigator;

/**
 * Acts as its own LifecycleOwner: the service callbacks below feed events into lifecycleRegistry
 * by hand, and the event-bus observers registered in onCreate are bound to that lifecycle, so they
 * are released when ON_DESTROY is handled.
 */
public class TorremexDataService extends Service implements LifecycleOwner {
    /**
     * Moved to CREATED in onCreate, STARTED in onStart, RESUMED in onBind, back through STOP in
     * onUnbind and to DESTROYED in onDestroy; no other code here changes its state.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Application context set in onCreate; getDeviceFunction opens the user database with it, so
     * that method and every loop that calls it need onCreate to have run first.
     */
    public Context context;
    /**
     * Built in onCreate from httpClient with the application's channel id; every request in this
     * class is created here and then enqueued on httpClient.
     */
    public DeviceApi apiService;
    public RetrofitManager httpClient;
    /**
     * All Runnable loops below are posted on this main-looper handler, so they run one at a time
     * on the main thread and never overlap each other, but each run also blocks the main thread
     * for its database work.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read from the user's prefs in loadDeviceInfo; it keys the record, error and device-info
     * queries and is sent in most uploads, so an empty value makes those queries find nothing.
     */
    public String deviceId;
    public String userId;
    /**
     * MAC of the current device; every BLE call and the per-device preferences are addressed by
     * it, and autoConnectTask skips connecting while it or deviceType is empty.
     */
    public String deviceMac;
    /**
     * Sent with command 34 and experience uploads, and required non-empty by autoConnectTask;
     * getDeviceTypeName reads the type from the database separately and does not use this field.
     */
    public String deviceType;
    public JalriToManager bleManager;
    /**
     * FIFO of command codes drained by commandProcessor; it may be null, in which case a processor
     * run does nothing.
     */
    public LinkedList<Integer> commandQueue;
    /**
     * Filled by loadDeviceInfo, "" when no device row exists; command 21 sends it with sex to the
     * device.
     */
    public String birthday;
    /**
     * Filled by loadDeviceInfo with the row's value, or 1 when there is no row.
     */
    public int sex;
    public boolean started = false;
    public static final int INITIAL_STATE = 0;


    /**
     * Every bind moves the lifecycle to RESUMED and returns a new LocalBinder, which has no
     * members, so clients cannot reach the service through it.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return new LocalBinder();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Set-up order matters: the lifecycle is created before the observers are attached at the end,
     * and userId is read before loadDeviceInfo, which opens the prefs and database keyed by it.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // Handled first so the owner is already CREATED when observe() is called at the end of
        // this method.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        context = getApplicationContext();
        httpClient = RetrofitManager.getInstance();
        // The API service is created for the channel id held by the application object, so that
        // object must be ready before the service starts.
        String channelId = BaseApplication.getInstance().channelId;
        apiService = httpClient.createService(DeviceApi.class, channelId);
        bleManager = JalriToManager.getInstance();
        // Must precede loadDeviceInfo and every loop, since each opens UserDatabase for this id.
        userId = UserManager.getInstance().getUserId();
        loadDeviceInfo();
        // Removing before posting leaves at most one pending brushUploader; its first run comes
        // 5000 ms after creation and it then re-posts itself every five minutes.
        mainHandler.removeCallbacks(brushUploader);
        mainHandler.postDelayed(brushUploader, 5000);
        AdvertisingEntity advert = PublicDatabase.getInstance(context).advertisingDao().queryAdvertising();
        if (advert != null && TextUtils.equals(advert.getAdvType(), "2") && !TextUtils.isEmpty(advert.getAdvLink())) {
            advert.getDownloadPath();
        }
        // The error uploader runs at once rather than after a delay, and re-posts itself only when
        // it finds nothing to send.
        mainHandler.removeCallbacks(errorUploader);
        mainHandler.post(errorUploader);
        AppVersionPrefs prefs = AppVersionPrefs.getInstance();
        // Time in milliseconds of the last reminder, 0 when never saved, so a first launch always
        // passes the two-hour test below and asks the server.
        long lastRemind = prefs.preferences.getLong("app_new_version_remind_state", 0L);
        // ask the server for a newer app version at most every two hours
        if (System.currentTimeMillis() - lastRemind > 7200000L) {
            HashMap params = new HashMap<>();
            // The current version name and the platform are the only parameters;
            // VersionCheckCallback receives prefs to handle the reply.
            params.put("currentVer", ((BaseApplication) context.getApplicationContext()).getVersionName());
            params.put("platForm", "android");
            // Like every request in this class, the plain parameter map is passed through
            // Analytics.encryptParams before the call is built.
            ApiCall call = apiService.checkVersion(Analytics.encryptParams(params));
            httpClient.enqueue(call, new VersionCheckCallback(this, prefs));
        }
        // Each observer receives this service and is registered against this lifecycle owner; the
        // channel names and payload types must match whatever posts on them, or the events are
        // never delivered here.
        LiveEventBus.get("stop_service_event", Integer.class).observe(this, new StopServiceObserver(this));
        LiveEventBus.get("SubmitBrushData", Integer.class).observe(this, new SubmitBrushObserver(this));
        LiveEventBus.get("SynchronizationBrushData", Integer.class).observe(this, new SyncObserver(this));
        LiveEventBus.get("RefreshChildId", Boolean.class).observe(this, new RefreshChildIdObserver(this));
        // The AutoCommand channel carries a raw LinkedList, so its element type is not checked
        // here.
        LiveEventBus.get("AutoCommand", LinkedList.class).observe(this, new AutoCommandObserver(this));
        LiveEventBus.get("get_weather_data", WeatherData.class).observe(this, new WeatherObserver(this));
    }

    /**
     * Tears down in step with onCreate: the lifecycle reaches DESTROYED and the self-reposting
     * loops are removed from the handler, which outlives this service because it is bound to the
     * main looper.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TorremexLog.e("----------onDestroy-----------");
        // Moving to DESTROYED is what releases the observers registered in onCreate.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Without these removals the loops that re-post themselves would keep firing on the main
        // looper after the service is gone.
        mainHandler.removeCallbacks(runningDataPoller);
        mainHandler.removeCallbacks(brushUploader);
        mainHandler.removeCallbacks(commandProcessor);
        mainHandler.removeCallbacks(clearRunningDataTask);
        mainHandler.removeCallbacks(autoConnectTask);
        mainHandler.removeCallbacks(errorUploader);
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return super.onUnbind(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Refreshes deviceId from the user's prefs and, only when it is non-empty, loads that device's
     * row; birthday and sex fall back to "" and 1 when there is no id or no row, and the entity or
     * null is returned.
     */
    public final DeviceInfoEntity loadDeviceInfo() {
        deviceId = PrefsEditor.forUser(userId).getDeviceId();
        DeviceInfoEntity entity = null;
        DeviceInfoDao dao = UserDatabase.getInstance(this, userId).deviceInfoDao();
        // Skipping the query for an empty id leaves entity null, which selects the defaults below.
        if (!TextUtils.isEmpty(deviceId)) {
            entity = dao.queryDevice(deviceId);
        }
        birthday = entity == null ? "" : entity.getBirthday();
        sex = entity == null ? 1 : entity.getSex();
        return entity;
    }

    /**
     * While the device is connected, drops any other pending copy of itself and starts a
     * running-data read; connected or not, it re-posts itself every 30 seconds, so once posted it
     * polls until onDestroy removes it.
     */
    public Runnable runningDataPoller = new Runnable() {
        public final void run() {
            if (bleManager.isConnected(deviceMac)) {
                mainHandler.removeCallbacks(this);
                bleManager.readRunningData(deviceMac, new RunningDataCallback(TorremexDataService.this));
            }
            mainHandler.postDelayed(this, 30000L);
        }
    };

    /**
     * One-shot: reads device info only if the device is connected at that moment and does not
     * re-post itself.
     */
    public Runnable deviceInfoPoller = new Runnable() {
        public final void run() {
            if (bleManager.isConnected(deviceMac)) {
                bleManager.readDeviceInfo(deviceMac, new DeviceInfoCallback(TorremexDataService.this));
            }
        }
    };


    /**
     * Every five minutes packs this device's stored records into one upload: WoneRecord rows when
     * the function type is 7, brushing rows otherwise, then stored extra points when the function
     * has points; the callbacks receive this service.
     */
    public Runnable brushUploader = new Runnable() {
        public final void run() {
            FunctionType function = getDeviceFunction();
            UserDatabase db = UserDatabase.getInstance(TorremexDataService.this, userId);
            // The function type comes from getDeviceFunction, which resolves the device model from
            // the database or prefs, so the branch depends on deviceId and deviceMac.
            if (function.getType() == 7) {
                List<WoneRecordEntity> list = db.woneRecordDao().queryByDeviceId(deviceId);
                // With no rows it re-posts and returns early, so the point upload below is also
                // skipped in that round.
                if (list == null || list.size() == 0) {
                    mainHandler.postDelayed(this, 300000L);
                    return;
                }
                // Indexes are offsets from the first row's id: rows with ids 41, 42 and 45 send
                // indexes 0, 1 and 4.
                int startId = list.get(0).get_id();
                StringBuffer sb = new StringBuffer();
                for(int i = 0; i < list.size(); i++) {
                    WoneRecordEntity element = list.get(i);
                    int index = element.get_id() - startId;
                    CharSequence deviceId2 = deviceId;
                    // Removing the '-' and ':' separators joins the date and time digits into one
                    // token for the first field.
                    String date = element.getDate().replace("-", "");
                    String time = element.getTimer().replace(":", "");
                    String dateTime = date + time;
                    String timezone = element.getTimeZone();
                    int tzIdx = (element.getTimeZoneIndex());
                    String scheme = element.getSchemeId();
                    int moshi = (element.getMoshi());
                    String type = element.getType();
                    String zero = "0";
                    String local = element.getLocalId();
                    int number = (element.getNumber());
                    String water = (element.getWater());

                    // Twelve comma-separated fields per record in fixed positions: date-time, time
                    // zone, zone index, scheme, moshi, type, a constant "0", water, number, device
                    // id, index and local id; moving one shifts every later field.
                    String record = dateTime + "," +
                            timezone + "," +
                            tzIdx + "," +
                            scheme + "," +
                            moshi + "," +
                            type + "," +
                            zero + "," +
                            water + "," +
                            number + "," +
                            deviceId2 + "," +
                            index + "," +
                            local;
                    sb.append(record);
                    // Records are joined by '|' with no separator after the last one.
                    if (i < list.size() - 1) {
                        sb.append("|");
                    }
                }
                String reportList = sb.toString();
                Calendar zoneCalendar = Calendar.getInstance();
                // The zone index, current time and time zone sent with the batch describe the
                // phone at upload time, not the stored records.
                int timeZoneIndex = DateUtils.getLocalTimeZoneIndex(zoneCalendar);
                HashMap params = new HashMap();
                params.put("reportList", reportList);
                params.put("timeZoneFlag", "" + timeZoneIndex);

                Calendar calendar = Calendar.getInstance();
                Date now = calendar != null ? calendar.getTime() : null;

                // Current local time as "yyyy-MM-dd HH:mm:ss" in the default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateFormat.setTimeZone(TimeZone.getDefault());
                String currentTime = dateFormat.format(Long.valueOf(now.getTime()));
                params.put("CurrentTime", currentTime);

                CharSequence tz = DateUtils.getLocalTimeZone(null);
                params.put("timeZone", tz);
                params.put("agent", "zn");

                // The Wone request uses lower-case keys, unlike the capitalised keys of the
                // brushing branch.
                ApiCall call = apiService.uploadWoneRecords(Analytics.encryptParams(params));
                httpClient.enqueue(call, new WoneUploadCallback(TorremexDataService.this));
            } else {
                // Brushing branch: same early return as the Wone branch when this device has no
                // stored rows.
                List<BrushRecordEntity> records = db.brushRecordDao().queryByDeviceId(deviceId);
                if (records == null || records.size() == 0) {
                    mainHandler.postDelayed(this, 300000L);
                    return;
                }
                // The first row's id is both the base for each record's offset and the value
                // handed to BrushUploadCallback.
                int baseId = records.get(0).get_id();
                StringBuffer reportBuffer = new StringBuffer();
                for (int i = 0; i < records.size(); i++) {
                    BrushRecordEntity brushRecordEntity = records.get(i);
                    int offset = brushRecordEntity.get_id() - baseId;
                    String dateWithoutDash = brushRecordEntity.getDate().replace("-", "");
                    String timeWithoutColon = brushRecordEntity.getTimer().replace(":", "");

                    String schemeId = brushRecordEntity.getSchemeId();
                    int schemeType  = brushRecordEntity.getSchemeType();
                    int am = (brushRecordEntity.getAmorpm() - 1);
                    int pressure = brushRecordEntity.getPressure();
                    int gesture = brushRecordEntity.getGesture();
                    int duration = brushRecordEntity.getTimeLong();
                    int clean = brushRecordEntity.getClean();
                    int score = brushRecordEntity.getScore();
                    int speckle = brushRecordEntity.getSpeckle();
                    String type = brushRecordEntity.getType();
                    String gestureArray = brushRecordEntity.getGestureArray();
                    String powerArray = brushRecordEntity.getPowerArray();
                    String pressureRatio = brushRecordEntity.getPressureRatio();
                    int brushSecond = brushRecordEntity.getSecond();
                    String childId = brushRecordEntity.getChildId();
                    String currentTimeZone = brushRecordEntity.getC_TimeZone();
                    String bluetoothTimeZone = brushRecordEntity.getB_TimeZone();
                    String bluetoothDateTime = brushRecordEntity.getB_DateTime();
                    int point = brushRecordEntity.getY3_Point();
                    String localId = brushRecordEntity.getLocalId();
                    int isValid = brushRecordEntity.getIsValid();
                    int planType = brushRecordEntity.getPlanType();
                    int planTimeLong = brushRecordEntity.getPlanTimeLong();
                    // Assumes the date has at least eight digits in year-month-day order and the
                    // time at least four in hour-minute order once separators are removed; shorter
                    // or non-numeric text throws here.
                    int year = Integer.valueOf(dateWithoutDash.substring(0, 4));
                    int month = Integer.valueOf(dateWithoutDash.substring(4, 6));
                    int day = Integer.valueOf(dateWithoutDash.substring(6, 8));
                    int hour = Integer.valueOf(timeWithoutColon.substring(0, 2));
                    int minute = Integer.valueOf(timeWithoutColon.substring(2, 4));
                    // Only the last two digits of the year are kept, e.g. a year ending in 24
                    // gives 24.
                    byte shortYear = (byte) (year % 100);

                    // The first packed number holds, from bit 0 up: am in bit 0, speckle in bits
                    // 1-8, minute in 9-16, hour in 17-24, day in 25-29, month in 30-33, the
                    // two-digit year from bit 34, and duration OR-ed in from bit 40. For hour 8,
                    // minute 30, speckle 80 and amorpm 2 (so am is 1) the low 25 bits are 8<<17 +
                    // 30<<9 + 80<<1 + 1 = 1064097.
                    StringBuilder seb = new StringBuilder();
                    // date, time, duration, speckle and am/pm packed into one number
                    seb.append(((((((shortYear | (long) duration << 6) << 4 | (byte) month) << 5 | (byte) day)
                            << 8 | (byte) hour) << 8 | (byte) minute) << 8 | speckle) << 1 | am);
                    // The second packed number holds, from bit 0 up: offset in bits 0-7, gesture
                    // in 8-15, pressure in 16-23, score in 24-31, clean in 32-39 and schemeType
                    // from bit 40. For schemeType 1, clean 90, score 88, pressure 70, gesture 60
                    // and offset 2 it is 1487539682306.
                    seb.append(",");
                    // scores and the offset from the first record packed into a second number
                    seb.append((gesture | (pressure | (((long) schemeType << 8 | clean) << 8 | score) << 8) << 8)
                            << 8 | offset);
                    // After the two packed numbers come fifteen more fields, seventeen in all per
                    // record, and records are again joined by '|'.
                    seb.append(",").append(schemeId).append(",").append(type);
                    seb.append(",").append(gestureArray).append(",").append(powerArray);
                    seb.append(",");
                    seb.append(pressureRatio);
                    seb.append(",");
                    seb.append(brushSecond);
                    seb.append(",").append(childId).append(",").append(currentTimeZone);
                    seb.append(",").append(bluetoothTimeZone).append(",").append(bluetoothDateTime);
                    reportBuffer.append(seb.append(",").append(point).append(",").append(localId).append(",")
                            .append(isValid).append(",").append(planType).append(",").append(planTimeLong).toString());
                    if (i < records.size() - 1) {
                        reportBuffer.append("|");
                    }
                }
                String reportList = reportBuffer.toString();
                int timeZoneIndex = DateUtils.getLocalTimeZoneIndex(Calendar.getInstance());
                HashMap protocolMap = new HashMap();
                // This request uses capitalised keys and, unlike the Wone branch, sends no current
                // time.
                protocolMap.put("ReportList", reportList);
                protocolMap.put("TimeZoneFlag", "" + timeZoneIndex);
                protocolMap.put("TimeZone", DateUtils.getLocalTimeZone(null));
                protocolMap.put("Agent", "zn");
                ApiCall apiCall = apiService.uploadBrushRecords(Analytics.encryptParams(protocolMap));
                // An empty-check and this enqueue run once per round whatever the upload's
                // outcome; what happens to the rows afterwards is left to BrushUploadCallback.
                httpClient.enqueue(apiCall, new BrushUploadCallback(TorremexDataService.this, baseId));
            }
            // Point rows are read from all stored Y3 point data, not filtered by deviceId, and are
            // sent in a separate request.
            if (function.isHasPoint()) {
                List<Y3PointDataEntity> points = db.y3PointDataDao().queryAll();
                if (points != null && points.size() != 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Y3PointDataEntity entity : points) {
                        // Each point becomes "id|date|point|mac|timeZone" followed by '#'.
                        sb.append(entity._id);
                        sb.append("|");
                        sb.append(entity.getDate());
                        sb.append("|");
                        sb.append(entity.getPoint());
                        sb.append("|");
                        sb.append(entity.getMac());
                        sb.append("|");
                        sb.append(entity.getTimeZone());
                        sb.append("#");
                    }
                    // The list is non-empty here, so the text ends with '#' and cutting its last
                    // character removes exactly that trailing separator, e.g.
                    // "1|d|5|m|8#2|d|3|m|8#" becomes "1|d|5|m|8#2|d|3|m|8".
                    String pointText = sb.toString();
                    HashMap params = ParamsMapUtil.mapOf("Action", "up_extra_point");
                    params.put("UserId", userId);
                    params.put("Platform", "android");
                    // drop the trailing "#"
                    params.put("PointList", pointText.substring(0, pointText.length() - 1));
                    ApiCall call = apiService.uploadPointExtra(Analytics.encryptParams(params));
                    httpClient.enqueue(call, new PointUploadCallback(TorremexDataService.this));
                }
            }
            // Re-posted at the end of every round that reaches here, so the next run comes five
            // minutes after this one.
            mainHandler.postDelayed(this, 300000L);
        }
    };

    /**
     * Sends one stored error record per run when the query returns one; it then does not re-post
     * itself, and when none exists it checks again in two minutes.
     */
    public Runnable errorUploader = new Runnable() {
        public final void run() {
            UserDatabase db = UserDatabase.getInstance(TorremexDataService.this, userId);
            ErrorBrushRecordEntity entity = db.errorBrushRecordDao().queryByDeviceId(deviceId);
            if (entity != null) {
                HashMap params = new HashMap();
                // The device id, MAC and type come from the stored error row, not from the service
                // fields, so a record keeps the identity it was saved with.
                String devId = entity.getDeviceId();
                params.put("deviceId", devId);
                String macId = entity.getDeviceMac();
                params.put("deviceMac", macId);
                String devType = entity.getDeviceType();
                params.put("deviceType", devType);
                params.put("agent", "zn");
                String errRecords = entity.getRecords();
                // The records field is the raw JSON text of the device record that failed
                // validation in parseAndUploadBrushData.
                params.put("records", errRecords);
                String localId = entity.getLocalId();
                params.put("appLocalId", localId);
                ApiCall call = apiService.uploadErrorRecord(Analytics.encryptParams(params));
                httpClient.enqueue(call, new ErrorUploadCallback(TorremexDataService.this));
            } else {
                mainHandler.postDelayed(errorUploader, 120000L);
            }
        }
    };

    /**
     * Drains commandQueue completely in one run, oldest first; each code starts one asynchronous
     * BLE or HTTP call and the loop does not wait for its callback, so several calls can be issued
     * back to back. Codes without a case are removed and ignored.
     */
    public Runnable commandProcessor = new Runnable() {
        public final void run() {
            LinkedList<Integer> q = commandQueue;
            if (q != null) {
                if (q.size() > 0) {
                    while (commandQueue.size() > 0) {
                        // Polling removes the code before it is handled, so a code is never run
                        // twice from the queue.
                        Integer cmd = commandQueue.poll();
                        switch (cmd.intValue()) {
                            case 25:
                                // Code 25 starts location set-up only when both coarse and fine
                                // location are granted; otherwise the code is dropped without a
                                // retry.
                                boolean hasP = checkPermissions(TorremexDataService.this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                                if (hasP) {
                                    ArouterNavigator.getInstance();
                                    // The location helper is obtained through the router and set
                                    // up with this service as its context.
                                    MapLocationUtil util = (MapLocationUtil) ArouterNavigator.navigation(MapLocationUtil.class);
                                    util.initLocationOption(TorremexDataService.this, null);
                                }
                                break;
                            case 24:
                                // Code 24 reads running data once, with the same callback the
                                // 30-second poller uses.
                                bleManager.readRunningData(deviceMac, new RunningDataCallback(TorremexDataService.this));
                                break;
                            case 23:
                                // Code 23 sends the fixed music list 2, 3, 4, 5, 6 to the device.
                                bleManager.setChildMusicRandom(deviceMac, new int[]{2, 3, 4, 5, 6}, new ChildMusicCallback());
                                break;
                            case 22:
                                bleManager.setBindingSuccess(deviceMac, true, new BindingCallback());
                                break;
                            case 21:
                                // Code 21 sends the birthday and sex loaded by loadDeviceInfo, or
                                // its defaults "" and 1.
                                bleManager.setUserInfo(deviceMac, birthday, sex, new UserInfoCallback());
                                break;
                            case 19:
                                bleManager.clearRunningDate(deviceMac, new ClearRunningDataCallback());
                                break;
                            case 18:
                                bleManager.readBatteryLevel(deviceMac, new BatteryCallback());
                                break;
                            case 17:
                                bleManager.calibrationTime(deviceMac, new CalibrationCallback());
                                break;
                            case 16:
                                bleManager.readDeviceInfo(deviceMac, new DeviceInfoCallback(TorremexDataService.this));
                                break;
                            case 32:
                                bleManager.readRunningGears(deviceMac, new RunningGearsCallback());
                                break;
                            case 34:
                                // Code 34 fetches command configuration for the current device id,
                                // MAC and type; DeviceCommandCallback handles the reply.
                                HashMap params = new HashMap();
                                params.put("deviceId", deviceId);
                                params.put("deviceMac", deviceMac);
                                params.put("deviceType", deviceType);
                                ApiCall call = apiService.fetchCommandConfig(Analytics.encryptParams(params));
                                httpClient.enqueue(call, new DeviceCommandCallback(TorremexDataService.this));
                                break;
                            case 35:
                                // Code 35 reports device info; its MAC is read from the device row
                                // in the database rather than from deviceMac, and the firmware
                                // version from the per-MAC preferences.
                                String fwVersion = PreferenceHelper.getInstance().getHardwareVersion(deviceMac);
                                String model = getDeviceTypeName();
                                String mac = UserDatabase.getInstance(TorremexDataService.this, userId).deviceInfoDao().queryDeviceMac(deviceId);
                                HashMap p2 = new HashMap();
                                p2.put("deviceId", deviceId);
                                p2.put("platform", "android");
                                p2.put("deviceMac", mac);
                                p2.put("deviceType", model);
                                p2.put("hardVer", fwVersion);
                                p2.put("appVer", BaseApplication.getInstance().getVersionName());
                                ApiCall c2 = apiService.reportDeviceInfo(Analytics.encryptParams(p2));
                                httpClient.enqueue(c2, new SyncCallback(TorremexDataService.this));
                                break;
                            case 36:
                                bleManager.negotiateSecurity(deviceMac, new NegotiateCallback(TorremexDataService.this));
                                break;
                            case 33:
                                // Code 33 reads the growth increment only for devices whose
                                // function protocol is 0x2a (42), the same test as
                                // growthIncrementTask.
                                FunctionType fn = getDeviceFunction();
                                if (fn.getProtocol() == 0x2a) {
                                    bleManager.readGrowthIncrement(deviceMac, new GrowthIncrementCallback(TorremexDataService.this));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    };

    /**
     * One-shot clear of the device's running data; it does not re-post itself.
     */
    public Runnable clearRunningDataTask = new Runnable() {
        public final void run() {
            bleManager.clearRunningDate(deviceMac, new ClearRunningDataCallback());
        }
    };

    /**
     * One-shot growth-increment read, done only for function protocol 0x2a (42).
     */
    public Runnable growthIncrementTask = new Runnable() {
        public final void run() {
            FunctionType fn = getDeviceFunction();
            if (fn.getProtocol() == 0x2a) {
                bleManager.readGrowthIncrement(deviceMac, new GrowthIncrementCallback(TorremexDataService.this));
            }
        }
    };

    /**
     * Every 30 seconds tries to connect the current device when Bluetooth is on and the device is
     * neither connected nor connecting; from Android 12 on it first needs BLUETOOTH_CONNECT and,
     * without it, only retries 30 seconds later.
     */
    public Runnable autoConnectTask = new Runnable() {
        public final void run() {
            boolean permOkay = true;
            String[] permissionsToCheck = null;
            // Before Android 12 no runtime permission is checked here, so permissionsToCheck stays
            // null and the check is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionsToCheck = requiredPermissions;
            }

            if (permissionsToCheck != null) {
                permOkay = checkPermissions(TorremexDataService.this, permissionsToCheck);
                if (!permOkay) {
                    mainHandler.removeCallbacks(this);
                    mainHandler.postDelayed(this, 30000L);
                    return;
                }
            }
            // With an empty MAC or type no connection is tried, but the task still re-posts itself
            // below.
            if (!TextUtils.isEmpty(deviceMac) && !TextUtils.isEmpty(deviceType)) {
                boolean connected = bleManager.isConnected(deviceMac);
                boolean connecting = bleManager.isConnecting(deviceMac);

                String log = "------autoConnectDevice----------" + deviceMac + "--isConnecting--" + connecting + "--isConnected--" + connected;
                TorremexLog.e(log);
                if (bleManager != null && bleManager.isBluetoothOpened()
                        && !connected && !connecting) {
                    DeviceConnectionHelper helper = DeviceConnectionHelper.getInstance();
                    // The stored connection info for this MAC is passed with the connect request,
                    // and DeviceCommandCallback receives this service.
                    bleManager.connectionDevice(deviceMac, helper.getConnectionInfo(deviceMac), new DeviceCommandCallback(TorremexDataService.this));
                }
            }
            // Removing before posting keeps a single pending copy even if another path posted this
            // task too.
            mainHandler.removeCallbacks(this);
            mainHandler.postDelayed(this, 30000L);
        }
    };
    /**
     * Read only inside autoConnectTask.run, which runs after construction, so this field is set by
     * then even though it is declared after that task.
     */
    public String[] requiredPermissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT};

    /**
     * Resolves the device's function set: the type comes from the device row, the name from the
     * row or, when empty, from the per-MAC preferences; DeviceType maps the pair to a protocol and
     * FunctionType maps that protocol to its functions.
     */
    public final FunctionType getDeviceFunction() {
        String deviceType = getDeviceTypeName();
        UserDatabase db = UserDatabase.getInstance(context, userId);
        DeviceInfoDao dao = db.deviceInfoDao();
        String query = dao.queryDeviceName(deviceId);
        if (TextUtils.isEmpty(query)) {
            PreferenceHelper helper = PreferenceHelper.getInstance();
            query = helper.getDeviceTypeString(deviceMac);
        }
        DeviceType enum_ = DeviceType.getDeviceType(deviceType, query);
        return FunctionType.getFunction(enum_.getProtocol());
    }

    /**
     * Reads the device type stored in the user's database for deviceId; the deviceType field is
     * not consulted.
     */
    public final String getDeviceTypeName() {
        UserDatabase db = UserDatabase.getInstance(this, userId);
        DeviceInfoDao dao = db.deviceInfoDao();
        String q = dao.queryDeviceType(deviceId);
        return q;
    }

    /**
     * Parses one JSON batch and returns 0 when its "size" is 0, 2 when the selected parser saved
     * the records, and 1 otherwise, including empty or null text, a missing or empty "data" array,
     * a save that reports failure and a protocol without a parser here. Malformed JSON throws
     * JSONException.
     */
    public static int parseAndUploadBrushData(TorremexDataService service, String json) throws JSONException {
        boolean isOkay = false;
        boolean hasData = !TextUtils.isEmpty(json);
        if (hasData) {
            JSONObject root = new JSONObject(json);
            // A missing "size" reads as 0 and so also returns 0 here.
            int size = root.optInt("size");
            if (size == 0) {
                return 0;
            }
            JSONArray list = root.optJSONArray("data");
            hasData = list != null;
            if (hasData) {
                int len = list.length();
                if (len == 0) {
                    return 1;
                }
                // The JSON's "protocol" picks the parser and its "address" is passed as the MAC,
                // while the integer setting handed to every parser is read for the service's own
                // deviceMac.
                int protocol = root.optInt("protocol");
                String devMac = root.optString("address");
                String devType = service.getDeviceTypeName();
                int currentValue = PreferenceHelper.getInstance().getDeviceIntSetting(service.deviceMac);
                DeviceType enumType = DeviceType.getDeviceType(protocol);
                // Each parser family is given a variant number 0, 1 or 2 as its last argument; the
                // Y3 and Y3D2 families below build entities here and use their parsers only for
                // scheme details and saving.
                switch(enumType) {
                    case TORREMEX_ONE:
                        ParserOne pO = new ParserOne(service, service.userId, service.deviceId, devType, currentValue, devMac, 0);
                        isOkay = pO.parse(list);
                        break;
                    case TORREMEX_W1:
                    case TORREMEX_W1A:
                    case TORREMEX_W1B:
                    case TORREMEX_W1D:
                    case BAIYAO_YD_01:
                        ParserOne pOW1 = new ParserOne(service, service.userId, service.deviceId, devType, currentValue, devMac, 1);
                        isOkay = pOW1.parse(list);
                        break;
                    case TORREMEX_ONE_PRO:
                        ParserOnePro pOP = new ParserOnePro(service, service.userId, service.deviceId, devType, currentValue, devMac, 1);
                        isOkay = pOP.parse(list);
                        break;
                    case TORREMEX_SE:
                        ParserSe ps = new ParserSe(service, service.userId, service.deviceId, devType, currentValue, devMac, 1);
                        isOkay = ps.parse(list);
                        break;
                    case TORREMEX_SE_PRO:
                        ParserSePro psPro = new ParserSePro(service, service.userId, service.deviceId, devType, currentValue, devMac, 1);
                        isOkay = psPro.parse(list);
                        break;
                    case TORREMEX_0003: {
                        ParserSePro pspUser = new ParserSePro(service, service.userId, service.deviceId, devType, currentValue, devMac, 2);
                        isOkay = pspUser.parse(list);
                        break;
                    }
                    case TORREMEX_K1: {
                        ParserSePro psk1 = new ParserSePro(service, service.userId, service.deviceId, devType, currentValue, devMac, 0);
                        isOkay = psk1.parse(list);
                        break;
                    }
                    case TORREMEX_Y5: {
                        ParserOnePro pY5 = new ParserOnePro(service, service.userId, service.deviceId, devType, currentValue, devMac, 2);
                        isOkay = pY5.parse(list);
                        break;
                    }
                    case TORREMEX_C1:
                        ParserSe psc1 = new ParserSe(service, service.userId, service.deviceId, devType, currentValue, devMac, 0);
                        isOkay = psc1.parse(list);
                        break;
                    case TORREMEX_A1:
                    case TORREMEX_A1A:
                    case TORREMEX_A1B:
                    case TORREMEX_A1C:
                    case TORREMEX_A1D: {
                        ParserOnePro pOPP = new ParserOnePro(service, service.userId, service.deviceId, devType, currentValue, devMac, 0);
                        isOkay = pOPP.parse(list);
                        break;
                    }
                    case TORREMEX_A1E:
                    case TORREMEX_A1F: {
                        ParserSe pSs = new ParserSe(service, service.userId, service.deviceId, devType, currentValue, devMac, 2);
                        isOkay = pSs.parse(list);
                        break;
                    }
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
                    case TORREMEX_Y3D1: {
                        // Y3 family: each JSON record becomes a brushing entity, a point total per
                        // date and zone, or an error record; all three lists are saved at the end.
                        ParserY3 propY3 = new ParserY3(service, enumType, service.userId, service.deviceId, devType, currentValue, devMac);
                        ArrayList allList = new ArrayList();
                        ArrayList pointList = new ArrayList();
                        ArrayList errors = new ArrayList();
                        if (len > 0) {
                            // size is reused as the loop counter; its earlier value is not needed
                            // after the zero check.
                            for(size = 0; size < len; size++) {
                                JSONObject record = list.getJSONObject(size);
                                String bNum = record.optString("date");
                                String localTime = record.optString("time");
                                String tz = record.optString("timeZone");
                                String btdate = record.optString("brushTime");
                                int pnum = record.optInt("pNum");
                                int score = record.optInt("score");
                                int pts = record.optInt("point");
                                record.optInt("duration");
                                int vdu = record.optInt("validDuration");
                                int grv = record.optInt("gestureCode");
                                int pvs = record.optInt("pressureCode");
                                String yprp = record.optString("pressureRatio");
                                String gArr = record.optString("gestureArray");
                                String pArr = record.optString("powerArray");
                                // The time must be "HH:mm:ss": the hour part sets am or pm and the
                                // third part the seconds, so fewer than three parts throws.
                                String[] p = localTime.split(":");
                                // Each '#'-separated part of pressureRatio must be an integer and
                                // there may be at most five, otherwise parsing throws; a missing
                                // field reads as "" and also fails to parse.
                                String[] pts2 = yprp.split("#");
                                int[] pRatios = new int[5];

                                for (int z = 0; z < pts2.length; z++) {
                                    int v = Integer.parseInt(pts2[z]);
                                    pRatios[z] = v;
                                }
                                BrushRecordEntity brush = new BrushRecordEntity();
                                brush.setGestureArray(gArr);
                                brush.setPowerArray(pArr);
                                brush.setPressureRatio(yprp);
                                brush.setType(propY3.deviceTypeName);
                                int dur;
                                // pNum below 230 selects scheme type 1 with pressure-scheme
                                // details, 230 and up type 2 with full-scheme details; the parser
                                // fills in the scheme fields, including the scheme id tested
                                // below.
                                if (pnum < 230) {
                                    brush.setSchemeType(1);
                                    propY3.applyPressureScheme(brush, pnum);
                                } else {
                                    brush.setSchemeType(2);
                                    propY3.applyFullScheme(brush, pnum);
                                }
                                brush.setTimeLong(vdu);
                                // Pressure, gesture and speckle are capped at 100; speckle is
                                // taken from the score, e.g. a score of 120 gives speckle 100 and
                                // a stored score of 100.
                                pvs = Math.min(pvs, 100);
                                brush.setPressure(pvs);

                                int ge = Math.min(grv, 100);
                                brush.setGesture(ge);

                                int pp = Math.min(score, 100);
                                brush.setSpeckle(pp);

                                if (score > 100) {
                                    score = 100;
                                }
                                brush.setScore(score);

                                dur = brush.getScore();
                                // A record counts as valid (1) only if its score is above 1 and
                                // its valid duration is at least 15; e.g. score 88 with duration
                                // 12 gives 2.
                                if (dur <= 1) {
                                    brush.setIsValid(2);
                                } else {
                                    dur = brush.getTimeLong();
                                    if (dur < 15) {
                                        brush.setIsValid(2);
                                    } else {
                                        brush.setIsValid(1);
                                    }
                                }
                                brush.setDate(bNum);
                                brush.setTimer(localTime);

                                // Hours 0-11 store 1 and hours 12-23 store 2; the upload later
                                // sends this value minus 1.
                                String srm = p[0];
                                int bDig = Integer.valueOf(srm);
                                boolean cBool = bDig < 12;
                                int amPm = cBool ? 1 : 2;
                                brush.setAmorpm(amPm);
                                int sec = Integer.parseInt(p[2]);
                                brush.setSecond(sec);
                                brush.setChildId(propY3.deviceId);
                                // Clean is the score plus 1, 2 or 3 from a rounded random value,
                                // capped at 100, e.g. score 88 gives 89, 90 or 91.
                                int clean = (int) Math.round(Math.random() * 2) + 1 + score;
                                if (clean > 100) {
                                    clean = 100;
                                }
                                brush.setClean(clean);
                                int tLong = brush.getTimeLong();
                                // A valid duration of 5 or less zeroes clean and forces the score
                                // to 1; validity was already decided above from the unforced
                                // score.
                                if (tLong <= 5) {
                                    brush.setClean(0);
                                    brush.setScore(1);
                                }
                                String cTz = DateUtils.getLocalTimeZone(null);
                                // Both time zones drop their first three characters, so each
                                // string must have at least three or substring throws.
                                brush.setC_TimeZone(cTz.substring(3));
                                brush.setB_TimeZone(tz.substring(3));
                                brush.setB_DateTime(btdate);
                                brush.setY3_Point(pts);
                                String ger = Analytics.generateLocalId();
                                brush.setLocalId(ger);

                                // Point rows are built only for functions with points and use the
                                // device's own time zone index from the record.
                                boolean hasPoint = propY3.function.isHasPoint();
                                if (hasPoint) {
                                    Y3PointDataEntity pointData = new Y3PointDataEntity();
                                    pointData.setPoint(pts);
                                    pointData.setFlag("F");
                                    int timeZoneNum = DateUtils.getTimeZoneNumForIndex(tz);
                                    pointData.setTimeZone(timeZoneNum);
                                    pointData.setDate(bNum);
                                    pointData.setMac(propY3.deviceMac);
                                    boolean found = false;

                                    // points of the same day and time zone are summed up
                                    for (int eq = 0; eq < pointList.size(); eq++) {
                                        // Points are summed per date and zone: two records of the
                                        // same date and zone with 3 and 5 points leave one row of
                                        // 8.
                                        Y3PointDataEntity current = (Y3PointDataEntity) pointList.get(eq);
                                        boolean sameDate = TextUtils.equals(pointData.getDate(), current.getDate());
                                        boolean sameZone = pointData.getTimeZone() == (current.getTimeZone());
                                        if (sameDate && sameZone) {
                                            int previous = current.getPoint();
                                            int added = pointData.getPoint();
                                            current.setPoint(added + previous);
                                            found = true;
                                        }
                                    }
                                    if (!found) {
                                        pointList.add(pointData);
                                    }
                                }
                                String brushId = brush.getSchemeId();
                                // Only records with a scheme id and a valid date are kept, and a
                                // record equal to one already kept is skipped; the rest become
                                // error rows holding the raw JSON for errorUploader.
                                if (!TextUtils.isEmpty(brushId) && !ParserUtil.isInvalidDate(bNum)) {
                                    if (!ParserUtil.containsRecord(allList, brush)) {
                                        allList.add(brush);
                                    }
                                } else {
                                    ErrorBrushRecordEntity err = new ErrorBrushRecordEntity();
                                    String g = Analytics.generateLocalId();
                                    err.setLocalId(g);
                                    String didFound = propY3.deviceId;
                                    err.setDeviceId(didFound);
                                    err.setDate(bNum);
                                    err.setTimer(localTime);
                                    err.setDeviceMac(propY3.deviceMac);
                                    err.setDeviceType(propY3.deviceTypeName);
                                    String rec = record.toString();
                                    err.setRecords(rec);
                                    errors.add(err);
                                }
                            }
                        }
                        // Points are inserted only when there are any, error rows are handed over
                        // whatever their count, and only the brushing save decides the result.
                        boolean hasPt = pointList.size() > 0;
                        if (hasPt) {
                            propY3.database.y3PointDataDao().insertAll(pointList);
                        }
                        propY3.saveErrorRecords(errors);
                        isOkay = propY3.saveBrushRecords(allList);
                        break;
                    }
                    case TORREMEX_0001:
                    case TORREMEX_Y3D2:
                    case TORREMEX_0004:
                    case TORREMEX_0005: {
                        // Y3D2 family: the same flow as Y3, with a plan type read from the record
                        // and a default power array.
                        ParserY3D2 pD2 = new ParserY3D2(service, enumType, service.userId, service.deviceId, devType, currentValue, devMac);
                        ArrayList list2 = new ArrayList();
                        ArrayList bad2 = new ArrayList();
                        ArrayList pl = new ArrayList();
                        if (len > 0) {
                            for(size = 0; size < len; size++) {
                                JSONObject o = list.getJSONObject(size);
                                String bAtDate = o.optString("date");
                                String bTime = o.optString("time");
                                String tZone = o.optString("timeZone");
                                String b_items = o.optString("brushTime");
                                int schemeId = o.optInt("pNum");
                                int bat = o.optInt("score");
                                int pt = o.optInt("point");
                                o.optInt("duration");
                                int val = o.optInt("validDuration");
                                int gScr = o.optInt("gestureCode");
                                int pScr = o.optInt("pressureCode");
                                // A missing or zero schemeType is stored as plan type 3.
                                int schType = o.optInt("schemeType");
                                String pRtM = o.optString("pressureRatio");
                                String gArr = o.optString("gestureArray");
                                // When powerArray is missing, twelve zeros joined by '#' are
                                // stored instead.
                                String pwd = o.optString("powerArray", "0#0#0#0#0#0#0#0#0#0#0#0");
                                String[] p = bTime.split(":");
                                String[] pView = pRtM.split("#");
                                int[] pXAll = new int[5];

                                for (int msg = 0; msg < pView.length; msg++) {
                                    int value = Integer.parseInt(pView[msg]);
                                    pXAll[msg] = value;
                                }
                                BrushRecordEntity recEntity = new BrushRecordEntity();
                                recEntity.setGestureArray(gArr);
                                recEntity.setPowerArray(pwd);
                                recEntity.setPressureRatio(pRtM);
                                recEntity.setType(pD2.deviceTypeName);
                                if (schType == 0) {
                                    schType = 3;
                                }
                                recEntity.setPlanType(schType);
                                int ss;
                                // The same 230 threshold as the Y3 branch chooses the scheme type
                                // and details.
                                if (schemeId < 230) {
                                    recEntity.setSchemeType(1);
                                    pD2.applyPressureScheme(recEntity, schemeId);
                                } else {
                                    recEntity.setSchemeType(2);
                                    pD2.applyFullScheme(recEntity, schemeId);
                                }
                                recEntity.setTimeLong(val);
                                pScr = Math.min(pScr, 100);
                                recEntity.setPressure(pScr);
                                recEntity.setGesture(Math.min(gScr, 100));
                                recEntity.setSpeckle(Math.min(bat, 100));
                                if (bat > 100) {
                                    bat = 100;
                                }
                                recEntity.setScore(bat);
                                // The same validity rule as above: score above 1 and valid
                                // duration of at least 15.
                                int sc = recEntity.getScore();
                                if (sc <= 1) {
                                    recEntity.setIsValid(2);
                                } else {
                                    int lo = recEntity.getTimeLong();
                                    if (lo < 15) {
                                        recEntity.setIsValid(2);
                                    } else {
                                        recEntity.setIsValid(1);
                                    }
                                }
                                recEntity.setDate(bAtDate);
                                recEntity.setTimer(bTime);

                                String hourStr = p[0];
                                int hour = Integer.valueOf(hourStr);
                                ss = hour < 12 ? 1 : 2;
                                recEntity.setAmorpm(ss);
                                int sec = Integer.parseInt(p[2]);
                                recEntity.setSecond(sec);
                                recEntity.setChildId(pD2.deviceId);

                                // Clean follows the same rule as the Y3 branch: score plus 1 to 3,
                                // capped at 100, zeroed for durations of 5 or less.
                                int clean = (int) Math.round(Math.random() * 2) + 1 + bat;
                                if (clean > 100) {
                                    clean = 100;
                                }
                                recEntity.setClean(clean);
                                int timeLimit = recEntity.getTimeLong();
                                if (timeLimit <= 5) {
                                    recEntity.setClean(0);
                                    recEntity.setScore(1);
                                }
                                String cTZ = DateUtils.getLocalTimeZone(null);
                                recEntity.setC_TimeZone(cTZ.substring(3));
                                recEntity.setB_TimeZone(tZone.substring(3));
                                recEntity.setB_DateTime(b_items);
                                recEntity.setY3_Point(pt);
                                String loc = Analytics.generateLocalId();
                                recEntity.setLocalId(loc);
                                String si = recEntity.getSchemeId();
                                boolean siIsEmpty = TextUtils.isEmpty(si);
                                // As in the Y3 branch, this adds only records that have a scheme id
                                // and a valid date. All others end up in bad2 below.
                                if (!siIsEmpty && !ParserUtil.isInvalidDate(bAtDate) && !ParserUtil.containsRecord(list2, recEntity)) {
                                    // A duplicate of a kept record is dropped here and, since it
                                    // has a scheme id and a valid date, does not become an error
                                    // row either.
                                    list2.add(recEntity);
                                }

                                boolean hasPoint = pD2.function.isHasPoint();
                                if (hasPoint) {
                                    Y3PointDataEntity pnt = new Y3PointDataEntity();
                                    pnt.setPoint(pt);
                                    pnt.setFlag("F");
                                    int tZN = DateUtils.getTimeZoneNumForIndex(tZone);
                                    pnt.setTimeZone(tZN);
                                    pnt.setDate(bAtDate);
                                    pnt.setMac(pD2.deviceMac);
                                    boolean dup = false;

                                    // points of the same day and time zone are summed up
                                    for (int ac = 0; ac < pl.size(); ac++) {
                                        Y3PointDataEntity item = (Y3PointDataEntity) pl.get(ac);
                                        boolean sameDate = TextUtils.equals(pnt.getDate(), item.getDate());
                                        boolean sameTz = pnt.getTimeZone() == item.getTimeZone();
                                        if (sameDate && sameTz) {
                                            int prev = item.getPoint();
                                            item.setPoint(pnt.getPoint() + prev);
                                            dup = true;
                                        }
                                    }
                                    if (!dup) {
                                        pl.add(pnt);
                                    }
                                }
                                String uid2 = recEntity.getSchemeId();
                                // A record is an error only for a missing scheme id or an invalid
                                // date, the same test used to keep records above.
                                boolean invalid = TextUtils.isEmpty(uid2) || ParserUtil.isInvalidDate(bAtDate);

                                if (invalid) {
                                    ErrorBrushRecordEntity ee = new ErrorBrushRecordEntity();
                                    String generated = Analytics.generateLocalId();
                                    ee.setLocalId(generated);
                                    String dr = pD2.deviceId;
                                    ee.setDeviceId(dr);
                                    ee.setDate(bAtDate);
                                    ee.setTimer(bTime);
                                    ee.setDeviceMac(pD2.deviceMac);
                                    ee.setDeviceType(pD2.deviceTypeName);
                                    String rec = o.toString();
                                    ee.setRecords(rec);
                                    bad2.add(ee);
                                }
                            }
                        }
                        // Saving uses the ParserUtil fields and methods shared by both families,
                        // with the same order and result rule as the Y3 branch.
                        ParserUtil tPt = pD2;
                        boolean havePoints = pl.size() > 0;
                        if (havePoints) {
                            tPt.database.y3PointDataDao().insertAll(pl);
                        }
                        tPt.saveErrorRecords(bad2);
                        isOkay = tPt.saveBrushRecords(list2);
                        break;
                    }
                    default:
                        break;
                }
                // Only a successful save returns 2; every other path through the switch falls to
                // the 1 below.
                if (isOkay) {
                    return 2;
                }
            }
        }
        return 1;
    }

    /**
     * Reports gained experience for one brushing key; zero or negative amounts send nothing. The
     * request carries the service's device fields, the firmware version for its MAC and the app
     * version, and ExperienceCallback receives the service.
     */
    public static void uploadExperience(TorremexDataService service, String brushKey, int addExp) {
        if (addExp > 0) {
            String fw = PreferenceHelper.getInstance().getHardwareVersion(service.deviceMac);
            HashMap exp = new HashMap();
            exp.put("deviceId", service.deviceId);
            exp.put("deviceMac", service.deviceMac);
            exp.put("deviceType", service.deviceType);
            exp.put("brushKey", brushKey);
            exp.put("addExp", "" + addExp);
            exp.put("brushVer", fw);
            exp.put("appVer", ((BaseApplication) service.getApplication()).getVersionName());
            // This request sends the agent value "gn", while the other uploads here send "zn".
            exp.put("appAgent", "gn");
            exp.put("timeStamp", "" + DateUtils.getDataTimeNew());
            ApiCall dCall = service.apiService.reportExperience(Analytics.encryptParams(exp));
            service.httpClient.enqueue(dCall, new ExperienceCallback(service));
        }
    }

    /**
     * Copies every setting from a device-info reply into the per-MAC preferences; some go through
     * the helper's setters, others are written directly through its editor under keys that end
     * with the MAC.
     */
    public static void saveDeviceSettings(TorremexDataService service, DeviceInfo info) {
        PreferenceHelper helper = PreferenceHelper.getInstance();
        helper.setDeviceTheme(info.deviceTheme, service.deviceMac);
        helper.setBrushMode(service.deviceMac, info.brushMode);
        helper.setAreaRemind(service.deviceMac, info.areaRemind);
        helper.setSplashPrevent(service.deviceMac, info.splashPrevent);
        helper.setOverPressure(service.deviceMac, info.overPressure);
        helper.editor.putInt("device_language_num" + service.deviceMac, info.deviceLanguage);
        helper.editor.putInt("child_animation_num" + service.deviceMac, info.childAnimationNum);
        helper.setPNum(info.pNum, service.deviceMac);
        helper.setVolume(info.volume, service.deviceMac);
        helper.setVolumeSwitch(service.deviceMac, info.volumeSwitch);
        EditorHelper.putBoolean("switch_base_voice", service.deviceMac, helper.editor, info.isBaseVoice);
        EditorHelper.putBoolean("base_voice_noise", service.deviceMac, helper.editor, info.isBaseVoiceNoise);
        helper.setBaseVoiceLanguage(service.deviceMac, info.isBaseVoiceLanguage);
        helper.setChildMusicNum(info.childMusicNum, service.deviceMac);
        helper.setChildMusicRandom(service.deviceMac, info.childMusicRandom);
        EditorHelper.putBoolean("device_fill_brush", service.deviceMac, helper.editor, info.fillBrush);
        helper.setAutoMode(service.deviceMac, info.autoMode);
        EditorHelper.putBoolean("device_brush_suspend", service.deviceMac, helper.editor, info.brushPause);
        EditorHelper.putBoolean("Lift_the_wake_up", service.deviceMac, helper.editor, info.raiseWake);
        EditorHelper.putBoolean("device_remind_festival", service.deviceMac, helper.editor, info.remindFestival);
        EditorHelper.putBoolean("device_bus_brushing", service.deviceMac, helper.editor, info.busBrushing);
        EditorHelper.putBoolean("device_voice_main_switch", service.deviceMac, helper.editor, info.voiceMainSwitch);
        EditorHelper.putBoolean("device_voice_across_switch", service.deviceMac, helper.editor, info.voiceAcrossSwitch);
        EditorHelper.putBoolean("device_voice_pressure_switch", service.deviceMac, helper.editor, info.voicePressureSwitch);
        EditorHelper.putBoolean("device_voice_area_switch", service.deviceMac, helper.editor, info.voiceAreaSwitch);
        // A scheme type of 0 is stored as 2; other values are stored unchanged.
        helper.setSchemeType(info.schemeType == 0 ? 2 : info.schemeType, service.deviceMac);

    }

    /**
     * Returns true below Android 6, where permissions are granted at install, and otherwise only
     * when every named permission is granted; an empty list also returns true.
     */
    public static boolean checkPermissions(TorremexDataService context, String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String p : perms) {
            // A result of 0 means granted, so any other value fails the whole check.
            if (ColorResolver.checkSelfPermission(context, p) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returned by onBind; it has no members, so binding only connects the client and moves the
     * lifecycle.
     */
    public final class LocalBinder extends Binder {}
}
