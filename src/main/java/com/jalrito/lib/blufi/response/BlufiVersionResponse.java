/*
 * Holds a two-part version number, zero until set, and formats it as text.
 */
package com.jalrito.lib.blufi.response;

import java.util.Locale;

public final class BlufiVersionResponse {

    private final int[] mVersionValues;

    public BlufiVersionResponse() {
        mVersionValues = new int[]{0, 0};
    }

    public String getVersionString() {
        // Locale.ENGLISH keeps the digits ASCII; values 1 and 3 give "V1.3".
        return String.format(Locale.ENGLISH, "V%d.%d", mVersionValues[0], mVersionValues[1]);
    }

    public void setVersionValues(int value0, int value1) {
        mVersionValues[0] = value0;
        mVersionValues[1] = value1;
    }

    @Override
    public String toString() {
        return getVersionString();
    }
}
