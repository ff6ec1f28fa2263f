/*
 * Serves the after-sale screens with a request client, an AccountApiService bound to the base URL,
 * and the user's token, all set once in the constructor. uploadImages builds one multipart part
 * per file, sends them all in a single request, and on success replaces uploadedImages with the
 * returned data before reporting to the caller's callback.
 */
package com.torremex.module.mine.activity.aftesale;

import android.app.Application;

import com.torremex.library.base.mvvm.ActionModel;
import com.torremex.library.network.bean.ResponseEntity;
import com.torremex.library.network.callback.ResponseCallback;

import gg.u_2;
import gg.v_2;
import gg.z_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import api.AccountApiService;

import callback.ResultCallback;

import network.RetrofitManager;

import user.UserManager;

/**
 * 售后model
 */
public class AfterSaleModel extends ActionModel {
    public RetrofitManager requestClient;
    public AccountApiService service;

    public String token;

    /**
     * Holds only the data from the latest successful upload, because each success clears the list
     * first.
     */
    public ArrayList<String> uploadedImages= new ArrayList<>();

    public AfterSaleModel(Application application) {
        super(application);
        requestClient = RetrofitManager.getInstance();
        service = (AccountApiService) requestClient.create(AccountApiService.class, baseUrl);
        // The token is read once at construction, and AddAfterSaleActivity opens the user database
        // with it.
        token = UserManager.getInstance().getToken();
    }

    /**
     * 上传图片
     */
    public final void uploadImages(List<File> files, ResultCallback callback) {
        // A null or empty list returns at once, and the callback is never called.
        if (files == null || files.size() == 0) {
            return;
        }
        ArrayList<v_2.c_2> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            u_2 mediaType = u_2.a_2.b("multipart/form-data");
            z_2 requestBody = new z_2(file, mediaType);
            // Each part uses the form field name "file" and the file's own name.
            parts.add(v_2.c_2.a_2.b("file", file.getName(), requestBody));
        }
        me.g_2 imgCall = service.uploadImages(parts);
        requestClient.execute(imgCall, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                ResponseEntity response = (ResponseEntity) data;
                // A response that arrives but is flagged unsuccessful is reported as "upload
                // failed"; a transport failure passes its own message through.
                if (response.isSuccess()) {
                    //上传图片成功的返回数据暂存
                    uploadedImages.clear();
                    uploadedImages.addAll((Collection) response.data);
                    // The callback reports success only when the response is a success.
                    callback.onSuccess(null);
                } else {
                    callback.onFailure("upload failed");
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
