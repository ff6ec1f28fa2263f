/*
 * Collects a brush device's settings and state in public fields: clock and time zone, voice and
 * volume switches, brushing features, child music and animation choices, brush head usage
 * counters, and language and theme codes. toString writes each field as a name=value pair inside
 * braces, in the order the fields are declared.
 */
package com.norbetro.noopsychebrush.entity.ble;

public class DeviceInfo {
    public String date;
    public String time;
    public String timeZone;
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
    public boolean  autoMode;
    public int childMusicNum;
    public boolean childMusicRandom;
    public int childAnimationNum;
    //刷头相关
    public int headMaxTimeLong;   //当前刷头最大寿命
    public int headUsedTimeLong;  //已使用时长
    public int headUsedDays;      //已使用天数
    public int headUsedTimes;     //已使用次数
    //设备属性参数
    public int deviceLanguage;     //设备语言
    public int deviceTheme;        //设备主题

    /**
     * Only date, time and timeZone are wrapped in single quotes, so an unset string prints as
     * 'null'. A fresh object begins {date='null', time='null', timeZone='null', timestamp=0,
     * week=0, isBaseVoice=false, because primitives print their defaults.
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
                ", splashPrevent=" + splashPrevent +
                ", areaRemind=" + areaRemind +
                ", overPressure=" + overPressure +
                ", brushPause=" + brushPause +
                ", raiseWake=" + raiseWake +
                ", fillBrush=" + fillBrush +
                ", autoMode=" + autoMode +
                ", childMusicNum=" + childMusicNum +
                ", childMusicRandom=" + childMusicRandom +
                ", childAnimationNum=" + childAnimationNum +
                ", headMaxTimeLong=" + headMaxTimeLong +
                ", headUsedTimeLong=" + headUsedTimeLong +
                ", headUsedDays=" + headUsedDays +
                ", headUsedTimes=" + headUsedTimes +
                ", deviceLanguage=" + deviceLanguage +
                ", deviceTheme=" + deviceTheme +
                '}';
    }
}
