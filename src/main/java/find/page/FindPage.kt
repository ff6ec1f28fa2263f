/*
 * Shows a two-tab find screen with a title indicator on top and a FragmentSwitcher below that
 * swaps child fragments in layoutFindContent. initListeners fills tabs, wires the navigator and
 * the switcher, and then shows selectedIndex. Taps reach TabClickListener with type 0, which
 * updates selectedIndex and drives both the switcher and indicatorHelper. onLazyLoad is forwarded
 * only to the shop tab's FindMallPage2.
 */
package find.page

import android.content.Context
import android.graphics.Color
import app.fragment.FragmentSwitcher
import com.torremex.library.base.mvvm.BaseFragment
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MainFindPage
import com.norbetro.noopsychebrush.page.main.fragment.indicators.ScalePagerTitleView
import common.AppContext
import indicator.MagicIndicatorHelper
import navigator.NavigatorAdapter
import navigator.PagerIndicator
import indicator.PagerTitleView
import theme.ColorHelper
import com.torremex.library.resource.R as ResourceR
import android.util.TypedValue

class FindPage : BaseFragment<MainFindPage>() {

    var pagerAdapter: FragmentSwitcher? = null
    var indicatorHelper: MagicIndicatorHelper? = null
    /**
     * Shared with TabClickListener, which writes the tapped index here; initListeners shows this
     * index at start.
     */
    var selectedIndex = 0
    val tabs = ArrayList<FragmentSwitcher.TabHolder>()

    /**
     * Title position i is passed as the tab index, so the main_find_tab array must list its titles
     * in the same order as tabs.
     */
    class FindTabAdapter(
        private val titles: Array<String>,
        private val page: FindPage
    ) : NavigatorAdapter() {

        override fun getCount() = titles.size

        override fun getIndicator(context: Context): PagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = 2
            // The indicator line is 24 by 6 dp with a 2 dp corner radius.
            indicator.roundRadius = AppContext.dpToPx(context, 2.0).toFloat()
            indicator.lineHeight = AppContext.dpToPx(context, 6.0).toFloat()
            indicator.lineWidth = AppContext.dpToPx(context, 24.0).toFloat()
            indicator.setColors(Color.parseColor("#DE4648"))
            return indicator
        }

        override fun getTitleView(context: Context, i: Int): PagerTitleView {
            val view = ScalePagerTitleView(context)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
            // Lazily create the shared color helper
            if (ColorHelper.instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (ColorHelper.instance == null) {
                        ColorHelper.instance = ColorHelper()
                    }
                }
            }
            val colorHelper = ColorHelper.instance!!
            view.setTextColor(colorHelper.getColor(ResourceR.color.textColor_333333))
            view.text = titles[i]
            // Type 0 routes the tap back through this FindPage's switcher and indicator.
            view.setOnClickListener(TabClickListener(i, 0, page))
            page.applyAttr(view, "textColor", ResourceR.color.textColor_333333)
            return view
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find
    }

    override fun initListeners() {
        val titles = resources.getStringArray(ResourceR.array.main_find_tab)

        // Index 0 is the shop page, which onLazyLoad looks up by this tab's tag.
        tabs.add(FragmentSwitcher.TabHolder("shop", FindMallPage2::class.java.name))
        tabs.add(
            FragmentSwitcher.TabHolder(
                "address",
                routerPath = "/module_chat/AiAddress"
            )
        )

        val navigator = CommonNavigator(context)
        navigator.adapter = FindTabAdapter(titles, this)
        binding.findIndicatorTitle.setNavigator(navigator)

        indicatorHelper = MagicIndicatorHelper(binding.findIndicatorTitle)

        val switcher = FragmentSwitcher(
            childFragmentManager,
            binding.layoutFindContent.id,
            tabs
        )
        pagerAdapter = switcher
        // The switcher and the indicator get the same index, so the shown content and the
        // highlighted title stay in step.
        switcher.showTab(selectedIndex)
        indicatorHelper!!.selectTab(selectedIndex)
    }

    override fun onLazyLoad() {
        pagerAdapter?.let { adapter ->
            val tab = tabs[0]
            // The fragment is found only once the switcher has added the shop fragment under its
            // tag; before that the lookup is null and nothing runs.
            val fragment = adapter.fragmentManager.findFragmentByTag(tab.tag)
            if (fragment != null && fragment is FindMallPage2) {
                fragment.onLazyLoad()
            }
        }
    }

    override fun onDestroy() {
        // Detaches the child fragments before the base teardown.
        pagerAdapter?.detachAll()
        super.onDestroy()
    }
}
