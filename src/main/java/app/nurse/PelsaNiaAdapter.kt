/*
 * Binds one PelsaNiaEntity into a banner item. It fills the title, a subtitle built from the
 * audience and the first and last parts of cycleNum, and the medal count. A points row is shown
 * only for a positive count, and an icon is loaded from iconOuter. The banner callback supplies
 * the layout through getLayoutId, and bindData finds each view through the holder's getView.
 */
package app.nurse

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import banner.BannerCallback
import banner.ViewHolder
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.norbetro.noopsychebrush.R
import common.AppContext

class PelsaNiaAdapter : BannerCallback<PelsaNiaEntity>() {

    override fun getLayoutId(): Int {
        return R.layout.nurse_item_scheme_hot_banner
    }

    override fun bindData(holder: ViewHolder, scheme: PelsaNiaEntity) {
        val icon: ImageView = holder.getView(R.id.iv)
        val title: TextView = holder.getView(R.id.tv_title)
        val subTitle: TextView = holder.getView(R.id.tv_sub_title)
        val medal: TextView = holder.getView(R.id.tv_medal)
        val points: TextView = holder.getView(R.id.tv_points)
        val pointsIcon: ImageView = holder.getView(R.id.iv_points)
        title.text = scheme.title
        // cycleNum holds the week range separated by '|'
        val weeks = scheme.cycleNum?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val weekSuffix = "\u5468-"
        // With no parts both ends become empty strings. With a single part such as "5", start and
        // end are both "5".
        val weekEnd = weeks?.lastOrNull() ?: ""
        val weekStart = weeks?.getOrNull(0) ?: ""
        subTitle.text =
            "${scheme.forUser} \u00b7 $weekStart" + weekSuffix + weekEnd + "\u5468"
        medal.text = "\u52cb\u7ae0${scheme.medalCount}"
        val pointCount = scheme.pointCount
        // A zero or negative count hides both the icon and the text with GONE, so they take no
        // space.
        if (pointCount > 0) {
            pointsIcon.visibility = View.VISIBLE
            points.visibility = View.VISIBLE
            points.text = pointCount.toString() + "\u79ef\u5206"
        } else {
            pointsIcon.visibility = View.GONE
            points.visibility = View.GONE
        }
        val imgUrl = scheme.iconOuter
        // No image is requested for a null or empty iconOuter.
        if (!TextUtils.isEmpty(imgUrl)) {
            // Anything not starting with "http" (which also covers "https") is prefixed with the
            // app-wide baseUrl, which must be non-null here.
            val url = if (!imgUrl!!.startsWith("http")) {
                AppContext.getInstance().baseUrl!! + imgUrl
            } else {
                imgUrl
            }
            ImageLoader.load(icon, url)
        }
    }
}
