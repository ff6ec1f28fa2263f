package com.jalrito.lib.api;

import com.jalrito.lib.callback.OnTorremexBatteryChangeListener;
import com.jalrito.lib.callback.OnTorremexBrushGestureListener;
import com.jalrito.lib.callback.OnTorremexCommandListener;
import com.jalrito.lib.callback.OnTorremexConnectedApInfoListener;
import com.jalrito.lib.callback.OnTorremexConnectionApListener;
import com.jalrito.lib.callback.OnTorremexConnectionApStatusListener;
import com.jalrito.lib.callback.OnTorremexDataChangeListener;
import com.jalrito.lib.callback.OnTorremexImageUIListener;
import com.jalrito.lib.callback.OnTorremexLicenseListener;
import com.jalrito.lib.callback.OnTorremexResetApListener;
import com.jalrito.lib.callback.OnTorremexScanApListener;
import com.jalrito.lib.entity.ApInfo;
import com.jalrito.lib.entity.BrushScheme;
import com.jalrito.lib.entity.WeatherEntity;
import com.jalrito.lib.image.ImageType;

import java.util.List;

/**
 * Control the tooth brush to do something;
 * Read data, send data to the device to make the device do some actions!
 */
public interface TorremexCommandApi extends BaseCommandApi{


    /**
     * Read the device information;
     *
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void readDeviceInfo(String mac,OnTorremexCommandListener commandApi);
    /**
     * Clear the brush head data;
     *
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void clearHeadData(String mac,OnTorremexCommandListener commandApi);
    /**
     * Start show ui Images  list.
     *
     * @param commandData the callback method define in {@link OnTorremexCommandListener}
     */
    void startDeviceUIImages(String commandApi,OnTorremexCommandListener commandData);
    /**
     * Show custom ui Images  list.
     * This action must start after {@link #startDeviceUIImages(String, OnTorremexCommandListener)},
     * and the {@link #syncDeviceUIData(String, ImageType, String, OnTorremexImageUIListener)} don't finish;
     *
     * @param commandData the callback method define in {@link OnTorremexCommandListener}
     */
    void showImagesData(String customApi,OnTorremexCommandListener commandData);

    /**
     * Add a DataChanged Listener,When the data changed,the system will notify you;
     *
     * @param dataChangeListener {@link OnTorremexDataChangeListener}
     */
    void addDataChangeListener(OnTorremexDataChangeListener dataChangeListener);

    /**
     * Add a brush gesture Listener,When the data changed,the system will notify you;
     *
     * @param brushGestureListener {@link OnTorremexBrushGestureListener}
     */
    void addBrushGestureListener(OnTorremexBrushGestureListener brushGestureListener);

    /**
     * Add a battery Listener,When the data changed,the system will notify you;
     *
     * @param onTorremexBatteryChangeListener {@link OnTorremexBatteryChangeListener}
     */
    void addBatteryChangeListener(OnTorremexBatteryChangeListener onTorremexBatteryChangeListener);

    /**
     * Remove a DataChanged Listener;
     *
     * @param dataChangeListener {@link OnTorremexDataChangeListener}
     */
    void removeDataChangeListener(OnTorremexDataChangeListener dataChangeListener);


    /**
     * Remove a Brush gesture Listener;
     *
     * @param onTorremexBrushGestureListener {@link OnTorremexBrushGestureListener}
     */
    void removeBrushGestureListener(OnTorremexBrushGestureListener onTorremexBrushGestureListener);

/**
 * Remove a Battery change Listener;
 *
 * @param onTorremexBatteryChangeListener {@link OnTorremexBatteryChangeListener}
 */
    void removeBatteryChangeListener(OnTorremexBatteryChangeListener onTorremexBatteryChangeListener);
    /**
     *
     *read the battery`s level data;
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void readBatteryLevel(String mac,OnTorremexCommandListener commandApi);
 /**
     * Send the running switch to the device;
     *
     * @param status     true or false
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setRunningSwitch(String mac,boolean status, OnTorremexCommandListener commandApi);




    /**
     * Send the area remind switch to the device;
     *
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setAreaRemind(String mac, boolean status, OnTorremexCommandListener commandApi);

    /**
     * Send the heads max use time to the device;
     * set the last time of use one head;
     *
     * @param mac the device mac
     * @param maxTime    the max time of the head
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setRunningHeadMaxTime(String mac, int maxTime, OnTorremexCommandListener commandApi);

    /**
     * Send the brush pause control to the device;
     *
     * @param mac the device mac
     * @param status     the status of the device;
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setBrushPause(String mac, boolean status, OnTorremexCommandListener commandApi);

    /**
     * Send the device certificate to the device;
     *
     * @param mac the device mac
     * @param deviceCertificate     the device certificate
     * @param commandApi the callback method define in {@link OnTorremexLicenseListener}
     */
    void putDeviceCertificate(String mac, String deviceCertificate,OnTorremexLicenseListener commandApi);

