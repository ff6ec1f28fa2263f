/*
 * Builds two lookup tables once, when the class loads, that turn a TestType or ChangeType ordinal
 * into a small fixed case number, so a switch can branch on numbers that do not depend on the
 * enum's declaration order.
 */
package app.device;

import com.jalrito.lib.device.ChangeType;
import com.jalrito.lib.device.TestType;

/**
 * TestType 与 ChangeType 的 switch 映射表。
 */
public abstract class DeviceEventSwitchMap {

    /**
     * Indexed by TestType ordinal: SUBPACKAGE_NONE gives 1, SUBPACKAGE 2, SUBPACKAGE_NO_SIZE 3,
     * and any other constant 0.
     */
    public static final int[] $SwitchMap$com$jalrito$lib$device$TestType;

    /**
     * Indexed by ChangeType ordinal: BATTERY 1 up to ERROR_INFO 9, in the order set below;
     * unlisted constants read 0.
     */
    public static final int[] $SwitchMap$com$jalrito$lib$device$ChangeType;

    static {
        // The array is sized from the enum's run-time constant count, so each ordinal has a slot.
        int[] testTypeMap = new int[TestType.values().length];
        try {
            // If the constant is absent from the enum at run time, NoSuchFieldError is caught and
            // this slot stays 0, so the later entries still load.
            testTypeMap[TestType.SUBPACKAGE_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            testTypeMap[TestType.SUBPACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            testTypeMap[TestType.SUBPACKAGE_NO_SIZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalrito$lib$device$TestType = testTypeMap;
        int[] changeTypeMap = new int[ChangeType.values().length];
        try {
            changeTypeMap[ChangeType.BATTERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMap[ChangeType.STATUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMap[ChangeType.SCHEME_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMap[ChangeType.FIRMWARE_VERSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMap[ChangeType.CHARGE_STATUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMap[ChangeType.RUNNING_STATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMap[ChangeType.K3_MODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMap[ChangeType.K3_AREAS_GUIDE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMap[ChangeType.ERROR_INFO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalrito$lib$device$ChangeType = changeTypeMap;
    }

}
