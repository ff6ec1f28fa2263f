/*
 * Stores bound-device details and per-user brush settings in one AddAfterSalePresenter file,
 * reached through a lazily created singleton. Each key is a fixed prefix with a caller-supplied id
 * appended directly, so one file holds values for many phones, users or MAC addresses side by
 * side. Getters cast the stored value and fall back to a default when the key is absent. clearData
 * calls clear on that shared file.
 */
package com.norbetro.noopsychebrush.utils.cache;

import common.AddAfterSalePresenter;

/**
 * 设备状态数据
 */

public class BindDeviceStatus {

	/**
	 * This is an instance field, but its initializer runs before the constructor body, so it is
	 * already set when helper is created.
	 */
	private final String FILE_NAME = "Torremex_Bind_Device";

	/**
	 * Backing store for every key below, opened once in the private constructor.
	 */
	private AddAfterSalePresenter helper;


	//设备编号
	private static final String BIND_DEVICE_MAC = "bind_device_mac";
	//设备类型
	private static final String BIND_DEVICE_TYPE = "bind_device_type";
	//设备固件版本
	private static final String BIND_DEVICE_VERSION = "bind_device_version";
	//设备协议
	private static final String BIND_DEVICE_PROTOCOL_TYPE = "bind_device_protocol_type";
	//固件版本
	private static final String DEVICE_FIRMWARE_VERSION = "firmware_version";
	//计划Pnum
	private static final String DEVICE_SCHEME_PNUM = "scheme_pnum";
	//刷模式
	private static final String DEVICE_BRUSH_MODE = "brush_mode";
	//挡位数
	private static final String DEVICE_GEARS_NUM = "device_gears_num";
	//主题数
	private static final String DEVICE_THEME_NUM = "device_theme_num";
	//端牙动画
	private static final String DEVICE_ANIMATION_NUM = "child_animation_num";
	//音量强度
	private static final String DEVICE_VOICE_VOLUME = "voice_volume";
	//音乐播放
	private static final String DEVICE_MUSIC_NUM = "child_music_num";
	//随机播放
	private static final String DEVICE_MUSIC_RANDOM = "child_music_random";
	//防水花
	private static final String DEVICE_SPLASH_PREVENT = "splash_prevent";
	//多语种
	private static final String DEVICE_LANGUAGE_NUM = "device_language_num";
	//提起唤醒
	private static final String DEVICE_LIFT_THE_WAKE_UP = "Lift_the_wake_up";
	//换刷头提醒  true / false
	private static final String DEVICE_CONVERSION_FREQUENCY = "conversion_frequency";

	/**
	 * 声音开关
	 */
	private static final String DEVICE_SWITCH_VOICE = "switch_voice";

	/**
	 * Prefix for the per-user voice guidance switch, read with a default of false.
	 */
	private static final String DEVICE_SWITCH_BASE_VOICE = "switch_base_voice";

	/**
	 * Prefix for the voice guidance language flag; unlike most boolean flags here, it defaults to
	 * true.
	 */
	private static final String DEVICE_BASE_VOICE_LANGUAGE = "base_voice_language";

	/**
	 * Prefix for the voice guidance noise flag, read with a default of false.
	 */
	private static final String DEVICE_BASE_VOICE_NOISE = "base_voice_noise";

	/**
	 * Prefix for the zone reminder flag, read with a default of false.
	 */
	private static final String DEVICE_AREA_REMIND = "area_remind";
	//填刷模式
	private static final String DEVICE_Fill_BRUSH_MODE = "device_fill_brush";
	//自适应挡位
	private static final String DEVICE_SELF_ADAPTION = "device_self_adaption";
	//暂停提醒
	private static final String DEVICE_BRUSH_SUSPEND = "device_brush_suspend";

	/**
	 * Private, so getInstance is the only way to obtain the store.
	 */
	private BindDeviceStatus() {
		helper = new AddAfterSalePresenter(FILE_NAME);
	}


	/**
	 * volatile makes the instance written inside the lock visible to threads that test it without
	 * locking.
	 */
	private static volatile BindDeviceStatus instance;

