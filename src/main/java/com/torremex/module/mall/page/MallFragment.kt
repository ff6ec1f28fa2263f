/*
 * Shows the mall page as a two-column staggered list of template modules and goods, paged in by
 * pull-up load-more. `initListeners` builds the list and adapter, then uses the stored template id
 * and the stored shop-file version to choose whether to read a local file, download one, or ask
 * for the first goods page. Results come back as bus events that `initData` routes to
 * `loadInitData` and `loadLayoutStateChanged`, which update the adapter or relay the state on the
 * UI thread. Clicks on an entry are sent by link prefix to a web page, a WeChat mini program, an
 * in-app deep link or the sign-in page.
 */
package com.torremex.module.mall.page

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.mall.MallTempStore
import app.mall.holder.BannerViewHolder
import app.shop.ScrollTracker
import com.alibaba.android.arouter.facade.annotation.Route
import java.io.File
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.DeepLinkRouter
import com.torremex.library.base.utils.QuestionClickListener
import com.torremex.library.resource.R.string
import com.torremex.library.wechat.WechatProgram
import com.torremex.library.widget.refresh.TorremexRefreshFooter
import com.torremex.library.widget.refresh.TorremexRefreshHeader
import com.torremex.module.mall.databinding.ManMallPage
import com.torremex.module.mall.entity.ShopInfoEntity
import com.torremex.module.mall.page.point.PointActivity
import com.torremex.module.chat.ui.DispatchObserver
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import common.AppContext
import db.scheme.StringSplitter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.torremex.module.mall.R.layout
import router.RouteNavigator
import shop.list.ShopListAdapter

