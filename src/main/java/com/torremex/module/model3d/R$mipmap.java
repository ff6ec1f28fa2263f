/*
 * Holds one non-final mipmap resource id; the private constructor blocks instances.
 */
package com.torremex.module.model3d;

public final class R$mipmap {
    public static int icon_jiantou=0x7f0e010f;

    private R$mipmap() {
    }
}
