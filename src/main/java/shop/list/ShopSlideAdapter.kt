/*
 * Binds each shop banner item to an ImageView, choosing between the item's pic and blackpic.
 */
package shop.list

import android.text.TextUtils
import android.widget.ImageView
import common.AppContext
import com.torremex.module.mall.R
import com.torremex.module.mall.entity.ShopInfoEntity
import banner.BannerCallback
import banner.ViewHolder

class ShopSlideAdapter(private val useBlackPic: Boolean) :
    BannerCallback<ShopInfoEntity>() {
    override fun getLayoutId(): Int {
        return R.layout.item_slide_mode
    }

    override fun bindData(holder: ViewHolder, data: ShopInfoEntity) {
        val shopInfoEntity = data
        val imageView = holder.getView<ImageView>(R.id.banner_image)
        // With useBlackPic set, blackpic is used when present, and a null or empty blackpic falls
        // back to pic. A null image value loads nothing and leaves the view unchanged.
        if (useBlackPic) {
            if (TextUtils.isEmpty(shopInfoEntity.blackpic)) {
                val pic = shopInfoEntity.pic
                if (pic != null) {
                    AppContext.loadImage(imageView!!, pic)
                }
            } else {
                val blackPic = shopInfoEntity.blackpic
                if (blackPic != null) {
                    AppContext.loadImage(imageView!!, blackPic)
                }
            }
        } else {
            val pic = shopInfoEntity.pic
            if (pic != null) {
                AppContext.loadImage(imageView!!, pic)
            }
        }
    }
}
