/*
 * Shows medal categories as tabs, each with its own fragment, above a pager of the medals the user
 * has won. onAfterCreate reads the MineMedalData. initView then copies that data into the model,
 * builds one SystemMedalFragment and one title per row of the medal table, and shows tab 0 in both
 * the content and the indicator. The won-medal pager is set up only when the data has at least one
 * item. Its page changes go to MedalPageListener and its taps go to MedalItemClickHandler; both
 * receive this activity.
 */
package com.norbetro.noopsychebrush.page.medal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import util.DensityUtils
import com.torremex.library.base.utils.ScalePageTransformer
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.entrys.mine.MedalItem
import com.torremex.library.entrys.mine.MineMedalData
import com.torremex.library.resource.R as LibR
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.titles.ScalePagerTitleLayout
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MyMedalPage
import androidx.core.content.ContextCompat
import app.fragment.FragmentSwitcher
import indicator.MagicIndicatorHelper
import app.medal.MedalPageListener
import app.medal.MyMedalViewModel
import app.medal.SystemMedalFragment
import navigator.NavigatorAdapter
import navigator.PagerIndicator
import indicator.PagerTitleView
import find.page.TabClickListener

@Route(path = "/module_our/MedalPage")
class MyMedalActivity : BaseMvvmAc<MyMedalPage, MyMedalViewModel>() {

    companion object {
        /**
         * The first tab and the first medal shown on open.
         */
        private const val defaultIndex = 0
    }

    /**
     * Filled once in initView with one holder per category, in the order getAll returns. A tab's
     * index is also its fragment's index.
     */
    private val fragmentInfos = arrayListOf<FragmentSwitcher.TabHolder>()
    lateinit var fragmentAdapter: FragmentSwitcher
    lateinit var indicatorHelper: MagicIndicatorHelper
    /**
     * Read by MedalItemClickHandler, which indexes item by pager position.
     */
    var medalData: MineMedalData? = null

    @SuppressLint("ResourceAsColor")
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // The saved-state key is checked first and the intent extra second. If both are absent the
        // value is null, and initView then hides the pager area.
        medalData =
            (savedInstanceState?.getSerializable("medals") as MineMedalData?)
                ?: intent.getSerializableExtra("medals") as MineMedalData?
    }

    override fun getLayoutId(): Int = R.layout.mine_my_medal_activity

    override fun getBarIconStyle(): Pair<Boolean, Boolean> = Pair(false, false)

    override fun initView() {
        viewModel.setTitleRes(LibR.string.mine_my_medal)

        // Stored on the model before showTab below creates the first fragment.
        viewModel.actionModel.medalData = medalData

        //获取tab集合
        val tabs = viewModel.actionModel.database.medalDao().getAll()!!

        // getAll()!! throws if the query returns null. The categoryId string is used both as the
        // holder's first argument and as the fragment's "categoryId" argument.
        tabs.forEachIndexed { index, tab ->
            //生成fragments
            val bundle = Bundle()
            bundle.putString("categoryId", tab.categoryId)
            fragmentInfos.add(
                FragmentSwitcher.TabHolder(
                    tab.categoryId.toString(),
                    SystemMedalFragment::class.java.name, bundle = bundle
                )
            )
        }

        //生成指示器
        val commonAdapter = MedalNavAdapter(tabs, this)
        // The navigator is attached to the indicator view before the helper wraps it and selects a
        // tab.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(commonAdapter)
        binding.indicatorTitle.navigator = commonNavigator
        indicatorHelper = MagicIndicatorHelper(binding.indicatorTitle)

        //生成fragmentAdapter
        fragmentAdapter = FragmentSwitcher(
            supportFragmentManager,
            binding.layoutContent.id,
            fragmentInfos
        )
        // Both calls use the same index so the visible fragment and the highlighted title match.
        fragmentAdapter.showTab(defaultIndex)
        indicatorHelper.selectTab(defaultIndex)


        // When the data is null or itemCount is 0, the area is hidden and the method returns
        // early. In that case the pager, its adapter and its click handler are never set up.
        if (medalData != null && medalData!!.itemCount != 0) {
            binding.layoutModel.visibility = View.VISIBLE
        } else {
            binding.layoutModel.visibility = View.GONE
            return
        }
        //绑定数据
        bindMedalInfo(medalData!!.item?.get(defaultIndex))

        // Clears any child views left in the pager before the adapter is attached.
        binding.vpMedal.removeAllViewsInLayout()
        val adapter = MedalPagerAdapter(viewModel.actionModel, this)
        // The same list that MedalItemClickHandler indexes, so adapter positions and click
        // positions match.
        adapter.medalItems = medalData!!.item

        with(binding) {
            vpMedal.adapter = adapter
            // A negative margin of 95dp pulls the neighbouring pages into view so they overlap,
            // and ScalePageTransformer scales them. ViewPager keeps up to 6 pages on each side of
            // the current one.
            vpMedal.pageMargin = DensityUtils.dp2px(this@MyMedalActivity, -95f)
            vpMedal.setPageTransformer(true, ScalePageTransformer())
            vpMedal.offscreenPageLimit = 6
            vpMedal.currentItem = 0
            vpMedal.addOnPageChangeListener(MedalPageListener(this@MyMedalActivity))
        }
        adapter.setOnItemClickListener(MedalItemClickHandler(this@MyMedalActivity))

    }

    override fun getBindingVariable(): Int = 48

    /**
     * Looks up the medal by the item's medalId. If the item is null or nothing matches, the title
     * and date keep their previous text.
     */
    fun bindMedalInfo(medalItem: MedalItem?) {
        val medal =
            viewModel.actionModel.database.medalDao().findByName(medalItem?.medalId)
        medal?.let {
            binding.tvMedalTitle.text = it.title
            binding.tvMedalDate.text =
                medalItem?.createTime + getString(LibR.string.mine_medal_get)
        }
    }

    /**
     * Provides one title per category and a single line indicator. Tapping a title passes its
     * index to TabClickListener.
     */
    class MedalNavAdapter(
        private val tabs: List<BrushMedalEntity>,
        private val activity: MyMedalActivity
    ) : NavigatorAdapter() {

        override fun getCount(): Int = tabs.size

        override fun getIndicator(context: Context): PagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.setColors(ContextCompat.getColor(context, LibR.color.textColor_red))
            indicator.mode = 2
            // The line is 24dp wide and 3dp high with a 3dp corner radius, offset by 5dp.
            indicator.setLineWidth(DensityUtils.dp2px(24).toFloat())
            indicator.setLineHeight(DensityUtils.dp2px(3).toFloat())
            indicator.roundRadius = DensityUtils.dp2px(3).toFloat()
            indicator.setYOffset(DensityUtils.dp2px(5).toFloat())
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): PagerTitleView? {
            val scaledtitleView = ScalePagerTitleLayout(context, null)
            scaledtitleView.minScale = 0.81f
            scaledtitleView.init(context, 8)
            scaledtitleView.setText(tabs[index].categoryTitle)
            // The title's own line is hidden, so only the LinePagerIndicator marks the selection.
            scaledtitleView.lineView.visibility = View.GONE
            scaledtitleView.selectedTextStyle = Typeface.BOLD
            scaledtitleView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
            scaledtitleView.selectedColor = ContextCompat.getColor(activity, LibR.color.textColor_white)
            scaledtitleView.normalColor = ContextCompat.getColor(activity, LibR.color.textColor_999999)

            // 点击事件
            scaledtitleView.setOnClickListener(TabClickListener(index, 1,activity))
            return scaledtitleView
        }
    }

}
