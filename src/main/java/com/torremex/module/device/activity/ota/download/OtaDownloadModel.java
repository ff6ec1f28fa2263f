/*
 * Action model that keeps the companion RetrofitManager instance in downloader. The download
 * screen casts to it to get the application for the download folder path.
 */
package com.torremex.module.device.activity.ota.download;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;

import app.network.RetrofitManager;

public class OtaDownloadModel extends ActionModel {

    public RetrofitManager downloader;

    public OtaDownloadModel(Application application) {
        super(application);
        downloader = RetrofitManager.Companion.getInstance();
    }
}
