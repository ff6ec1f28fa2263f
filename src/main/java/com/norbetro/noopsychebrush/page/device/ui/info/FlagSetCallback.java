/*
 * Ignores its argument and, on every invocation, writes the enabled value fixed at construction
 * into the view model's flagK holder. Each instance therefore always sets the same value.
 */
package com.norbetro.noopsychebrush.page.device.ui.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSetCallback implements Function1<Object, Object> {
    public final DeviceInfoViewModel model;
    public final boolean enabled;

    public FlagSetCallback(DeviceInfoViewModel model, boolean enabled) {
        this.model = model;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object string) {
        model.getFlagK().set(this.enabled);
        return Unit.INSTANCE;
    }
}
