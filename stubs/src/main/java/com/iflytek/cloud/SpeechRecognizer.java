package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for the iFlytek speech SDK (not served). No speech engine is installed on this
 * machine, so no recognizer can be created and callers take their "no recognizer" path.
 */
public abstract class SpeechRecognizer {
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return null;
    }

    public abstract boolean setParameter(String key, String value);

    public abstract int startListening(RecognizerListener listener);

    public abstract void stopListening();

    public abstract boolean destroy();
}
