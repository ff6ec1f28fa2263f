/*
 * Sends images, text, links and videos to social platforms through Umeng's ShareAction, opens the
 * Android system share chooser, or saves a bitmap to storage. shareByType and shareImageByType map
 * a ShareType to a SHARE_MEDIA platform and pass an EmptyShareListener, so the user sees only
 * toasts from this code. Before any platform share, the code checks that the client app is
 * installed and stops with a toast if it is not. For the chooser path, shareImageByType first
 * writes the bitmap to a file and passes its path as the entity's thumb.
 */
package app.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.toast.showResText
import app.toast.showText
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.utils.ImageUtils
import com.norbetro.noopsychebrush.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import share.ShareContentType
import share.ShareEntity
import share.ShareType
import java.io.File

object ShareUtils {

    /**
     * The value ImageUtils.saveBitmap returns is treated as the saved path: if it is null or
     * empty, the error toast shows; otherwise the saved toast shows.
     */
    fun saveImage(activity: Activity, fileName: String, bitmap: Bitmap?) {
        val resultMsg = if (TextUtils.isEmpty(
                ImageUtils.saveBitmap(activity, bitmap, fileName, true)
            )
        ) {
            R.string.share_image_save_error
        } else {
            R.string.share_toast_save
        }
        showResText(resultMsg)
    }

    fun shareImage(
        activity: Activity,
        media: SHARE_MEDIA,
        bitmap: Bitmap?,
        shareListener: UMShareListener
    ) {
        // If the client is missing, the method toasts and returns before building a ShareAction,
        // so no listener callback ever fires.
        if (!UMShareAPI.get(activity).isInstall(activity, media)) {
            showText("未安装客户端App")
            return
        }
        val umImage = UMImage(activity, bitmap)
        // The same bitmap serves as both the shared image and its thumbnail.
        umImage.setThumb(UMImage(activity, bitmap))
        ShareAction(activity)
            .withMedia(umImage)
            .setPlatform(media)
            .setCallback(shareListener)
            .share()
    }

