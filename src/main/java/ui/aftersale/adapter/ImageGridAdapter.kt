/*
 * Shows after-sale photos in a grid, in one of two modes. When isLocal is true, cells come from
 * localPaths as UploadFileBean entries, plus an add-image cell while the count differs from
 * maxCount. Otherwise cells show thumbPath from the server list. Relative paths get
 * model.getAppId() prepended before loading. Taps on the add cell go to ActionClickListener and
 * taps on an image go to ClickDispatcher; each receives the adapter, holder and position.
 */
package ui.aftersale.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.medal.ClickDispatcher
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.entrys.mine.UploadFileBean
import com.torremex.library.entrys.sale.ImgThumbOriginal
import com.torremex.module.chat.ui.ActionClickListener
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.MaintenanceImaItem
import com.norbetro.noopsychebrush.page.aftesale.AddAfterSaleActivity
import com.norbetro.noopsychebrush.page.aftesale.AfterSaleModel

class ImageGridAdapter(
    var list: MutableList<ImgThumbOriginal>?,
    var isLocal: Boolean,
    val model: AfterSaleModel
) : RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>() {

    /**
     * When localPaths holds exactly this many entries, getItemCount stops adding the add-image
     * cell.
     */
    val maxCount = 5
    /**
     * onBindViewHolder checks this position before it looks at isLocal, so in either mode this
     * cell shows the add icon instead of an image.
     */
    var addImagePosition = 0

    var imageActionCallback: AddAfterSaleActivity.ImageActionCallback? = null

    /**
     * Typed as Any, but bind casts each element it shows to UploadFileBean.
     */
    var localPaths: ArrayList<Any>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ImageViewHolder {
        val binding: MaintenanceImaItem = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layout.mine_maintenanceimg_item, parent, false, null
        )
        val imageViewHolder = ImageViewHolder(binding.root)
        imageViewHolder.binding = binding
        return imageViewHolder
    }

    override fun getItemCount(): Int {

        if (isLocal) {

            // A null localPaths gives 1 cell, 3 paths give 4, 5 paths give 5 with no add cell, and
            // 6 give 7.
            val size = if ((localPaths == null || localPaths!!.size != maxCount)) {
                localPaths?.size?.plus(1) ?: 1
            } else {
                localPaths!!.size

            }
            return size
        } else {
            return list?.size ?: 0
        }
    }


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        if (position == addImagePosition) {

            holder.binding.img.visibility = View.GONE
            holder.binding.addImg.visibility = View.VISIBLE

        } else {

            holder.binding.addImg.visibility = View.GONE
            holder.binding.img.visibility = View.VISIBLE

            if (isLocal) {


                val localFileBean =
                    localPaths!![position] as UploadFileBean

                // The status decides whether the path may be relative to the app id.
                val fileType = localFileBean.status


                val localImagePath = localFileBean.path


                // For status 1, paths not starting with "http" get model.getAppId() prepended,
                // and localImagePath must be non-null. Other types load the path unchanged.
                if (fileType == 1) {

                    ImageLoader.load(
                        holder.binding.img,
                        if (localImagePath!!.startsWith("http")) localImagePath else model.getAppId() + localImagePath
                    )

                } else {
                    ImageLoader.load(
                        holder.binding.img, localImagePath
                    )
                }

            } else {
                val item: ImgThumbOriginal = list!![position]

                // The empty fallback is used only for the http test; a path such as "/a.jpg" loads
                // as getAppId() + "/a.jpg".
                val path =
                    item.thumbPath ?: ""

                ImageLoader.load(
                    holder.binding.img,
                    if (path.startsWith("http")) item.thumbPath else model.getAppId() + item.thumbPath
                )

            }


        }


        // Both listeners are set on every bind whichever view is visible, and the view that is
        // GONE receives no clicks.
        holder.binding.addImg.setOnClickListener(ActionClickListener(this, holder, position))
        holder.binding.img.setOnClickListener(ClickDispatcher(this, holder, position))


    }


    class ImageViewHolder : RecyclerView.ViewHolder {
        /**
         * Set in onCreateViewHolder right after construction, before any bind reads it.
         */
        lateinit var binding: MaintenanceImaItem

        constructor(view: View) : super(view)
    }

}
