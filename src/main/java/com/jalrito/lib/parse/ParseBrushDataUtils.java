/*
 * Converts raw brushing-record buffers from several device layouts into JSON array text, one
 * object per record. Each public parser walks its byte array in a fixed or caller-given stride and
 * reads fields at fixed offsets through ConverterUtils. Most parsers map a one-byte zone code onto
 * DateUtils.timeZoneArray, falling back to DateUtils.getLocalTimeZone, then run the raw wall-clock
 * fields through a Calendar to get a normalized date, time and epoch-millisecond timestamp. Shared
 * helpers split packed two-bit power values (GetPowerNum), reduce five pressure readings to a
 * level (getPressure with GetMaxSize) and format int arrays (arrayToString). The class holds no
 * state, so calls need no order, and a null or too-short buffer yields "[]".
 */
package com.jalrito.lib.parse;

import com.jalrito.lib.utils.ConverterUtils;
import com.jalrito.lib.utils.DateUtils;
import com.jalrito.lib.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Every member is static and there are no fields. The JSON is assembled by string concatenation
 * with no library, so each key, quote, comma and brace is written by hand. Every parser appends
 * "}," after a record and relies on the final trim to drop the last comma, so a new field must be
 * inserted before that closing text. Timestamps are emitted as quoted strings; counts, codes and
 * levels are bare numbers.
 */
public class ParseBrushDataUtils {
    //刷牙数据解析--------------start

    /**
     * 旧包
     */
    public static String requestBrushDateOld(byte[] bytes) {
        // Parses variable-length records: an 8-byte header of six time bytes, pNum and a step
        // count, followed by three bytes per step. The stride depends on the step count stored
        // inside each record, so a wrong count shifts the reading position of every later record.
        String data = "[";
        int startPos = 0;
        // Header size. The next record begins at startPos + 8 + steps * 3; for example a header
        // with steps = 2 is followed by 6 step bytes, so the next record starts 14 bytes later.
        int posJump = 8;
        // A record is started only while more than 8 bytes remain after startPos; a null buffer
        // ends the loop before any read, leaving the result "[]".
        while (bytes != null && startPos + posJump < bytes.length) {
            // The first six bytes are year offset, month, day, hour, minute and second, one byte
            // each; a year byte of n becomes 2000 + n.
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);
            // These strings use the raw fields directly, so an out-of-range byte such as month 13
            // is printed as is, unlike the Calendar-normalized strings built by the other parsers.
            String dateStr = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
            String timeStr = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
            // The timestamp comes from DateUtils.timeInMillisForDate in the local zone; this
            // layout carries no zone code, so no "timeZone" key is written.
            long timestamp = DateUtils.timeInMillisForDate(year, month, day, hour, minute, second, DateUtils.getLocalTimeZone(null));
            // The object is left open with a trailing comma so pNum, steps and the three arrays
            // can follow.
            data += "{\"date\":\"" + dateStr + "\",\"time\":\"" + timeStr + "\",\"timestamp\":\"" + timestamp + "\",";
            // pNum and steps are the last two header bytes; steps sets both the length of the
            // three arrays and the distance to the next record.
            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            int steps = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 8);
            data += "\"pNum\":" + pNum + ",\"steps\":" + steps + ",";