	/**
	 * The unsynchronized null test skips the lock after the first call; the second test inside the
	 * lock stops two threads that both saw null from each building an instance.
	 */
	public static BindDeviceStatus getInstance() {
		if (instance == null) {
			synchronized (BindDeviceStatus.class) {
				if (instance == null) {
					instance = new BindDeviceStatus();
				}
			}
		}
		return instance;
	}




	/**
	 * The key is the prefix plus the phone number with no separator, so phone "123" reads
	 * "bind_device_mac123"; an unknown phone gives "".
	 */
	public String getBindDeviceMac(String phoneNum) {
		return (String) helper.get(BIND_DEVICE_MAC + phoneNum, "");
	}

	/**
	 * Must receive the same phoneNum string used for reading, or the value lands under a different
	 * key.
	 */
	public void putBindDeviceMac(String phoneNum, String bindDeviceMac) {
		helper.put(BIND_DEVICE_MAC + phoneNum, bindDeviceMac);
	}

	/**
	 * Returns "" when no type was saved for this phone number.
	 */
	public String getBindDeviceType(String phoneNum) {
		return (String) helper.get(BIND_DEVICE_TYPE + phoneNum, "");
	}

	public void putBindDeviceType(String phoneNum, String bindDeviceType) {
		helper.put(BIND_DEVICE_TYPE + phoneNum, bindDeviceType);
	}

	/**
	 * Keyed by phone number like the MAC and type, with a default of "".
	 */
	public String getBindDeviceVersion(String phoneNum) {
		return (String) helper.get(BIND_DEVICE_VERSION + phoneNum, "");
	}

	public void putBindDeviceVersion(String phoneNum, String bindDeviceVersion) {
		helper.put(BIND_DEVICE_VERSION + phoneNum, bindDeviceVersion);
	}

	/**
	 * Also keyed per phone number, under a separate key from the bound device version above.
	 */
	public String getFirmwareVersion(String phoneNum) {
		return (String) helper.get(DEVICE_FIRMWARE_VERSION + phoneNum, "");
	}

	public void putFirmwareVersion(String phoneNum, String firmwareVersion) {
		helper.put(DEVICE_FIRMWARE_VERSION + phoneNum, firmwareVersion);
	}


	/**
	 * 计划Pnum
	 */
	public int getDeviceSchemePnum(String userId) {
		// Returns -1 when no scheme number was saved for this user, so callers can tell an unset
		// value from a stored 0.
		return (int) helper.get(DEVICE_SCHEME_PNUM + userId, -1);
	}

	/**
	 * 计划Pnum
	 */
	public void putDeviceSchemePnum(String userId, int schemePnum) {
		helper.put(DEVICE_SCHEME_PNUM + userId, schemePnum);
	}


	/**
	 * 刷模式   true/false
	 */
	public boolean getDeviceBrushMode(String userId) {
		// Defaults to true for a user with nothing stored, unlike most boolean settings here,
		// which default to false.
		return (boolean) helper.get(DEVICE_BRUSH_MODE + userId, true);
	}

	/**
	 * 刷模式  true/false
	 */
	public void putDeviceBrushMode(String userId, boolean brushMode) {
		helper.put(DEVICE_BRUSH_MODE + userId, brushMode);
	}

	/**
	 * 挡位数
	 */
	public int getDeviceGearsNum(String userId) {
		// Returns 0 when the user has no stored gear count.
		return (int) helper.get(DEVICE_GEARS_NUM + userId, 0);
	}

	/**
	 * 挡位数
	 */
	public void putDeviceGearsNum(String userId, int gearsNum) {
		helper.put(DEVICE_GEARS_NUM + userId, gearsNum);
	}


	/**
	 * 端牙动画
	 */
	public int getDeviceAnimationNum(String userId) {
		return (int) helper.get(DEVICE_ANIMATION_NUM + userId, 0);
	}

	/**
	 * 端牙动画
	 */
	public void putDeviceAnimationNum(String userId, int animationNum) {
		// Stored under the user-suffixed key, so each user's animation choice is kept apart.
		helper.put(DEVICE_ANIMATION_NUM + userId, animationNum);
	}

	/**
	 * 声音设置
	 */
	public int getDeviceVoiceVolume(String userId) {
		// Defaults to 3 for a user with nothing stored, the only positive integer default in this
		// class.
		return (int) helper.get(DEVICE_VOICE_VOLUME + userId, 3);
	}

