/*
 * Table filled once at class load that maps each ReceivedType ordinal to a case number: INFO 1,
 * STATE 2, PROGRESS 3, WIFI 4, ERROR 5, and any other constant 0.
 */
package app.device;

import com.jalrito.lib.device.ReceivedType;

/**
 * ReceivedType 的 switch 映射表。
 */
public abstract class ReceivedTypeSwitchMapN {

    public static final int[] $SwitchMap$com$jalrito$lib$device$ReceivedType;

    static {
        int[] map = new int[ReceivedType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0 and the later entries still load.
        try {
            map[ReceivedType.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReceivedType.STATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReceivedType.PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReceivedType.WIFI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReceivedType.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalrito$lib$device$ReceivedType = map;
    }

}
