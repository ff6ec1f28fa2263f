package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's date contract: told the picked date, month counted from 1. */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