    /**
     * Always opens a chooser titled share_select_box_title. Types other than TEXT, WEB and BITMAP
     * reach it as a bare ACTION_SEND with no MIME type or extras.
     */
    fun shareToSystem(activity: Activity, shareEntry: ShareEntity) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        when (shareEntry.type) {
            // WEB is sent as plain text: only shareContent goes out, and title, description and
            // thumb are not used.
            ShareContentType.TEXT, ShareContentType.WEB -> {
                shareIntent.type = "text/plain"
                var shareContent: String? = shareEntry.shareContent
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
            }
            ShareContentType.BITMAP -> {
                // In this branch thumb holds a local file path, and it must be non-null because of
                // the !! on the next line.
                var shareContent = shareEntry.thumb
                val imgFile = File(shareContent!!)
                // The authority is the package name plus ".fileprovider", so a provider with that
                // authority must be declared and must cover the file's directory; if not,
                // FileProvider throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    activity.applicationContext,
                    activity.packageName + ".fileprovider",
                    imgFile
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "image/*"
            }
            else -> {
            }
        }
        activity.startActivity(
            Intent.createChooser(
                shareIntent, activity.getString(
                    R.string
                        .share_select_box_title
                )
            )
        )
    }

    /**
     * Dispatches on shareEntity.type. shareContent is read as plain text, an image source, a web
     * link or a video source depending on the type, while BITMAP uses the entity's bitmap field
     * instead.
     */
    fun shareContent(
        activity: BaseMvvmAc<*, *>,
        media: SHARE_MEDIA,
        shareEntity: ShareEntity,
        shareListener: UMShareListener
    ) {
        if (!UMShareAPI.get(activity)
                .isInstall(activity, media)
        ) {
            showText("未安装客户端App")
            return
        }
        when (shareEntity.type) {
            ShareContentType.TEXT -> {
                ShareAction(activity)
                    .withText(shareEntity.shareContent)
                    .setPlatform(media)
                    .setCallback(shareListener)
                    .share()
            }
            ShareContentType.IMAGE_URL -> {
                val umImage = UMImage(activity, shareEntity.shareContent)
                umImage.setThumb(UMImage(activity, shareEntity.shareContent))
                ShareAction(activity)
                    .withMedia(umImage)
                    .setPlatform(media)
                    .setCallback(shareListener)
                    .share()
            }
            ShareContentType.WEB -> {
                val weburl = UMWeb(shareEntity.shareContent)
                weburl.setTitle(shareEntity.title) //标题
                weburl.setDescription(shareEntity.description)
                // Here thumb is handed to UMImage as a string source, unlike shareToSystem's
                // BITMAP case, where it must be a local file path.
                weburl.setThumb(UMImage(activity, shareEntity.thumb))
                ShareAction(activity)
                    .withMedia(weburl)
                    .setPlatform(media)
                    .setCallback(shareListener)
                    .share()
            }
            ShareContentType.BITMAP -> {
                val bitmap = shareEntity.bitmap
                val umImage = UMImage(activity, bitmap)
                umImage.setThumb(UMImage(activity, bitmap))
                ShareAction(activity)
                    .withMedia(umImage)
                    .setPlatform(media)
                    .setCallback(shareListener)
                    .share()
            }
            ShareContentType.VIDEO -> {
                val video = UMVideo(shareEntity.shareContent)
                video.setTitle(shareEntity.title) //视频的标题
                video.setDescription(shareEntity.description)
                ShareAction(activity)
                    .withMedia(video)
                    .setPlatform(media)
                    .setCallback(shareListener)
                    .share()
            }
            else -> {
            }
        }
    }

    /**
     * TYPE_DOWNLOAD does nothing for entities; saving to storage happens only in shareImageByType.
     */
    fun shareByType(activity: BaseMvvmAc<*, *>, shareType: ShareType, shareEntity: ShareEntity) {
        val shareListener = EmptyShareListener()
        when (shareType) {
            ShareType.TYPE_WX -> shareContent(activity, SHARE_MEDIA.WEIXIN, shareEntity, shareListener)
            ShareType.TYPE_WB -> shareContent(activity, SHARE_MEDIA.SINA, shareEntity, shareListener)
            ShareType.TYPE_FRIEND -> shareContent(
                activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareEntity, shareListener
            )
            ShareType.TYPE_DOWNLOAD -> {
            }
            // The chooser path handles only TEXT, WEB and BITMAP entities; other types open the
            // chooser with nothing attached.
            ShareType.TYPE_MORE -> shareToSystem(activity, shareEntity)
        }
    }

    /**
     * fileName is used only by the TYPE_DOWNLOAD and TYPE_MORE branches.
     */
    fun shareImageByType(
        activity: Activity,
        bitmap: Bitmap?,
        fileName: String,
        shareType: ShareType
    ) {
        val shareListener = EmptyShareListener()
        when (shareType) {
            ShareType.TYPE_WX -> shareImage(activity, SHARE_MEDIA.WEIXIN, bitmap, shareListener)
            ShareType.TYPE_WB -> shareImage(activity, SHARE_MEDIA.SINA, bitmap, shareListener)
            ShareType.TYPE_FRIEND -> shareImage(
                activity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap, shareListener
            )
            ShareType.TYPE_DOWNLOAD -> saveImage(activity, fileName, bitmap)
            ShareType.TYPE_MORE -> {
                // Saves with the flag false, whereas saveImage passes true. The returned path then
                // becomes the thumb of a BITMAP entity, so shareToSystem can turn it into a
                // FileProvider URI.
                val imagePath = ImageUtils.saveBitmap(activity, bitmap, fileName, false)
                if (!TextUtils.isEmpty(imagePath)) {
                    val shareEntity = ShareEntity()
                    shareEntity.thumb = imagePath
                    shareEntity.type = ShareContentType.BITMAP
                    shareToSystem(activity, shareEntity)
                } else {
                    showResText(R.string.share_image_save_error)
                }
            }
        }
    }
}
