/*
 * Lets the user pick a gallery image or take a photo, shows a preview, and hands the file path to
 * DiagnosisStartViewModel.toDiagnosis, which posts the diagnosis request. The picker crops and
 * compresses through PictureCropEngine and ImageCompressEngine. The chosen path is kept in
 * imagePath until the diagnose button sends it. The skip button opens the main route for new users
 * and closes the page for everyone else. The ViewModel starts the result page with request code
 * 123456; when that page returns RESULT_OK, this page passes the result up and closes.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.entrys.diagnosis.DiagnosisNetRequest
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.StartDiagnosisActivityBinding
import app.store.LoginInfoCache
import com.torremex.library.resource.R as ResourceR

@Route(path = "/module_diagnosis/start")
class DiagnosisStartActivity :
    BaseMvvmAc<StartDiagnosisActivityBinding, DiagnosisStartViewModel>() {

    private var isNew: Boolean = false // 是否是新用户

    /**
     * Saved state wins when present, with the intent extra as its default. With no saved state,
     * the intent extra alone decides, and it is false when neither holds the key.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        isNew = savedInstanceState?.getBoolean("isNew", this.intent.getBooleanExtra("isNew", false))
            ?: this.intent.getBooleanExtra("isNew", false)
    }

    override fun getLayoutId(): Int {
        return R.layout.start_diagnosis_activity
    }

    override fun observeToast() {
        super.observeToast()
        getEvent("DiagnosisTipDialog", DiagnosisNetRequest::class.java).observe(this) {
        }
    }

    override fun getBarIconStyle(): Pair<Boolean, Boolean> {
        return Pair(true, false)
    }

    override fun initView() {
        // 设置免责声明显示
        val savedDisclaimer = LoginInfoCache.instance.mmkv.decodeString("diagnosis_disclaimers", "")
        // A missing cached disclaimer becomes an empty string, so the bound field never holds
        // null.
        viewModel.disclaimerText.set(savedDisclaimer ?: "")

        val boundMac = viewModel.actionModel.getBoundMac()
        val userId = UserSession.getUserId()
        // fullDisclaimer is the bound MAC with the user id appended: MAC "AA:BB" and id 42 give
        // "AA:BB42". The ViewModel puts it first in the diagnosis request.
        viewModel.fullDisclaimer = "$boundMac${userId.toString()}"

        val llToSkip = binding.llToSkip
        llToSkip.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted click time is kept as a tag on the view. On the first click the
            // tag is absent, so 0 is used and the click passes.
            val lastClickTime = llToSkip.getTag(1766613352) as? Long
            // 800ms 内的重复点击忽略，Checkable 控件除外
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || llToSkip is Checkable) {
                // The time is stored before acting, so a second tap inside the window is dropped
                // even while navigation is under way.
                llToSkip.setTag(1766613352, currentTimeMillis)
                if (isNew) {
                    ARouter.getInstance().build("/module_main/Main")
                        .withBoolean("isLogin", true)
                        .withBoolean("openDeadGuidance", true)
                        .navigation()
                } else {
                    finish()
                }
            }
        }
        val btnDiagnosis = binding.btnDiagnosis
        btnDiagnosis.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnDiagnosis.getTag(1766613352) as? Long
            // 800ms 内的重复点击忽略，Checkable 控件除外
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnDiagnosis is Checkable) {
                btnDiagnosis.setTag(1766613352, currentTimeMillis)
                // imagePath starts as an empty string and is filled only by a picker result, so
                // diagnosis is blocked until a photo has been chosen.
                if (imagePath.isNullOrEmpty()) {
                    showToastById(ResourceR.string.diagnosis_take_photo)
                    return@setOnClickListener
                }

                viewModel.toDiagnosis(imagePath.toString())
            }
        }

    }
    override fun getBindingVariable(): Int {
        return 48
    }

    /**
     * Holds the compressed or cropped path of the last picked image. The diagnose button reads it.
     */
    private var imagePath: String? = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123456 is the code DiagnosisStartViewModel uses to open the result page. Other codes and
        // non-OK results leave this page open.
        if(requestCode == 123456){
            if(resultCode == RESULT_OK){
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    fun toPhotoAlbum(view: android.view.View) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setCropEngine(PictureCropEngine.createCropEngine(this))
            .setCompressEngine(ImageCompressEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if(result == null) return
                    // 已压缩的取压缩路径，否则取裁剪路径
                    val paths: ArrayList<String?> = ArrayList()
                    for (localMedia in result) {
                        val path = if (localMedia?.isCompressed!!) localMedia.compressPath else localMedia.cutPath
                        paths.add(path)
                    }
                    this@DiagnosisStartActivity.resumed = true
                    // Only the first path is used. The gallery allows one image because of
                    // setMaxSelectNum(1).
                    imagePath = paths[0]
                    ImageLoader.loadImage(binding.ivImagePic, imagePath)
                }

                override fun onCancel() {
                }


            })
    }

    /**
     * Same flow as toPhotoAlbum, but the image comes from the camera, and no image engine or
     * selection limit is set.
     */
    fun toTackPhoto(view: android.view.View) {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(PictureCropEngine.createCropEngine(this))
            .setCompressEngine(ImageCompressEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if(result == null) return
                    // 已压缩的取压缩路径，否则取裁剪路径
                    val paths: ArrayList<String?> = ArrayList()
                    for (localMedia in result) {
                        val path = if (localMedia?.isCompressed!!) localMedia.compressPath else localMedia.cutPath
                        paths.add(path)
                    }
                    this@DiagnosisStartActivity.resumed = true

                    imagePath = paths[0]
                    ImageLoader.loadImage(binding.ivImagePic, imagePath)
                }

                override fun onCancel() {
                }


            })
    }

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }
}
