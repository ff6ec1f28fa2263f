/*
 * Shares a fixed view on any share-item click by handing the stored activity, the chosen share
 * type and the view to the provider's shareView.
 */
package app.share

import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.router.provider.TorremexShareProvider
import share.ItemClickListener
import share.ShareType

class ShareClickListener(
    val provider: TorremexShareProvider,
    val activity: BaseMvvmAc<*, *>,
    val shareView: View
) : ItemClickListener {
    /**
     * The clicked item view is ignored. shareType may be null and is passed on as it is.
     */
    override fun onItemClick(item: View, shareType: ShareType?) {
        provider.shareView(activity, shareType, shareView)
    }
}
