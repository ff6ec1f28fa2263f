/*
 * Holds the resource id of the my_file_path XML resource as a static int.
 */
package com.torremex.library.umeng;

public final class R$xml {
    public static int my_file_path = 2132082693;

    private R$xml() {
    }
}
