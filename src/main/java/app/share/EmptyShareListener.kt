/*
 * Implements every UMShareListener callback as a no-op, for share calls whose outcome is ignored.
 */
package app.share

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class EmptyShareListener : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA) {}
    override fun onResult(platform: SHARE_MEDIA) {}
    override fun onError(platform: SHARE_MEDIA, t: Throwable) {}
    override fun onCancel(platform: SHARE_MEDIA) {}
}
