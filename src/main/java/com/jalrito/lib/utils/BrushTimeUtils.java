/*
 * Builds time messages from a prefix decoded from hex followed by an encoding of a time. That time
 * is either the current epoch seconds, a time string converted as given, or a time string read as
 * two-digit date and time fields with a time-zone index at characters 14-15. Every variant that
 * takes a time string falls back to DateUtils.getDataTimeStringGMT() when the string is empty or
 * has an odd length.
 */
package com.jalrito.lib.utils;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class BrushTimeUtils {
    /**
     * Appends the current Unix time in seconds as four big-endian bytes. The initial LITTLE_ENDIAN
     * order is replaced before putInt, so only BIG_ENDIAN affects the output.
     */
    public static byte[] getTimeBytes(String prefix) {
        int seconds = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
        byte[] prefixBytes = ConverterUtils.hexStringToBytes(prefix);
        ByteBuffer byteBuffer = ByteBuffer.allocate(prefixBytes.length + 4).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(prefixBytes).order(ByteOrder.BIG_ENDIAN).putInt(seconds);
        return byteBuffer.array();
    }

    public static byte[] getTimeBytes(String time, String prefix) {
        if (TextUtils.isEmpty(time) || time.length() % 2 != 0) {
            time = DateUtils.getDataTimeStringGMT();
        }
        byte[] prefixBytes = ConverterUtils.hexStringToBytes(prefix);
        byte[] timeBytes  = ConverterUtils.dexStringToBytes(time);
        // ByteBuffer byte order has no effect on put(byte[]), so the output is just the prefix
        // bytes followed by the converted time bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(prefixBytes.length + timeBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(prefixBytes).put(timeBytes);
        return byteBuffer.array();
    }

    /**
     * Gives the same output as getTimeBytes(time, prefix) for the same arguments.
     */
    public static byte[] getAirTimeBytes(String time, String prefix) {
        if (TextUtils.isEmpty(time) || time.length() % 2 != 0) {
            time = DateUtils.getDataTimeStringGMT();
        }
        byte[] prefixBytes = ConverterUtils.hexStringToBytes(prefix);
        byte[] timeBytes  = ConverterUtils.dexStringToBytes(time);
        ByteBuffer byteBuffer = ByteBuffer.allocate(prefixBytes.length + timeBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(prefixBytes).put(timeBytes);
        return byteBuffer.array();
    }

    public static byte[] getOneTimeBytes(String time, String prefix) {
        if (TextUtils.isEmpty(time) || time.length() % 2 != 0) {
            time = DateUtils.getDataTimeStringGMT();
        }
        byte[] prefixBytes = ConverterUtils.hexStringToBytes(prefix);
        int year,month,day,hour,mimite,second,offset;
        // Characters 0-11 are read as two-digit year (plus 2000), month, day, hour, minute and
        // second; 12-13 are skipped, and 14-15 give a 1-based index into DateUtils.timeZoneArray.
        // The string therefore needs at least 16 characters and an index of 1 or more. Example:
        // "240315103000", two ignored characters, then "08" means 2024, Calendar month 2 (March),
        // day 15, 10:30:00 in timeZoneArray[7].
        year = Integer.parseInt(time.substring(0,2))+2000;
        month = Integer.parseInt(time.substring(2,4))-1;
        day = Integer.parseInt(time.substring(4,6));
        hour = Integer.parseInt(time.substring(6,8));
        mimite = Integer.parseInt(time.substring(8,10));
        second = Integer.parseInt(time.substring(10,12));
        offset = Integer.parseInt(time.substring(14,16));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(DateUtils.timeZoneArray[offset -1]));
        calendar.set(year,month,day,hour,mimite,second);
        // Calendar.set leaves the current millisecond in place, but dividing by 1000 drops it, so
        // the result is whole epoch seconds for that local time.
        int timeSecond = (int) (calendar.getTimeInMillis()/1000);
        byte[] timeBytes  = ConverterUtils.intToBytesBe(timeSecond);
        ByteBuffer byteBuffer = ByteBuffer.allocate(prefixBytes.length + timeBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(prefixBytes).put(timeBytes);
        return byteBuffer.array();
    }

    public static byte[] getOneTimeBytesOld(String time, String prefix) {
        if (TextUtils.isEmpty(time) || time.length() % 2 != 0) {
            time = DateUtils.getDataTimeStringGMT();
        }
        byte[] prefixBytes = ConverterUtils.hexStringToBytes(prefix);
        int year,month,day,hour,mimite,second,offset;
        year = Integer.parseInt(time.substring(0,2))+2000;
        month = Integer.parseInt(time.substring(2,4))-1;
        day = Integer.parseInt(time.substring(4,6));
        hour = Integer.parseInt(time.substring(6,8));
        mimite = Integer.parseInt(time.substring(8,10));
        second = Integer.parseInt(time.substring(10,12));
        offset = Integer.parseInt(time.substring(14,16));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(DateUtils.timeZoneArray[offset -1]));
        calendar.set(year,month,day,hour,mimite,second);
        // Reading the fields back normalises out-of-range input, since Calendar is lenient by
        // default. Month 13 of 2024 comes back as January 2025, so the string rebuilt below starts
        // "2501" rather than "2413".
        int year1 = calendar.get(Calendar.YEAR)-2000;
        int month1 = calendar.get(Calendar.MONTH)+1;
        int date = calendar.get(Calendar.DATE);
        int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second1 = calendar.get(Calendar.SECOND);
        byte[] timeBytes  = ConverterUtils.dexStringToBytes(String.format(Locale.US,"%02d%02d%02d%02d%02d%02d",year1,month1,date,hour1,minute,second1));
        ByteBuffer byteBuffer = ByteBuffer.allocate(prefixBytes.length + timeBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(prefixBytes).put(timeBytes);
        return byteBuffer.array();
    }
}
