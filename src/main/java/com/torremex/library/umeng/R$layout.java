/*
 * Holds the resource id of the activity_mi_push layout as a static int.
 */
package com.torremex.library.umeng;

public final class R$layout {
    public static int activity_mi_push = 2131492910;

    private R$layout() {
    }
}