@Route(path = "/module_mall/Mall")
class MallFragment : BaseMvvmFragment<ManMallPage, MallViewModel>(), ShopListAdapter.OnContentClickListener,
    OnLoadMoreListener {

    /**
     * Created in `initListeners`; every method that uses it must tolerate null before then, and
     * the `!!` uses assume it exists.
     */
    var adapter: ShopListAdapter? = null

    override fun getLayoutId() = com.norbetro.noopsychebrush.R.layout.fragment_mall

    // data binding variable id
    override fun getBindingVariable() = 48

    override fun sharesActivityScope() = false

    override fun initData(savedInstanceState: Bundle?) {
        // The template's modules become the first rows, then the first page of goods is asked for.
        LiveEventBus.get<Any>("load_temp_data").observe(this, DispatchObserver(1, this))
        observeEvent("load_goods_data", List::class.java).observe(this) {
            @Suppress("UNCHECKED_CAST")
            loadInitData(it as MutableList<ShopInfoEntity?>)
        }
        observeEvent("load_layout_state", Boolean::class.java).observe(this) { loadLayoutStateChanged(it) }
    }

    /**
     * A full page counts as 20 entries: 20 or more turns load-more on, 19 submits the rows and
     * turns it off, and an empty list shows the error state instead. Events that arrive before the
     * adapter exists are dropped.
     */
    private fun loadInitData(data: MutableList<ShopInfoEntity?>) {
        requireActivity().runOnUiThread {
            val bindingAdapter = adapter ?: return@runOnUiThread
            val total = data.size.toLong()
            val hasMore = total >= 20
            if (data.isNotEmpty()) {
                bindingAdapter.submit(data, hasMore)
                if (hasMore) {
                    bindingAdapter.loadMoreEnable()
                } else {
                    bindingAdapter.loadMoreDisable()
                }
            } else {
                bindingAdapter.loadError()
            }
        }

    }

    /**
     * Passes the layout state straight on as a `SHOW_SIGN_TIP` event; this fragment only relays
     * it.
     */
    private fun loadLayoutStateChanged(data: Boolean) {
        requireActivity().runOnUiThread {
            LiveEventBus.get<Boolean>("SHOW_SIGN_TIP").post(data)
        }
    }

    /**
     * Re-renders only when the dark-theme setting has changed since the adapter last saw it, so a
     * plain revisit costs no full rebind.
     */
    override fun onLazyLoad() {
        adapter?.let {
            isDarkTheme().let { black ->
                if (it.useBlackpic != black) {
                    it.useBlackpic = black
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initListeners() {
        // Pull-to-refresh is off, so the header is never shown; only the footer's load-more calls
        // `onLoadMore`.
        getBinding().refreshLayout.apply {
            setEnableRefresh(false)
            setRefreshHeader(TorremexRefreshHeader(this@MallFragment.context))
            setRefreshFooter(TorremexRefreshFooter(this@MallFragment.context))
            setOnLoadMoreListener(this@MallFragment)
        }

        // The list width is 0 until the first layout, so the real width is read in the first
        // global layout callback.
        getBinding().recyclerMall.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the full rebind below runs once and not after every later
                    // layout.
                    getBinding().recyclerMall.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // 这里拿到正确的宽度
                    val width = getBinding().recyclerMall.width
                    // The adapter is assigned later in this method, but the callback runs after
                    // layout, when it is already set.
                    adapter?.let {
                        it.containerWidth = width
                        it.notifyDataSetChanged()
                    }
                }
            })


        getBinding().recyclerMall.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // Starts with the current theme; `onLazyLoad` keeps `useBlackpic` in step later.
        adapter = ShopListAdapter(isDarkTheme(), lifecycle)
        adapter?.setOnContentClickListener(this)
        adapter!!.setHasStableIds(true)

        val animator = getBinding().recyclerMall.itemAnimator
        // With change animations off, a changed item is rebound in place instead of being
        // cross-faded, so full rebinds don't flicker.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
        getBinding().recyclerMall.adapter = adapter

        val tracker = ScrollTracker()
        getBinding().recyclerMall.addOnScrollListener(tracker.scrollListener)

        // Banners play only while on screen. The view holder may be null when the position is not
        // laid out, and the `is` check then skips it.
        tracker.setOnScrollStatusListener(object :
            ScrollTracker.ScrollStatusListener {
            override fun onItemShown(index: Int) {
                val holder = getBinding().recyclerMall.findViewHolderForAdapterPosition(index)
                if (holder is BannerViewHolder) holder.bannerView.startPlay()
            }

            override fun onItemHidden(index: Int) {
                val holder = getBinding().recyclerMall.findViewHolderForAdapterPosition(index)
                if (holder is BannerViewHolder) holder.bannerView.stopPlay()
            }
        })

        val viewModel = getViewModel()
        val model = viewModel.actionModel as MallModel
        // 如果vid为空，本地文件不存在时下载数据
        // 如果vid不为空，且与本地不一致，则先下载数据
        // 如果vid不为空，且与本地一致，判断本地文件是否存在 不存在则重新下载
        if (MallTempStore.instance == null) {
            synchronized(MallTempStore::class.java) {
                if (MallTempStore.instance == null) {
                    MallTempStore.instance = MallTempStore(AppContext.get())
                }
            }
        }
        // Traced cases: empty id with the local file present makes no request here; id "5"
        // matching version "5" reads the stored file; id "6" against version "5" downloads the
        // home topic file under id "6".
        val temp = MallTempStore.instance!!.getMallTemp()
        val vid = temp?.appVid ?: ""
        val version = model.getShopFileVersion()
        if (TextUtils.isEmpty(vid)) {
            val localPath = model.getShopLocalPath()
            if (TextUtils.isEmpty(localPath) || !File(localPath).exists()) {
                // With no template stored there is none to download: the goods are the first rows.
                val shopFilePath = model.getShopFilePath()
                // With no shop file path either, goods page 1 is asked for directly.
                if (shopFilePath.isEmpty()) viewModel.loadMoreGoods(1) else viewModel.downloadShopFile(version, shopFilePath)
            }
        } else {
            val homePath = model.getHomeTopicPath()
            if (TextUtils.equals(vid, version)) {
                val localPath = model.getShopLocalPath()
                if (TextUtils.isEmpty(localPath) || !File(localPath).exists()) {
                    viewModel.downloadShopFile(version, model.getShopFilePath())
                } else {
                    viewModel.readJsonFileData(localPath)
                }
            } else {
                viewModel.downloadShopFile(vid, homePath)
            }
        }
    }

    /**
     * The number asked for is the adapter's `shopCount` plus one; with `shopCount` 0 this is 1,
     * the same number the first load uses.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val viewModel = getViewModel()
        val bindingAdapter = adapter!!
        val index = bindingAdapter.shopCount + 1
        viewModel.loadMoreGoods(index)
    }

    override fun onContentClick(entity: ShopInfoEntity?) {
        val link = entity!!.link
        if (TextUtils.isEmpty(link)) return
        // `when` takes the first matching branch, so each longer custom prefix is tested before
        // the shorter prefix it starts with; moving the plain app prefix above the applet ones
        // would send applet links to the deep-link router.
        when {
            link!!.startsWith("ocleanh5") -> {
                // Only the custom prefix text is swapped for "http", so the rest, such as
                // "://host/page", is kept.
                val webUrl = link.replace("ocleanh5", "http")
                RouteNavigator.openWebUrlIfPresent(webUrl)
            }

            link.startsWith("ocleanapplet2") -> {
                // Without WeChat a toast is shown and nothing is launched.
                if (!QuestionClickListener.isWechatInstalled(context)) {
                    showMessage(getString(string.base_toast_not_install))
                    return
                }
                val userNamePath: String =
                    link.replace("ocleanapplet2://", "")
                val userNamePathEndIndex: Int = userNamePath.indexOf("#")

                // "abc#pages/a" gives user name "abc"; a link with no "#" uses the whole remainder
                // as the user name.
                val userName = if (userNamePathEndIndex == -1) {
                    userNamePath
                } else {
                    userNamePath.substring(0, userNamePathEndIndex)
                }

                // "abc#pages/a" gives target "pages/a" and "abc#" gives an empty target, which
                // falls back to the home page below; without "#", the target is empty as well.
                val target: String = userNamePath.substringAfter("#", "")

                WechatProgram.getInstance(context).apply {
                    try {
                        val req = WXLaunchMiniProgram.Req().apply {
                            this.userName = userName
                            this.path = target.ifEmpty { "pages/home/home" }
                            this.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        }
                        // Any failure while building or sending the request is printed and
                        // swallowed, so a click never crashes the page.
                        api.sendReq(req)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            link.startsWith("ocleanapplet") -> {
                if (!QuestionClickListener.isWechatInstalled(context)) {
                    showMessage(getString(string.base_toast_not_install))
                    return
                }
                // Unlike the branch above, the remainder is handed whole to `launchMiniProgram`
                // without splitting on "#".
                val param = link.replace("ocleanapplet://", "")
                WechatProgram.getInstance(context).apply {
                    try {
                        launchMiniProgram(param)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            link.startsWith("ocleanapp") -> {
                DeepLinkRouter.route(link)
            }

            link.startsWith("action") -> {
                // "action" is 6 characters, so index 7 also drops one separator:
                // "action:AppSignIn" gives "AppSignIn". Any other action does nothing.
                val action = link.substring(7)
                when {
                    TextUtils.equals(action, "AppSignIn") -> {
                        startActivity(
                            Intent(
                                context, PointActivity::class.java
                            ).apply {
                                // Opens the points page with `isTask` set to true.
                                putExtra("isTask", true)
                            })
                    }
                }
            }

            // Links matching no prefix fall through every branch and are ignored.
            link.startsWith("http") ->
                //商城内webview特殊处理分享按钮显示
                StringSplitter.buildWithStrings(
                    "/module_web/Web", "title", "", "webUrl", link
                ).withBoolean("isGoods", true)
                    .withBoolean("haveShare", false)
                    .navigation()
        }
    }
}