	/**
	 * 声音设置
	 */
	public void putDeviceVoiceVolume(String userId, int voiceVolume) {
		helper.put(DEVICE_VOICE_VOLUME + userId, voiceVolume);
	}

	/**
	 * 音乐播放
	 */
	public int getDeviceMusicNum(String userId) {
		// Returns 0 when nothing is stored for this user.
		return (int) helper.get(DEVICE_MUSIC_NUM + userId, 0);
	}

	/**
	 * 音乐播放
	 */
	public void putDeviceMusicNum(String userId, int musicNum) {
		helper.put(DEVICE_MUSIC_NUM + userId, musicNum);
	}


	/**
	 * 随机播放
	 */
	public boolean getDeviceMusicRandom(String userId) {
		return (boolean) helper.get(DEVICE_MUSIC_RANDOM + userId, false);
	}

	/**
	 * 随机播放
	 */
	public void putDeviceMusicRandom(String userId, boolean musicRandom) {
		helper.put(DEVICE_MUSIC_RANDOM + userId, musicRandom);
	}

	/**
	 * 防水花
	 */
	public boolean getDeviceSplashPrevent(String userId) {
		return (boolean) helper.get(DEVICE_SPLASH_PREVENT + userId, false);
	}

	/**
	 * 防水花
	 */
	public void putDeviceSplashPrevent(String userId, boolean splashPrevent) {
		helper.put(DEVICE_SPLASH_PREVENT + userId, splashPrevent);
	}

	/**
	 * 多语种
	 */
	public int getDeviceLanguageNum(String userId) {
		return (int) helper.get(DEVICE_LANGUAGE_NUM + userId, 0);
	}

	/**
	 * 多语种
	 */
	public void putDeviceLanguageNum(String userId, int languageNum) {
		helper.put(DEVICE_LANGUAGE_NUM + userId, languageNum);
	}


	/**
	 * 提起唤醒
	 */
	public boolean getDeviceLiftTheWakeUp(String userId) {
		return (boolean) helper.get(DEVICE_LIFT_THE_WAKE_UP + userId, false);
	}

	/**
	 * 提起唤醒
	 */
	public void putDeviceLiftTheWakeUp(String userId, boolean liftTheWakeUp) {
		helper.put(DEVICE_LIFT_THE_WAKE_UP + userId, liftTheWakeUp);
	}


	/**
	 * 换刷头提醒
	 */
	public boolean getDeviceConversionFrequency(String userId) {
		return (boolean) helper.get(DEVICE_CONVERSION_FREQUENCY + userId, false);
	}

	/**
	 * 换刷头提醒
	 */
	public void putDeviceConversionFrequency(String userId, boolean conversionFrequency) {
		helper.put(DEVICE_CONVERSION_FREQUENCY + userId, conversionFrequency);
	}


	/**
	 * 主题数
	 */
	public int getDeviceThemeNum(String userId) {
		return (int) helper.get(DEVICE_THEME_NUM + userId, 0);
	}

	/**
	 * 主题数
	 */
	public void putDeviceThemeNum(String userId, int themeNum) {
		helper.put(DEVICE_THEME_NUM + userId, themeNum);
	}

	/**
	 * 声音开关
	 */
	public boolean getDeviceSwitchVoice(String userId) {
		return (boolean) helper.get(DEVICE_SWITCH_VOICE + userId, false);
	}

	/**
	 * 声音开关
	 */
	public void putDeviceSwitchVoice(String userId, boolean switchVoice) {
		helper.put(DEVICE_SWITCH_VOICE + userId, switchVoice);
	}

	/**
	 * 语音指导开关
	 */
	public boolean getDeviceSwitchBaseVoice(String userId) {
		return (boolean) helper.get(DEVICE_SWITCH_BASE_VOICE + userId, false);
	}

	/**
	 * 语音指导开关
	 */
	public void putDeviceSwitchBaseVoice(String userId, boolean switchBaseVoice) {
		helper.put(DEVICE_SWITCH_BASE_VOICE + userId, switchBaseVoice);
	}

	/**
	 * 语音指导语言
	 */
	public boolean getDeviceBaseVoiceLanguage(String userId) {
		// Defaults to true, so a user with nothing stored reads the language flag as set.
		return (boolean) helper.get(DEVICE_BASE_VOICE_LANGUAGE + userId, true);
	}

