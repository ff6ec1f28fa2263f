/*
 * Touch listener that turns text mode on in the given AiRecordView while a finger is down, and
 * turns it off again on release or cancel.
 */
package com.torremex.module.chat.ai;

import android.view.MotionEvent;
import android.view.View;

public final class AiVoiceTouchListener implements View.OnTouchListener {

    public final AiRecordView voiceController;

    public AiVoiceTouchListener(AiRecordView controller) {
        this.voiceController = controller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            voiceController.setTextMode(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            voiceController.setTextMode(false);
        }
        // Consumes every event, so the touched view's own click and long-press handling never
        // runs.
        return true;
    }
}
