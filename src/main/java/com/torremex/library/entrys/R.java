package com.torremex.library.entrys;

public final class R {
    private R() {
        // This class is not publicly instantiable.
    }
}