	/**
	 * 语音指导语言
	 */
	public void putDeviceBaseVoiceLanguage(String userId, boolean baseVoiceLanguage) {
		helper.put(DEVICE_BASE_VOICE_LANGUAGE + userId, baseVoiceLanguage);
	}

	/**
	 * 语音指导噪音
	 */
	public boolean getDeviceBaseVoiceNoise(String userId) {
		return (boolean) helper.get(DEVICE_BASE_VOICE_NOISE + userId, false);
	}

	/**
	 * 语音指导噪音
	 */
	public void putDeviceBaseVoiceNoise(String userId, boolean baseVoiceNoise) {
		helper.put(DEVICE_BASE_VOICE_NOISE + userId, baseVoiceNoise);
	}

	/**
	 * 分区提醒
	 */
	public boolean getDeviceAreaRemind(String userId) {
		return (boolean) helper.get(DEVICE_AREA_REMIND + userId, false);
	}

	/**
	 * 分区提醒
	 */
	public void putDeviceAreaRemind(String userId, boolean areaRemind) {
		helper.put(DEVICE_AREA_REMIND + userId, areaRemind);
	}

	/**
	 * 设备协议
	 */
	public String getDeviceProtocolType(String macAddress) {
		// Read with a MAC address, while the writer's parameter is named userId; both only form
		// the key suffix, so reader and writer must pass the same identifier.
		return (String)helper.get(BIND_DEVICE_PROTOCOL_TYPE + macAddress, "");
	}

	/**
	 * 设备协议
	 */
	public void putDeviceProtocolType(String userId, String deviceProtocolType) {
		// Writes under the same prefix getDeviceProtocolType reads, so the id given here must also
		// be given there.
		helper.put(BIND_DEVICE_PROTOCOL_TYPE + userId, deviceProtocolType);
	}

	/**
	 * 填刷模式
	 */
	public boolean getDeviceFillBrush(String userId) {
		return (boolean) helper.get(DEVICE_Fill_BRUSH_MODE + userId, false);
	}

	/**
	 * 填刷模式
	 */
	public void putDeviceFillBrush(String userId, boolean brushMode) {
		helper.put(DEVICE_Fill_BRUSH_MODE + userId, brushMode);
	}

	/**
	 * 自适应挡位
	 */
	public boolean getDeviceSelfAdaption(String userId) {
		return (boolean) helper.get(DEVICE_SELF_ADAPTION + userId, false);
	}

	/**
	 * 自适应挡位
	 */
	public void putDeviceSelfAdaption(String userId, boolean brushMode) {
		helper.put(DEVICE_SELF_ADAPTION + userId, brushMode);
	}

	/**
	 * 暂停提醒
	 */
	public boolean getDeviceBrushSuspend(String userId) {
		return (boolean) helper.get(DEVICE_BRUSH_SUSPEND + userId, false);
	}

	/**
	 * 暂停提醒
	 */
	public void putDeviceBrushSuspend(String userId, boolean brushMode) {
		helper.put(DEVICE_BRUSH_SUSPEND + userId, brushMode);
	}

	/**
	 * Prefix for the OTA type, suffixed with the device MAC rather than a user id.
	 */
	private final static String BIND_DEVICE_OTA_TYPE = "bind_device_ota_type";

	/**
	 * 获取设备下载的OTA类型
	 */
	public String getDeviceOtaType(String bindDeviceMac) {
		// Returns "" when no OTA type was saved for this MAC.
		return (String) helper.get(BIND_DEVICE_OTA_TYPE + bindDeviceMac, "");
	}

	/**
	 * 保存设备下载的OTA类型
	 */
	public void putDeviceOtaType(String bindDeviceMac, String bindDeviceOtaType) {
		// Writes under this MAC only; another MAC keeps its own OTA type.
		helper.put(BIND_DEVICE_OTA_TYPE + bindDeviceMac, bindDeviceOtaType);
	}


	/**
	 * 清空数据
	 */
	public void clearData(){
		// The store holds the keys for every phone, user and MAC, and nothing here limits the
		// clear to one of them.
		helper.clear();
	}

}