    /**
     * get the device certificate;
     *
     * @param mac  the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void getDeviceCertificate(String mac, OnTorremexCommandListener commandApi);

    /**
     * clean the device certificate;
     *
     * @param mac  the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void cleanDeviceCertificate(String mac, OnTorremexCommandListener commandApi);


    /**
     * Send the fill brush switch to the device;
     *
     * @param macAddress the device mac
     * @param isOpen     true or false
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void setFillBrush(String macAddress, boolean isOpen, OnTorremexCommandListener commandApi);

    /**
     * Set the voice of the tooth brush;
     *
     * @param macAddress the device mac
     * @param isOpen     open or mute
     * @param level      voice level
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void setDeviceVoice(String macAddress, boolean isOpen, int level, OnTorremexCommandListener commandApi);

    /**
     * Send the user name and age to the device;
     *
     * @param macAddress the device mac
     * @param name       userName
     * @param age        userAge
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setUserInfo(String macAddress, String name, int age,  OnTorremexCommandListener commandApi);

    /**
     * Read the tooth brush time information;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void readDeviceTime(String macAddress, OnTorremexCommandListener commandApi);

    /**
     * Read the tooth brush running information;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void readDeviceStatus(String macAddress, OnTorremexCommandListener commandApi);

    /**
     * Send the remind switch to the device;
     *
     * @param macAddress the device mac
     * @param reminder    switch
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void setRemindSwitch(String macAddress, boolean reminder, OnTorremexCommandListener commandApi);

    /**
     * Calibration device time to current time;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void calibrationTime(String macAddress,OnTorremexCommandListener commandApi);
    /**
     * Calibration device time is current time;
     *
     * @param macAddress the device mac
     * @param originTime the device origin time
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void calibrationTime(String macAddress, String originTime, OnTorremexCommandListener commandApi);

    /**
     * Clear the tooth brush running data;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void clearRunningDate(String macAddress, OnTorremexCommandListener commandApi);

    /**
     * Sync the running gears to the tooth brush;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void syncRunningGears(String macAddress, int gears, OnTorremexCommandListener commandApi);
    /**
     * Sync the  defined data to the tooth brush;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void syncRunningScheme(String macAddress, BrushScheme scheme, OnTorremexCommandListener commandApi);

    /**
     * set the name for a defined data to the tooth brush;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setSchemeDiyName(String macAddress, String name, OnTorremexCommandListener commandApi);




    /**
     * read the total point of the tooth brush;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void getTotalPoint(String macAddress, OnTorremexCommandListener commandApi);

    /**
     * read the tooth brush running config gears information;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void readRunningGears(String macAddress, OnTorremexCommandListener commandApi);

    /**
     * setPreventSplash
     *
     * @param macAddress the device mac
     * @param isOpen       isOpen
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void setPreventSplash(String macAddress, boolean isOpen, OnTorremexCommandListener commandApi);

    /**
     * setRaiseWake
     *
     * @param macAddress the device mac
     * @param isOpen       isOpen
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setRaiseWake(String macAddress, boolean isOpen, OnTorremexCommandListener commandApi);

    /**
     * setAutoMode
     *
     * @param macAddress the device mac
     * @param isOpen       isOpen
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setAutoMode(String macAddress, boolean isOpen, OnTorremexCommandListener commandApi);

    /**
     * read the tooth brush`s hardware Information;
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void readHardwareInfo(String macAddress, OnTorremexCommandListener commandApi);

    /**
     * Write the tooth brush hardware information;
     *
     * @param macAddress the device mac
     * @param hardwareVersion       hardware version
     * @param deviceNo       device number
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void writeHardwareInfo(String macAddress, String hardwareVersion, String deviceNo, OnTorremexCommandListener commandApi);

/**
 * Write current weather information into the tooth brush
 * @param macAddress the device mac
 * @param dataList       dataList
 * @param commandApi the callback method define in {@link OnTorremexCommandListener}
 */
    void syncWeatherInfo(String macAddress, List<WeatherEntity> dataList, OnTorremexCommandListener commandApi);

