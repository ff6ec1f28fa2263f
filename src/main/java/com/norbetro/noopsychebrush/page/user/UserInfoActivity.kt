/*
 * Shows and edits the user's profile: avatar, birthday, sex and nickname. The layout's click
 * handlers open pickers and dialogs whose results go to UserInfoViewModel. A new avatar goes
 * through uploadPictures, and other edits go through editUserInfo, with -1 and empty strings for
 * the fields left alone. Avatar choice passes through BottomSelectDialog and
 * PermissionResultHandler, which call back into the permission dialog and the camera and gallery
 * pickers here. The default-picture screen returns through onActivityResult.
 */
package com.norbetro.noopsychebrush.page.user

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.StringUtils
import com.torremex.library.resource.R as ResR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.UserInfoPage
import com.norbetro.noopsychebrush.page.mine.dialog.ChooseSexDialog
import com.norbetro.noopsychebrush.page.mine.dialog.EditUserNameDialog
import ui.dialog.BottomSelectDialog
import app.picker.GlideImageEngine
import app.store.DataConfigCache
import java.util.Locale

@Route(path = "/module_our/My_Userinfo")
class UserInfoActivity :
    BaseMvvmAc<UserInfoPage, UserInfoViewModel>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_user_info_activity
    }

    /**
     * also returns the view model, so refreshUserInfo runs right after the title is set. The
     * userInfo request then runs without a loading indicator, and updateUserInfo applies its
     * result on success.
     */
    override fun initView() {
        viewModel.also {
            it.setTitleRes(ResR.string.mine_user_personal_data)
        }.refreshUserInfo()
        viewModel.let { model ->
            model.launchRequest(
                block = { model.userInfo() },
                showLoading = false,
                onSuccess = { model.updateUserInfo(it) }
            )
        }
    }

    // DataBinding 变量 id
    override fun getBindingVariable(): Int = 48

    /**
     * Every exit reports RESULT_OK to the caller, whether or not anything was edited.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    /***========================== 权限提示以及拍照 START ================================***/

    /**
     * 显示权限提示弹窗，确认后打开相机或图库
     * @param openCamera Boolean true表示打开相机拍照,false表示打开图库选择
     */
    fun showPermissionTipDialog(openCamera: Boolean) {
        val tipDialog = TwoButtonTipDialog(this)
        tipDialog.setTexts(getString(ResR.string.mine_take_photo_premiss), getString(ResR.string.base_dialog_cancel_text), getString(ResR.string.base_dialog_ok_text))
        tipDialog.listener = TipDialogCallback(openCamera, this)
        tipDialog.show()
    }

    /**
     * 打开图库选择图片
     */
    fun openGalleryPicker() {

        val galleryModel = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(GlideImageEngine.getInstance()) // 外部传入图片加载引擎，必传项
            .setMaxSelectNum(1)
        // The crop engine reads its Context through this static field, so it must be set before
        // the crop step reaches onStartCrop; the shared CropEngineHolder instance is reused on
        // every call.
        PictureCropEngine.mContext = this@UserInfoActivity
        galleryModel.setCropEngine(CropEngineHolder.INSTANCE) //换成自定义的裁剪引擎
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only one item can be selected, so only the first result's availablePath is
                    // uploaded, and a null or empty result does nothing.
                    if (!result.isNullOrEmpty()) {
                        // The picture is uploaded first; its address becomes the avatar.
                        viewModel.uploadPictures(arrayListOf(result[0].availablePath))
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     *  打开相机拍照
     */
    fun openCameraPicker() {
        val cameraModel = PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
        // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()
        PictureCropEngine.mContext = this@UserInfoActivity
        // Camera capture uses the same shared crop engine and upload path as the gallery, with
        // mContext assigned just above.
        cameraModel.setCropEngine(CropEngineHolder.INSTANCE)
        cameraModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    viewModel.uploadPictures(arrayListOf(result[0].availablePath))
                }
            }

            override fun onCancel() {
            }
        })
    }

    /***========================== 权限提示以及拍照 END ================================***/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2457 is the request code that PermissionResultHandler uses for SelectPictureActivity,
        // and only a RESULT_OK return reloads the user info.
        when(requestCode ){
            // 从默认头像选择页面返回
            2457 ->  if (resultCode == RESULT_OK){
                viewModel.refreshUserInfo()
            }
        }
    }

    /**
     * 选择生日
     */
    fun onChooseBirthday(view: View) {
        val birthday = viewModel.birthday.get()
        // The birthday is read as yyyy-MM-dd at fixed offsets, and a value shorter than 10
        // characters falls back to 2000-01-01; for example, "1995-07-23" gives year 1995, month 7
        // and day 23.
        val dateDefault = if (birthday.isNullOrEmpty() || birthday.length < 10) "2000-01-01" else birthday
        val year = dateDefault.substring(0, 4).toInt()
        val month = dateDefault.substring(5, 7).toInt()
        val day = dateDefault.substring(8, 10).toInt()
        val picker = BirthdayPicker(this@UserInfoActivity)
        picker.setDefaultValue(year, month, day)
        // The picked date is zero-padded back into the same format, so 1995, 7, 3 becomes
        // "1995-07-03", and it is sent with every other field marked unchanged.
        picker.setOnDatePickedListener { pickedYear, pickedMonth, pickedDay ->
            val pickedDate = String.format(Locale.getDefault(), "%04d-%02d-%02d", pickedYear, pickedMonth, pickedDay)
            viewModel.editUserInfo(sex = -1, newAvatar = "", newBirthday = pickedDate, newNickName = "")
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * 选择头像
     */
    fun onChooseHeadPortrait(view: View) {
        val items1 = arrayListOf<String>(getString(ResR.string.base_user_take_photo), getString(ResR.string.base_user_photo_album))
        val items2 = arrayListOf<String>(getString(ResR.string.base_user_system_default))
        val items3 = arrayListOf<String>(getString(ResR.string.base_user_system_default), getString(ResR.string.base_user_take_photo), getString(ResR.string.base_user_photo_album))

        // The configured source, 1 when unset, picks the item list, and PermissionResultHandler
        // reads each clicked index by the same source. Source 1 gives camera and album, 2 gives
        // only the system default, and any other value gives all three.
        val pictureSource = DataConfigCache.instance.kv.getInt("user_picture_source", 1)
        val items = when (pictureSource) {
            1 -> items1
            2 -> items2
            else -> items3
        }

        BottomSelectDialog(this).apply {
            title = ""
            array = items
            onClick = PermissionResultHandler(pictureSource, this@UserInfoActivity)
            show()
        }.show()


    }

    /**
     * 选择性别
     */
    fun onChooseSex(view: View) {
        val sexDialog = ChooseSexDialog(this, 0)
        // The dialog starts on the sex stored in UserProfileCache, reached by casting the view
        // model's model to UserInfoModel.
        sexDialog.sex = (viewModel.model as UserInfoModel).userRepository.sex
        sexDialog.setOnSubmitClickListener(object : ChooseSexDialog.SexSelectListener {
            override fun onSexSelected(sex: Int) {
                // Values below 1, including 0, are dropped, so this dialog only ever sends 1 or
                // higher.
                if (sex < 1) return
                viewModel.editUserInfo(sex = sex, newAvatar = "", newBirthday = "", newNickName = "")
            }
        })
        sexDialog.show()
    }

    /**
     * 修改昵称
     */
    fun onEditNickName(view: View) {
        val nickNameDialog = EditUserNameDialog(this)
        nickNameDialog.setOnSubmitClickListener(object : EditUserNameDialog.NameSubmitListener {
            override fun onNameSubmitted(nickName: String) {
                // The trim removes every character up to and including a space, control
                // characters too.
                val newName = nickName.trim { it <= ' ' }
                // Only leading and trailing characters at or below ' ' are stripped. The rest must
                // reach 4 as counted by StringUtils.getCharLength; otherwise an error toast is
                // shown and nothing is sent.
                if (newName.isNotEmpty() && StringUtils.getCharLength(newName) >= 4) {
                    viewModel.editUserInfo(sex = -1, newAvatar = "", newBirthday = "", newNickName = newName)
                } else {
                    showToast(getString(ResR.string.mine_user_nickname_err))
                }
            }

        })
        nickNameDialog.show()
    }

}
