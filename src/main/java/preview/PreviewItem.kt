package preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.common.SelectionCallbacks
import com.bumptech.glide.Glide
import com.torremex.library.imagepreview.enitity.IThumbViewInfo

/**
 * One page of the image preview: the picture of [imageInfo] (argument "info") in a thumbnail
 * view that fades in once it has loaded, and a loading view shown until then. A failed load shows
 * a transparent placeholder in the image view.
 */
class PreviewItem : Fragment() {
    var imageInfo: IThumbViewInfo? = null
    lateinit var loading: View
    private lateinit var thumbnailView: ImageView
    private lateinit var imageView: ImageView

    fun getThumbnailView(): ImageView = thumbnailView

    fun getImageView(): ImageView = imageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        imageInfo = arguments?.getParcelable("info")
        val root = FrameLayout(inflater.context)
        imageView = ImageView(inflater.context)
        thumbnailView = ImageView(inflater.context)
        thumbnailView.alpha = 0f
        loading = ProgressBar(inflater.context)
        root.addView(imageView, FrameLayout.LayoutParams(-1, -1))
        root.addView(thumbnailView, FrameLayout.LayoutParams(-1, -1))
        root.addView(loading, FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER))
        imageInfo?.let {
            Glide.with(this).load(it.getUrl()).listener(FallbackRequestListener(SelectionCallbacks(0, this))).into(thumbnailView)
        }
        return root
    }
}
