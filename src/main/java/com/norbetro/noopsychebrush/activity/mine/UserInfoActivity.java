/*
 * Shows and edits the user's basic profile. onCreate builds a HabitBinding, creates
 * UserInfoPresenter and fills the nickname and avatar from LoginInfoConfig. toChangePhoto opens a
 * dialog; choosing album or camera starts PictureSelector with a 1:1 crop and request code 909.
 * onActivityResult takes the cropped file path from a successful 909 result, shows it in the
 * avatar view and uploads it through the presenter's model. The upload result comes back through
 * UploadAvatarCallback, which wraps a UserInfoCallback. toAddressManage and toEditUserName open
 * the address screen and the name dialog.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.model.mine.UserInfoModel;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.widget.dialog.ChoosePhotoDialog;
import com.norbetro.noopsychebrush.widget.dialog.EditUserNameDialog;

import h3.m_2;
import h3.r_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import presenter.UserInfoPresenter;
import presenter.UserInfoCallback;

import http.ApiRequest;

import mvp.BasePresenter;

import image.ImageEngine;
import image.ImageLoader;
import image.ImageManager;
import image.ImageRequestBuilder;

import listener.UserInfoBackListener;

import ui.UserInfoView;

import apicallback.UploadAvatarCallback;

import z2.l_2;

import databinding.HabitBinding;

/**
 * 基本资料
 */

public class UserInfoActivity extends BaseActivity implements UserInfoView {

