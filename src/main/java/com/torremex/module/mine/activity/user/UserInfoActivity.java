/*
 * Personal-info screen that edits avatar, nickname, birthday and sex. initView fills the view
 * model's observable fields from the locally stored profile, then asks the server for fresh user
 * info through the model's API service and HTTP client. The birthday, sex and nickname dialogs
 * pass their single edited value to viewModel.updateUserInfo, using -1 or "" for the fields they
 * leave alone. Avatar changes go through PictureSelector with request code 909. onActivityResult
 * collects the cropped paths and uploads them as form parts. A static crop-engine context is set
 * while picking and cleared in onDestroy.
 */
package com.torremex.module.mine.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torremex.library.base.dialog.ChoosePhotoDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.mine.R;
import com.torremex.module.mine.databinding.UserInfoPage;
import com.torremex.module.mine.dialog.ChooseSexDialog;
import com.torremex.module.mine.dialog.EditUserNameDialog;

import engine.SelectorCropEngine;
import engine.SelectorImageEngine;

import gg.u_2;
import gg.v_2;
import gg.z_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.g_2;

import picker.BirthdayPicker;

import viewmodel.AvatarUploadCallback;
import viewmodel.AvatarUploadResponseCallback;
import viewmodel.UserInfoResponseCallback;
import viewmodel.UserInfoUpdateCallback;
import viewmodel.UserInfoViewModel;

/**
 * 个人信息
 */
