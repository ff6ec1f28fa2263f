/*
 * Flat snapshot of device state: clock and time zone, voice and volume switches, brushing feature
 * flags, child music and animation choices, head usage counters, language, theme and scheme.
 * toString is the only behaviour, rendering most fields as a brace-wrapped key=value list for
 * logging.
 */
package com.torremex.module.device.entry.led;

public class DeviceInfo {

    /**
     * String fields are wrapped in single quotes and numbers and booleans are not; for example,
     * time "x" and week 3 print as time='x' and week=3. A null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "{" +
                "date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", timestamp=" + timestamp +
                ", week=" + week +
                ", isBaseVoice=" + isBaseVoice +
                ", volumeSwitch=" + volumeSwitch +
                ", isBaseVoiceNoise=" + isBaseVoiceNoise +
                ", isBaseVoiceLanguage=" + isBaseVoiceLanguage +
                ", volume=" + volume +
                ", calendarSwitch=" + calendarSwitch +
                ", pNum=" + pNum +
                ", brushMode=" + brushMode +
                ", splashPrevent=" + splashPrevent +// 飞溅开关
                ", areaRemind=" + areaRemind +// 刷牙分区提醒
                ", overPressure=" + overPressure +//用力过度提醒
                ", brushPause=" + brushPause +
                ", raiseWake=" + raiseWake +//抬起唤醒
                ", fillBrush=" + fillBrush +//补刷提醒
                ", autoMode=" + autoMode +//牙刷自动模式
                ", childMusicNum=" + childMusicNum +
                ", childMusicRandom=" + childMusicRandom +
                ", childAnimationNum=" + childAnimationNum +
                ", headMaxTimeLong=" + headMaxTimeLong +
                ", headUsedTimeLong=" + headUsedTimeLong +
                ", headUsedDays=" + headUsedDays +
                ", headUsedTimes=" + headUsedTimes +
                ", deviceLanguage=" + deviceLanguage +
                ", deviceTheme=" + deviceTheme +
                ", remindFestival=" + remindFestival +
                ", schemeType=" + schemeType +
                '}';
    }

    public String date;//设备当前日期
    public String time;//设备当前时间
    public String timeZone;
    /**
     * timestamp is a long, unlike the other numeric fields, so it can hold values beyond int
     * range.
     */
    public long timestamp;
    public int week;

    public boolean isBaseVoice;
    public boolean volumeSwitch;
    public boolean isBaseVoiceNoise;
    public boolean isBaseVoiceLanguage;
    public int volume;

    public boolean calendarSwitch;

    public int pNum;

    public boolean brushMode;
    public boolean splashPrevent;
    public boolean areaRemind;
    public boolean overPressure;
    public boolean brushPause;
    public boolean raiseWake;
    public boolean fillBrush;
    public boolean autoMode;//牙刷自动模式


    public int childMusicNum;
    public boolean childMusicRandom;
    public int childAnimationNum;


    //刷头最大累计时长
    public int headMaxTimeLong;
    //已累计时长
    public int headUsedTimeLong;
    //已累计天数
    public int headUsedDays;
    //已累计刷牙次数
    public int headUsedTimes;

    public int deviceLanguage;
    public int deviceTheme;

    public boolean remindFestival;//节日提醒

    public int schemeType;//方案

    /**
     * These four voice switches are not part of toString's list, so they never appear in its
     * output.
     */
    public boolean voicePressureSwitch;
    public boolean voiceAcrossSwitch;
    public boolean voiceAreaSwitch;
    public boolean voiceMainSwitch;
}
