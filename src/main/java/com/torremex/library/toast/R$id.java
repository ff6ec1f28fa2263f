/*
 * Holds one view id resource, textView1, as a static int.
 */
package com.torremex.library.toast;

public final class R$id {
    public static int textView1 = 2131297865;

    private R$id() {
    }
}
