/*
 * Wraps one FirmwareData, set through the constructor or the setter. The field is also public, so
 * it can be replaced directly.
 */
package com.norbetro.noopsychebrush.entity.version;

import java.io.Serializable;

/**
 * Desc:固件管理
 */

public class FirmwareManager implements Serializable {
    public FirmwareData CurrentApp;

    public FirmwareManager(FirmwareData currentApp) {
        CurrentApp = currentApp;
    }

    public FirmwareData getCurrentApp() {
        return CurrentApp;
    }

    public void setCurrentApp(FirmwareData currentApp) {
        CurrentApp = currentApp;
    }

}