            // One slot per step; with steps = 0 the arrays are empty and each prints as "[]".
            int[] gears = new int[steps];
            int[] gesture = new int[steps];
            int[] duration = new int[steps];
            //值为255时按0处理
            for (int i = 0; i < steps; i++) {
                // Step i occupies three consecutive bytes after the header: gear first, then
                // gesture, then duration.
                int index = startPos + posJump + i * 3;
                // Each of the three bytes is bounds-checked on its own, so a record cut off by the
                // end of the buffer still yields steps entries, with 0 for every byte that lies
                // past the end instead of an out-of-range read.
                if (index + 1 <= bytes.length) {
                    int value = ConverterUtils.bytesToIntBe(bytes, index, index + 1);
                    gears[i] = value == 255 ? 0 : value;
                } else gears[i] = 0;
                if (index + 2 <= bytes.length) {
                    int value = ConverterUtils.bytesToIntBe(bytes, index + 1, index + 2);
                    gesture[i] = value == 255 ? 0 : value;
                } else gesture[i] = 0;
                if (index + 3 <= bytes.length) {
                    int value = ConverterUtils.bytesToIntBe(bytes, index + 2, index + 3);
                    duration[i] = value == 255 ? 0 : value;
                } else duration[i] = 0;
            }
            // The arrays built above are never null, so arrayToString always returns a bracketed
            // list here; "}," closes the record object.
            data += "\"gears\":" + arrayToString(gears) + ",\"gesture\":" + arrayToString(gesture) +
                    ",\"duration\":" + arrayToString(duration) + "},";
            // Advance past the header and all step triplets of this record.
            startPos += posJump + steps * 3;
        }
        // Only a buffer that produced at least one record has a trailing comma to remove; with
        // none, data is still "[" (length 1) and the result becomes "[]".
        if (data.length() > 1) data = data.substring(0, data.length() - 1);
        data += "]";
        return data;
    }

    /**
     * Y1P
     */
    public static String requestBrushDateForY1P(boolean isW, byte[] bytes) {
        // Reads fixed 42-byte records: bytes 0–5 are time fields, 6 pNum, 7–8 duration, 9–10
        // validDuration, 11–15 five pressure readings, 17 the zone code, 18 sportNum, 19–29
        // gestures g0–g10 and 30–32 three packed power bytes. Bytes 16 and 33–41 are not read. isW
        // chooses between JSON arrays and quoted '#' strings for the three list fields.
        String data = "[";
        int startPos = 0;
        int posJump = 42;
        // Only whole records are parsed: a 100-byte buffer gives two records, at 0 and 42, and the
        // last 16 bytes are ignored because 84 + 42 exceeds 100.
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);

            // pNum at offset 6 is copied to the output unchanged as a bare number.
            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            // Duration and validDuration are two-byte fields, hence end offsets two past the
            // start.
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 11);
            // The five pressure bytes feed both getPressure, which reduces them to one level, and
            // pressureRatio, which lists them unchanged in the same order.
            int pressure0 = ConverterUtils.bytesToIntBe(bytes, startPos + 11, startPos + 12);
            int pressure1 = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);
            int pressure2 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            int pressure3 = ConverterUtils.bytesToIntBe(bytes, startPos + 14, startPos + 15);
            int pressure4 = ConverterUtils.bytesToIntBe(bytes, startPos + 15, startPos + 16);
            // Offset 16, between the last pressure byte and the zone code, is skipped.
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);
            int sportNum = ConverterUtils.bytesToIntBe(bytes, startPos + 18, startPos + 19);
            int g0 = ConverterUtils.bytesToIntBe(bytes, startPos + 19, startPos + 20);
            int g1 = ConverterUtils.bytesToIntBe(bytes, startPos + 20, startPos + 21);
            int g2 = ConverterUtils.bytesToIntBe(bytes, startPos + 21, startPos + 22);
            int g3 = ConverterUtils.bytesToIntBe(bytes, startPos + 22, startPos + 23);
            int g4 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);
            int g5 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int g6 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);
            int g7 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int g8 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);
            int g9 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int g10 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);
            int p0 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);
            int p1 = ConverterUtils.bytesToIntBe(bytes, startPos + 31, startPos + 32);
            int p2 = ConverterUtils.bytesToIntBe(bytes, startPos + 32, startPos + 33);

            // Each packed byte holds four two-bit values, high bits first, so p0, p1 and p2 expand
            // to twelve values p0_0 through p2_3 in that order.
            int p0_0 = GetPowerNum(p0, 0);
            int p0_1 = GetPowerNum(p0, 1);
            int p0_2 = GetPowerNum(p0, 2);
            int p0_3 = GetPowerNum(p0, 3);

            int p1_0 = GetPowerNum(p1, 0);
            int p1_1 = GetPowerNum(p1, 1);
            int p1_2 = GetPowerNum(p1, 2);
            int p1_3 = GetPowerNum(p1, 3);

            int p2_0 = GetPowerNum(p2, 0);
            int p2_1 = GetPowerNum(p2, 1);
            int p2_2 = GetPowerNum(p2, 2);
            int p2_3 = GetPowerNum(p2, 3);

            //isW为true时返回JSON数组，否则返回以#分隔的字符串
            String gestureArry;
            String powerArry;
            String pressureRatio;
            if (!isW) {
                // The quoted string starts with sportNum and then g0–g10, twelve values in all.
                gestureArry = "\"" + sportNum + "#" + g0 + "#";
                gestureArry += g1 + "#" + g2 + "#";
                gestureArry += g3 + "#" + g4 + "#";
                gestureArry += g5 + "#" + g6 + "#";
                gestureArry += g7 + "#" + g8 + "#";
                gestureArry += g9 + "#" + g10 + "\"";

                powerArry = "\"" + p0_0 + "#" + p0_1 + "#";
                powerArry += p0_2 + "#" + p0_3 + "#";
                powerArry += p1_0 + "#" + p1_1 + "#";
                powerArry += p1_2 + "#" + p1_3 + "#";
                powerArry += p2_0 + "#" + p2_1 + "#";
                powerArry += p2_2 + "#" + p2_3 + "\"";

                pressureRatio = "\"" + pressure0 + "#" + pressure1 + "#";
                pressureRatio += pressure2 + "#" + pressure3 + "#";
                pressureRatio += pressure4 + "\"";
            } else {
                // The array omits sportNum, which still appears as "gestureCode", and ends with a
                // literal 0 so it also has twelve entries.
                gestureArry = "[" + g0 + "," + g1 + ",";
                gestureArry += g2 + "," + g3 + ",";
                gestureArry += g4 + "," + g5 + ",";
                gestureArry += g6 + "," + g7 + ",";
                gestureArry += g8 + "," + g9 + ",";
                gestureArry += g10 + "," + 0 + "]";

                // The power values keep the same twelve-value order in both formats.
                powerArry = "[" + p0_0 + "," + p0_1 + ",";
                powerArry += p0_2 + "," + p0_3 + ",";
                powerArry += p1_0 + "," + p1_1 + ",";
                powerArry += p1_2 + "," + p1_3 + ",";
                powerArry += p2_0 + "," + p2_1 + ",";
                powerArry += p2_2 + "," + p2_3 + "]";

                pressureRatio = "[" + pressure0 + "," + pressure1 + ",";
                pressureRatio += pressure2 + "," + pressure3 + ",";
                pressureRatio += pressure4 + "]";
            }

            String zone = "";
            // Codes 1 to 33 select entry zoneNo − 1 of DateUtils.timeZoneArray, so code 1 picks
            // entry 0; 0 and every other code outside 1–33 use DateUtils.getLocalTimeZone(null)
            // instead.
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);
            }

            String tempTimeZone = zone;

            // A fresh Calendar per record keeps one record's zone and fields from carrying into
            // the next.
            Calendar calendar = Calendar.getInstance();
            // TimeZone.getTimeZone returns GMT for an ID it does not recognize, so an unexpected
            // zone string yields GMT-based times rather than an error.
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            // Calendar months are zero-based, hence month − 1. The calendar from getInstance is
            // lenient, so out-of-range fields roll over: month 13 becomes January of the following
            // year and hour 24 becomes 00 of the next day.
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            // Reading the fields back in the same zone returns the normalized values, so date and
            // time match the raw bytes unless a field rolled over.
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            // Locale.US keeps the digits ASCII whatever the default locale is, so the date text
            // stays in a fixed, parseable form.
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            // Epoch milliseconds of that wall-clock time in the chosen zone; the same six fields
            // in a zone one hour further east give a value 3,600,000 smaller.
            long timestamp = calendar.getTimeInMillis();
            // brushTime keeps the raw, unnormalized fields, so for a month byte of 13 it differs
            // from "date".
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration
                    + ",\"gestureCode\":" + sportNum;
            // The level from getPressure uses the same five readings that pressureRatio lists.
            data += ",\"pressure\":" + getPressure(pressure0, pressure1, pressure2, pressure3, pressure4) + ",";
            data += "\"pressureRatio\":" + pressureRatio + ",";

            // gestureArray and powerArray close the object; in the '#' form their values are
            // quoted strings, in the array form bare JSON arrays.
            data += "\"gestureArray\":" + gestureArry + ",\"powerArray\":" + powerArry + "},";
            // Records are a fixed 42 bytes regardless of their content.
            startPos += posJump;
        }
        // The final "}," loses its comma; a buffer with no whole record stays "[]".
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }

    /**
     * Y2P
     */
    public static String requestBrushDateForY2P(boolean isW, byte[] bytes) {
        // Same 42-byte layout, field offsets, formatting and keys as requestBrushDateForY1P; the
        // two bodies are separate copies, so a layout change has to be made in both.
        String data = "[";
        int startPos = 0;
        int posJump = 42;
        // Stops at the first position with fewer than 42 bytes left, so a trailing partial record
        // is dropped.
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);

            // Offsets match requestBrushDateForY1P field for field, from pNum at 6 through the
            // packed power bytes at 30–32.
            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 11);
            int pressure0 = ConverterUtils.bytesToIntBe(bytes, startPos + 11, startPos + 12);
            int pressure1 = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);
            int pressure2 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            int pressure3 = ConverterUtils.bytesToIntBe(bytes, startPos + 14, startPos + 15);
            int pressure4 = ConverterUtils.bytesToIntBe(bytes, startPos + 15, startPos + 16);
            // The zone code sits at offset 17, after the unread byte 16.
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);
            int sportNum = ConverterUtils.bytesToIntBe(bytes, startPos + 18, startPos + 19);
            int g0 = ConverterUtils.bytesToIntBe(bytes, startPos + 19, startPos + 20);
            int g1 = ConverterUtils.bytesToIntBe(bytes, startPos + 20, startPos + 21);
            int g2 = ConverterUtils.bytesToIntBe(bytes, startPos + 21, startPos + 22);
            int g3 = ConverterUtils.bytesToIntBe(bytes, startPos + 22, startPos + 23);
            int g4 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);
            int g5 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int g6 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);
            int g7 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int g8 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);
            int g9 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int g10 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);
            int p0 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);
            int p1 = ConverterUtils.bytesToIntBe(bytes, startPos + 31, startPos + 32);
            int p2 = ConverterUtils.bytesToIntBe(bytes, startPos + 32, startPos + 33);

            // GetPowerNum offset 0 takes the top two bits, so p0_0 is bits 7–6 of byte 30 and p0_3
            // is bits 1–0.
            int p0_0 = GetPowerNum(p0, 0);
            int p0_1 = GetPowerNum(p0, 1);
            int p0_2 = GetPowerNum(p0, 2);
            int p0_3 = GetPowerNum(p0, 3);

            int p1_0 = GetPowerNum(p1, 0);
            int p1_1 = GetPowerNum(p1, 1);
            int p1_2 = GetPowerNum(p1, 2);
            int p1_3 = GetPowerNum(p1, 3);

            int p2_0 = GetPowerNum(p2, 0);
            int p2_1 = GetPowerNum(p2, 1);
            int p2_2 = GetPowerNum(p2, 2);
            int p2_3 = GetPowerNum(p2, 3);

            //isW为true时返回JSON数组，否则返回以#分隔的字符串
            String gestureArry;
            String powerArry;
            String pressureRatio;
            // In the '#' form the three list fields are quoted, so the overall output is valid
            // JSON in both modes.
            if (!isW) {
                gestureArry = "\"" + sportNum + "#" + g0 + "#";
                gestureArry += g1 + "#" + g2 + "#";
                gestureArry += g3 + "#" + g4 + "#";
                gestureArry += g5 + "#" + g6 + "#";
                gestureArry += g7 + "#" + g8 + "#";
                gestureArry += g9 + "#" + g10 + "\"";

                powerArry = "\"" + p0_0 + "#" + p0_1 + "#";
                powerArry += p0_2 + "#" + p0_3 + "#";
                powerArry += p1_0 + "#" + p1_1 + "#";
                powerArry += p1_2 + "#" + p1_3 + "#";
                powerArry += p2_0 + "#" + p2_1 + "#";
                powerArry += p2_2 + "#" + p2_3 + "\"";

                pressureRatio = "\"" + pressure0 + "#" + pressure1 + "#";
                pressureRatio += pressure2 + "#" + pressure3 + "#";
                pressureRatio += pressure4 + "\"";
            } else {
                gestureArry = "[" + g0 + "," + g1 + ",";
                gestureArry += g2 + "," + g3 + ",";
                gestureArry += g4 + "," + g5 + ",";
                gestureArry += g6 + "," + g7 + ",";
                gestureArry += g8 + "," + g9 + ",";
                gestureArry += g10 + "," + 0 + "]";

                powerArry = "[" + p0_0 + "," + p0_1 + ",";
                powerArry += p0_2 + "," + p0_3 + ",";
                powerArry += p1_0 + "," + p1_1 + ",";
                powerArry += p1_2 + "," + p1_3 + ",";
                powerArry += p2_0 + "," + p2_1 + ",";
                powerArry += p2_2 + "," + p2_3 + "]";

                pressureRatio = "[" + pressure0 + "," + pressure1 + ",";
                pressureRatio += pressure2 + "," + pressure3 + ",";
                pressureRatio += pressure4 + "]";
            }

            String zone = "";
            // Codes outside 1–33 resolve to the string from DateUtils.getLocalTimeZone(null),
            // which is also what gets written under "timeZone".
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);
            }

            // The chosen zone string is both applied to the calendar and echoed in the output, so
            // consumers see which zone the timestamp was computed in.
            String tempTimeZone = zone;

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            // The zone was set before the fields, so the six values are interpreted in
            // tempTimeZone rather than the JVM default zone.
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            long timestamp = calendar.getTimeInMillis();
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            // timestamp is written quoted, as in every parser here, while date and time come from
            // the normalized calendar fields.
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration
                    + ",\"gestureCode\":" + sportNum;
            data += ",\"pressure\":" + getPressure(pressure0, pressure1, pressure2, pressure3, pressure4) + ",";
            data += "\"pressureRatio\":" + pressureRatio + ",";

            data += "\"gestureArray\":" + gestureArry + ",\"powerArray\":" + powerArry + "},";
            startPos += posJump;
        }
        // Same trailing-comma trim; zero whole records leave "[]".
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }


    /**
     * W1:
     */
    public static String requestBrushDateForW1(int pos, byte[] bytes) {
        // Records have caller-chosen length pos: bytes 0–5 are time fields, 6 the zone code, 7
        // week, 8 pNum, 14–15 bluntTeethNumber and 16–17 the water value; bytes 9–13 are not read.
        // pos must be positive for the loop to advance and at least 18 for every field to come
        // from the same record.
        String data = "[";
        int startPos = 0;
        // A record is parsed only when at least pos bytes remain from startPos.
        while (bytes != null && startPos < bytes.length && startPos + pos <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);
            // Unlike the 42-byte layouts, the zone code here sits at offset 6, directly after the
            // time fields.
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);

            int week = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 8);
            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 8, startPos + 9);
            // The two-byte fields are read with bytesToIntLe, while the one-byte fields use
            // bytesToIntBe.
            int bluntTeethNumber = ConverterUtils.bytesToIntLe(bytes, startPos + 14, startPos + 16);
            // The raw value is multiplied by 1.f and divided by 300 in float arithmetic, then
            // passed to FormatUtil.formatFloat with 2; a raw 600 gives 2.0 before formatting and a
            // raw 100 about 0.333.
            float water = FormatUtil.formatFloat(ConverterUtils.bytesToIntLe(bytes, startPos + 16, startPos + 18) * 1.f / 300, 2);

            String zone = "";
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);
            }
            String tempTimeZone = zone;
            // Zone lookup, lenient roll-over and timestamp follow the same steps as the 42-byte
            // parsers.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            long timestamp = calendar.getTimeInMillis();
            String brushDate = "%04d-%02d-%02d %02d:%02d:%02d";
            // brushTime keeps the raw fields while "date" and "time" come from the calendar.
            String brushTime = String.format(Locale.US, brushDate, year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";
            // The water key is "Water" with a capital W here but "water" in
            // requestBrushDateBaiYaoW1, so a consumer of both has to handle each spelling.
            data += "\"week\":" + week + ",\"pNum\":" + pNum + ",\"bluntTeethNumber\":" + bluntTeethNumber + ",\"Water\":" + water + "},";

            // Advance by the caller-given stride.
            startPos += pos;
        }

        if (data.length() > 1) data = data.substring(0, data.length() - 1);
        data += "]";
        return data;
    }

    /**
     * W1 起止时间格式数据解析
     */
    public static String requestBrushDateBaiYaoW1(int pos, byte[] bytes) {
        // Records hold start and end times as four-byte counts of seconds rather than separate
        // date fields, so no zone code or Calendar is involved. Bytes 0–3 and 4–7 are the two
        // times, 8 pNum, 14–15 bluntTeethNumber and 16–17 water; bytes 9–13 are not read. pos must
        // be positive and at least 18.
        String data = "[";
        int startPos = 0;
        while (bytes != null && startPos < bytes.length && startPos + pos <= bytes.length) {
            // The int result widens to long before it is scaled.
            long startTime = ConverterUtils.bytesToIntLe(bytes, startPos, startPos + 4);
            long endTime = ConverterUtils.bytesToIntLe(bytes, startPos + 4, startPos + 8);
            int pNum = ConverterUtils.bytesToIntLe(bytes, startPos + 8, startPos + 9);
            int bluntTeethNumber = ConverterUtils.bytesToIntLe(bytes, startPos + 14, startPos + 16);
            float water = FormatUtil.formatFloat(ConverterUtils.bytesToIntLe(bytes, startPos + 16, startPos + 18) * 1.f / 300, 2);

            // Multiplying by 1000L keeps the arithmetic in long, so large second counts do not
            // wrap; 100 seconds is written as "100000".
            data += "{\"startTime\":\"" + startTime * 1000L + "\",\"endTime\":\"" + endTime * 1000L + "\",";
            // Same water scaling as requestBrushDateForW1, but here the key is lower-case "water"
            // and there is no week field.
            data += "\"pNum\":" + pNum + ",\"bluntTeethNumber\":" + bluntTeethNumber + ",\"water\":" + water + "},";

            startPos += pos;
        }

        if (data.length() > 1) data = data.substring(0, data.length() - 1);
        data += "]";
        return data;
    }

    /**
     * 0002 数据解析
     */
    public static String requestBrushDateFor0002(byte[] bytes) {
        // Uses the 42-byte layout of requestBrushDateForY1P but reads only the time fields, pNum,
        // duration, validDuration, the zone code at 17 and a score byte at 33; the pressure,
        // gesture and power bytes are skipped, and there is no isW parameter because no list
        // fields are written.
        String data = "[";
        int startPos = 0;
        int posJump = 42;
        // Same whole-record rule as the other 42-byte parsers: a trailing partial record is
        // ignored.
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);

            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 11);
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);
            // The byte at offset 33, just after where the gesture layouts keep their three power
            // bytes, is written as "score".
            int point = ConverterUtils.bytesToIntBe(bytes, startPos + 33, startPos + 34);

            // Zone resolution matches the other parsers: codes 1–33 index DateUtils.timeZoneArray,
            // anything else uses the local zone.
            String zone = "";
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);
            }
            String tempTimeZone = zone;

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            // Epoch milliseconds of the record's wall-clock time in the resolved zone.
            long timestamp = calendar.getTimeInMillis();
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            // The record closes after score; no pressure, gesture or power keys are produced.
            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration
                    + ",\"score\":" + point + "},";
            startPos += posJump;
        }
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }

    /**
     * 处理刷牙数据
     */
    public static String requestBrushDateNew(boolean isW, byte[] bytes) {
        // Reads fixed 40-byte records that begin with a four-byte timestamp instead of six date
        // fields: 0–3 seconds, 4 pNum, 5–6 duration, 7–8 validDuration, 9–13 pressure readings, 16
        // sportNum, 17–27 gestures g0–g10 and 28–30 packed power bytes; bytes 14–15 and 31–39 are
        // not read. There is no zone code.
        String data = "[";
        int startPos = 0;
        int posJump = 40;
        // The stride is 40, two bytes shorter than the other fixed layouts, so 42-byte data passed
        // here would misalign every record after the first.
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            // bytesToLongBe over four bytes gives the timestamp in seconds.
            long timestamp = ConverterUtils.bytesToLongBe(bytes, startPos, startPos + 4);
            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 7);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int pressure0 = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 10);
            int pressure1 = ConverterUtils.bytesToIntBe(bytes, startPos + 10, startPos + 11);
            int pressure2 = ConverterUtils.bytesToIntBe(bytes, startPos + 11, startPos + 12);
            int pressure3 = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);
            int pressure4 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            // Every field after the timestamp sits two bytes earlier than in the 42-byte layout,
            // because the time takes four bytes instead of six; sportNum is at 16 here versus 18
            // there.
            int sportNum = ConverterUtils.bytesToIntBe(bytes, startPos + 16, startPos + 17);
            int g0 = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);
            int g1 = ConverterUtils.bytesToIntBe(bytes, startPos + 18, startPos + 19);
            int g2 = ConverterUtils.bytesToIntBe(bytes, startPos + 19, startPos + 20);
            int g3 = ConverterUtils.bytesToIntBe(bytes, startPos + 20, startPos + 21);
            int g4 = ConverterUtils.bytesToIntBe(bytes, startPos + 21, startPos + 22);
            int g5 = ConverterUtils.bytesToIntBe(bytes, startPos + 22, startPos + 23);
            int g6 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);
            int g7 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int g8 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);
            int g9 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int g10 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);
            int p0 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int p1 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);
            int p2 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);

            int p0_0 = GetPowerNum(p0, 0);
            int p0_1 = GetPowerNum(p0, 1);
            int p0_2 = GetPowerNum(p0, 2);
            int p0_3 = GetPowerNum(p0, 3);

            int p1_0 = GetPowerNum(p1, 0);
            int p1_1 = GetPowerNum(p1, 1);
            int p1_2 = GetPowerNum(p1, 2);
            int p1_3 = GetPowerNum(p1, 3);

            int p2_0 = GetPowerNum(p2, 0);
            int p2_1 = GetPowerNum(p2, 1);
            int p2_2 = GetPowerNum(p2, 2);
            int p2_3 = GetPowerNum(p2, 3);

            //isW为true时返回JSON数组，否则返回以#分隔的字符串
            String gestureArry;
            String powerArry;
            String pressureRatio;
            // Same two output shapes as requestBrushDateForY1P: twelve gesture values either way,
            // sportNum leading only in the '#' form.
            if (!isW) {
                gestureArry = "\"" + sportNum + "#" + g0 + "#";
                gestureArry += g1 + "#" + g2 + "#";
                gestureArry += g3 + "#" + g4 + "#";
                gestureArry += g5 + "#" + g6 + "#";
                gestureArry += g7 + "#" + g8 + "#";
                gestureArry += g9 + "#" + g10 + "\"";

                powerArry = "\"" + p0_0 + "#" + p0_1 + "#";
                powerArry += p0_2 + "#" + p0_3 + "#";
                powerArry += p1_0 + "#" + p1_1 + "#";
                powerArry += p1_2 + "#" + p1_3 + "#";
                powerArry += p2_0 + "#" + p2_1 + "#";
                powerArry += p2_2 + "#" + p2_3 + "\"";

                pressureRatio = "\"" + pressure0 + "#" + pressure1 + "#";
                pressureRatio += pressure2 + "#" + pressure3 + "#";
                pressureRatio += pressure4 + "\"";
            } else {
                // The array form again ends with a literal 0 after g10 to reach twelve entries.
                gestureArry = "[" + g0 + "," + g1 + ",";
                gestureArry += g2 + "," + g3 + ",";
                gestureArry += g4 + "," + g5 + ",";
                gestureArry += g6 + "," + g7 + ",";
                gestureArry += g8 + "," + g9 + ",";
                gestureArry += g10 + "," + 0 + "]";

                powerArry = "[" + p0_0 + "," + p0_1 + ",";
                powerArry += p0_2 + "," + p0_3 + ",";
                powerArry += p1_0 + "," + p1_1 + ",";
                powerArry += p1_2 + "," + p1_3 + ",";
                powerArry += p2_0 + "," + p2_1 + ",";
                powerArry += p2_2 + "," + p2_3 + "]";

                pressureRatio = "[" + pressure0 + "," + pressure1 + ",";
                pressureRatio += pressure2 + "," + pressure3 + ",";
                pressureRatio += pressure4 + "]";
            }

            Calendar calendar = Calendar.getInstance();
            // Seconds times 1000 gives milliseconds. The Calendar stays in the JVM default zone,
            // so the fields read below are local to the running JVM and no "timeZone" key is
            // written. A stored value of 60 yields a "timestamp" of "60000".
            calendar.setTimeInMillis(timestamp * 1000);
            // Here every displayed field, brushTime included, comes from the calendar, so
            // brushTime always matches "date" and "time".
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            String Date = String.format(Locale.US, yyyyMd, year, month, day);
            String time = String.format(Locale.US, hhmmss, hour, minute, second);

            String brushDate = "%04d-%02d-%02d %02d:%02d:%02d";
            String brushTime = String.format(Locale.US, brushDate, year, month, day, hour, minute, second);
            // The emitted timestamp is exactly the stored value times 1000, independent of the
            // default zone.
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timestamp\":\"" + calendar.getTimeInMillis() + "\",\"brushTime\":\"" + brushTime + "\",";
            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration + ",\"gestureCode\":" + sportNum;
            data += ",\"pressure\":" + getPressure(pressure0, pressure1, pressure2, pressure3, pressure4) + ",";
            data += "\"pressureRatio\":" + pressureRatio + ",";

            data += "\"gestureArray\":" + gestureArry + ",\"powerArray\":" + powerArry + "},";
            startPos += posJump;
        }
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }


    /**
     * A1 数据解析
     */
    public static String requestBrushDateForA1(boolean isW, byte[] bytes) {
        // Same 42-byte layout, formatting and keys as requestBrushDateForY1P, kept as a separate
        // copy, so layout changes must be repeated here.
        String data = "[";
        int startPos = 0;
        int posJump = 42;
        // A record is read only when a full 42 bytes remain; a null buffer gives "[]".
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);

            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 11);
            int pressure0 = ConverterUtils.bytesToIntBe(bytes, startPos + 11, startPos + 12);
            int pressure1 = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);
            int pressure2 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            int pressure3 = ConverterUtils.bytesToIntBe(bytes, startPos + 14, startPos + 15);
            int pressure4 = ConverterUtils.bytesToIntBe(bytes, startPos + 15, startPos + 16);
            // Zone code at offset 17, followed by sportNum at 18 and the eleven gestures at 19–29.
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);
            int sportNum = ConverterUtils.bytesToIntBe(bytes, startPos + 18, startPos + 19);
            int g0 = ConverterUtils.bytesToIntBe(bytes, startPos + 19, startPos + 20);
            int g1 = ConverterUtils.bytesToIntBe(bytes, startPos + 20, startPos + 21);
            int g2 = ConverterUtils.bytesToIntBe(bytes, startPos + 21, startPos + 22);
            int g3 = ConverterUtils.bytesToIntBe(bytes, startPos + 22, startPos + 23);
            int g4 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);
            int g5 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int g6 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);
            int g7 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int g8 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);
            int g9 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int g10 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);
            int p0 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);
            int p1 = ConverterUtils.bytesToIntBe(bytes, startPos + 31, startPos + 32);
            int p2 = ConverterUtils.bytesToIntBe(bytes, startPos + 32, startPos + 33);

            // Twelve two-bit power values are taken from bytes 30–32, high bits of each byte
            // first.
            int p0_0 = GetPowerNum(p0, 0);
            int p0_1 = GetPowerNum(p0, 1);
            int p0_2 = GetPowerNum(p0, 2);
            int p0_3 = GetPowerNum(p0, 3);

            int p1_0 = GetPowerNum(p1, 0);
            int p1_1 = GetPowerNum(p1, 1);
            int p1_2 = GetPowerNum(p1, 2);
            int p1_3 = GetPowerNum(p1, 3);

            int p2_0 = GetPowerNum(p2, 0);
            int p2_1 = GetPowerNum(p2, 1);
            int p2_2 = GetPowerNum(p2, 2);
            int p2_3 = GetPowerNum(p2, 3);

            //isW为true时返回JSON数组，否则返回以#分隔的字符串
            String gestureArry;
            String powerArry;
            String pressureRatio;
            // The '#' string leads with sportNum, twelve values in all; the array form drops
            // sportNum and pads a 0 at the end.
            if (!isW) {
                gestureArry = "\"" + sportNum + "#" + g0 + "#";
                gestureArry += g1 + "#" + g2 + "#";
                gestureArry += g3 + "#" + g4 + "#";
                gestureArry += g5 + "#" + g6 + "#";
                gestureArry += g7 + "#" + g8 + "#";
                gestureArry += g9 + "#" + g10 + "\"";

                powerArry = "\"" + p0_0 + "#" + p0_1 + "#";
                powerArry += p0_2 + "#" + p0_3 + "#";
                powerArry += p1_0 + "#" + p1_1 + "#";
                powerArry += p1_2 + "#" + p1_3 + "#";
                powerArry += p2_0 + "#" + p2_1 + "#";
                powerArry += p2_2 + "#" + p2_3 + "\"";

                pressureRatio = "\"" + pressure0 + "#" + pressure1 + "#";
                pressureRatio += pressure2 + "#" + pressure3 + "#";
                pressureRatio += pressure4 + "\"";
            } else {
                gestureArry = "[" + g0 + "," + g1 + ",";
                gestureArry += g2 + "," + g3 + ",";
                gestureArry += g4 + "," + g5 + ",";
                gestureArry += g6 + "," + g7 + ",";
                gestureArry += g8 + "," + g9 + ",";
                gestureArry += g10 + "," + 0 + "]";

                powerArry = "[" + p0_0 + "," + p0_1 + ",";
                powerArry += p0_2 + "," + p0_3 + ",";
                powerArry += p1_0 + "," + p1_1 + ",";
                powerArry += p1_2 + "," + p1_3 + ",";
                powerArry += p2_0 + "," + p2_1 + ",";
                powerArry += p2_2 + "," + p2_3 + "]";

                pressureRatio = "[" + pressure0 + "," + pressure1 + ",";
                pressureRatio += pressure2 + "," + pressure3 + ",";
                pressureRatio += pressure4 + "]";
            }

            // Codes 1–33 map to entry zoneNo − 1; any other code uses the local zone string.
            String zone = "";
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);
            }
            String tempTimeZone = zone;

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            // Epoch milliseconds of the normalized wall-clock time in the resolved zone.
            long timestamp = calendar.getTimeInMillis();
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration
                    + ",\"gestureCode\":" + sportNum;
            // The pressure level and pressureRatio both derive from the five readings at 11–15.
            data += ",\"pressure\":" + getPressure(pressure0, pressure1, pressure2, pressure3, pressure4) + ",";
            data += "\"pressureRatio\":" + pressureRatio + ",";

            data += "\"gestureArray\":" + gestureArry + ",\"powerArray\":" + powerArry + "},";
            startPos += posJump;
        }
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }

    //从高位起按每2位取出offset处的力度值
    public static int GetPowerNum(int power, int offset) {
        // Offset 0 masks bits 7–6 and shifts them down, offset 3 takes bits 1–0. For power 0xB4
        // offsets 0 to 3 return 2, 3, 1 and 0.
        switch (offset) {
            case 0:
                return (power & 0xC0) >> 6;
            case 1:
                return (power & 0x30) >> 4;
            case 2:
                return (power & 0x0C) >> 2;
            case 3:
                return (power & 0x03);
            default:
                break;
        }
        // Any offset outside 0–3 returns 0; the masks only cover the low byte, so higher bits of
        // power never affect the result.
        return 0;
    }

    /**
     * K1
     */
    public static String requestBrushDateForK1(boolean isW, byte[] bytes) {
        // Variant of the 42-byte layout without sportNum: twelve gestures g0–g11 occupy 18–29,
        // power bytes 30–32, and the byte at 33 is written as "score"; no "gestureCode" key is
        // emitted. Bytes 16 and 34–41 are not read.
        String data = "[";
        int startPos = 0;
        // Fixed 42-byte stride, whole records only.
        int posJump = 42;
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);

            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 11);

            int pressure0 = ConverterUtils.bytesToIntBe(bytes, startPos + 11, startPos + 12);
            int pressure1 = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);
            int pressure2 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            int pressure3 = ConverterUtils.bytesToIntBe(bytes, startPos + 14, startPos + 15);
            int pressure4 = ConverterUtils.bytesToIntBe(bytes, startPos + 15, startPos + 16);

            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);

            // Gestures start one byte earlier than in requestBrushDateForY1P, where offset 18
            // holds sportNum.
            int g0 = ConverterUtils.bytesToIntBe(bytes, startPos + 18, startPos + 19);
            int g1 = ConverterUtils.bytesToIntBe(bytes, startPos + 19, startPos + 20);
            int g2 = ConverterUtils.bytesToIntBe(bytes, startPos + 20, startPos + 21);
            int g3 = ConverterUtils.bytesToIntBe(bytes, startPos + 21, startPos + 22);
            int g4 = ConverterUtils.bytesToIntBe(bytes, startPos + 22, startPos + 23);
            int g5 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);
            int g6 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int g7 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);
            int g8 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int g9 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);
            int g10 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int g11 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);

            int p0 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);
            int p1 = ConverterUtils.bytesToIntBe(bytes, startPos + 31, startPos + 32);
            int p2 = ConverterUtils.bytesToIntBe(bytes, startPos + 32, startPos + 33);
            // The byte at 33 follows the three packed power bytes and becomes "score".
            int point = ConverterUtils.bytesToIntBe(bytes, startPos + 33, startPos + 34);

            int p0_0 = GetPowerNum(p0, 0);
            int p0_1 = GetPowerNum(p0, 1);
            int p0_2 = GetPowerNum(p0, 2);
            int p0_3 = GetPowerNum(p0, 3);

            int p1_0 = GetPowerNum(p1, 0);
            int p1_1 = GetPowerNum(p1, 1);
            int p1_2 = GetPowerNum(p1, 2);
            int p1_3 = GetPowerNum(p1, 3);

            int p2_0 = GetPowerNum(p2, 0);
            int p2_1 = GetPowerNum(p2, 1);
            int p2_2 = GetPowerNum(p2, 2);
            int p2_3 = GetPowerNum(p2, 3);

            //isW为true时返回JSON数组，否则返回以#分隔的字符串
            String gestureArry;
            String powerArry;
            String pressureRatio;
            if (!isW) {
                // Both formats carry the same twelve gesture values with no sportNum and no
                // padding.
                gestureArry = "\"" + g0 + "#" + g1 + "#";
                gestureArry += g2 + "#" + g3 + "#";
                gestureArry += g4 + "#" + g5 + "#";
                gestureArry += g6 + "#" + g7 + "#";
                gestureArry += g8 + "#" + g9 + "#";
                gestureArry += g10 + "#" + g11 + "\"";

                // Power values are unpacked and ordered exactly as in the other 42-byte parsers.
                powerArry = "\"" + p0_0 + "#" + p0_1 + "#";
                powerArry += p0_2 + "#" + p0_3 + "#";
                powerArry += p1_0 + "#" + p1_1 + "#";
                powerArry += p1_2 + "#" + p1_3 + "#";
                powerArry += p2_0 + "#" + p2_1 + "#";
                powerArry += p2_2 + "#" + p2_3 + "\"";

                pressureRatio = "\"" + pressure0 + "#" + pressure1 + "#";
                pressureRatio += pressure2 + "#" + pressure3 + "#";
                pressureRatio += pressure4 + "\"";
            } else {
                gestureArry = "[" + g0 + "," + g1 + ",";
                gestureArry += g2 + "," + g3 + ",";
                gestureArry += g4 + "," + g5 + ",";
                gestureArry += g6 + "," + g7 + ",";
                gestureArry += g8 + "," + g9 + ",";
                gestureArry += g10 + "," + g11 + "]";

                powerArry = "[" + p0_0 + "," + p0_1 + ",";
                powerArry += p0_2 + "," + p0_3 + ",";
                powerArry += p1_0 + "," + p1_1 + ",";
                powerArry += p1_2 + "," + p1_3 + ",";
                powerArry += p2_0 + "," + p2_1 + ",";
                powerArry += p2_2 + "," + p2_3 + "]";

                pressureRatio = "[" + pressure0 + "," + pressure1 + ",";
                pressureRatio += pressure2 + "," + pressure3 + ",";
                pressureRatio += pressure4 + "]";
            }

            // Codes 1–33 index DateUtils.timeZoneArray at zoneNo − 1; other codes fall back to the
            // local zone.
            String zone = "";
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);

            }
            String tempTimeZone = zone;

            // A lenient calendar in the resolved zone normalizes out-of-range fields before date
            // and time are read back.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            // Timestamp of the record's wall-clock time interpreted in tempTimeZone.
            long timestamp = calendar.getTimeInMillis();
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            // "score" comes from byte 33, as in requestBrushDateFor0002.
            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration
                    + ",\"score\":" + point;
            data += ",\"pressure\":" + getPressure(pressure0, pressure1, pressure2, pressure3, pressure4) + ",";
            data += "\"pressureRatio\":" + pressureRatio + ",";

            data += "\"gestureArray\":" + gestureArry + ",\"powerArray\":" + powerArry + "},";

            startPos += posJump;
        }
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }

    /**
     * XTCA1
     */
    public static String requestBrushDateForXTCA1(boolean isW, int pos, byte[] bytes) {
        // Caller-chosen stride pos with the 42-byte positions for time, pNum, duration,
        // validDuration, pressures and zone as in requestBrushDateForY1P, twelve gestures at 19–30
        // and a score at 33. No power bytes are unpacked. pos must be positive and at least 34 so
        // every field falls within one record.
        String data = "[";
        int startPos = 0;
        int posJump = pos;
        // A record is read only when pos bytes remain from startPos.
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);

            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 11);
            int pressure0 = ConverterUtils.bytesToIntBe(bytes, startPos + 11, startPos + 12);
            int pressure1 = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);
            int pressure2 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            int pressure3 = ConverterUtils.bytesToIntBe(bytes, startPos + 14, startPos + 15);
            int pressure4 = ConverterUtils.bytesToIntBe(bytes, startPos + 15, startPos + 16);
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);
            // Offset 18 is skipped; g10 and g11 sit at 29 and 30, where other layouts begin the
            // packed power bytes.
            int g0 = ConverterUtils.bytesToIntBe(bytes, startPos + 19, startPos + 20);
            int g1 = ConverterUtils.bytesToIntBe(bytes, startPos + 20, startPos + 21);
            int g2 = ConverterUtils.bytesToIntBe(bytes, startPos + 21, startPos + 22);
            int g3 = ConverterUtils.bytesToIntBe(bytes, startPos + 22, startPos + 23);
            int g4 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);
            int g5 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int g6 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);
            int g7 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int g8 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);
            int g9 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int g10 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);
            int g11 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);
            // Score byte at 33; bytes 31–32 are not read.
            int point = ConverterUtils.bytesToIntBe(bytes, startPos + 33, startPos + 34);

            //isW为true时返回JSON数组，否则返回以#分隔的字符串
            String gestureArry;
            String pressureRatio;
            // Both formats list the same twelve gestures; there is no power field to format.
            if (!isW) {
                gestureArry = "\"" + g0 + "#" + g1 + "#";
                gestureArry += g2 + "#" + g3 + "#";
                gestureArry += g4 + "#" + g5 + "#";
                gestureArry += g6 + "#" + g7 + "#";
                gestureArry += g8 + "#" + g9 + "#";
                gestureArry += g10 + "#" + g11 + "\"";

                pressureRatio = "\"" + pressure0 + "#" + pressure1 + "#";
                pressureRatio += pressure2 + "#" + pressure3 + "#";
                pressureRatio += pressure4 + "\"";
            } else {
                gestureArry = "[" + g0 + "," + g1 + ",";
                gestureArry += g2 + "," + g3 + ",";
                gestureArry += g4 + "," + g5 + ",";
                gestureArry += g6 + "," + g7 + ",";
                gestureArry += g8 + "," + g9 + ",";
                gestureArry += g10 + "," + g11 + "]";

                pressureRatio = "[" + pressure0 + "," + pressure1 + ",";
                pressureRatio += pressure2 + "," + pressure3 + ",";
                pressureRatio += pressure4 + "]";
            }

            // Codes 1–33 select an entry of DateUtils.timeZoneArray; any other value uses the
            // local zone.
            String zone = "";
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);

            }
            String tempTimeZone = zone;

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            // Epoch milliseconds of the wall-clock time in the resolved zone.
            long timestamp = calendar.getTimeInMillis();
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            // gestureCode repeats g0, the first entry of gestureArray, since this layout has no
            // separate code byte.
            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration
                    + ",\"gestureCode\":" + g0;
            data += ",\"pressure\":" + getPressure(pressure0, pressure1, pressure2, pressure3, pressure4) + ",";
            data += "\"pressureRatio\":" + pressureRatio + ",";

            // The record ends with "score"; no "powerArray" key is written.
            data += "\"gestureArray\":" + gestureArry + ",\"score\":" + point + "},";
            startPos += posJump;
        }
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }


    /**
     * C1 数据解析
     */
    public static String requestBrushDateForC1(int pos, byte[] bytes) {
        // Caller-chosen stride: 0–5 time, 6 zone code, 7 week, 8–9 TotalTime and 10–11 ActualTime
        // (bytesToIntLe), 12 pNum, 13–17 five pressure bytes, 20–31 twelve coverage bytes and 35
        // the score; bytes 18–19 and 32–34 are not read. pos must be positive and at least 36.
        String data = "[";
        int startPos = 0;
        int posJump = pos;
        // Whole records only; a remainder shorter than pos is ignored.
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);

            int week = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 8);

            // The two time totals are two-byte values read with bytesToIntLe, unlike the one-byte
            // fields.
            int TotalTime = ConverterUtils.bytesToIntLe(bytes, startPos + 8, startPos + 10);
            int ActualTime = ConverterUtils.bytesToIntLe(bytes, startPos + 10, startPos + 12);

            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);

            // The suffixes pair the pressure bytes two at a time; the fifth byte, at 17, has no
            // partner.
            int Pressure_0_0 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            int Pressure_0_1 = ConverterUtils.bytesToIntBe(bytes, startPos + 14, startPos + 15);

            int Pressure_1_0 = ConverterUtils.bytesToIntBe(bytes, startPos + 15, startPos + 16);
            int Pressure_1_1 = ConverterUtils.bytesToIntBe(bytes, startPos + 16, startPos + 17);

            int Pressure_2_0 = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);

            int Coverage_0_0 = ConverterUtils.bytesToIntBe(bytes, startPos + 20, startPos + 21);
            int Coverage_0_1 = ConverterUtils.bytesToIntBe(bytes, startPos + 21, startPos + 22);

            int Coverage_1_0 = ConverterUtils.bytesToIntBe(bytes, startPos + 22, startPos + 23);
            int Coverage_1_1 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);

            int Coverage_2_0 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int Coverage_2_1 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);

            int Coverage_3_0 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int Coverage_3_1 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);

            int Coverage_4_0 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int Coverage_4_1 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);

            int Coverage_5_0 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);
            int Coverage_5_1 = ConverterUtils.bytesToIntBe(bytes, startPos + 31, startPos + 32);

            int score = ConverterUtils.bytesToIntBe(bytes, startPos + 35, startPos + 36);

            // The zone code comes from offset 6, as in requestBrushDateForW1.
            String zone;
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);
            }
            String tempTimeZone = zone;

            // Same lenient-calendar normalization as the other dated parsers.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            // Epoch milliseconds of the normalized time in the resolved zone.
            long timestamp = calendar.getTimeInMillis();
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            // Keys here are capitalized (TotalTime, ActualTime, Pressure, Coverage, Score), and
            // there is no isW switch, so the list fields are always JSON arrays.
            data += "\"week\":" + week + ",\"pNum\":" + pNum + ",\"TotalTime\":" + TotalTime + ",\"ActualTime\":" + ActualTime;


            // Despite its name this holds the five pressure bytes, written under "Pressure"; no
            // getPressure level is computed.
            String gestureArry = "[";

            gestureArry += Pressure_0_0 + "," + Pressure_0_1 + ",";
            gestureArry += Pressure_1_0 + "," + Pressure_1_1 + ",";
            gestureArry += Pressure_2_0 + "]";

            data += ",\"Pressure\":" + gestureArry;

            // Holds the twelve coverage bytes in offset order, written under "Coverage".
            String powerArry = "[";
            powerArry += Coverage_0_0 + "," + Coverage_0_1 + ",";
            powerArry += Coverage_1_0 + "," + Coverage_1_1 + ",";
            powerArry += Coverage_2_0 + "," + Coverage_2_1 + ",";
            powerArry += Coverage_3_0 + "," + Coverage_3_1 + ",";
            powerArry += Coverage_4_0 + "," + Coverage_4_1 + ",";
            powerArry += Coverage_5_0 + "," + Coverage_5_1 + "]";

            data += ",\"Coverage\":" + powerArry;

            data += ",\"Score\":" + score;

            data += "},";

            // Advance by the caller-given stride.
            startPos += posJump;
        }
        if (data.length() > 1) data = data.substring(0, data.length() - 1);
        data += "]";

        return data;
    }

    /**
     * Y3
     */
    public static String requestBrushDateForY3(boolean isW, byte[] bytes) {
        // The 42-byte layout of requestBrushDateForY1P plus two extra bytes: 33 is written as
        // "score" and 34 as "point", and the pressure level is keyed "pressureCode". Bytes 16 and
        // 35–41 are not read.
        String data = "[";
        int startPos = 0;
        int posJump = 42;
        // Fixed 42-byte stride; a trailing partial record is dropped.
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);

            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 11);
            int pressure0 = ConverterUtils.bytesToIntBe(bytes, startPos + 11, startPos + 12);
            int pressure1 = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);
            int pressure2 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            int pressure3 = ConverterUtils.bytesToIntBe(bytes, startPos + 14, startPos + 15);
            int pressure4 = ConverterUtils.bytesToIntBe(bytes, startPos + 15, startPos + 16);
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);
            int sportNum = ConverterUtils.bytesToIntBe(bytes, startPos + 18, startPos + 19);
            int g0 = ConverterUtils.bytesToIntBe(bytes, startPos + 19, startPos + 20);
            int g1 = ConverterUtils.bytesToIntBe(bytes, startPos + 20, startPos + 21);
            int g2 = ConverterUtils.bytesToIntBe(bytes, startPos + 21, startPos + 22);
            int g3 = ConverterUtils.bytesToIntBe(bytes, startPos + 22, startPos + 23);
            int g4 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);
            int g5 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int g6 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);
            int g7 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int g8 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);
            int g9 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int g10 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);
            int p0 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);
            int p1 = ConverterUtils.bytesToIntBe(bytes, startPos + 31, startPos + 32);
            int p2 = ConverterUtils.bytesToIntBe(bytes, startPos + 32, startPos + 33);
            // Two separate one-byte values follow the power bytes: score at 33 and point at 34.
            int score = ConverterUtils.bytesToIntBe(bytes, startPos + 33, startPos + 34);
            int point = ConverterUtils.bytesToIntBe(bytes, startPos + 34, startPos + 35);

            int p0_0 = GetPowerNum(p0, 0);
            int p0_1 = GetPowerNum(p0, 1);
            int p0_2 = GetPowerNum(p0, 2);
            int p0_3 = GetPowerNum(p0, 3);

            int p1_0 = GetPowerNum(p1, 0);
            int p1_1 = GetPowerNum(p1, 1);
            int p1_2 = GetPowerNum(p1, 2);
            int p1_3 = GetPowerNum(p1, 3);

            int p2_0 = GetPowerNum(p2, 0);
            int p2_1 = GetPowerNum(p2, 1);
            int p2_2 = GetPowerNum(p2, 2);
            int p2_3 = GetPowerNum(p2, 3);

            //isW为true时返回JSON数组，否则返回以#分隔的字符串
            String gestureArry;
            String powerArry;
            String pressureRatio;
            if (!isW) {
                // The quoted string has thirteen values: sportNum, g0–g10 and the raw p0 byte,
                // which is also unpacked into p0_0–p0_3 for the power string.
                gestureArry = "\"" + sportNum + "#" + g0 + "#";
                gestureArry += g1 + "#" + g2 + "#";
                gestureArry += g3 + "#" + g4 + "#";
                gestureArry += g5 + "#" + g6 + "#";
                gestureArry += g7 + "#" + g8 + "#";
                gestureArry += g9 + "#" + g10 + "#";
                gestureArry += p0 + "\"";

                powerArry = "\"" + p0_0 + "#" + p0_1 + "#";
                powerArry += p0_2 + "#" + p0_3 + "#";
                powerArry += p1_0 + "#" + p1_1 + "#";
                powerArry += p1_2 + "#" + p1_3 + "#";
                powerArry += p2_0 + "#" + p2_1 + "#";
                powerArry += p2_2 + "#" + p2_3 + "\"";

                pressureRatio = "\"" + pressure0 + "#" + pressure1 + "#";
                pressureRatio += pressure2 + "#" + pressure3 + "#";
                pressureRatio += pressure4 + "\"";
            } else {
                // The array form starts at g4, leaving out sportNum and g0–g3, then adds raw p0
                // and four zeros: seven gestures + p0 + 4 zeros = 12 entries.
                gestureArry = "[" + g4 + "," + g5 + ",";
                gestureArry += g6 + "," + g7 + ",";
                gestureArry += g8 + "," + g9 + ",";
                gestureArry += g10 + "," + p0 + ",0,0,0,0]";

                // The array form leaves out p0's four values and pads the eight values of p1 and
                // p2 with four zeros, giving twelve; the string form keeps all twelve unpacked
                // values.
                powerArry = "[" + p1_0 + "," + p1_1 + ",";
                powerArry += p1_2 + "," + p1_3 + ",";
                powerArry += p2_0 + "," + p2_1 + ",";
                powerArry += p2_2 + "," + p2_3 + ",0,0,0,0]";

                pressureRatio = "[" + pressure0 + "," + pressure1 + ",";
                pressureRatio += pressure2 + "," + pressure3 + ",";
                pressureRatio += pressure4 + "]";
            }

            // Codes 1–33 index DateUtils.timeZoneArray at zoneNo − 1; other codes use the local
            // zone.
            String zone = "";
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);

            }
            String tempTimeZone = zone;

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            // Epoch milliseconds of the wall-clock time in the resolved zone.
            long timestamp = calendar.getTimeInMillis();
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration
                    + ",\"score\":" + score;
            // score and point go out under separate keys, followed by sportNum as gestureCode.
            data += ",\"point\":" + point + ",\"gestureCode\":" + sportNum;
            // Same getPressure level that other parsers key as "pressure".
            data += ",\"pressureCode\":" + getPressure(pressure0, pressure1, pressure2, pressure3, pressure4) + ",";
            data += "\"pressureRatio\":" + pressureRatio + ",";

            data += "\"gestureArray\":" + gestureArry + ",\"powerArray\":" + powerArry + "},";

            startPos += posJump;
        }
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }

    /**
     * 42-byte records with gestures g0–g7 at 23–30 and a score at 33; bytes 16, 18–22, 31–32 and
     * 34–41 are not read. There is no sportNum, power byte or gestureCode; isW only shapes the
     * gesture and pressure fields.
     */
    public static String requestBrushDateForY3XNew(boolean isW, byte[] bytes) {
        String data = "[";
        int startPos = 0;
        int posJump = 42;
        // Whole 42-byte records only; a null buffer gives "[]".
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);

            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 11);
            int pressure0 = ConverterUtils.bytesToIntBe(bytes, startPos + 11, startPos + 12);
            int pressure1 = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);
            int pressure2 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            int pressure3 = ConverterUtils.bytesToIntBe(bytes, startPos + 14, startPos + 15);
            int pressure4 = ConverterUtils.bytesToIntBe(bytes, startPos + 15, startPos + 16);
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);
            int g0 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);
            int g1 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int g2 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);
            int g3 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int g4 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);
            int g5 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int g6 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);
            int g7 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);
            // The byte at 33 is written under "score", as in requestBrushDateForK1.
            int point = ConverterUtils.bytesToIntBe(bytes, startPos + 33, startPos + 34);

            //isW为true时返回JSON数组，否则返回以#分隔的字符串
            String gestureArry;
            String pressureRatio;
            if (!isW) {
                // The string form begins with five literal zeros before g0–g7, giving thirteen
                // values.
                gestureArry = "\"0#0#0#0#0#" + g0 + "#" + g1 + "#";
                gestureArry += g2 + "#" + g3 + "#";
                gestureArry += g4 + "#" + g5 + "#";
                gestureArry += g6 + "#" + g7 + "\"";

                pressureRatio = "\"" + pressure0 + "#" + pressure1 + "#";
                pressureRatio += pressure2 + "#" + pressure3 + "#";
                pressureRatio += pressure4 + "\"";
            } else {
                // The array form appends four zeros after g0–g7, giving twelve entries.
                gestureArry = "[" + g0 + "," + g1 + ",";
                gestureArry += g2 + "," + g3 + ",";
                gestureArry += g4 + "," + g5 + ",";
                gestureArry += g6 + "," + g7 + ",0,0,0,0]";

                pressureRatio = "[" + pressure0 + "," + pressure1 + ",";
                pressureRatio += pressure2 + "," + pressure3 + ",";
                pressureRatio += pressure4 + "]";
            }

            // Codes 1–33 map to entry zoneNo − 1; any other code uses the local zone.
            String zone = "";
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);

            }
            String tempTimeZone = zone;

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            long timestamp = calendar.getTimeInMillis();
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration
                    + ",\"score\":" + point;
            // The pressure level is keyed "pressureCode", as in requestBrushDateForY3.
            data += ",\"pressureCode\":" + getPressure(pressure0, pressure1, pressure2, pressure3, pressure4) + ",";
            data += "\"pressureRatio\":" + pressureRatio + ",";

            data += "\"gestureArray\":" + gestureArry + "},";
            startPos += posJump;
        }
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }

    /**
     * Y5
     */
    public static String requestBrushDateForY5(boolean isW, byte[] bytes) {
        // Same layout, formatting and keys as requestBrushDateForY3, including "score" from 33,
        // "point" from 34 and the shortened array form; it is a separate copy, so changes must be
        // repeated in both.
        String data = "[";
        int startPos = 0;
        int posJump = 42;
        // Fixed 42-byte stride, whole records only.
        while (bytes != null && startPos < bytes.length && startPos + posJump <= bytes.length) {
            int year = 2000 + ConverterUtils.bytesToIntBe(bytes, startPos, startPos + 1);
            int month = ConverterUtils.bytesToIntBe(bytes, startPos + 1, startPos + 2);
            int day = ConverterUtils.bytesToIntBe(bytes, startPos + 2, startPos + 3);
            int hour = ConverterUtils.bytesToIntBe(bytes, startPos + 3, startPos + 4);
            int minute = ConverterUtils.bytesToIntBe(bytes, startPos + 4, startPos + 5);
            int second = ConverterUtils.bytesToIntBe(bytes, startPos + 5, startPos + 6);

            int pNum = ConverterUtils.bytesToIntBe(bytes, startPos + 6, startPos + 7);
            int duration = ConverterUtils.bytesToIntBe(bytes, startPos + 7, startPos + 9);
            int validDuration = ConverterUtils.bytesToIntBe(bytes, startPos + 9, startPos + 11);
            int pressure0 = ConverterUtils.bytesToIntBe(bytes, startPos + 11, startPos + 12);
            int pressure1 = ConverterUtils.bytesToIntBe(bytes, startPos + 12, startPos + 13);
            int pressure2 = ConverterUtils.bytesToIntBe(bytes, startPos + 13, startPos + 14);
            int pressure3 = ConverterUtils.bytesToIntBe(bytes, startPos + 14, startPos + 15);
            int pressure4 = ConverterUtils.bytesToIntBe(bytes, startPos + 15, startPos + 16);
            int zoneNo = ConverterUtils.bytesToIntBe(bytes, startPos + 17, startPos + 18);
            int sportNum = ConverterUtils.bytesToIntBe(bytes, startPos + 18, startPos + 19);
            int g0 = ConverterUtils.bytesToIntBe(bytes, startPos + 19, startPos + 20);
            int g1 = ConverterUtils.bytesToIntBe(bytes, startPos + 20, startPos + 21);
            int g2 = ConverterUtils.bytesToIntBe(bytes, startPos + 21, startPos + 22);
            int g3 = ConverterUtils.bytesToIntBe(bytes, startPos + 22, startPos + 23);
            int g4 = ConverterUtils.bytesToIntBe(bytes, startPos + 23, startPos + 24);
            int g5 = ConverterUtils.bytesToIntBe(bytes, startPos + 24, startPos + 25);
            int g6 = ConverterUtils.bytesToIntBe(bytes, startPos + 25, startPos + 26);
            int g7 = ConverterUtils.bytesToIntBe(bytes, startPos + 26, startPos + 27);
            int g8 = ConverterUtils.bytesToIntBe(bytes, startPos + 27, startPos + 28);
            int g9 = ConverterUtils.bytesToIntBe(bytes, startPos + 28, startPos + 29);
            int g10 = ConverterUtils.bytesToIntBe(bytes, startPos + 29, startPos + 30);
            int p0 = ConverterUtils.bytesToIntBe(bytes, startPos + 30, startPos + 31);
            int p1 = ConverterUtils.bytesToIntBe(bytes, startPos + 31, startPos + 32);
            int p2 = ConverterUtils.bytesToIntBe(bytes, startPos + 32, startPos + 33);
            // score at 33 and point at 34, both single bytes.
            int score = ConverterUtils.bytesToIntBe(bytes, startPos + 33, startPos + 34);
            int point = ConverterUtils.bytesToIntBe(bytes, startPos + 34, startPos + 35);

            int p0_0 = GetPowerNum(p0, 0);
            int p0_1 = GetPowerNum(p0, 1);
            int p0_2 = GetPowerNum(p0, 2);
            int p0_3 = GetPowerNum(p0, 3);

            int p1_0 = GetPowerNum(p1, 0);
            int p1_1 = GetPowerNum(p1, 1);
            int p1_2 = GetPowerNum(p1, 2);
            int p1_3 = GetPowerNum(p1, 3);

            int p2_0 = GetPowerNum(p2, 0);
            int p2_1 = GetPowerNum(p2, 1);
            int p2_2 = GetPowerNum(p2, 2);
            int p2_3 = GetPowerNum(p2, 3);

            //isW为true时返回JSON数组，否则返回以#分隔的字符串
            String gestureArry;
            String powerArry;
            String pressureRatio;
            if (!isW) {
                // Thirteen '#'-separated values: sportNum, g0–g10 and raw p0.
                gestureArry = "\"" + sportNum + "#" + g0 + "#";
                gestureArry += g1 + "#" + g2 + "#";
                gestureArry += g3 + "#" + g4 + "#";
                gestureArry += g5 + "#" + g6 + "#";
                gestureArry += g7 + "#" + g8 + "#";
                gestureArry += g9 + "#" + g10 + "#";
                gestureArry += p0 + "\"";

                powerArry = "\"" + p0_0 + "#" + p0_1 + "#";
                powerArry += p0_2 + "#" + p0_3 + "#";
                powerArry += p1_0 + "#" + p1_1 + "#";
                powerArry += p1_2 + "#" + p1_3 + "#";
                powerArry += p2_0 + "#" + p2_1 + "#";
                powerArry += p2_2 + "#" + p2_3 + "\"";

                pressureRatio = "\"" + pressure0 + "#" + pressure1 + "#";
                pressureRatio += pressure2 + "#" + pressure3 + "#";
                pressureRatio += pressure4 + "\"";
            } else {
                // Array form: g4–g10, raw p0, then four zeros, twelve entries.
                gestureArry = "[" + g4 + "," + g5 + ",";
                gestureArry += g6 + "," + g7 + ",";
                gestureArry += g8 + "," + g9 + ",";
                gestureArry += g10 + "," + p0 + ",0,0,0,0]";

                // Array form keeps only the p1 and p2 power values plus four zeros.
                powerArry = "[" + p1_0 + "," + p1_1 + ",";
                powerArry += p1_2 + "," + p1_3 + ",";
                powerArry += p2_0 + "," + p2_1 + ",";
                powerArry += p2_2 + "," + p2_3 + ",0,0,0,0]";

                pressureRatio = "[" + pressure0 + "," + pressure1 + ",";
                pressureRatio += pressure2 + "," + pressure3 + ",";
                pressureRatio += pressure4 + "]";
            }

            // Zone codes 1–33 index DateUtils.timeZoneArray; other values use the local zone.
            String zone = "";
            if (zoneNo <= 33 && zoneNo >= 1) {
                zone = DateUtils.timeZoneArray[zoneNo - 1];
            } else {
                zone = DateUtils.getLocalTimeZone(null);

            }
            String tempTimeZone = zone;

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(tempTimeZone));
            calendar.set(year, month - 1, day, hour, minute, second);

            //获取时间
            String yyyyMd = "%04d-%02d-%02d";
            String hhmmss = "%02d:%02d:%02d";
            int nianL = calendar.get(Calendar.YEAR);
            int yueL = calendar.get(Calendar.MONTH) + 1;
            int riL = calendar.get(Calendar.DATE);
            int shiL = calendar.get(Calendar.HOUR_OF_DAY);
            int fenL = calendar.get(Calendar.MINUTE);
            int miaoL = calendar.get(Calendar.SECOND);
            String Date = String.format(Locale.US, yyyyMd, nianL, yueL, riL);
            String time = String.format(Locale.US, hhmmss, shiL, fenL, miaoL);

            long timestamp = calendar.getTimeInMillis();
            String brushTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            data += "{\"date\":\"" + Date + "\",\"time\":\"" + time + "\",\"timeZone\":\"" + tempTimeZone + "\",\"timestamp\":\"" + timestamp + "\",\"brushTime\":\"" + brushTime + "\",";

            // score, point and gestureCode appear in the same order as in requestBrushDateForY3.
            data += "\"pNum\":" + pNum + ",\"duration\":" + duration + ",\"validDuration\":" + validDuration
                    + ",\"score\":" + score;
            data += ",\"point\":" + point + ",\"gestureCode\":" + sportNum;
            data += ",\"pressureCode\":" + getPressure(pressure0, pressure1, pressure2, pressure3, pressure4) + ",";
            data += "\"pressureRatio\":" + pressureRatio + ",";

            data += "\"gestureArray\":" + gestureArry + ",\"powerArray\":" + powerArry + "},";
            startPos += posJump;
        }
        if (data.length() > 1) data = data.substring(0, data.length() - 1);

        data += "]";
        return data;
    }

    /**
     * 压力等级计算
     */
    public static int getPressure(int av0, int av1, int av2, int av3, int av4) {
        // A first reading of 85 or more yields level 0 without comparing the others.
        if (av0 >= 85) {
            return 0;
        }

        // GetMaxSize returns null only for a null or empty array, so with five elements this
        // branch is not taken.
        List<Integer> index = GetMaxSize(new int[]{av0, av1, av2, av3, av4});
        if (index == null) {
            return 0;
        }
        // A single maximum picks the level by its position: index 0 or 1 gives 60, 2 gives 70, 3
        // gives 80, 4 gives 90. For (10, 20, 50, 30, 5) the maximum is at 2, giving 70.
        if (index.size() == 1) {
            if (index.get(0) == 0 || index.get(0) == 1) {
                return 60;
            } else if (index.get(0) == 2) {
                return 70;
            } else if (index.get(0) == 3) {
                return 80;
            } else if (index.get(0) == 4) {
                return 90;
            } else {
                return 0;
            }
        } else if (index.size() == 2) {
            // For a two-way tie the two indices are summed: sums 1–2 give 50, 3–4 give 60, 5–6
            // give 70 and 7 gives 80. Ties at (0,3) and (1,2) both sum to 3, so (20, 40, 40, 10,
            // 5) and (40, 10, 20, 40, 5) both give 60.
            int count = index.get(0) + index.get(1);
            if (count == 1 || count == 2) {
                return 50;
            } else if (count == 3 || count == 4) {
                return 60;
            } else if (count == 5 || count == 6) {
                return 70;
            } else if (count == 7) {
                return 80;
            } else {
                return 0;
            }
        } else if (index.size() == 3) {
            // Three tied maxima give 80 whatever their positions.
            return 80;
        } else if (index.size() == 4 || index.size() == 5) {
            // Four or five tied maxima give 90, e.g. five equal readings below 85.
            return 90;
        } else {
            return 0;
        }
    }

    //返回最大值所在的全部下标
    private static List<Integer> GetMaxSize(int[] array) {
        // Null or empty input returns null rather than an empty list.
        if (array == null || array.length == 0) {
            return null;
        }
        List<Integer> index = new ArrayList<Integer>();
        // Index 0 seeds the result, and size tracks the largest value seen so far.
        index.add(0);
        int size = array[0];
        if (array.length > 1) {
            for (int i = 1; i < array.length; i++) {
                // An equal value is appended and a larger one restarts the list, so indices come
                // out ascending: [3, 7, 7, 2] gives [1, 2] and [5, 5, 5] gives [0, 1, 2].
                if (array[i] == size) {
                    index.add(i);
                } else if (array[i] > size) {
                    size = array[i];
                    index.clear();
                    index.add(i);
                }
            }
        }
        return index;
    }

    /**
     * 将int[]转换成String
     *
     * @param values
     * @return String
     */
    public static String arrayToString(int[] values) {
        // Null returns an empty string, not "[]".
        if (values == null)
            return "";
        String string = "[";
        for (int i = 0; i < values.length; i++) {
            // A comma follows every element except the last, so an empty array gives "[]" and {4,
            // 0, 9} gives "[4,0,9]".
            if (i == values.length - 1)
                string += values[i] + "";
            else
                string += values[i] + ",";
        }
        string += "]";
        return string;
    }
    //刷牙数据解析--------------end
}
