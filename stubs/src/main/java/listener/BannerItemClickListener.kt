package listener

import com.zhpan.bannerview.BannerViewPager

/**
 * Stand-in for the banner library's page-click hook (BannerViewPager is not served): the banner
 * and the listener that a click on one of its pages goes to. Kind 1, the only one built, sends
 * the click to that listener.
 */
class BannerItemClickListener(
    @JvmField val viewPager: BannerViewPager<*>,
    @JvmField val kind: Int,
    @JvmField val pageClickListener: BannerViewPager.OnPageClickListener
)
