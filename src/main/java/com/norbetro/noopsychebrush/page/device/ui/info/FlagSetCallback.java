package com.norbetro.noopsychebrush.page.device.ui.info;

import app.base.Unit;
import function.Function0Callback;

public final class FlagSetCallback implements Function0Callback {
    public final DeviceInfoViewModel model;
    public final boolean enabled;

    public FlagSetCallback(DeviceInfoViewModel model, boolean enabled) {
        this.model = model;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object string) {
        model.flagK.set(this.enabled);
        return Unit.INSTANCE;
    }
}
