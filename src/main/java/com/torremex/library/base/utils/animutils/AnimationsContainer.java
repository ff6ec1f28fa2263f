/*
 * Holds no state, and the constructor ignores the given context.
 */
package com.torremex.library.base.utils.animutils;

import android.content.Context;

public class AnimationsContainer {

    public AnimationsContainer(Context context){
    }
}
