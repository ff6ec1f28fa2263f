/*
 * Counts down 60 seconds and writes the remaining whole seconds plus unitSuffix on the button each
 * second, then shows finishedText and makes the button clickable again; both strings are read on
 * each tick, so set them before start().
 */
package com.torremex.library.base.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

public final class CountdownButtonTimer extends CountDownTimer {
    public final Button button;

    public String unitSuffix;

    public String finishedText;
    public final long tickInterval; 

    public CountdownButtonTimer(Button button) {
        super(60 * 1000, 1000);

        this.button = button;
        this.tickInterval = 1 * 1000;

    }

    @SuppressLint("NewApi")
    @Override
    public void onFinish() {
        button.setText(finishedText);
        button.setClickable(true);
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    public void onTick(long millisUntilFinished) {


        if (tickInterval > 0) {
            // Integer division floors the remainder, e.g. 42,300 ms / 1000 = 42 shows "42" plus
            // the suffix, while a last tick under 1000 ms gives 0 and shows finishedText.
            final int displaySeconds = (int) (millisUntilFinished / tickInterval);
            if (displaySeconds > 0) {
                button.setText(displaySeconds + unitSuffix);

            } else {
                button.setText(finishedText);
            }
        }
    }
}
