package com.torremex.lib.okhttp.base;

/** The settings that signed H5 requests carry: the data version and the language. */
public class BaseConst {
    private final String dataVersion;
    private final String language;

    public BaseConst(String dataVersion, String language) {
        this.dataVersion = dataVersion;
        this.language = language;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public String getLanguage() {
        return language;
    }
}
