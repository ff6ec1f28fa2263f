/*
 * Runs as a bound Android service that owns the BLE link to the user's bound brush devices, reads
 * brushing records from them, stores the records in the per-user database and uploads the stored
 * rows. onCreate registers the JalriToManager listeners and the LiveEventBus observers.
 * onCompleteConnection then queues startup commands and a 30-second check, and that check calls
 * fetchRunningData to pass the device's JSON to uploadRecords. uploadRecords picks a parser by
 * protocol number, saves brush, error, wone and point rows, and its status reschedules reportTask.
 * reportTask packs the stored rows into pipe-separated report strings every five minutes and
 * submits them on GlobalScope. bindId and deviceAddress select the current device for most getters
 * and tasks.
 */
package com.norbetro.noopsychebrush.page.device

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import brush.BrushApi
import app.brush.BrushDataParser
import app.brush.BrushRecordImporter
import app.brush.BrushRecordParser
import app.brush.BrushRecordScorer
import app.brush.BrushRecordSync
import app.brush.BrushSyncTask
import app.brush.LegacyRecordParser
import app.brush.VisionRecordParser
import com.jeremyliao.liveeventbus.LiveEventBus
import app.json.GsonProvider
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity
import com.torremex.library.db.entity.user.WoneRecordEntity
import com.torremex.library.db.entity.user.Y3PointDataEntity
import com.torremex.library.db.entity.weather.WeatherData
import com.torremex.library.entrys.device.BrushGuideEntity
import com.torremex.library.entrys.device.led.DeviceInfo
import com.torremex.library.entrys.result.RousePullRegionResult
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.chat.ui.ObserverDispatcher
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexAreaGuideListener
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexConnectionListener
import com.jalrito.lib.callback.OnTorremexModeChangeListener
import com.jalrito.lib.device.ConnectionState
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.log.TorremexLog
import com.jalrito.lib.utils.DateUtils
import app.common.LogUtil
import androidx.core.content.ContextCompat
import device.DeviceProtocol
import storage.BrushHeadStorage
import kotlinx.coroutines.GlobalScope
import app.util.TimeUtils
import kotlinx.coroutines.launch
import app.network.RetrofitManager
import observer.SubmitBrushObserver
import app.store.AccelerateCache
import app.store.BindDeviceCache
import app.store.DataConfigCache
import app.store.LoginInfoCache
import app.util.TaskRunnable
import manager.ActivityStack
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedList
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TorremexDataService : Service(), LifecycleOwner, OnTorremexConnectionListener,
    OnTorremexModeChangeListener, OnTorremexAreaGuideListener {
    /**
     * Posted by fetchRunningData 1000 ms after uploadRecords reports saved records (status 2).
     */
    val syncRetryTask = ServiceTask(this, 0)
    /**
     * lateinit, assigned in onCreate. submitOtherDataCall and submitTimeZoneCall read it through
     * the service, so they must not run before onCreate.
     */
    lateinit var userService: BrushApi
    /**
     * Address of the current device. isDeviceConnected, autoConnectDevice, syncCounterModel,
     * applyMagneticInfo, the deviceFunction fallback and the per-address cache keys in
     * saveDeviceSettings all read it. When it is null or empty, autoConnectDevice returns at once.
     */
    var deviceAddress: String? = null
    /**
     * Copied into BrushModeCodes.flagEnabled when the current device completes a connection, so it
     * only affects command queues built after it changes.
     */
    var isSyncing = false
    /**
     * Command codes that BrushModeCodes builds for the current device. They are replaced on every
     * completed connection of deviceAddress.
     */
    var commandQueue: LinkedList<Int>? = null
    /**
     * When false, reportTask still reads the stored brush rows but sends no brush report. The
     * point upload and the five-minute reschedule still run.
     */
    var brushReportEnabled: Boolean = true
    /**
     * Same switch for the wone-record report. That report is used when the device function type is
     * 7.
     */
    var oneReportEnabled: Boolean = true
    /**
     * Code of the bound label in use, reloaded by loadBindLabel. deviceMac, deviceModel and
     * deviceFunction look up their label by this code, and uploadRecords hands it to every parser.
     */
    var bindId: String = ""
    /**
     * Posted 200 ms after the current device completes a connection; any pending copy is removed
     * first.
     */
    val connectTask = StartupCommandsRunnable(5, this)
    /**
     * Starts with the value read from the login cache in init. It selects the per-user
     * UserDatabase in every query in this class.
     */
    var userId: String
    var token: String = ""
    var currentDevice: BindLabelEntity? = null
    val defaultValue: String = ""

    init {
        // Creates the LoginInfoCache singleton if none exists. The second check inside the class
        // lock keeps two threads from both creating one. Every cache instance in this class is
        // guarded the same way.
        if (LoginInfoCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (LoginInfoCache.instance == null) {
                    LoginInfoCache.instance = LoginInfoCache()
                }
            }
        }
        val loginInfoCache = LoginInfoCache.instance!!
        // A missing key gives "". If decodeString yields null, toString turns it into the text
        // "null", which then names the user database.
        userId = loginInfoCache.kv.decodeString("userid_userid", "").toString()
        HashMap<String, Any>()
    }

    /**
     * Runs on mainHandler and reposts itself every 300000 ms (five minutes). It uploads either
     * wone rows (device function type 7) or brush rows, then point data when the device has
     * points. An empty record table reschedules and returns early, so the point upload is skipped
     * on that pass.
     */
    val reportTask: Runnable = object : Runnable {
        override fun run() {
            val deviceFunction = this@TorremexDataService.deviceFunction
            // Opened on every pass for the current userId, so a changed userId takes effect on the
            // next pass.
            val database = UserDatabase.getInstance(this@TorremexDataService, userId)
            // A null deviceFunction falls through to the brush branch.
            if (deviceFunction != null && deviceFunction.type == 7) {
                val allWoneRecords = database.userSyncDao().getAllWoneRecords()
                if (allWoneRecords.isEmpty()) {
                    // No rows: the next attempt comes five minutes later, and the point-data step
                    // below does not run this time.
                    mainHandler.postDelayed(this, 300000L)
                    return
                }
                if (oneReportEnabled) {
                    // Ids in each line are offsets from the first row's _id: rows with _id 41, 42
                    // and 45 report 0, 1 and 4. firstId itself is handed to the submit coroutine
                    // with the map.
                    val firstId = allWoneRecords[0]._id
                    val sb = StringBuffer()
                    for (i in allWoneRecords.indices) {
                        val woneRecordEntity = allWoneRecords[i]
                        val id = woneRecordEntity._id - firstId
                        // The date loses its dashes and the time its colons, and the two are
                        // joined into one digit string. A null date or timer throws here through
                        // !!, which also skips the reschedule at the end of run.
                        val date = woneRecordEntity.date!!.replace("-", "") + woneRecordEntity.timer!!.replace(":", "")
                        val timeZone = woneRecordEntity.timeZone
                        val timeZoneIndex = woneRecordEntity.timeZoneIndex
                        val schemeIds = woneRecordEntity.schemeId
                        val brushTimes = woneRecordEntity.moshi
                        val type = woneRecordEntity.type
                        val localId = woneRecordEntity.localId
                        val grindingPoint = woneRecordEntity.number
                        val watervolume = woneRecordEntity.water
                        // Each wone line holds, in order: deviceMac, date and time, timeZone,
                        // timeZoneIndex, schemeId, moshi, type, a literal 0, water, number, an
                        // empty field, the relative id and localId. Fields are positional, so
                        // inserting or moving one shifts every later field.
                        val stringBuffer = StringBuilder()
                        stringBuffer.append(woneRecordEntity.deviceMac)
                        stringBuffer.append(",")
                        stringBuffer.append(date)
                        stringBuffer.append(",")
                        stringBuffer.append(timeZone)
                        stringBuffer.append(",")
                        stringBuffer.append(timeZoneIndex)
                        stringBuffer.append(",")
                        stringBuffer.append(schemeIds)
                        stringBuffer.append(",")
                        stringBuffer.append(brushTimes)
                        stringBuffer.append(",")
                        stringBuffer.append(type)
                        stringBuffer.append(",0,")
                        stringBuffer.append(watervolume)
                        stringBuffer.append(",")
                        stringBuffer.append(grindingPoint)
                        stringBuffer.append(",,")
                        stringBuffer.append(id)
                        stringBuffer.append(",")
                        stringBuffer.append(localId)
                        sb.append(stringBuffer.toString())
                        // Lines are joined with "|" and no trailing separator; three rows give
                        // line0|line1|line2.
                        if (i < allWoneRecords.size - 1) {
                            sb.append("|")
                        }
                    }
                    // Request map: reportList, appTime formatted as yyyy-MM-dd HH:mm:ss in the
                    // default time zone, the local time-zone string from DateUtils, and a fixed
                    // agent value.
                    val treeMap: MutableMap<String, Any> = HashMap()
                    treeMap["reportList"] = sb.toString()
                    treeMap["appTime"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .apply { timeZone = TimeZone.getDefault() }.format(Calendar.getInstance().time.time)
                    treeMap["timeZone"] = DateUtils.getLocalTimeZone(null)
                    treeMap["agent"] = "zn"
                    // Launched on GlobalScope, so the request is not tied to the service's
                    // lifetime. run does not wait for it and goes on to the point upload.
                    GlobalScope.launch { logoutSubmitCoroutine(this@TorremexDataService, treeMap, firstId) }
                }
            } else {
                // Brush rows come from brushRecordDao. These are the rows that uploadRecords'
                // parsers save through saveNewRecords.
                val allRecords = database.brushRecordDao().getAllRecords()
                if (allRecords.isEmpty()) {
                    mainHandler.postDelayed(this, 300000L)
                    return
                }
                // When disabled, the rows stay in the table and are read again on the next pass.
                if (brushReportEnabled) {
                    val firstId = allRecords[0]._id
                    val sb = StringBuffer()
                    for (i in allRecords.indices) {
                        val brushRecordEntity = allRecords[i]
                        val id = brushRecordEntity._id - firstId
                        // !! makes a row with a null date or timer throw out of run, which also
                        // skips the reschedule at the end.
                        val date = brushRecordEntity.date!!.replace("-", "")
                        val timer = brushRecordEntity.timer!!.replace(":", "")
                        val schemeIds = brushRecordEntity.schemeId
                        val schemeType = brushRecordEntity.schemeType
                        // amorpm is 1 before noon and 2 otherwise, as uploadRecords sets it.
                        // brushTimes is therefore 0 or 1 and fits the single low bit of the first
                        // packed value.
                        val brushTimes = brushRecordEntity.amorpm - 1
                        val bodyPressure = brushRecordEntity.pressure
                        val gesture = brushRecordEntity.gesture
                        val validDuration = brushRecordEntity.timeLong
                        val longTime = brushRecordEntity.clean
                        val score = brushRecordEntity.score
                        val cleanedRate = brushRecordEntity.speckle
                        val userTagId = brushRecordEntity.type
                        val localId = brushRecordEntity.gestureArray
                        val grindingPoint = brushRecordEntity.powerArray
                        val intensity = brushRecordEntity.pressureRatio
                        val second = brushRecordEntity.second
                        val childId = brushRecordEntity.childId
                        val timeZone = brushRecordEntity.c_TimeZone
                        val b_TimeZone = brushRecordEntity.b_TimeZone
                        val b_DateTime = brushRecordEntity.b_DateTime
                        val pointCount = brushRecordEntity.y3_Point
                        val mac = brushRecordEntity.localId
                        val brushHealth = brushRecordEntity.isValid.toLong()
                        val planType = brushRecordEntity.planType
                        val planTimer = brushRecordEntity.planTimeLong.toLong()
                        val num = brushRecordEntity.overPullNum.toLong()
                        // Fixed offsets need at least yyyyMMdd once the dashes are removed, and at
                        // least HHmm once the colons are removed. Shorter strings throw
                        // StringIndexOutOfBoundsException.
                        val year = date.substring(0, 4).toInt()
                        val month = date.substring(4, 6).toInt()
                        val d = date.substring(6, 8).toInt()
                        val hours = timer.substring(0, 2).toInt()
                        val minutes = timer.substring(2, 4).toInt()
                        // Only the last two digits of the year are packed.
                        val yearByte = (year % 100).toByte()
                        val sb2 = StringBuilder()

                        sb2.append(brushRecordEntity.deviceMac)
                        // Bit layout of the next value, from bit 0: brushTimes (bit 0),
                        // cleanedRate (bits 1–8), minutes (9–16), hours (17–24), day (25–29),
                        // month (30–33). From bit 34 comes the two-digit year OR'd with
                        // validDuration shifted left 6. Fields are OR'd without masking, so each
                        // must fit its width to stay apart. For example, 30 minutes adds 30 shl 9
                        // = 15360.
                        sb2.append(",")
                        // 将年月日、时分、时长、清洁度及上下午打包成一个长整型
                        sb2.append(
                            ((((((yearByte.toLong() or (validDuration.toLong() shl 6)) shl 4 or
                                    month.toByte().toLong()) shl 5 or
                                    d.toByte().toLong()) shl 8 or
                                    hours.toByte().toLong()) shl 8 or
                                    minutes.toByte().toLong()) shl 8 or
                                    cleanedRate.toLong()) shl 1 or
                                    brushTimes.toLong()
                        )
                        // Layout from bit 0: id (0–7), gesture (8–15), bodyPressure (16–23), score
                        // (24–31), longTime (32–39), schemeType from bit 40. Example: schemeType
                        // 1, longTime 88, score 85, pressure 20, gesture 70 and id 3 give
                        // 0x015855144603. An id above 255 spills into the gesture byte.
                        sb2.append(",")
                        // 将分数、方案类型、覆盖率、压力、手势及记录序号打包成一个长整型
                        sb2.append(
                            (((score.toLong() or ((schemeType.toLong() shl 8 or longTime.toLong()) shl 8)) shl 8 or
                                    bodyPressure.toLong()) shl 8 or
                                    gesture.toLong()) shl 8 or
                                    id.toLong()
                        )
                        // The rest of the line, by entity field: schemeId, type, gestureArray,
                        // powerArray, pressureRatio, second, childId, c_TimeZone, b_TimeZone,
                        // b_DateTime, y3_Point, localId, isValid, planType, planTimeLong,
                        // overPullNum. The local names differ from these: userTagId holds type,
                        // localId holds gestureArray and mac holds localId.
                        sb2.append(",")
                        sb2.append(schemeIds)
                        sb2.append(",")
                        sb2.append(userTagId)
                        sb2.append(",")
                        sb2.append(localId)
                        sb2.append(",")
                        sb2.append(grindingPoint)
                        sb2.append(",")
                        sb2.append(intensity)
                        sb2.append(",")
                        sb2.append(second)
                        sb2.append(",")
                        sb2.append(childId)
                        sb2.append(",")
                        sb2.append(timeZone)
                        sb2.append(",")
                        sb2.append(b_TimeZone)
                        sb2.append(",")
                        sb2.append(b_DateTime)
                        sb2.append(",")
                        sb2.append(pointCount)
                        sb2.append(",")
                        sb2.append(mac)
                        sb2.append(",")
                        sb2.append(brushHealth)
                        sb2.append(",")
                        sb2.append(planType)
                        sb2.append(",")
                        sb2.append(planTimer)
                        sb2.append(",")
                        sb2.append(num)
                        val stringBuilder = sb2

                        sb.append(stringBuilder.toString())
                        if (i < allRecords.size - 1) {
                            sb.append("|")
                        }
                    }
                    // Same request shape as the wone report, with the brush lines as reportList.
                    val treeMap: MutableMap<String, Any> = HashMap()
                    treeMap["reportList"] = sb.toString()
                    treeMap["appTime"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .apply { timeZone = TimeZone.getDefault() }.format(Calendar.getInstance().time.time)
                    treeMap["timeZone"] = DateUtils.getLocalTimeZone(null)
                    treeMap["agent"] = "zn"
                    // firstId becomes submitOtherDataCall's minId, which that call passes to
                    // SubmitResultHandler2.
                    GlobalScope.launch { submitOtherDataCall(this@TorremexDataService, treeMap, firstId) }
                }
            }

            // Reached only when the chosen record table was non-empty, whether or not a report was
            // sent. !! throws when deviceFunction is null.
            if (deviceFunction?.isHasPoint!!) {
                val pointDataList = database.userPlanDao().getAllPointData()
                if (!pointDataList.isEmpty()) {
                    val sb = StringBuffer()
                    val iterator = pointDataList.iterator()
                    while (iterator.hasNext()) {
                        // Each row becomes _id|date|point|mac|timeZone followed by "#". Two rows
                        // give a|b|c|d|e#f|g|h|i|j once the last "#" is cut off below.
                        val pointData = iterator.next() as Y3PointDataEntity
                        sb.append(pointData._id)
                        sb.append("|")
                        sb.append(pointData.date)
                        sb.append("|")
                        sb.append(pointData.point)
                        sb.append("|")
                        sb.append(pointData.mac)
                        sb.append("|")
                        sb.append(pointData.timeZone)
                        sb.append("#")
                    }
                    // The list is non-empty here, so sb ends with one "#" to remove.
                    val substring = sb.substring(0, sb.length - 1)
                    val treeMap: MutableMap<String, Any> = HashMap()
                    treeMap["platfrom"] = "android"
                    treeMap["pointList"] = substring
                    // The report switches do not gate this upload; it goes out whenever point rows
                    // exist.
                    GlobalScope.launch { submitY3PointDataCoroutine(this@TorremexDataService, treeMap) }
                }
            }
            // Schedules the next pass five minutes out. loadBindLabel and fetchRunningData remove
            // the pending pass and post one sooner when they need it.
            mainHandler.postDelayed(this, 300000L)
        }
    }

    /**
     * Connects every bound device that is not low-side, then removes any queued copy of itself, so
     * it runs again only when posted again.
     */
    val connectAllTask: Runnable = object : Runnable {
        override fun run() {
            connectDevices(true, false)
            mainHandler.removeCallbacks(this)
        }
    }

    val commandTask = TaskRunnable(5, this)
    /**
     * Set by loadBindLabel from the user tag of bindId.
     */
    var birthDay: String? = null
    var sex: Int = 0

    /**
     * The application context, assigned in onCreate. deviceFunction uses it, so that getter throws
     * if read before onCreate.
     */
    lateinit var mContext: Context

    /**
     * Each read runs a query for the label whose code is bindId; it is null when no label matches.
     */
    val deviceMac: String?
        get() {
            val label = UserDatabase.getInstance(this, userId).userHabitDao().findLabelByCode(bindId)
            return label?.deviceMac
        }

    /**
     * Queried on every read like deviceMac. uploadRecords reads it with !!, and deviceFunction
     * returns DEFAULT when it is null.
     */
    val deviceModel: String?
        get() {
            val label = UserDatabase.getInstance(this, userId).userHabitDao().findLabelByCode(bindId)
            return label?.deviceModel
        }

    /**
     * With no model the getter returns DeviceProtocol.DEFAULT. Otherwise it uses the protocol type
     * stored on the label for bindId. When that is empty, it falls back to
     * BindDeviceCache.getBindProtocolType(deviceAddress). The model and protocol pick a
     * DeviceType, and that type's protocol number selects the DeviceProtocol.
     */
    val deviceFunction: DeviceProtocol?
        get() {
            val deviceType = deviceModel ?: return DeviceProtocol.DEFAULT
            val db = UserDatabase.getInstance(mContext, userId)
            val protocol = db.userHabitDao().getLabelTypeById(bindId)
            val actualProtocol = if (TextUtils.isEmpty(protocol)) {
                if (BindDeviceCache.instance == null) {
                    synchronized(BindDeviceCache::class.java) {
                        if (BindDeviceCache.instance == null) {
                            BindDeviceCache.instance = BindDeviceCache()
                        }
                    }
                }
                BindDeviceCache.instance!!.getBindProtocolType(deviceAddress)
            } else {
                protocol
            }
            return DeviceProtocol.getFunction(
                DeviceType.getDeviceType(
                    deviceType,
                    actualProtocol
                ).protocol
            )
        }

    /**
     * Checked only by connectDevices, and only on Android 12 (API 31) and later.
     */
    val requiredPermissions: Array<String> = arrayOf("android.permission.BLUETOOTH_CONNECT")

    /**
     * Posted at once by loadBindLabel whenever bindId is non-empty.
     */
    val refreshTask = ErrorRecordUploadRunnable(7, this)

    /**
     * Connects only the current deviceAddress. Without forceConnect, a device whose label (found
     * by name equal to the address) has a low-side type is skipped. With forceConnect that check
     * is bypassed. The connect call runs only if Bluetooth is on and the device is neither
     * connected nor connecting, so repeated calls do not start parallel attempts.
     */
    fun autoConnectDevice(forceConnect: Boolean) {
        if (deviceAddress == null || deviceAddress!!.length == 0) return
        // Read before the low-side check and used in the final guard below.
        val isConnecting = bleManager.isConnecting(deviceAddress!!)
        if (!forceConnect) {
            val entity = UserDatabase.getInstance(this, userId).userHabitDao()
                .findLabelByName(deviceAddress!!)
            var isLowSide = false

            if (entity != null) {
                isLowSide =
                    DeviceType.getDeviceType(entity.deviceName, entity.deviceAt).lowSide
            }
            if (isLowSide) return
        }
        TorremexLog.e("-----autoConnectDevice------" + deviceAddress + "-------" + this.isDeviceConnected + "-------------")
        if (bleManager.isBluetoothOpened && !this.isDeviceConnected && !isConnecting) {
            if (AccelerateCache.instance == null) {
                synchronized(AccelerateCache::class.java) {
                    if (AccelerateCache.instance == null) {
                        AccelerateCache.instance = AccelerateCache()
                    }
                }
            }
            val accelerateCache = AccelerateCache.instance!!
            // The accelerate flag is looked up for this address. The service passes itself as the
            // connection listener.
            bleManager.connectionDevice(
                deviceAddress!!,
                accelerateCache.isBleAccelerated(deviceAddress),
                this
            )
        }
    }

    /**
     * Every 30 s: if the current device is connected, it clears queued copies of itself and calls
     * fetchRunningData. In every case it reposts itself, so running data is read every 30 s while
     * connected, and polling continues while disconnected. It starts 200 ms after
     * onCompleteConnection for the current device and is removed in onDestroy.
     */
    val connectionCheckTask: Runnable = object : Runnable {
        override fun run() {
            if (this@TorremexDataService.isDeviceConnected) {
                this@TorremexDataService.mainHandler.removeCallbacks(this)
                this@TorremexDataService.fetchRunningData()
            }
            this@TorremexDataService.mainHandler.postDelayed(this, 30000L)
        }
    }

    /**
     * Called with isConnectAll true by connectAllTask, for a bulk connect of all bound devices.
     * With false it connects only deviceAddress through autoConnectDevice.
     */
    fun connectDevices(isConnectAll: Boolean, forceConnect: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions: Array<String>? = this.requiredPermissions
            permissions?.let {
                for (permission in it) {
                    // 0 is PackageManager.PERMISSION_GRANTED. Any missing permission ends the call
                    // without a request or a status event.
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        return
                    }
                }
            }
        }
        if (isConnectAll) {
            val userDatabase = UserDatabase.getInstance(this, userId)
            val labelList = userDatabase.userHabitDao().getAllLabels()
            val addresses = mutableListOf<String>()
            for (label in labelList) {
                // Low-side device types are left out of the bulk connect.
                if (!DeviceType.getDeviceType(label.deviceName, label.deviceAt).lowSide) {
                    addresses.add(label.deviceMac)
                }
            }
            if (addresses.isNotEmpty() && bleManager.isBluetoothOpened) {
                if (AccelerateCache.instance == null) {
                    synchronized(AccelerateCache::class.java) {
                        if (AccelerateCache.instance == null) {
                            AccelerateCache.instance = AccelerateCache()
                        }
                    }
                }
                val accelerateCache = AccelerateCache.instance!!
                // Every address in the bulk connect uses the accelerate flag stored for
                // deviceAddress, not its own.
                bleManager.connectionDevices(
                    addresses.toTypedArray<String>(),
                    accelerateCache.isBleAccelerated(deviceAddress),
                    this
                )
            }
        } else {
            // Single-device path; forceConnect matters only here.
            autoConnectDevice(forceConnect)
        }
    }

    /**
     * 同步计数模式 ------Synchronous counting mode-----
     */
    fun syncCounterModel() {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val bindDeviceCache = BindDeviceCache.instance!!
        // The key is the prefix plus the address, and a missing key reads as false. With a null
        // deviceAddress the key ends in the text "null".
        val flag = bindDeviceCache.kv.getBoolean(
            "device_counter_model" + deviceAddress,
            false
        )
        // SilentCommandListener ignores the result.
        bleManager.syncCounterModel(deviceAddress, flag, SilentCommandListener())
    }

    /**
     * Sends the cached magnetic-region settings to the current device. Nothing happens when no
     * JSON is cached.
     */
    fun applyMagneticInfo() {
        if (DataConfigCache.instance == null) {
            synchronized(DataConfigCache::class.java) {
                if (DataConfigCache.instance == null) {
                    DataConfigCache.instance = DataConfigCache()
                }
            }
        }
        val dataConfigCache = DataConfigCache.instance!!
        val json = dataConfigCache.kv.getString("rouse_pul1_region_info", "")
        if (json == null || json.length == 0) return
        try {
            // Malformed JSON, or a null parse result, ends in the catch and is only logged;
            // nothing is sent then.
            val result = GsonProvider.gson.fromJson(json, RousePullRegionResult::class.java)
            bleManager.setMagneticInfo(
                deviceAddress, result.magzone, result.magx, result.magy,
                result.magz, result.magr, result.magcrc, MagneticInfoCommandListener()
            )
        } catch (e: Exception) {
            LogUtil.log(e.toString())
        }
    }

    /**
     * Posted 300 ms after a fetch with unsaved records (status 1), and 100 ms after one that saved
     * records (status 2). Removed in onDestroy.
     */
    val delaySyncTask = ServiceTask(this, 1)

    /**
     * Main-looper handler: every posted task, including reportTask's database reads and string
     * building, runs on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Makes the service a LifecycleOwner for the LiveEventBus observers registered in onCreate.
     * onCreate, onStart, onBind, onUnbind and onDestroy drive its events.
     */
    val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Binding moves the lifecycle to RESUMED. The returned binder has no members.
     */
    override fun onBind(intent: Intent?): IBinder? {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        return LocalBinder()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Runs for every device that finishes connecting, including each device of a bulk connect.
     */
    override fun onCompleteConnection(address: String, info: ConnectedDeviceInfo, debounce: Boolean) {
        val type = DeviceType.getDeviceType(info.deviceIdModelNumber, info.protocol)
        // A protocol that maps to DEFAULT has no known function. The device is disconnected, state
        // 3 is posted with a message, and nothing is cached for it.
        if (DeviceProtocol.getFunction(type.protocol) === DeviceProtocol.DEFAULT) {
            TorremexLog.e("-----未知设备，请升级APP后再使用------" + address + "------------")
            bleManager.disConnectDevice(address)
            LiveEventBus.get("ble_connect_status_event", ConnectStateEvent::class.java)
                .post(
                    ConnectStateEvent(
                        address,
                        3,
                        "未知设备，请升级APP后再使用"
                    )
                )
            return
        }
        // State 2 carries the ConnectedDeviceInfo to ble_connect_status_event observers.
        LiveEventBus.get("ble_connect_status_event", ConnectStateEvent::class.java).post(
            ConnectStateEvent(
                address,
                2,
                info = info
            )
        )
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val bindDeviceCache = BindDeviceCache.instance!!
        // Per-device facts are cached under a key prefix plus the BLE MAC, for every connected
        // device, not only the current one.
        bindDeviceCache.kv.putString(
            "bind_device_mac" + info.deviceBleMac,
            info.deviceBleMac
        )
        bindDeviceCache.kv.putString(
            "bind_device_type" + info.deviceBleMac,
            info.deviceIdModelNumber
        )
        bindDeviceCache.kv.putString(
            "bind_device_version" + info.deviceBleMac,
            info.deviceIdFirmwareRevision
        )
        bindDeviceCache.kv.putString(
            "firmware_version" + info.deviceBleMac,
            info.deviceIdSoftwareRevision
        )
        bindDeviceCache.kv.putString(
            "bind_device_protocol_type" + info.deviceBleMac,
            info.protocol
        )
        bindDeviceCache.kv.putString(
            "bind_device_ota_type" + info.deviceBleMac,
            info.otaType.name
        )
        bindDeviceCache.setV1BatteryValue(info.butteryValue, info.deviceBleMac)
        val model = info.deviceIdModelNumber
        val protocol = info.protocol
        // Only the current device gets a command queue, connectTask and the 30-second check. Other
        // devices of a bulk connect stop after caching.
        if (deviceAddress == address) {
            val deviceType = DeviceType.getDeviceType(model, protocol)
            val brushModeCodes = BrushModeCodes()
            brushModeCodes.flagEnabled = isSyncing
            // buildModeCodes fills codes, which becomes the queue for the startup commands.
            brushModeCodes.buildModeCodes(deviceType, false)
            commandQueue = brushModeCodes.codes
            // Removing before posting keeps a single pending copy of each task when completions
            // repeat.
            mainHandler.removeCallbacks(connectTask)
            mainHandler.removeCallbacks(connectionCheckTask)
            mainHandler.postDelayed(connectTask, 200L)
            mainHandler.postDelayed(connectionCheckTask, 200L)
        }
    }

    /**
     * 发送读取跑动数据命令
     */
    fun fetchRunningData() {
        // Devices of the YD0005 and YD0008 types are never asked for running data. deviceFunction
        // is queried twice here, each time with fresh database reads.
        val protocol = deviceFunction
        if (protocol != null && protocol.type == DeviceProtocol.YD0005.type) {
            return
        }
        val protocol1 = deviceFunction
        if (protocol1 != null && protocol1.type == DeviceProtocol.YD0008.type) {
            return
        }
        bleManager.readRunningData(
            deviceAddress,
            object : OnTorremexCommandListener {
                override fun onSucceed(address: String, value: String) {
                    var status = 0
                    LogUtil.log("提交刷牙数据返回 :$value")
                    try {
                        // A JSONException leaves status 0: nothing is scheduled and false is
                        // posted.
                        status = uploadRecords(this@TorremexDataService, value)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Status 1 (unsaved) only triggers delaySyncTask. Status 0 schedules nothing.
                    if (status == 1) {
                        mainHandler.postDelayed(delaySyncTask, 300L)
                    } else if (status == 2) {
                        // reportTask is pulled forward to 100 ms so new rows upload soon, then it
                        // resumes its five-minute cycle. syncRetryTask follows one second later.
                        mainHandler.removeCallbacks(reportTask)
                        mainHandler.postDelayed(reportTask, 100L)
                        mainHandler.postDelayed(delaySyncTask, 100L)
                        mainHandler.postDelayed(syncRetryTask, 1000L)
                    }
                    // The home screen refresh flag is true only when records were saved.
                    LiveEventBus.get("refresh_home_data", Boolean::class.java)
                        .post(status == 2)
                }

                // Failures are not handled here. connectionCheckTask keeps reposting, so the read
                // is tried again on its next pass.
                override fun onError(address: String, code: Int, message: String) {}
                override fun onTimeout(address: String, code: Int, message: String) {}
                override fun onComplete(address: String) {}
            })
    }

    /**
     * False when deviceAddress is null; otherwise the manager's connection state for that address.
     */
    val isDeviceConnected: Boolean
        get() {
            return deviceAddress != null && bleManager.isConnected(deviceAddress!!)
        }

    /**
     * 发送读取成长值命令
     */
    fun readGrowthIncrement() {
        val protocol = deviceFunction
        // Only a device whose protocol number is 42 gets this read. The LoggingCommandListener
        // logs the reply.
        if (protocol != null && protocol.protocol == 42) {
            bleManager.readGrowthIncrement(
                deviceAddress,
                LoggingCommandListener()
            )
        }
    }

    /**
     * Not used. Connection outcomes are handled in onCompleteConnection, onError and onTimeout.
     */
    override fun onConnectionStateChange(address: String, state: ConnectionState) {
    }

    /**
     * Order matters: mContext, userService and bleManager are assigned before the listeners and
     * observers that can call back into them are registered.
     */
    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        mContext = applicationContext
        this.userService =
            RetrofitManager.createService(
                RetrofitManager.instance,
                BrushApi::class.java
            ) as BrushApi
        // The lateinit bleManager is assigned here. Any BLE call before this line throws.
        this.bleManager = JalriToManager.getInstance()
        bleManager.addConnectionListener(this)
        bleManager.addModeChangeListener(this)
        bleManager.addAreaGuideListener(this)
        // Every observer is registered with this service as its LifecycleOwner, so they stop
        // receiving after ON_DESTROY.
        LiveEventBus.get("stop_service_event", Int::class.java).observe(this,
            ServiceActionObserver(this, 0)
        )
        LiveEventBus.get("init_user_id", Int::class.java).observe(this,
            ObserverDispatcher2(7, this)
        )
        LiveEventBus.get("SubmitBrushData", Int::class.java).observe(this,
            SubmitBrushObserver(3, this)
        )
        LiveEventBus.get("connectAllDevices", Int::class.java).observe(this,
            ServiceActionObserver(this, 1)
        )
        LiveEventBus.get("RefreshChildId", Pair::class.java).observe(this,
            DeviceBindObserver(this)
        )
        LiveEventBus.get("AutoCommand", LinkedList::class.java).observe(this,
            DispatchObserver(12, this)
        )
        LiveEventBus.get("get_weather_data", WeatherData::class.java).observe(
            this,
            WeatherForecastObserver(this)
        )
        LiveEventBus.get("k3_network_points", String::class.java)
            .observe(this, ObserverDispatcher(9, this))
    }

    /**
     * Reloads bindId, the role in use, from the login cache and returns the matching label, or null
     * when bindId is empty or unknown. With a non-empty bindId it restarts the report cycle after 5 s and runs
     * refreshTask at once. Removing both tasks first keeps a single copy of each queued.
     */
    fun loadBindLabel(): BindLabelEntity? {
        if (LoginInfoCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (LoginInfoCache.instance == null) {
                    LoginInfoCache.instance = LoginInfoCache()
                }
            }
        }
        val loginInfoCache = LoginInfoCache.instance!!
        bindId = loginInfoCache.getTagsUsed()
        val userDb = UserDatabase.getInstance(this, userId)
        val labelDao = userDb.userHabitDao()
        var label: BindLabelEntity? = null
        if (!TextUtils.isEmpty(bindId)) {
            label = labelDao.findLabelByCode(bindId)
            mainHandler.removeCallbacks(reportTask)
            mainHandler.postDelayed(reportTask, 5000L)
            mainHandler.removeCallbacks(refreshTask)
            mainHandler.post(refreshTask)
        }
        // This lookup runs even when bindId is empty.
        val userTagEntity = userDb.userReportDao().getUserTagInfo(bindId)
        // birthDay is "" when no label was found, the tag's birthday when a tag exists, and null
        // otherwise. sex falls back to 1 without a tag.
        birthDay = if (label == null) ""
        else if (userTagEntity != null) userTagEntity.birthDay
        else null
        sex = if (userTagEntity != null) userTagEntity.sex else 1
        return label
    }

    /**
     * 释放资源
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Unregistering stops the shared manager from calling into a destroyed service.
        bleManager.removeConnectionListener(this)
        bleManager.removeModeChangeListener(this)
        bleManager.removeAreaGuideListener(this)
        // Exactly these four tasks are removed here.
        mainHandler.removeCallbacks(connectionCheckTask)
        mainHandler.removeCallbacks(reportTask)
        mainHandler.removeCallbacks(connectTask)
        mainHandler.removeCallbacks(delaySyncTask)
    }

    /**
     * Each start request sends ON_START. onUnbind later sends ON_STOP.
     */
    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    /**
     * While the device is still connecting, or for error codes 5 and 6, the error is posted as
     * state 2 with the message. Any other error is posted as state 3.
     */
    override fun onError(address: String, code: Int, message: String) {
        if (!bleManager.isConnecting(address) && code != 5 && code != 6) {
            LiveEventBus.get(
                "ble_connect_status_event",
                ConnectStateEvent::class.java
            ).post(
                ConnectStateEvent(
                    address,
                    3,
                    message
                )
            )
        } else {
            LiveEventBus.get(
                "ble_connect_status_event",
                ConnectStateEvent::class.java
            ).post(
                ConnectStateEvent(
                    address,
                    2,
                    message
                )
            )
        }
    }

    /**
     * Moves the lifecycle to STOPPED when the last client unbinds.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        return super.onUnbind(intent)
    }

    /**
     * Timeouts are always posted as state 4.
     */
    override fun onTimeout(address: String, code: Int, message: String) {
        LiveEventBus.get("ble_connect_status_event", ConnectStateEvent::class.java).post(
            ConnectStateEvent(address, 4, message)
        )
    }

    override fun onModeChange(address: String, mode: Int) {
        /**
         * 设备通知模式切换
         */
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        // Stored per address, through the same setter that saveDeviceSettings calls with
        // info.modeNum.
        BindDeviceCache.instance!!.setK3ModeNum(mode, address)
    }

    override fun onAreaGuide(address: String, value: String) {
        /**
         * 通知刷牙分区
         */
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val bindDeviceCache = BindDeviceCache.instance!!
        // Guide events continue only when the guide switch for this address is on; a missing key
        // means off.
        if (!bindDeviceCache.kv.getBoolean(
                "device_k3_brush_guide_state$address",
                false
            )
        ) {
            return
        }
        val activityStack = ActivityStack.stack
        // Top of ActivityStack.stack; an empty stack throws here.
        val currentActivity = activityStack[activityStack.size - 1]
        // No event is sent while the K3 guidance screen is on top. On any other screen, a notice
        // with workingState 1 posts k3_brush_guide_event true.
        if (currentActivity.localClassName != "com.norbetro.noopsychebrush.page.device.ui.guidance.BrushingGuidelinesK3Activity"
        ) {
            val entity = GsonProvider.gson.fromJson(value, BrushGuideEntity::class.java)
            if (entity.workingState == 1) {
                LiveEventBus.get("k3_brush_guide_event", Boolean::class.java).post(true)
            }
        }
    }

    /**
     * Assigned in onCreate from JalriToManager.getInstance(). Every BLE call in this class goes
     * through it.
     */
    lateinit var bleManager: JalriToManager

    /**
     * Returned by onBind; it exposes nothing to clients.
     */
    inner class LocalBinder : Binder() {
    }

    companion object {
        const val defaultIndex = 0

        /**
         * 解析设备返回的刷牙记录并入库，返回 0：无记录，1：未保存，2：已保存
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun uploadRecords(instance: TorremexDataService, data: String?): Int {
            // Empty data counts as unsaved (1). A size of 0 counts as no records (0). A missing or
            // empty data array is again 1.
            if (TextUtils.isEmpty(data)) return 1
            val jsonObject = JSONObject(data)
            if (jsonObject.optInt("size") == 0) return 0
            val jSONArray: JSONArray? = jsonObject.optJSONArray("data")
            if (jSONArray == null || jSONArray.length() == 0) return 1
            val deviceTypeName = jsonObject.optInt("protocol")
            val address = jsonObject.optString("address")
            // !! throws when no label matches bindId. fetchRunningData catches only JSONException,
            // so this exception reaches the BLE callback.
            val srb = instance.deviceModel!!

            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            // The plan number cached for the current address, which every parser receives.
            val planNum = BindDeviceCache.instance!!.getSchemePnum(instance.deviceAddress)
            // The device type comes from the JSON's protocol field, not from the bound label.
            val deviceType = DeviceType.getDeviceType(deviceTypeName)
            val userId = instance.userId
            val bindId = instance.bindId
            // Each branch yields a Boolean: true becomes status 2 and false becomes 1. Several
            // types share a parser class with a different last argument: BrushRecordSync gets 1
            // for TORREMEX_SE, 0 for the A1 family and 2 for TORREMEX_0003, and BrushDataParser
            // gets 0 for ONE_PRO and 1 for A1E/A1F.
            val downEdge: Boolean = when (deviceType) {
                DeviceType.TORREMEX_ONE -> {
                    VisionRecordParser(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                    ).parseRecords(jSONArray)
                }

                DeviceType.TORREMEX_ONE_PRO -> {
                    BrushDataParser(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                        0
                    ).parseRecords(jSONArray)
                }

                DeviceType.TORREMEX_SE -> {
                    BrushRecordSync(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                        1
                    ).parseRecords(jSONArray)
                }

                DeviceType.TORREMEX_SE_PRO -> {
                    BrushRecordParser(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                    ).parseRecords(jSONArray)
                }

                DeviceType.TORREMEX_K1 -> {
                    LegacyRecordParser(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                    ).parseRecords(jSONArray)
                }

                DeviceType.TORREMEX_A1, DeviceType.TORREMEX_A1A, DeviceType.TORREMEX_A1B, DeviceType.TORREMEX_A1C, DeviceType.TORREMEX_A1D -> {
                    BrushRecordSync(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                        0
                    ).parseRecords(jSONArray)
                }

                DeviceType.TORREMEX_A1E, DeviceType.TORREMEX_A1F -> {
                    BrushDataParser(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                        1
                    ).parseRecords(jSONArray)
                }

                DeviceType.TORREMEX_Y3, DeviceType.TORREMEX_Y3S, DeviceType.TORREMEX_Y3M, DeviceType.TORREMEX_Y3D, DeviceType.TORREMEX_Y3P, DeviceType.TORREMEX_Y3T, DeviceType.TORREMEX_Y3MT, DeviceType.TORREMEX_Y3N, DeviceType.TORREMEX_Y3MN, DeviceType.TORREMEX_Y3MTN, DeviceType.TORREMEX_Y3PD, DeviceType.TORREMEX_Y3MD, DeviceType.TORREMEX_R3L, DeviceType.TORREMEX_Y3D1 -> {
                    BrushRecordImporter(
                        instance,
                        deviceType,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address
                    ).parseRecords(jSONArray)
                }

                // Parsed inline. The LegacyRecordParser only supplies the plan language, user tag,
                // MAC, scheme lookups, database and save calls. The branch result is the value of
                // saveNewRecords(brushList).
                DeviceType.TORREMEX_Y5 -> {
                    val brushDataParser: BrushRecordScorer = LegacyRecordParser(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                    )
                    val brushList = ArrayList<BrushRecordEntity>()
                    val errorBrushRecordList = ArrayList<ErrorBrushRecordEntity>()
                    if (jSONArray.length() > 0) {
                        val size = jSONArray.length()
                        for (i in 0 until size) {
                            val jSONObject = jSONArray.getJSONObject(i)
                            val date = jSONObject.optString("date")
                            val timer = jSONObject.optString("time")
                            val timeZone = jSONObject.optString("timeZone")
                            val brushTime = jSONObject.optString("brushTime")
                            val pNum = jSONObject.optInt("pNum")
                            val score = jSONObject.optInt("score")
                            val point = jSONObject.optInt("point")
                            jSONObject.optInt("duration")
                            val validDuration = jSONObject.optInt("validDuration")
                            var gesture = jSONObject.optInt("gestureCode")
                            var bodyPressure = jSONObject.optInt("pressureCode")
                            val intensity = jSONObject.optString("pressureRatio")
                            val gestureArray = jSONObject.optString("gestureArray")
                            val powerArray = jSONObject.optString("powerArray")
                            // The time needs at least three ":" parts: strings[0] gives the hour
                            // and strings[2] the seconds. Fewer parts throw.
                            val strings = timer.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // pressureRatio splits on "#" into at most five integers. A sixth part
                            // throws ArrayIndexOutOfBoundsException, and a non-number throws
                            // NumberFormatException. The later branches follow the same rule.
                            val pressureParts = intensity.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val pressureValues = IntArray(5)
                            for (j in pressureParts.indices) {
                                pressureValues[j] = Integer.parseInt(pressureParts[j])
                            }
                            val brushRecords = BrushRecordEntity()
                            brushRecords.gestureArray = gestureArray
                            brushRecords.powerArray = powerArray
                            brushRecords.pressureRatio = intensity
                            val type = brushDataParser.planLanguage
                            brushRecords.type = type
                            // pNum below 230 is a public scheme (schemeType 1); 230 and above is a
                            // custom one (schemeType 2). schemeId is not assigned directly in this
                            // branch, so its value comes from these calls or the entity default,
                            // and it decides which list the record joins.
                            if (pNum < 230) {
                                brushRecords.schemeType = 1
                                brushDataParser.fillPublicSchemeInfo(brushRecords, pNum)
                            } else {
                                brushRecords.schemeType = 2
                                brushDataParser.fillCustomSchemeInfo(brushRecords, pNum)
                            }
                            brushRecords.timeLong = validDuration
                            // Pressure, gesture and score are capped at 100. speckle takes the
                            // capped score.
                            if (bodyPressure > 100) {
                                bodyPressure = 100
                            }
                            brushRecords.pressure = bodyPressure
                            if (gesture > 100) {
                                gesture = 100
                            }
                            brushRecords.gesture = gesture
                            brushRecords.speckle = if (score > 100) 100 else score
                            brushRecords.score = if (score > 100) 100 else score
                            // isValid is 2 when the score is 1 or less or valid brushing lasted
                            // under 15 s, and 1 otherwise. Score 80 with validDuration 10 gives 2.
                            brushRecords.isValid = if (brushRecords.score <= 1 || validDuration < 15) 2 else 1
                            brushRecords.date = date
                            brushRecords.timer = timer
                            // Hours 0–11 give amorpm 1 and hours 12–23 give 2. reportTask packs
                            // amorpm − 1 into its lowest bit.
                            brushRecords.amorpm = if (strings[0].toInt() < 12) 1 else 2
                            brushRecords.second = Integer.parseInt(strings[2])
                            brushRecords.childId = ""
                            val userTagId = brushDataParser.userLanguage
                            brushRecords.userTagId = userTagId
                            val mac = brushDataParser.planId
                            brushRecords.deviceMac = mac
                            // Math.random() * 2 rounds to 0, 1 or 2, so clean is score + 1 to
                            // score + 3, capped at 100. A score of 98 gives 99 or 100.
                            var clean = Math.round(Math.random() * 2).toInt() + 1 + score
                            if (clean > 100) {
                                clean = 100
                            }
                            brushRecords.clean = clean
                            // Five seconds or less of valid brushing forces clean 0 and score 1.
                            // This runs after isValid was set, so isValid keeps its earlier value.
                            if (brushRecords.timeLong <= 5) {
                                brushRecords.clean = 0
                                brushRecords.score = 1
                            }
                            // Both zone strings drop their first three characters. A zone shorter
                            // than three characters throws.
                            brushRecords.c_TimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                            brushRecords.b_TimeZone = timeZone.substring(3)
                            brushRecords.b_DateTime = brushTime
                            brushRecords.y3_Point = point
                            brushRecords.localId = TimeUtils.newLocalId()
                            val label = brushDataParser.userDatabase.userHabitDao().findLabelByCode(userTagId.toString())
                            brushRecords.at = label?.deviceAt
                            brushRecords.ota = label?.deviceOta
                            brushRecords.deviceKind = if (label != null) label.deviceKind else 1
                            brushRecords.deviceName = label?.deviceName
                            // A record with a scheme id enters brushList unless isSameData finds a
                            // match already in it. A record with a scheme id for which isValidDate
                            // is false then stops here. Every other record (no scheme id, or
                            // isValidDate true) is also stored as an error row holding the raw
                            // JSON. A duplicate with a scheme id and isValidDate false ends up in
                            // neither list.
                            if (!TextUtils.isEmpty(brushRecords.schemeId) &&
                                !BrushRecordScorer.isSameData(brushList, brushRecords)
                            ) {
                                brushList.add(brushRecords)
                            }
                            if (!TextUtils.isEmpty(brushRecords.schemeId) && !BrushRecordScorer.isValidDate(date)) {
                                continue
                            }
                            val errorBrushRecord = ErrorBrushRecordEntity()
                            errorBrushRecord.localId = TimeUtils.newLocalId()
                            errorBrushRecord.deviceId = userTagId
                            errorBrushRecord.date = date
                            errorBrushRecord.timer = timer
                            errorBrushRecord.deviceMac = mac
                            errorBrushRecord.deviceType = type
                            errorBrushRecord.records = jSONObject.toString()
                            errorBrushRecordList.add(errorBrushRecord)
                        }
                    }
                    // Error rows are saved before the new records.
                    brushDataParser.saveRecords(errorBrushRecordList)
                    brushDataParser.saveNewRecords(brushList)
                }

                // Wone devices produce WoneRecordEntity rows in userSyncDao. reportTask's type-7
                // branch reads and uploads those rows.
                DeviceType.TORREMEX_W1, DeviceType.TORREMEX_W1A, DeviceType.TORREMEX_W1B, DeviceType.TORREMEX_W1D, DeviceType.BAIYAO_YD_01 -> {
                    val brushDataParser: BrushRecordScorer = LegacyRecordParser(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                    )
                    val woneRecordList = ArrayList<WoneRecordEntity>()
                    if (jSONArray.length() > 0) {
                        val size = jSONArray.length()
                        for (i in 0 until size) {
                            val woneRecord = WoneRecordEntity()
                            val jSONObject = jSONArray.getJSONObject(i)
                            val date = jSONObject.optString("date")
                            val timer = jSONObject.optString("time")
                            val strings = timer.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val timeZone = jSONObject.optString("timeZone")
                            val brushTime = jSONObject.optString("brushTime")
                            // pNum defaults to 1, bluntTeethNumber to 0 and Water to 0.0 when
                            // absent.
                            val pNum = jSONObject.optInt("pNum", 1)
                            val week = jSONObject.optInt("week")
                            val bluntTeethNumber = jSONObject.optInt("bluntTeethNumber", 0)
                            val water = jSONObject.optDouble("Water", 0.0)
                            woneRecord.date = date
                            woneRecord.week = week
                            woneRecord.number = bluntTeethNumber
                            // String.format uses the default locale, so the decimal separator
                            // follows the phone's locale. 1.5 becomes "1.50" with a dot or a
                            // comma.
                            woneRecord.water = String.format("%.2f", water)
                            woneRecord.timeZone = timeZone
                            woneRecord.timeZoneIndex = DateUtils.getTimeZoneNumForIndex(timeZone)
                            woneRecord.b_DateTime = brushTime
                            val type = brushDataParser.planLanguage
                            woneRecord.type = type
                            // type!! throws when planLanguage is null. A pNum without a wash
                            // scheme leaves the record out of the list below.
                            val washScheme = brushDataParser.publicDatabase.washSchemeDao().findScheme(pNum, type!!)
                            woneRecord.moshi = if (washScheme != null) washScheme.type else 0
                            woneRecord.timer = timer
                            woneRecord.localId = TimeUtils.newLocalId()
                            woneRecord.schemeId = if (washScheme == null) "" else washScheme.id
                            woneRecord.schemeTitle = if (washScheme != null) washScheme.title else ""
                            woneRecord.amorpm = if (strings[0].toInt() < 12) 1 else 2
                            val userTagId = brushDataParser.userLanguage
                            woneRecord.userTagId = userTagId
                            woneRecord.deviceMac = brushDataParser.planId
                            woneRecord.isOnload = 0
                            val label = brushDataParser.userDatabase.userHabitDao().findLabelByCode(userTagId.toString())
                            woneRecord.at = label?.deviceAt
                            woneRecord.ota = label?.deviceOta
                            woneRecord.deviceKind = if (label != null) label.deviceKind else 2
                            if (washScheme != null) {
                                woneRecordList.add(woneRecord)
                            }
                        }
                    }
                    // No usable record gives false (status 1). Otherwise a row is inserted only if
                    // no unsynced row has the same date, time and user tag. The branch returns
                    // true even when every row was already stored.
                    if (woneRecordList.isEmpty()) {
                        false
                    } else {
                        val woneRecordDao = brushDataParser.userDatabase.userSyncDao()
                        for (record in woneRecordList) {
                            if (woneRecordDao.getUnsyncedWoneRecords(record.date, record.timer, record.userTagId).isEmpty()) {
                                woneRecordDao.insertWoneRecords(record)
                            }
                        }
                        true
                    }
                }

                // Unlike Y5, scoring goes through applyGestureScores. That call receives the
                // schemeId returned by the fill call together with the raw gesture, pressure,
                // durations and pressure values.
                DeviceType.TORREMEX_C1 -> {
                    val brushDataParser: BrushRecordScorer = BrushRecordParser(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                    )
                    val brushList = ArrayList<BrushRecordEntity>()
                    val errorBrushRecordList = ArrayList<ErrorBrushRecordEntity>()
                    if (jSONArray.length() > 0) {
                        val size = jSONArray.length()
                        for (i in 0 until size) {
                            val jSONObject = jSONArray.getJSONObject(i)
                            val date = jSONObject.optString("date")
                            val timer = jSONObject.optString("time")
                            val timeZone = jSONObject.optString("timeZone")
                            val brushTime = jSONObject.optString("brushTime")
                            val pNum = jSONObject.optInt("pNum")
                            val score = jSONObject.optInt("score")
                            val length = jSONObject.optInt("point", 0)
                            val duration = jSONObject.optInt("duration")
                            val validDuration = jSONObject.optInt("validDuration")
                            val gesture = jSONObject.optInt("gestureCode")
                            val bodyPressure = jSONObject.optInt("pressureCode")
                            val intensity = jSONObject.optString("pressureRatio")
                            val gestureArray = jSONObject.optString("gestureArray")
                            // A missing powerArray defaults to twelve "0" entries joined by "#".
                            val powerArray = jSONObject.optString("powerArray", "0#0#0#0#0#0#0#0#0#0#0#0")
                            val strings = timer.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val pressureParts = intensity.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val pressureValues = IntArray(5)
                            for (j in pressureParts.indices) {
                                pressureValues[j] = Integer.parseInt(pressureParts[j])
                            }
                            val brushRecords = BrushRecordEntity()
                            brushRecords.gestureArray = gestureArray
                            brushRecords.powerArray = powerArray
                            brushRecords.pressureRatio = intensity
                            val type = brushDataParser.planLanguage
                            brushRecords.type = type
                            val schemeId = if (pNum < 230) {
                                brushRecords.schemeType = 1
                                brushDataParser.fillPublicSchemeInfo(brushRecords, pNum)
                            } else {
                                brushRecords.schemeType = 2
                                brushDataParser.fillCustomSchemeInfo(brushRecords, pNum)
                            }
                            brushDataParser.applyGestureScores(
                                brushRecords,
                                schemeId,
                                gesture,
                                bodyPressure,
                                duration,
                                validDuration,
                                pressureValues
                            )
                            brushRecords.date = date
                            brushRecords.timer = timer
                            brushRecords.amorpm = if (strings[0].toInt() < 12) 1 else 2
                            brushRecords.second = Integer.parseInt(strings[2])
                            val userTagId = brushDataParser.userLanguage
                            brushRecords.userTagId = userTagId
                            val mac = brushDataParser.planId
                            brushRecords.deviceMac = mac
                            // Assigned after applyGestureScores, so this capped device score
                            // replaces any score set earlier. clean below uses the uncapped score
                            // before its own cap.
                            brushRecords.score = if (score > 100) 100 else score
                            var clean = Math.round(Math.random() * 2).toInt() + 1 + score
                            if (clean > 100) {
                                clean = 100
                            }
                            brushRecords.clean = clean
                            // This branch never assigns timeLong itself. The five-second check
                            // reads whatever applyGestureScores or the entity default left there.
                            if (brushRecords.timeLong <= 5) {
                                brushRecords.clean = 0
                                brushRecords.score = 1
                            }
                            brushRecords.c_TimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                            brushRecords.b_TimeZone = timeZone.substring(3)
                            brushRecords.b_DateTime = brushTime
                            brushRecords.y3_Point = length
                            brushRecords.localId = TimeUtils.newLocalId()
                            val label = brushDataParser.userDatabase.userHabitDao().findLabelByCode(userTagId.toString())
                            brushRecords.at = label?.deviceAt
                            brushRecords.ota = label?.deviceOta
                            brushRecords.deviceKind = if (label != null) label.deviceKind else 1
                            brushRecords.deviceName = label?.deviceName
                            // Here only records with a scheme id and isValidDate false can reach
                            // brushList, and they skip the error list. A duplicate of that kind is
                            // dropped from both lists. Every other record goes only to the error
                            // list.
                            if (!TextUtils.isEmpty(brushRecords.schemeId) && !BrushRecordScorer.isValidDate(date)) {
                                if (!BrushRecordScorer.isSameData(brushList, brushRecords)) {
                                    brushList.add(brushRecords)
                                }
                                continue
                            }
                            val errorBrushRecord = ErrorBrushRecordEntity()
                            errorBrushRecord.localId = TimeUtils.newLocalId()
                            errorBrushRecord.deviceId = userTagId
                            errorBrushRecord.date = date
                            errorBrushRecord.timer = timer
                            errorBrushRecord.deviceMac = mac
                            errorBrushRecord.deviceType = type
                            errorBrushRecord.records = jSONObject.toString()
                            errorBrushRecordList.add(errorBrushRecord)
                        }
                    }
                    brushDataParser.saveRecords(errorBrushRecordList)
                    brushDataParser.saveNewRecords(brushList)
                }

                // BrushSyncTask also receives the device type. Besides brush and error rows, this
                // branch collects per-day point totals when the parser's protocol has points.
                DeviceType.TORREMEX_0001, DeviceType.TORREMEX_Y3D2, DeviceType.TORREMEX_0004, DeviceType.TORREMEX_0005, DeviceType.TORREMEX_0006, DeviceType.TORREMEX_0007, DeviceType.TORREMEX_000A, DeviceType.TORREMEX_000B -> {
                    val brushDataParser = BrushSyncTask(
                        instance,
                        deviceType,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address
                    )
                    val brushList = ArrayList<BrushRecordEntity>()
                    val errorBrushRecordList = ArrayList<ErrorBrushRecordEntity>()
                    val pointList = ArrayList<Y3PointDataEntity>()
                    if (jSONArray.length() > 0) {
                        val size = jSONArray.length()
                        for (i in 0 until size) {
                            val jSONObject = jSONArray.getJSONObject(i)
                            val date = jSONObject.optString("date")
                            val timer = jSONObject.optString("time")
                            val timeZone = jSONObject.optString("timeZone")
                            val brushTime = jSONObject.optString("brushTime")
                            val pNum = jSONObject.optInt("pNum")
                            val score = jSONObject.optInt("score")
                            val point = jSONObject.optInt("point")
                            jSONObject.optInt("duration")
                            val validDuration = jSONObject.optInt("validDuration")
                            var gesture = jSONObject.optInt("gestureCode")
                            var bodyPressure = jSONObject.optInt("pressureCode")
                            var planType = jSONObject.optInt("schemeType")
                            val intensity = jSONObject.optString("pressureRatio")
                            val gestureArray = jSONObject.optString("gestureArray")
                            val powerArray = jSONObject.optString("powerArray", "0#0#0#0#0#0#0#0#0#0#0#0")
                            val strings = timer.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val pressureParts = intensity.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val pressureValues = IntArray(5)
                            for (j in pressureParts.indices) {
                                pressureValues[j] = Integer.parseInt(pressureParts[j])
                            }
                            val brushRecords = BrushRecordEntity()
                            brushRecords.gestureArray = gestureArray
                            brushRecords.powerArray = powerArray
                            brushRecords.pressureRatio = intensity
                            val type = brushDataParser.planLanguage
                            brushRecords.type = type
                            // A missing or 0 schemeType is stored as planType 3. reportTask sends
                            // planType as its third-to-last field.
                            if (planType == 0) {
                                planType = 3
                            }
                            brushRecords.planType = planType
                            if (pNum < 230) {
                                brushRecords.schemeType = 1
                                brushDataParser.fillPublicSchemeInfo(brushRecords, pNum)
                            } else {
                                brushRecords.schemeType = 2
                                brushDataParser.fillCustomSchemeInfo(brushRecords, pNum)
                            }
                            brushRecords.timeLong = validDuration
                            if (bodyPressure > 100) {
                                bodyPressure = 100
                            }
                            brushRecords.pressure = bodyPressure
                            if (gesture > 100) {
                                gesture = 100
                            }
                            brushRecords.gesture = gesture
                            brushRecords.speckle = if (score > 100) 100 else score
                            brushRecords.score = if (score > 100) 100 else score
                            brushRecords.isValid = if (brushRecords.score <= 1 || validDuration < 15) 2 else 1
                            brushRecords.date = date
                            brushRecords.timer = timer
                            brushRecords.amorpm = if (strings[0].toInt() < 12) 1 else 2
                            brushRecords.second = Integer.parseInt(strings[2])
                            brushRecords.childId = ""
                            val userTagId = brushDataParser.userLanguage
                            brushRecords.userTagId = userTagId
                            val mac = brushDataParser.planId
                            brushRecords.deviceMac = mac
                            var clean = Math.round(Math.random() * 2).toInt() + 1 + score
                            if (clean > 100) {
                                clean = 100
                            }
                            brushRecords.clean = clean
                            if (brushRecords.timeLong <= 5) {
                                brushRecords.clean = 0
                                brushRecords.score = 1
                            }
                            brushRecords.c_TimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                            brushRecords.b_TimeZone = timeZone.substring(3)
                            brushRecords.b_DateTime = brushTime
                            brushRecords.y3_Point = point
                            brushRecords.localId = TimeUtils.newLocalId()
                            val label = brushDataParser.userDatabase.userHabitDao().findLabelByCode(userTagId.toString())
                            brushRecords.at = label?.deviceAt
                            brushRecords.ota = label?.deviceOta
                            brushRecords.deviceKind = if (label != null) label.deviceKind else 1
                            brushRecords.deviceName = label?.deviceName
                            // Only a record with a scheme id and a date in range enters brushList;
                            // the others go to the error list below.
                            if (!TextUtils.isEmpty(brushRecords.schemeId) &&
                                !BrushRecordScorer.isValidDate(date) &&
                                !BrushRecordScorer.isSameData(brushList, brushRecords)
                            ) {
                                brushList.add(brushRecords)
                            }
                            // Uses the parser's own protocolFunction, not this service's
                            // deviceFunction.
                            if (brushDataParser.protocolFunction.isHasPoint) {
                                val pointData = Y3PointDataEntity()
                                pointData.point = point
                                pointData.flag = "F"
                                pointData.timeZone = DateUtils.getTimeZoneNumForIndex(timeZone)
                                pointData.date = date
                                pointData.mac = mac
                                // 同一天同一时区的点数合并
                                var merged = false
                                // Rows with the same date and time-zone index are summed. Points 3
                                // and 4 on one day in one zone give a single row with 7.
                                // reportTask later uploads these rows from the same userPlanDao.
                                for (existing in pointList) {
                                    if (TextUtils.equals(pointData.date, existing.date) &&
                                        pointData.timeZone == existing.timeZone
                                    ) {
                                        val existingPoint = existing.point
                                        existing.point = pointData.point + existingPoint
                                        merged = true
                                    }
                                }
                                if (!merged) {
                                    pointList.add(pointData)
                                }
                            }
                            // A record with a scheme id and isValidDate false skips the error list
                            // even when it was a duplicate, so such a duplicate is stored in
                            // neither list.
                            if (!TextUtils.isEmpty(brushRecords.schemeId) && !BrushRecordScorer.isValidDate(date)) {
                                continue
                            }
                            val errorBrushRecord = ErrorBrushRecordEntity()
                            errorBrushRecord.localId = TimeUtils.newLocalId()
                            errorBrushRecord.deviceId = userTagId
                            errorBrushRecord.date = date
                            errorBrushRecord.timer = timer
                            errorBrushRecord.deviceMac = mac
                            errorBrushRecord.deviceType = type
                            errorBrushRecord.records = jSONObject.toString()
                            errorBrushRecordList.add(errorBrushRecord)
                        }
                    }
                    // Points are saved before error rows and records. An empty list writes
                    // nothing.
                    if (!pointList.isEmpty()) {
                        brushDataParser.userDatabase.userPlanDao().saveRecordList(pointList)
                    }
                    brushDataParser.saveRecords(errorBrushRecordList)
                    brushDataParser.saveNewRecords(brushList)
                }

                // Like the other brush branches, except that a device-reported scheme type other
                // than 3 switches to a scheme lookup in publicTagDao and a separate validity rule.
                DeviceType.TORREMEX_0003 -> {
                    val brushDataParser: BrushRecordScorer = BrushRecordSync(
                        instance,
                        userId,
                        bindId,
                        srb,
                        planNum,
                        address,
                        2
                    )
                    val brushList = ArrayList<BrushRecordEntity>()
                    val errorBrushRecordList = ArrayList<ErrorBrushRecordEntity>()
                    if (jSONArray.length() > 0) {
                        val size = jSONArray.length()
                        for (i in 0 until size) {
                            val jSONObject = jSONArray.getJSONObject(i)
                            val date = jSONObject.optString("date")
                            val timer = jSONObject.optString("time")
                            val timeZone = jSONObject.optString("timeZone")
                            val brushTime = jSONObject.optString("brushTime")
                            val pNum = jSONObject.optInt("pNum")
                            val score = jSONObject.optInt("score")
                            val point = jSONObject.optInt("point")
                            val duration = jSONObject.optInt("duration")
                            val validDuration = jSONObject.optInt("validDuration")
                            var gesture = jSONObject.optInt("gestureCode")
                            var bodyPressure = jSONObject.optInt("pressureCode")
                            var planType = jSONObject.optInt("schemeType")
                            val intensity = jSONObject.optString("pressureRatio")
                            val gestureArray = jSONObject.optString("gestureArray")
                            val powerArray = jSONObject.optString("powerArray", "0#0#0#0#0#0#0#0#0#0#0#0")
                            // Stored as overPullNum; reportTask sends it as the last field of the
                            // line.
                            val crossNumber = jSONObject.optInt("crossNumber")
                            val strings = timer.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val pressureParts = intensity.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val pressureValues = IntArray(5)
                            for (j in pressureParts.indices) {
                                pressureValues[j] = Integer.parseInt(pressureParts[j])
                            }
                            val brushRecords = BrushRecordEntity()
                            brushRecords.gestureArray = gestureArray
                            brushRecords.powerArray = powerArray
                            brushRecords.pressureRatio = intensity
                            val type = brushDataParser.planLanguage
                            brushRecords.type = type
                            if (planType == 0) {
                                planType = 3
                            }
                            brushRecords.planType = planType
                            brushRecords.overPullNum = crossNumber
                            // Any planType other than 3 looks up the scheme in publicTagDao by
                            // pNum and type. An unknown pNum leaves the scheme id and title empty,
                            // so the record lands in the error list. planTimeLong keeps the full
                            // duration, validity depends only on reaching 15 s of valid brushing,
                            // and schemeType stays unset on this path.
                            if (brushRecords.planType != 3) {
                                val pelsaNia = brushDataParser.publicTagDao.findByIdAndName2(pNum, type!!)
                                val schemeTitle: String
                                val schemeId: String?
                                if (pelsaNia != null) {
                                    schemeId = pelsaNia.id
                                    schemeTitle = pelsaNia.title.toString()
                                } else {
                                    schemeTitle = ""
                                    schemeId = ""
                                }
                                brushRecords.schemeId = schemeId
                                brushRecords.schemeTitle = schemeTitle
                                brushRecords.timeLong = validDuration
                                brushRecords.planTimeLong = duration
                                if (bodyPressure > 100) {
                                    bodyPressure = 100
                                }
                                brushRecords.pressure = bodyPressure
                                if (gesture > 100) {
                                    gesture = 100
                                }
                                brushRecords.gesture = gesture
                                brushRecords.speckle = if (score > 100) 100 else score
                                brushRecords.score = if (score > 100) 100 else score
                                brushRecords.isValid = if (validDuration >= 15) 1 else 2
                            } else {
                                if (pNum < 230) {
                                    brushRecords.schemeType = 1
                                    brushDataParser.fillPublicSchemeInfo(brushRecords, pNum)
                                } else {
                                    brushRecords.schemeType = 2
                                    brushDataParser.fillCustomSchemeInfo(brushRecords, pNum)
                                }
                                brushRecords.timeLong = validDuration
                                if (bodyPressure > 100) {
                                    bodyPressure = 100
                                }
                                brushRecords.pressure = bodyPressure
                                if (gesture > 100) {
                                    gesture = 100
                                }
                                brushRecords.gesture = gesture
                                brushRecords.speckle = if (score > 100) 100 else score
                                brushRecords.score = if (score > 100) 100 else score
                                brushRecords.isValid = if (brushRecords.score <= 1 || validDuration < 15) 2 else 1
                            }
                            brushRecords.date = date
                            brushRecords.timer = timer
                            brushRecords.amorpm = if (strings[0].toInt() < 12) 1 else 2
                            brushRecords.second = Integer.parseInt(strings[2])
                            brushRecords.childId = ""
                            val userTagId = brushDataParser.userLanguage
                            brushRecords.userTagId = userTagId
                            val mac = brushDataParser.planId
                            brushRecords.deviceMac = mac
                            var clean = Math.round(Math.random() * 2).toInt() + 1 + score
                            if (clean > 100) {
                                clean = 100
                            }
                            brushRecords.clean = clean
                            if (brushRecords.timeLong <= 5) {
                                brushRecords.clean = 0
                                brushRecords.score = 1
                            }
                            brushRecords.c_TimeZone = DateUtils.getLocalTimeZone(null).substring(3)
                            brushRecords.b_TimeZone = timeZone.substring(3)
                            brushRecords.b_DateTime = brushTime
                            brushRecords.y3_Point = point
                            brushRecords.localId = TimeUtils.newLocalId()
                            val label = brushDataParser.userDatabase.userHabitDao().findLabelByCode(userTagId.toString())
                            brushRecords.at = label?.deviceAt
                            brushRecords.ota = label?.deviceOta
                            brushRecords.deviceKind = if (label != null) label.deviceKind else 1
                            brushRecords.deviceName = label?.deviceName
                            if (!TextUtils.isEmpty(brushRecords.schemeId) &&
                                !BrushRecordScorer.isSameData(brushList, brushRecords)
                            ) {
                                brushList.add(brushRecords)
                            }
                            if (!TextUtils.isEmpty(brushRecords.schemeId) && !BrushRecordScorer.isValidDate(date)) {
                                continue
                            }
                            val errorBrushRecord = ErrorBrushRecordEntity()
                            errorBrushRecord.localId = TimeUtils.newLocalId()
                            errorBrushRecord.deviceId = userTagId
                            errorBrushRecord.date = date
                            errorBrushRecord.timer = timer
                            errorBrushRecord.deviceMac = mac
                            errorBrushRecord.deviceType = type
                            errorBrushRecord.records = jSONObject.toString()
                            errorBrushRecordList.add(errorBrushRecord)
                        }
                    }
                    brushDataParser.saveRecords(errorBrushRecordList)
                    brushDataParser.saveNewRecords(brushList)
                }

                else -> {
                    // Unknown device types parse nothing and report status 1.
                    false
                }
            }
            // Maps the branch result onto the status contract: true gives 2 and false gives 1.
            return if (downEdge) 2 else 1
        }

        /**
         * Stores brush-head usage days and times for addr when the current device function has a
         * head. !! throws when deviceFunction is null. The BrushHeadStorage instance is created
         * first, and saveUsage is then called on the class.
         */
        @JvmStatic
        fun applyHeadUsage(instance: TorremexDataService, addr: String, info: DeviceInfo) {
            if (instance.deviceFunction?.isHasHead!!) {
                if (BrushHeadStorage.instance == null) {
                    synchronized(BrushHeadStorage::class.java) {
                        if (BrushHeadStorage.instance == null) {
                            BrushHeadStorage.instance = BrushHeadStorage()
                        }
                    }
                }
                BrushHeadStorage.saveUsage(info.headUsedDays, info.headUsedTimes, addr)
            }
        }

        /**
         * 保存刷牙设备自动同步配置
         */
        @JvmStatic
        fun saveDeviceSettings(instance: TorremexDataService, info: DeviceInfo) {
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            val bindDeviceCache = BindDeviceCache.instance!!
            // With no current address nothing is saved. Every key below is the setting name plus
            // this address.
            val address: String = instance.deviceAddress ?: return
            bindDeviceCache.setDeviceThemeNum(address, info.deviceTheme.toLong())
            bindDeviceCache.kv.putBoolean(
                "brush_mode$address",
                info.brushMode
            )
            bindDeviceCache.kv.putBoolean(
                "area_remind$address",
                info.areaRemind
            )
            bindDeviceCache.kv.putBoolean(
                "splash_prevent$address",
                info.splashPrevent
            )
            bindDeviceCache.kv.putBoolean(
                "conversion_frequency$address",
                info.overPressure
            )
            bindDeviceCache.kv.putInt(
                "device_language_num$address",
                info.deviceLanguage
            )
            bindDeviceCache.kv.putInt(
                "child_animation_num$address",
                info.childAnimationNum
            )
            // Caches the device's plan number for this address. uploadRecords passes
            // getSchemePnum(deviceAddress) to the parsers as planNum.
            bindDeviceCache.setSchemePnum(info.pNum, address)
            bindDeviceCache.kv.putInt("voice_volume$address", info.volume)
            bindDeviceCache.setSwitchVoice(address, info.volumeSwitch)
            bindDeviceCache.kv.putBoolean(
                "switch_base_voice$address",
                info.isBaseVoice
            )
            bindDeviceCache.kv.putBoolean(
                "base_voice_noise$address",
                info.isBaseVoiceNoise
            )
            bindDeviceCache.kv.putBoolean(
                "base_voice_language$address",
                info.isBaseVoiceLanguage
            )
            bindDeviceCache.kv.putInt(
                "child_music_num$address",
                info.childMusicNum
            )
            bindDeviceCache.kv.putBoolean(
                "child_music_random$address",
                info.childMusicRandom
            )
            bindDeviceCache.kv.putBoolean(
                "device_fill_brush$address",
                info.fillBrush
            )
            bindDeviceCache.kv.putBoolean(
                "device_self_adaption$address",
                info.autoMode
            )
            bindDeviceCache.kv.putBoolean(
                "device_brush_suspend$address",
                info.brushPause
            )
            bindDeviceCache.kv.putBoolean(
                "Lift_the_wake_up$address",
                info.raiseWake
            )
            bindDeviceCache.kv.putBoolean(
                "device_remind_festival$address",
                info.remindFestival
            )
            bindDeviceCache.kv.putBoolean(
                "device_bus_brushing$address",
                info.busBrushing
            )
            bindDeviceCache.kv.putBoolean(
                "device_voice_main_switch$address",
                info.voiceMainSwitch
            )
            bindDeviceCache.kv.putBoolean(
                "device_voice_across_switch$address",
                info.voiceAcrossSwitch
            )
            bindDeviceCache.kv.putBoolean(
                "device_voice_pressure_switch$address",
                info.voicePressureSwitch
            )
            bindDeviceCache.kv.putBoolean(
                "device_y3l_over_pull$address",
                info.overCross
            )
            bindDeviceCache.setK3ModeNum(info.modeNum, address)
            bindDeviceCache.kv.putInt(
                "device_k3_mode_time_value$address",
                info.modeDuration
            )
            bindDeviceCache.setK3MusicState(address, info.brushSongSwitch)
            // YD000C: pNum above 230 gives 6, otherwise 5. Any other protocol except W1:
            // schemeType 1 gives 9, else pNum above 230 gives 2, else 1. Example: pNum 231 with
            // schemeType 0 gives 2, while pNum 230 gives 1. W1 leaves the stored scheme type
            // unchanged.
            if (instance.deviceFunction === DeviceProtocol.YD000C) {
                bindDeviceCache.setDeviceSchemeType(
                    if (info.pNum > 230) 6 else 5,
                    address
                )
            } else {
                val protocol = instance.deviceFunction
                if (protocol == null || protocol.type != DeviceProtocol.W1.type) {
                    val schemeType =
                        if (info.schemeType == 1) 9 else if (info.pNum > 230) 2 else 1
                    bindDeviceCache.setDeviceSchemeType(schemeType, address)
                }
            }
        }
    }

    //打印日志
    class LoggingCommandListener : OnTorremexCommandListener {

        override fun onTimeout(address: String, code: Int, message: String) {
        }

        /**
         * Logs the raw reply, then parses it as JSON and reads tag as a string and value as an
         * int. A reply that is not JSON or lacks those fields only prints a stack trace.
         */
        override fun onSucceed(address: String, data: String) {
            TorremexLog.e("onSucceed", data)
            try {
                val json = JSONObject(data)
                json.getString("tag")
                json.getInt("value")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onComplete(address: String) {
        }

        override fun onError(address: String, errCode: Int, errMsg: String) {
        }
    }


    /**
     * Used where the reply does not matter, as in syncCounterModel; every override here has an
     * empty body.
     */
    class SilentCommandListener : OnTorremexCommandListener {

        override fun onTimeout(address: String, code: Int, message: String) {
        }

        override fun onSucceed(address: String, msg: String) {

        }

        override fun onError(address: String, code: Int, message: String) {
        }
    }

    //设置磁感应信息
    class MagneticInfoCommandListener : OnTorremexCommandListener {

        /**
         * Each outcome is only logged, and applyMagneticInfo does not retry.
         */
        override fun onTimeout(address: String, code: Int, message: String) {
            LogUtil.log("--setMagneticInfo---onTimeout------$message---")
        }

        override fun onSucceed(address: String, msg: String) {
            LogUtil.log("--setMagneticInfo---onSucceed------$msg---")
        }

        override fun onError(address: String, errCode: Int, errMsg: String) {
            LogUtil.log("--setMagneticInfo---onError------$errMsg---")
        }
    }
}
