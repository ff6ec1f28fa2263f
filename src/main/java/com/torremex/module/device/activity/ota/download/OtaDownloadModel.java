package com.torremex.module.device.activity.ota.download;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import network.RetrofitManager;

public class OtaDownloadModel extends ActionModel {

    /**
     * Shared RetrofitManager instance, used by OtaDownloadActivity to download the firmware file.
     */
    public RetrofitManager downloader;

    public OtaDownloadModel(Application application) {
        super(application);
        downloader = RetrofitManager.getInstance();
    }
}
