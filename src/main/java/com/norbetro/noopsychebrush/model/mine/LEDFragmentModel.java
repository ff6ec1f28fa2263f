/*
 * Plain holder of the context and the user and device ids for the LED fragment, with no behaviour
 * of its own.
 */
package com.norbetro.noopsychebrush.model.mine;

import android.content.Context;

public class LEDFragmentModel {

    public Context context;

    public String userId;

    public String deviceId;

    public LEDFragmentModel(Context context) {
        this.context = context;
    }
}
