package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's date formatter contract (JitPack only, not served here). */
public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
