/*
 * An empty model whose constructor takes a Context and ignores it.
 */
package com.norbetro.noopsychebrush.model.find;

import android.content.Context;

public class MapModel {

    public MapModel(Context context) {
    }
}
