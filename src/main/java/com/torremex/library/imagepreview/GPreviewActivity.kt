package com.torremex.library.imagepreview

import android.os.Bundle
import com.norbetro.noopsychebrush.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.torremex.library.imagepreview.enitity.IThumbViewInfo
import preview.IndicatorType

/**
 * The full-screen picture preview: the pictures of "imagePaths" side by side from "position"
 * on, with "n/total" above them when "type" is [IndicatorType.Number]. A tap closes it.
 */
class GPreviewActivity : AppCompatActivity() {
    lateinit var viewPager: ViewPager
    lateinit var ltAddDot: TextView
    var thumbInfos: ArrayList<IThumbViewInfo>? = null
    var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview_photo)
        thumbInfos = intent.getParcelableArrayListExtra("imagePaths")
        currentPosition = intent.getIntExtra("position", 0)
        viewPager = findViewById<ViewPager>(R.id.viewPager)!!
        ltAddDot = findViewById<TextView>(R.id.ltAddDot)!!
        val infos = thumbInfos.orEmpty()
        ltAddDot.visibility =
            if (intent.getSerializableExtra("type") == IndicatorType.Number) View.VISIBLE else View.GONE
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = infos.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.setOnClickListener { finish() }
                Glide.with(image).load(infos[position].getUrl()).into(image)
                container.addView(image)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                ltAddDot.text = getString(R.string.string_count, position + 1, infos.size)
            }
        })
        viewPager.currentItem = currentPosition
        ltAddDot.text = getString(R.string.string_count, currentPosition + 1, infos.size)
    }
}
