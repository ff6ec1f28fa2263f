package com.torremex.library.imagepreview;

/**
 * Non-final IDs, so code may reassign them at runtime.
 */
public final class R$string {
    private R$string() {
        // This class is not publicly instantiable.
    }

    public static int Playback_failed = 2131886080;
    public static int app_name = 2131886138;
    public static int string_count = 2131887492;
}
