/*
 * Lists the supported brush models, each with a numeric protocol code, an advertised name, and
 * flags isWifi and lowSide that default to false. getDeviceType(Int) resolves a device by protocol
 * code, and getDeviceType(String, String?) resolves it by name or reported model; both return
 * UNKNOWN when nothing matches. The constants are not sorted by code, but each code and each name
 * is unique, so a lookup finds at most one match.
 */
package com.jalrito.lib.device

import android.text.TextUtils

/**
 * isWifi is true only for some constants from TORREMEX_0005 onward, and lowSide is true only for
 * TORREMEX_000F.
 */
enum class DeviceType(val protocol: Int, val deviceName: String, val isWifi: Boolean = false, val lowSide: Boolean = false) {
    UNKNOWN(0, "OTHER"),
    TORREMEX_ONE(1, "OCLEANX1"),
    TORREMEX_SE(2, "OCLEANY2"),
    TORREMEX_ONE_PRO(3, "OCLEANX1+"),
    TORREMEX_SE_PRO(4, "OCLEANY2+"),
    TORREMEX_K1(5, "OCLEANK1"),
    TORREMEX_A1(6, "OCLEANA1"),
    TORREMEX_A1A(7, "OCLEANA1a"),
    TORREMEX_Y3(8, "OCLEANY3"),
    TORREMEX_Y3S(9, "OCLEANY3S"),
    TORREMEX_Y3T(10, "OCLEANY3T"),
    TORREMEX_Y5(11, "OCLEANY5"),
    TORREMEX_W1(12, "OCLEANW1"),
    TORREMEX_C1(13, "OCLEANC1"),
    TORREMEX_Y3M(14, "OCLEANY3M"),
    TORREMEX_A1B(15, "OCLEANA1b"),
    TORREMEX_W1A(16, "OCLEANW1a"),
    TORREMEX_A1C(17, "OCLEANA1c"),
    TORREMEX_A1D(18, "OCLEANA1d"),
    TORREMEX_Y3P(19, "OCLEANY3P"),
    TORREMEX_Y3MT(25, "OCLEANY3MT"),
    TORREMEX_Y3N(28, "OCLEANY3N"),
    TORREMEX_Y3MN(27, "OCLEANY3MN"),
    TORREMEX_Y3MTN(26, "OCLEANY3MTN"),
    TORREMEX_Y3PD(29, "OCLEANY3PD"),
    TORREMEX_Y3MD(30, "OCLEANY3MD"),
    TORREMEX_W1B(31, "OCLEANW1b"),
    BAIYAO_W1(100, "W1"),
    TORREMEX_Y3D(32, "OCLEANY3D"),
    TORREMEX_W1D(34, "OCLEANW1d"),
    TORREMEX_Y3D1(33, "OCLEANY3D1"),
    TORREMEX_A1E(35, "OCLEANA1e"),
    TORREMEX_R3L(38, "OCLEANR3L"),
    TORREMEX_A1F(36, "OCLEANA1f"),
    BAIYAO_YD_01(101, "W-YD-01"),
    SAFE_MODE(500, "Dialog BLE"),
    TORREMEX_0001(40, "0001"),
    TORREMEX_0002(41, "0002"),
    TORREMEX_0003(42, "0003"),
    TORREMEX_Y3D2(43, "OCLEANY3D2"),
    TORREMEX_0004(44, "0004"),
    TORREMEX_0005(45, "0005", true),
    TORREMEX_0006(46, "0006", true),
    TORREMEX_0007(47, "0007", true),
    TORREMEX_0008(48, "0008", true),
    TORREMEX_0009(49, "0009", true),
    TORREMEX_000A(50, "000A"),
    TORREMEX_000B(51, "000B"),
    TORREMEX_000C(52, "000C", true),
    TORREMEX_000D(53, "000D", true),
    TORREMEX_000E(54, "000E", true),
    TORREMEX_000F(55, "000F", true, true),
    TORREMEX_0010(56, "0010", true);

    companion object {
        /**
         * Codes that no constant uses, such as 20 to 24, yield UNKNOWN.
         */
        fun getDeviceType(protocol: Int): DeviceType {
            for (type in values()) {
                if (type.protocol == protocol) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        fun getDeviceType(name: String, deviceModel: String?): DeviceType {
            // This name check runs before the model check, so a device with this name resolves to
            // TORREMEX_Y3D2 whatever model it reports.
            if (TextUtils.equals(name, TORREMEX_Y3D2.deviceName)) {
                return TORREMEX_Y3D2;
            }
            // A null, empty or "0000" model means the name decides; for example, name OCLEANY3
            // with model 0000 gives TORREMEX_Y3.
            if (TextUtils.isEmpty(deviceModel) || TextUtils.equals(deviceModel, "0000")) {
                for (type in values()) {
                    if (TextUtils.equals(type.deviceName, name)) {
                        return type;
                    }
                }
            } else {
                // Otherwise only the model is matched: model 0005 gives TORREMEX_0005 whatever the
                // name, and an unlisted model gives UNKNOWN without falling back to the name.
                for (type in values()) {
                    if (TextUtils.equals(type.deviceName, deviceModel)) {
                        return type;
                    }
                }
            }
            return UNKNOWN;
        }
    }
}