    /**
     * Set in onCreate once every required view is found; onActivityResult uses ivAvatar from it.
     */
    public HabitBinding binding;
    /**
     * Created after setContentView; onActivityResult sends the upload through its model.
     */
    public UserInfoPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492961, null, false);
        // id tracks the lookup in progress so the exception below can name the missing view.
        int id = 2131296747;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
        if (imageView != null) {
            id = 2131296884;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (linearLayout != null) {
                id = 2131296952;
                CardView cardView = (CardView) ViewFinder.findChildViewById(view, id);
                if (cardView != null) {
                    id = 2131297572;
                    TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = 2131297785;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                        if (textView != null) {
                            // The inflated root is cast to RelativeLayout, so the layout root must
                            // be one.
                            binding = new HabitBinding((RelativeLayout) view, imageView, linearLayout, cardView,
                                    toolbar, textView);
                            setContentView(binding.getRoot());
                            presenter = new UserInfoPresenter(this,this);
                            binding.tvNickname.setText(LoginInfoConfig.getInstance().getLoginNickName());
                            // presenter.view is cast to UserInfoActivity, so the presenter's view
                            // must be an instance of this class or the cast throws.
                            ImageView ivAvatar = (ImageView) ((UserInfoActivity) presenter.view).binding.ivAvatar;
                            String loginAvatar = LoginInfoConfig.getInstance().getLoginAvatar();
                            // 相对路径补全图片域名
                            if (!TextUtils.isEmpty(loginAvatar) && !loginAvatar.startsWith("http")) {
                                new ApiRequest();
                                // A non-empty avatar path that does not start with "http" is
                                // treated as relative and gets the image host prefixed; an empty
                                // path is passed on unchanged.
                                loginAvatar = "http://img.appvendor.example" + loginAvatar;
                            }
                            // The avatar is loaded only after the path has been completed.
                            ImageLoader.loadImage(ivAvatar, loginAvatar);
                            ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(R.drawable.title_back_img);
                            ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.habit_title));
                            ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new UserInfoBackListener(this));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when a lookup returned null; the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both choices request code 909, so onActivityResult handles album and camera results the same
     * way.
     */
    public void toChangePhoto(View view) {
        ChoosePhotoDialog dialog = new ChoosePhotoDialog(this);
        dialog.setOnChooseClickListener(new ChoosePhotoDialog.PhotoChooseListener() {
            @Override
            public final void onPhotoSourceChosen(ChoosePhotoDialog.PhotoSource photoSource) {
                // The album mode hides the camera button, allows one image and crops it square.
                if(photoSource == ChoosePhotoDialog.PhotoSource.PHOTO_ALBUM){
                    // 打开相册
                    PictureSelector.create(UserInfoActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(ImageEngine.getInstance())// 外部传入图片加载引擎，必传项
                            .isCamera(false)// 是否显示拍照按钮
                            .isEnableCrop(true)// 是否裁剪
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .withAspectRatio(1,1)//裁剪比例
                            .forResult(909);
                }else if(photoSource == ChoosePhotoDialog.PhotoSource.TAKE_PHOTO){
                    // The camera mode sets no maxSelectNum but also crops to 1:1.
                    PictureSelector.create(UserInfoActivity.this)
                            .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(ImageEngine.getInstance())// 外部传入图片加载引擎，必传项
                            .isEnableCrop(true)// 是否裁剪
                            .withAspectRatio(1,1)//裁剪比例
                            .forResult(909);
                }
            }
        });
        // Nothing starts until the user picks a source in the dialog.
        dialog.show();
    }

    public void toAddressManage(View view) {
        // Plain startActivity: no result comes back to this screen.
        startActivity(new Intent(this,AddressManagerActivity.class));
    }

    public void toEditUserName(View view) {
        // The dialog gets a listener that overrides no methods.
        EditUserNameDialog dialog = new EditUserNameDialog(this);
        dialog.setOnSubmitClickListener(new EditUserNameDialog.EditUserNameSubmitListener() {});
        dialog.show();
    }

    /**
     * Holds the cropped path of the last successful pick; it stays null until the first result
     * with code 909 arrives.
     */
    public String avatarPath ;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, for example a cancelled pick, are ignored.
        if(resultCode == Activity.RESULT_OK ){
            if(requestCode==909){
                // 选择成功
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is previewed, and its crop path is used because cropping was
                // enabled for both sources.
                avatarPath = selectList.get(0).getCutPath();
                ImageView ivAvatar = (ImageView) binding.ivAvatar;
                ImageManager imageManager = ViewFinder.imageManager(ivAvatar.getContext());
                // The preview is built from a file Uri of the cropped image.
                Uri uri = Uri.fromFile(new File(avatarPath));
                q3.a_2 request = (ImageRequestBuilder) imageManager.c().K(uri);
                q3.a_2 scaledRequest = request.w(m_2.a, new r_2());
                scaledRequest.y = true;
                ((ImageRequestBuilder) scaledRequest).f(l_2.c).I(ivAvatar);
                // 这里上传图片

                ArrayList<File> list = new ArrayList<>();
                // Each selected item goes into the upload list by its crop path; in album mode,
                // maxSelectNum(1) caps this at one file.
                for (LocalMedia media : selectList) {
                    media.isCompressed();
                    media.getCompressPath();
                    media.getPath();
                    media.isCut();
                    media.getCutPath();
                    media.isOriginal();
                    media.getOriginalPath();
                    media.getAndroidQToPath();
                    media.getWidth();
                    media.getHeight();
                    media.getSize();
                    list.add(new File(media.getCutPath()));
                }
                ((UserInfoActivity) presenter.view).showLoadingDialog("");
                // The upload goes through the presenter's model, the same way the password and box
                // screens send their requests.
                UserInfoModel model = presenter.model;
                UserInfoCallback callback = new UserInfoCallback(presenter);
                // uploadFiles gets a new ApiRequest, the list of cropped files and an
                // UploadAvatarCallback built on the model and a UserInfoCallback.
                model.apiService.uploadFiles(new ApiRequest(), list, new UploadAvatarCallback(model, callback));
            }
        }
    }

    @Override
    public final void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public final void showToast(String msg) {
        // Short toast through the base activity's overload.
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public final void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final BasePresenter createPresenter() {
        // Returns a bare BasePresenter; the screen's logic uses the presenter field.
        return new BasePresenter();
    }
}
