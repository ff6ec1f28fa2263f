/*
 * Fills two lookup tables once, when the class is first loaded. One maps each DeviceType ordinal
 * to a case number from 1 to 52 in the order the constants are listed here. The other maps OtaType
 * ordinals to 1 to 4. Each assignment sits in its own try block, so a constant that the loaded
 * enum lacks is skipped and the rest are still filled. Slots for constants not named here stay 0,
 * which matches no case number. Each field is set only after its array has been fully built.
 */
package app.ble;

import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.OtaType;

// Ordinal lookup tables for switches over DeviceType and OtaType.
public abstract class DeviceOtaSwitchMap {
    /**
     * Indexed by DeviceType.ordinal(). The stored value is the case number, not the ordinal, so a
     * switch keeps working when the enum's ordering differs from the listing order here.
     */
    public static final int[] $SwitchMap$com$jalrito$lib$device$DeviceType;
    /**
     * Same scheme for OtaType: the four listed constants get 1 to 4, and any other slot reads 0.
     */
    public static final int[] $SwitchMap$com$jalrito$lib$device$OtaType;

    static {
        // Sized from values().length at load time, so there is exactly one slot per constant of
        // the runtime enum, including constants this block does not name; those keep 0.
        int[] deviceTypes = new int[DeviceType.values().length];
        // Case numbers follow the listing order, not the ordinals. For example, if the enum put
        // the second listed constant at ordinal 0, deviceTypes[0] would hold 2 and the first
        // listed constant's slot would hold 1.
        try {
            deviceTypes[DeviceType.TORREMEX_ONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry has its own try, so NoSuchFieldError for one missing constant leaves earlier
        // and later entries intact rather than aborting the whole table.
        try {
            deviceTypes[DeviceType.TORREMEX_SE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_ONE_PRO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_SE_PRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_K1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_A1.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_A1A.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_A1B.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_A1C.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_A1D.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_A1E.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_A1F.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3S.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3T.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3M.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3MT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3N.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3MN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3MTN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3MD.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3D.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3D1.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3D2.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_R3L.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3P.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y3PD.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_Y5.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_W1.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_W1D.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_W1A.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_W1B.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbering stays continuous across constants with a different name prefix: these take
            // 33 and 35, interleaved with the others.
            deviceTypes[DeviceType.BAIYAO_YD_01.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_C1.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.BAIYAO_W1.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0001.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0002.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0003.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_000A.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0004.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_000B.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0005.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0006.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_000D.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0007.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0008.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0009.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_000E.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_000C.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_0010.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TORREMEX_000F.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            // SAFE_MODE is listed last and takes 52, the highest device case number.
            deviceTypes[DeviceType.SAFE_MODE.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every assignment above has run. Class initialization completes
        // before the field can be read from elsewhere, so readers never see a partly filled table.
        $SwitchMap$com$jalrito$lib$device$DeviceType = deviceTypes;
        // Built independently of deviceTypes: a constant missing from one enum has no effect on
        // the other table.
        int[] otaTypes = new int[OtaType.values().length];
        try {
            // Numbering restarts at 1 for this enum and runs to 4 for the last listed constant.
            otaTypes[OtaType.Dialog.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            otaTypes[OtaType.Cone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            otaTypes[OtaType.Wone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            otaTypes[OtaType.Ralmetro.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Published last, so both fields are set once this block returns.
        $SwitchMap$com$jalrito$lib$device$OtaType = otaTypes;
    }
}
