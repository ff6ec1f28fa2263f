/*
 * Shares web content on any share-item click by handing the stored WebAc, the chosen share type
 * and the ShareEntity to the provider's shareWeb.
 */
package app.share

import android.view.View
import com.torremex.library.base.router.provider.TorremexShareProvider
import com.torremex.module.web.activity.WebAc
import share.ItemClickListener
import share.ShareEntity
import share.ShareType

class WebShareClickListener(
    val provider: TorremexShareProvider,
    val webActivity: WebAc,
    val shareEntity: ShareEntity
) : ItemClickListener {
    /**
     * The clicked item view is ignored. A null shareType is passed on unchanged.
     */
    override fun onItemClick(item: View, shareType: ShareType?) {
        provider.shareWeb(webActivity, shareType, shareEntity)
    }
}
