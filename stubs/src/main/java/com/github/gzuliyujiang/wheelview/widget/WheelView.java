package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

import wheel.WheelChangeListener;

/**
 * Stand-in for AndroidPicker's WheelView (served on JitPack only, not reachable here): a wheel of
 * items shown by their text, built on Android's NumberPicker. Positions index the list given to
 * setData.
 */
public class WheelView extends NumberPicker {
    private WheelChangeListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onWheelScrolled(this, newVal);
                listener.onWheelSelected(this, newVal);
            }
        });
        setOnScrollListener((view, state) -> {
            if (listener == null) return;
            if (state == SCROLL_STATE_IDLE) listener.onScrollFinished();
            else if (state == SCROLL_STATE_TOUCH_SCROLL) listener.onScrollStarted();
        });
    }

    /** Shows the items' text; the wheel keeps its position when it still fits. */
    public void setData(List<?> data) {
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) texts[i] = String.valueOf(data.get(i));
        int position = Math.min(getValue(), texts.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(position);
    }

    public void setDefaultPosition(int position) {
        setValue(position);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public void setOnWheelChangedListener(WheelChangeListener listener) {
        this.listener = listener;
    }
}
