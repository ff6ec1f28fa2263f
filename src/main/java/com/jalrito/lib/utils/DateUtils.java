package com.jalrito.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time zones as the devices count them: a 1-based index from 1 to 33 into timeZoneArray, and
 * dates as strings of two-digit decimal pairs.
 */
public class DateUtils {

    /** Zone ids by device index - 1; entry 26 is GMT+08:00. */
    public static final String[] timeZoneArray = {
            "GMT-12:00", "GMT-11:00", "GMT-10:00", "GMT-09:30", "GMT-09:00", "GMT-08:00",
            "GMT-07:00", "GMT-06:00", "GMT-05:00", "GMT-04:00", "GMT-03:30", "GMT-03:00",
            "GMT-02:00", "GMT-01:00", "GMT+00:00", "GMT+01:00", "GMT+02:00", "GMT+03:00",
            "GMT+03:30", "GMT+04:00", "GMT+04:30", "GMT+05:00", "GMT+05:30", "GMT+06:00",
            "GMT+06:30", "GMT+07:00", "GMT+08:00", "GMT+09:00", "GMT+09:30", "GMT+10:00",
            "GMT+11:00", "GMT+12:00", "GMT+13:00"};

    public static String[] getTimeZoneArray() {
        return timeZoneArray;
    }

    public static String getLocalTimeZone() {
        return getLocalTimeZone(null);
    }

    /** The zone of the calendar, or of this machine when null, as "GMT+hh:mm". */
    public static String getLocalTimeZone(Calendar calendar) {
        Calendar c = calendar != null ? calendar : Calendar.getInstance();
        int offsetMinutes = (c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }

    /** The device index (1 to 33) of the local zone; a zone not in the table gives 27 (GMT+08:00). */
    public static int getLocalTimeZoneIndex(Calendar calendar) {
        int index = indexOf(getLocalTimeZone(calendar));
        return index > 0 ? index : 27;
    }

    /** The zone id of a device index, or the local zone for an index outside 1 to 33. */
    public static String getTimeZoneString(int index) {
        return index >= 1 && index <= timeZoneArray.length ? timeZoneArray[index - 1] : getLocalTimeZone(null);
    }

    /** The zone id of an index that the server sends as text. */
    public static String getTimeZoneForIndex(String index) {
        try {
            return getTimeZoneString(Integer.parseInt(index.trim()));
        } catch (NumberFormatException e) {
            return getLocalTimeZone(null);
        }
    }

    /** The device index of a zone id, or the local zone's index when the id is not in the table. */
    public static int getTimeZoneNumForIndex(String timeZone) {
        int index = indexOf(timeZone);
        return index > 0 ? index : getLocalTimeZoneIndex(null);
    }

    private static int indexOf(String timeZone) {
        for (int i = 0; i < timeZoneArray.length; i++) {
            if (timeZoneArray[i].equals(timeZone)) {
                return i + 1;
            }
        }
        return -1;
    }

    public static long timeInMillisForDate(int year, int month, int day, int hour, int minute, int second, String timeZone) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    /**
     * Now in GMT as the devices' clock commands take it: decimal pairs yyMMddHHmmss, the weekday
     * (Monday 1 to Sunday 7) and the device index of the zone.
     */
    public static String getDataTimeStringGMT() {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss", Locale.US);
        format.setTimeZone(now.getTimeZone());
        int weekday = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        return format.format(now.getTime()) + String.format(Locale.US, "%02d%02d", weekday, indexOf("GMT+00:00"));
    }

    public static long getDataTimeNew() {
        return System.currentTimeMillis();
    }

    /** Decimal pairs of a two-digit tag followed by yyyyMMdd of a yyyy-MM-dd birthday. */
    public static String getBirthdayInfo(int tag, String birthday) {
        String digits = birthday == null ? "" : birthday.replaceAll("[^0-9]", "");
        if (digits.length() != 8) {
            digits = "20000101";
        }
        return String.format(Locale.US, "%02d", tag % 100) + digits;
    }

    /** Full years from a yyyy-MM-dd birthday to today; 0 when the date can't be read. */
    public static int getAgeByDateString(String birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday));
        } catch (ParseException e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }
}
