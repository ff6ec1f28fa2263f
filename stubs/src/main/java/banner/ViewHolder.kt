package banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Stand-in for the banner library's page holder (BannerViewPager is not served). */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <V : View> getView(id: Int): V = itemView.findViewById<V>(id)!!
}
