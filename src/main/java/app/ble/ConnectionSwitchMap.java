/*
 * Builds, once at class load, an array indexed by ConnectionType ordinal that gives LOW_POWER,
 * BALANCE and LOW_LATENCY the case numbers 1, 2 and 3, while every other slot keeps the default 0.
 */
package app.ble;

import com.jalrito.lib.device.ConnectionType;

// Ordinal lookup table for switches over ConnectionType.
public abstract class ConnectionSwitchMap {
    public static final int[] $SwitchMap$com$jalrito$lib$device$ConnectionType;

    static {
        int[] connectionTypes = new int[ConnectionType.values().length];
        // If the loaded enum lacks a constant, NoSuchFieldError is swallowed and the remaining
        // entries are still filled.
        try {
            connectionTypes[ConnectionType.LOW_POWER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionTypes[ConnectionType.BALANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectionTypes[ConnectionType.LOW_LATENCY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalrito$lib$device$ConnectionType = connectionTypes;
    }
}
