/*
 * Holds two string resource ids, one of them the WeChat-missing login message.
 */
package com.torremex.library.umeng;

public final class R$string {
    public static int channel_description = 2131886195;
    public static int main_share_toast_wx = 2131886861;

    private R$string() {
    }
}
