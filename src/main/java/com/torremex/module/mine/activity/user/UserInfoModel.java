/*
 * Holds the HTTP client, the account API and the stored user profile for the personal-info screen.
 * updateUserInfo merges the edited fields with the stored ones and posts them to the server. It
 * writes them back to local storage only on a successful reply, then reports to the given
 * callback.
 */
package com.torremex.module.mine.activity.user;

import helper.ParamsMapUtil;
import helper.Analytics;

import android.app.Application;
import android.text.TextUtils;

import com.torremex.library.base.mvvm.ActionModel;
import com.torremex.library.network.bean.ResponseEntity;
import com.torremex.library.network.callback.ResponseCallback;

import java.util.HashMap;

import config.UserConfig;

import me.g_2;

import http.RetrofitManager;

import api.AccountApiService;

import result.ResultCallback;

public class UserInfoModel extends ActionModel {

    public RetrofitManager httpClient;
    public AccountApiService apiService;
    public UserConfig prefs;

    public UserInfoModel(Application context){
        super(context);
        httpClient = RetrofitManager.getInstance();
        apiService = httpClient.create(AccountApiService.class, baseUrl);
        prefs = UserConfig.getInstance();
    }

    public final void updateUserInfo(String birthday, int sex, String avatar, String nickName, ResultCallback callback) {
        // Blank strings and sex -1 mean the field is unchanged, so the stored value is sent
        // instead. Example: ("", 2, "", "") sends the stored birthday, avatar and nickname with
        // sex 2.
        if(TextUtils.isEmpty(birthday)) {
            birthday = prefs.store.getString("Birthday", "");
        }
        if(TextUtils.isEmpty(nickName)) {
            nickName = prefs.getNickName();
        }
        if(sex == -1) {
            sex =  prefs.store.getInt("Sex", 0);
        }
        if(TextUtils.isEmpty(avatar)) {
            avatar = prefs.getAvatar();
        }
        // The stored avatar is always sent as oldAvatar, which equals avatar when no new one was
        // given.
        String oldAvatar  = prefs.getAvatar();
        HashMap<String, Object> param = ParamsMapUtil.createParams("birthday", birthday);
        param.put("sex", sex);
        param.put("oldAvatar", oldAvatar);
        param.put("avatar", avatar);
        param.put("nickName", nickName);

        g_2 method = apiService.updateUserInfo(Analytics.toRequestBody(param));
        // Final copies let the anonymous callback capture the merged values.
        String finalAvatar = avatar;
        String finalBirthday = birthday;
        String finalNickName = nickName;
        int finalSex = sex;
        httpClient.request(method, new ResponseCallback<ResponseEntity<String>>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) {
                // The local profile changes only when the server reports success, so a failed
                // update leaves the stored values as they were.
                if (responseEntity.isSuccess()) {
                    prefs.store.putString("Avatar", finalAvatar);
                    prefs.store.putString("Birthday", finalBirthday);
                    prefs.store.putString("NickName", finalNickName);
                    prefs.store.putInt("Sex", finalSex);
                    callback.onSuccess("");
                } else {
                    callback.onFailure(responseEntity.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.onFailure(errorMsg);
            }
        });
    }

}
