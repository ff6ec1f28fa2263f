/*
 * An empty model whose constructor accepts a Context without storing it.
 */
package com.norbetro.noopsychebrush.model.healthy;

import android.content.Context;

public class HealthyIndexModel {

    public HealthyIndexModel(Context context) {
    }
}