@Route(path = "/module_mine/my_userinfo")
public class UserInfoActivity extends BaseMvvmAc<UserInfoPage, UserInfoViewModel> {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.mine_user_info_activity;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.mine_user_personal_data);
        // The view model's model is cast to UserInfoModel, so this screen depends on that model
        // type to reach prefs, apiService and httpClient.
        UserInfoModel model = (UserInfoModel) viewModel.model;
        viewModel.nickName.set(model.prefs.getNickName());
        viewModel.avatar.set(model.prefs.getAvatar());
        viewModel.birthday.set(model.prefs.store.getString("Birthday", ""));
        ObservableField<String> sexText = viewModel.sexText;
        // A stored Sex of 0 shows unknown, 1 shows man, and any other value, such as 2, shows
        // woman.
        if (model.prefs.store.getInt("Sex", 0) == 0) {
            sexText.set(viewModel.context.getString(R.string.mine_user_sex_unKnow));
        } else {
            sexText.set(model.prefs.store.getInt("Sex", 0) == 1 ? viewModel.context.getString(R.string.mine_user_sex_man) : viewModel.context.getString(R.string.mine_user_sex_woman));
        }
        // 从服务器获取用户信息
        UserInfoUpdateCallback updateCallback = new UserInfoUpdateCallback(viewModel);
        g_2 userInfoCall = model.apiService.getUserInfo();
        // The local values above are shown at once, and UserInfoResponseCallback with
        // UserInfoUpdateCallback handles the server reply after it arrives.
        model.httpClient.request(userInfoCall, new UserInfoResponseCallback(model, updateCallback));
    }

    @Override
    public void finish() {
        // Every finish reports RESULT_OK to the caller, whether or not anything was edited.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The static context is cleared only if it still points at this activity, so a later
        // instance's reference is not wiped and this destroyed activity is not kept reachable
        // through it.
        if (SelectorCropEngine.context == this) {
            SelectorCropEngine.context = null;
        }
        super.onDestroy();
    }

    public void onChooseHeadPortrait(View view) {
        ChoosePhotoDialog choosePhotoDialog = new ChoosePhotoDialog(this);
        choosePhotoDialog.setOnChooseClickListener(typeChoosePhoto -> {
            if (typeChoosePhoto == ChoosePhotoDialog.ChoosePhotoType.PHOTO_ALBUM) {
                PictureSelectionModel selectionModel = PictureSelector.create(UserInfoActivity.this)
                        .openGallery(SelectMimeType.ofImage());
                // The image engine is created lazily under double-checked locking and shared
                // through a static field by every later picker launch.
                if (SelectorImageEngine.instance == null) {
                    synchronized (SelectorImageEngine.class) {
                        if (SelectorImageEngine.instance == null) {
                            SelectorImageEngine.instance = new SelectorImageEngine();
                        }
                    }
                }
                PictureSelectionModel singleModel = selectionModel
                        .setImageEngine(SelectorImageEngine.instance)
                        .setMaxSelectNum(1);
                //可选裁剪
                SelectorCropEngine.context = UserInfoActivity.this;
                if (SelectorCropEngine.instance == null) {
                    SelectorCropEngine.instance = new SelectorCropEngine();
                }
                // 909 must match the requestCode checked in onActivityResult; the camera branch
                // uses the same code.
                singleModel.setCropEngine(SelectorCropEngine.instance)
                        .forResult(909);
            } else if(typeChoosePhoto == ChoosePhotoDialog.ChoosePhotoType.TAKE_PHOTO) {
                PictureSelectionCameraModel cameraModel = PictureSelector.create(UserInfoActivity.this).
                        openCamera(SelectMimeType.ofImage());
                SelectorCropEngine.context = UserInfoActivity.this;
                if (SelectorCropEngine.instance == null) {
                    SelectorCropEngine.instance = new SelectorCropEngine();
                }
                cameraModel.setCropEngine(SelectorCropEngine.instance).
                        forResultActivity(909);
            }
        });
        choosePhotoDialog.show();
    }


    public void onChooseBirthday(View view) {
        String date = viewModel.birthday.get();
        // Anything shorter than ten characters falls back to 1992-01-01. A longer value must start
        // with digits in yyyy-MM-dd form, or parseInt below throws.
        if (TextUtils.isEmpty(date) || date.length() < 10) {
            date = "1992-01-01";
        }
        // Example: "1992-01-01" gives year 1992 from [0,4), month 1 from [5,7) and day 1 from
        // [8,10).
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(5, 7));
        int day = Integer.parseInt(date.substring(8, 10));
        // Only the date is passed. In UserInfoModel.updateUserInfo, sex -1 and empty strings mean
        // keep the stored value.
        BirthdayPicker BirthdayPicker = new BirthdayPicker(this, date1 -> viewModel.updateUserInfo(date1, -1, ""));
        BirthdayPicker.setDate(year, month, day);
        BirthdayPicker.dialog.show();
    }

    public void onChooseSex(View view) {
        ChooseSexDialog chooseSexDialog = new ChooseSexDialog(this);
        // Seeds the dialog with the stored sex so the current choice is preselected.
        chooseSexDialog.sex = ((UserInfoModel) viewModel.model).prefs.store.getInt("Sex", 0);
        chooseSexDialog.setOnSubmitClickListener(sex -> viewModel.updateUserInfo("", sex, ""));
        chooseSexDialog.show();
    }

    public void onEditNickName(View view) {
        EditUserNameDialog editUserNameDialog = new EditUserNameDialog(this);
        editUserNameDialog.setOnSubmitClickListener(userName -> viewModel.updateUserInfo("", -1, userName));
        editUserNameDialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same code covers both gallery and camera picks; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 909) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            ArrayList<String> files = new ArrayList<>();
            for (LocalMedia f : selectList) {
                // The crop output path is uploaded rather than the original media path, because
                // both picker flows set a crop engine.
                files.add(f.getCutPath());
            }
            isChanged = true;
            viewModel.showLoading("");
            UserInfoModel model = (UserInfoModel) viewModel.model;
            AvatarUploadCallback uploadCallback = new AvatarUploadCallback(viewModel, files);
            if (files.size() != 0) {
                // 以multipart表单上传头像文件
                ArrayList<v_2.c_2> parts = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    File file = new File(files.get(i));
                    u_2 mediaType = u_2.a_2.b("multipart/form-data");
                    z_2 requestBody = new z_2(file, mediaType);
                    String name = file.getName();
                    // Each file becomes a form part under the field name "file", carrying its own
                    // file name.
                    parts.add(v_2.c_2.a_2.b("file", name, requestBody));
                }
                g_2 uploadCall = model.apiService.uploadAvatar(parts);
                model.httpClient.request(uploadCall, new AvatarUploadResponseCallback(model, uploadCallback));
            }
        }
    }
}
