/*
 * A ViewPager adapter that shows one medal icon per MedalItem. Each page looks its medal up by
 * medalId in the model's database and loads the won icon. A tap on an icon is passed by position
 * to the listener set through setOnItemClickListener. Each page is the inflated view itself, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.norbetro.noopsychebrush.page.medal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import click.ClickListener
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.entrys.mine.MedalItem
import com.torremex.library.resource.R as LibR
import com.norbetro.noopsychebrush.R

class MedalPagerAdapter(private val model: MyMedalModel, activity: MyMedalActivity) : PagerAdapter() {
    /**
     * getCount treats null as an empty list.
     */
    var medalItems: List<MedalItem>? = null
    private var itemClickListener: ItemClickListener? = null

    /**
     * 移除一个给定位置的页面。适配器有责任从容器中删除这个视图。
     *
     * @param container 移除页面的容器
     * @param position 要移除页面的位置
     * @param object 由instantiateItem返回的页面视图
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * @return 可用视图的数量
     */
    override fun getCount(): Int = if (medalItems == null) 0 else medalItems!!.size

    /**
     * 创建给定位置的页面。
     * 适配器有责任将视图添加到容器中。
     *
     * @param container 应该在其中添加页面的容器
     * @param position 要创建页面的位置
     * @return 表示新页面的对象，即视图本身
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(container.context, R.layout.mine_medal_image_fra, null)
        val ivMedal = view.findViewById<ImageView>(R.id.iv_medal)!!
        // When no medal matches, no image is loaded and the icon stays as the layout defines it.
        val medal = model.database.medalDao().findByName(medalItems!![position].medalId)
        if (medal != null) {
            ImageLoader.load(ivMedal, medal.medalIconYes, LibR.mipmap.mine_medal_def)
        }
        ivMedal.setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View) {
                // The listener is read at click time, so one set after the page was created still
                // gets the click. A null listener drops the click. position is the value captured
                // when the page was created.
                if (itemClickListener != null) itemClickListener!!.onItemClick(position)
            }
        })
        container.addView(view)
        return view
    }

    /**
     * 判断视图是否就是instantiateItem返回的页面对象
     *
     * @param view 要检查的视图
     * @param object 要检查的对象，由instantiateItem返回
     * @return 确定值
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    fun setOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
