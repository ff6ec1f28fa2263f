/*
 * Theme wrapper that pins its configuration. Any override applied to it is first overwritten in
 * place with the configuration given at construction, so that configuration is what gets applied,
 * and the caller's object is changed.
 */
package com.torremex.library.base.mvvm;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ConfigurationContextWrapper extends ContextThemeWrapper {
    public final Configuration baseConfiguration;

    public ConfigurationContextWrapper(Context base, int themeRes, Configuration configuration) {
        super(base, themeRes);
        baseConfiguration = configuration;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        overrideConfiguration.setTo(baseConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }
}
