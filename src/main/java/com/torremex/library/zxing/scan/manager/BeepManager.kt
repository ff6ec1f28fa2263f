package com.torremex.library.zxing.scan.manager

import android.media.AudioManager
import android.media.ToneGenerator

/** Beeps when the scanner reads a code, while [playBeep] is on. */
class BeepManager(@JvmField var playBeep: Boolean) {
    private val toneGenerator by lazy { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80) }

    fun playBeep() {
        if (playBeep) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        }
    }
}