    /**
     * set the device Language;
     *
     * @param macAddress    the device mac
     * @param languageIndex    language index
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void changeDeviceUILanguage(String macAddress, int languageIndex,OnTorremexCommandListener commandApi);

    /**
     * The voice sets the LED broadcast type, mood lamp works with this interface set
     *
     * @param macAddress the device mac
     * @param type       the type of sound
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setChildMusic(String macAddress, int type, OnTorremexCommandListener commandApi);
    /**
     * The voice sets the LED broadcast type, mood lamp works with this interface set
     *
     * @param macAddress the device mac
     * @param listSwitch       open or close
     * @param  musicArray       array of music type
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setChildMusicGroup(String macAddress, boolean listSwitch, int []musicArray, OnTorremexCommandListener commandApi);

    /**
     * LED lights set up animation for children's light
     *
     * @param macAddress the device mac
     * @param lightRepeat       repeat count
     * @param  multiple       interval multiple
     * @param ledColor       color eg:(#C108C7)
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setChildLedAnimation(String macAddress, int lightRepeat, int multiple, String ledColor, OnTorremexCommandListener commandApi);

    /**
     * set the new theme to the device;
     *
     * @param macAddress the device mac
     * @param themeIndex    theme info
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */

    void changeDeviceTheme(String macAddress, int themeIndex,OnTorremexCommandListener commandApi);

    /**
     * set the new language audio to the device;
     *
     * @param macAddress the device mac
     * @param langCode    language type code
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setDeviceVoiceLanguage(String macAddress, int langCode, OnTorremexCommandListener commandApi);


    /**
     * Sync your device only support UI data.
     *
     * @param macAddress the device mac
     * @param type       the ui data type to sync
     * @param filePath   image absolute path
     * @param commandApi the callback method define in {@link OnTorremexImageUIListener}
     */
    void syncDeviceUIData(String macAddress, final ImageType type, String filePath, OnTorremexImageUIListener commandApi);


    /**
     * Set the binding state of the device and the phone.
     *
     * @param macAddress the device mac
     * @param isBinding  true, bind it with your phone.
     * @param commandApi the callback method define in {@link OnTorremexCommandListener}
     */
    void setBindingSuccess(String macAddress, boolean isBinding, OnTorremexCommandListener commandApi);


    /**
     * Connect the device to a wireless network.
     *
     * @param macAddress the device mac
     * @param apInfo     the wireless network info
     * @param dns        dns
     * @param time       time
     * @param commandApi the callback method define in {@link OnTorremexConnectionApListener}
     */
    void connectAp(String macAddress, ApInfo apInfo, String dns, int time, OnTorremexConnectionApListener commandApi);

    /**
     * Scan the tooth brush wireless network.
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexScanApListener}
     */

    void startScanAp(String macAddress, OnTorremexScanApListener commandApi);

    /**
     * Get the wireless network connected to the device.
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexConnectedApInfoListener}
     */

    void connectedApInfo(String macAddress, OnTorremexConnectedApInfoListener commandApi);

    /**
     * Restore the wireless function of the device.
     *
     * @param macAddress the device mac
     * @param commandApi the callback method define in {@link OnTorremexResetApListener}
     */

    void resetAp(String macAddress, OnTorremexResetApListener commandApi);

    /**
     * Add connected AP state change listener.
     *
     * @param connectionApStateListener the callback method define in {@link OnTorremexConnectionApStatusListener}
     */
    void addConnectionApStateListener(OnTorremexConnectionApStatusListener connectionApStateListener);

    /**
     * Remove connected AP state change listener.
     *
     * @param connectionApStateListener the callback method define in {@link OnTorremexConnectionApStatusListener}
     */
    void removeConnectionApStateListener(OnTorremexConnectionApStatusListener connectionApStateListener);


    void sendTestCommand(String macAddress, String headCmd, String data,OnTorremexCommandListener commandApi);

    void putDeviceMac(String macAddress, String qrValues, OnTorremexCommandListener commandApi);

    void sendGyroSwitch(String macAddress,boolean status, OnTorremexCommandListener commandApi);
    void setRunningPattern(String mac,boolean status, OnTorremexCommandListener commandApi);

    void setOverPressure(String mac,boolean status, OnTorremexCommandListener commandApi);

}
