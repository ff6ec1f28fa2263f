/*
 * Resource id of the icon_back mipmap.
 */
package com.torremex.library.zxing;

public final class R$mipmap {
    public static int icon_back = 2131624184;

    private R$mipmap() {
    }
}
