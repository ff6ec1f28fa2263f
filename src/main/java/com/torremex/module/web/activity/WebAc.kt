/*
 * Shows a web page in an AgentWeb-managed WebView with a JS bridge, and can add sharing, a
 * floating chat robot panel and image upload for page file inputs. initData reads the intent
 * extras and may turn on share mode from the URL. For type 1 or 2 it adds a chat fragment into
 * flRobot, then builds AgentWeb and loads webUrl. A pay link caught by interceptWxPay opens a
 * popup WebView, which onResume removes before loading the stored redirect URL. File chooser
 * requests keep their callback until the picker result, sent with request code 909, is turned into
 * file URIs in onActivityResult.
 */
package com.torremex.module.web.activity

import android.content.Intent
import share.ShareCategory
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.common.DialogCallbacks
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.torremex.library.base.dialog.ChoosePhotoDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.router.provider.ChatRobotProvider
import com.torremex.library.base.router.provider.TorremexShareProvider
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.entrys.chat.StarChatBgConfig
import com.torremex.module.web.R
import com.torremex.module.web.databinding.WebPage
import com.torremex.module.web.jsbridge.BridgeWebView
import common.AppContext
import app.common.LogUtil
import app.picker.GlideImageEngine
import app.share.WebShareClickListener
import app.web.bridge.WebViewController
import router.Router
import share.ShareContentType
import share.ShareEntity
import share.ShareScene
import jsbridge.BridgeCallback
import java.io.File

@Route(path = "/module_web/Web")
class WebAc : BaseMvvmAc<WebPage, ChatRobotViewModel>() {
    /**
     * Static helpers take the activity as a parameter and write its popupWebView, isPayRedirecting
     * and redirectUrl fields directly, so pay state lives on the activity and not here.
     */
    companion object {
        const val INITIAL_FLAG = 0

        // WeChat H5 pay pages are loaded in a separate WebView that sends a Referer header
        @JvmStatic
        fun interceptWxPay(ac: WebAc, view: WebView, url: String): Boolean {
            // Returning true tells the caller the URL was handled here. redirect_url is stored, or
            // null if absent, for onResume to load after the user returns. The `!!` on referer
            // means it must be set before any pay URL is hit. The popup is added on top of
            // binding.parent.
            if (url.contains("wx.tenpay.com")) {
                ac.isPayRedirecting = true
                ac.redirectUrl = Uri.parse(url).getQueryParameter("redirect_url")
                val headers = HashMap<String, String>()
                headers["Referer"] = AppContext.getInstance().referer!!
                ac.popupWebView = WebView(view.context)
                ac.binding.parent.addView(ac.popupWebView)
                val settings: WebSettings = ac.popupWebView!!.settings
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                ac.popupWebView!!.loadUrl(url, headers)
                ac.popupWebView!!.webViewClient = UrlOverrideWebClient(ac)
                return true
            }
            return false
        }

        @JvmStatic
        fun openWeixin(ac: WebAc, view: WebView, url: String) {
            try {
                if (url.startsWith("weixin://")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    view.context.startActivity(intent)
                    ac.agentWeb!!.back()
                }
            } catch (e: Exception) {
                // If no app can take the intent, startActivity throws and this branch runs. An
                // in-progress pay flow is cleared here, so onResume will not load the redirect URL
                // afterwards.
                if (ac.isPayRedirecting) {
                    ac.isPayRedirecting = false
                    if (ac.popupWebView != null) {
                        ac.binding.parent.removeView(ac.popupWebView)
                    }
                    ac.popupWebView = null
                }
                ac.showToast("支付失败，未找到微信客户端")
            }
        }
    }

    /**
     * Passed into DataInfo for the type 1 chat config, and defaults to 1 when the extra is
     * missing.
     */
    var sort = 1
    /**
     * Set only when sharing was turned on by the URL's Share parameter. It makes onReceivedTitle
     * replace the title with each page title.
     */
    var isShareMode = false
    /**
     * Pending WebView file chooser callback, stored by onShowFileChooser and answered in
     * onActivityResult.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val webChromeClient: WebChromeHandler = WebChromeHandler()

    /**
     * The view argument is not used, and the call goes straight to share.
     */
    fun onShare(view: View?) {
        share()
    }

    /**
     * These share fields start from the intent extras. WebViewController's share listener can
     * overwrite them, and share() reads them.
     */
    var webUrl: String = ""
    var shareUrl: String = ""
    var description: String = ""
    var iconUrl: String = ""
    var title: String = ""
    var haveShare: Boolean = false

    /**
     * 1    k3 content
     * 2    starchatBot
     * 0    存在默认
     */
    var type = 0

    /**
     * A nonzero value is a background resource for llRoot and also switches the title to a dark
     * color. 0 keeps the layout defaults.
     */
    var bgRes = 0
    /**
     * "A3" switches the title and back icon to white and picks the robot series by gender. Any
     * other value gives series 3.
     */
    var page = ""

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun getLayoutId(): Int {
        return R.layout.web_ac_web
    }

    var bridgeWebView: BridgeWebView? = null

    /**
     * Each string posted under "web_goto_Address" is parsed as a URI and opened with ACTION_VIEW.
     */
    override fun observeToast() {
        super.observeToast()
        getEvent("web_goto_Address", String::class.java).observe(
            this
        ) {
            val uri = Uri.parse(it)
            val intent = Intent("android.intent.action.VIEW", uri)
            startActivity(intent)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Type 0 has no robot panel, so touches pass straight through.
        if (type == 0) {
            return super.dispatchTouchEvent(ev)
        }
        val aix = ev.x
        val aiy = ev.y
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // A press outside flRobot's bounds, with its bottom extended by the toolbar height,
            // hides the panel and shows floatAi. Example: top=600, bottom=1800, toolbar 150 gives
            // y=1900 inside, since 1900<1950, and y=500 outside. Every path still calls super, so
            // the touch also reaches the page.
            if (aix <= binding.flRobot.left || aix >= binding.flRobot.right || aiy <= binding.flRobot.top || aiy >= binding.flRobot.bottom + binding.toolbar.height) {

                if (binding.flRobot != null && binding.flRobot.visibility != View.INVISIBLE) {
                    binding.flRobot.visibility = View.INVISIBLE
                }
                if (binding.floatAi != null && binding.floatAi.visibility != View.VISIBLE) {
                    binding.floatAi.visibility = View.VISIBLE
                }
            } else {
                return super.dispatchTouchEvent(ev)
            }
        }
        return super.dispatchTouchEvent(ev)

    }

    override fun initData() {
        // Every extra has a default, so none of these fields is null after this step.
        webUrl = intent.getStringExtra("webUrl") ?: ""
        shareUrl = intent.getStringExtra("shareUrl") ?: ""
        title = intent.getStringExtra("title") ?: ""
        iconUrl = intent.getStringExtra("iconUrl") ?: ""
        description = intent.getStringExtra("description") ?: ""
        haveShare = intent.getBooleanExtra("haveShare", false)
        type = intent.getIntExtra("type", 0)
        bgRes = intent.getIntExtra("bg", 0)
        page = intent.getStringExtra("page") ?: ""

        sort = intent.getIntExtra("sort", 1)

        // When the caller asked for no share button, a Share=1 query parameter turns on share mode
        // with the page URL and a fixed description and icon. Example: "…?Share=1" gives
        // haveShare=true and shareUrl=webUrl. A parse failure is swallowed and leaves sharing off.
        try {
            if (!haveShare) {
                val shareTag = Uri.parse(webUrl).getQueryParameter("Share")
                LogUtil.debug("shareTag $shareTag")
                if (shareTag == "1") {
                    haveShare = true
                    isShareMode = true
                    shareUrl = webUrl
                    description = "点击查看详情"
                    iconUrl =
                        "https://static.example/storage/static/sharelog.png"
                }
            }
        } catch (_: Exception) {
        }
        val male = viewModel.isRobotMale()
        if (bgRes != 0) {
            binding.tvTitle.setTextColor(AppContext.getInstance().resources.getColor(R.color.web_000000))
            binding.llRoot.setBackgroundResource(bgRes)
        }
        // Type 1 shows floatAi holding the provider's robot view and adds the chat fragment into
        // flRobot. flRobot's visibility is not changed here, so it keeps its layout value until
        // floatAi is clicked.
        if (type == 1) {
            if (binding.floatAi != null && binding.floatAi.visibility != View.VISIBLE) {
                binding.floatAi.visibility = View.VISIBLE
            }

            val aiChatView = Router.getInstance().build("/module_chat/K3RobotChat")
                .navigation() as ChatRobotProvider

            val chatRobotView = aiChatView.createRobotView(this, male, page)
            binding.floatAi.addView(chatRobotView)

            if (page == "A3") {
                binding.tvTitle.setTextColor(getColor(com.torremex.library.resource.R.color.textColor_white))
            }
            if (page == "A3") {
                binding.ivBack.setColorFilter(Color.WHITE)
            }
            fragmentTransaction = supportFragmentManager.beginTransaction()
            var robotSerie: Int
            // A3 gives series 1 for a male robot and 2 otherwise, and every other page gives 3.
            // Example: page "A3" with a female robot gives 2.
            robotSerie = if (page == "A3") {
                if (viewModel.isRobotMale()) 1 else 2
            } else {
                3
            }
            // The fragment gets this config as the "starChatBgConfig" parcelable, with sort
            // wrapped in DataInfo. It is added under the tag "chatk3".
            var chatBg = StarChatBgConfig(robotSerie, page, DataInfo(sort))
            var k3Chat = Router.getInstance().build("/module_chat/k3")
                .withParcelable("starChatBgConfig", chatBg)
                .navigation() as Fragment

            fragmentTransaction?.let {
                it.add(R.id.flRobot, k3Chat, "chatk3")
            }
            fragmentTransaction?.let {
                it.commit()
            }


        } else if (type == 2) {
            // Type 2 uses series 3 without DataInfo and shows flRobot at once.
            fragmentTransaction = supportFragmentManager.beginTransaction()
            var chatBg = StarChatBgConfig(3, page)
            var k3Chat = Router.getInstance().build("/module_chat/k3")
                .withParcelable("starChatBgConfig", chatBg)
                .navigation() as Fragment

            fragmentTransaction?.let {
                it.add(R.id.flRobot, k3Chat, "chatk3")
            }
            fragmentTransaction?.let {
                it.commit()
            }
            if (binding.flRobot != null && binding.flRobot.visibility != View.VISIBLE) {
                binding.flRobot.setVisibility(View.VISIBLE)
            }
            // Replaces the web container's params with RelativeLayout params and pushes it down by
            // 250dp in pixels. Example: density 3 gives 250*3+0.5=750.5, which truncates to 750
            // px.
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.setMargins(0, (250 * AppContext.getInstance().resources.displayMetrics.density + 0.5f).toInt(), 0, 0)
            binding.parent.setLayoutParams(layoutParams)
        }

        // The title goes to viewModel.text here, and onReceivedTitle may replace it later.
        binding.setHaveShare(haveShare)
        viewModel.text.set(title)
        val webViewController = WebViewController(this)
        // A share request from the page maps null values to empty strings, overwrites the four
        // share fields, then opens the share sheet at once.
        webViewController.addOnShareListener(object : WebViewController.OnShareListener {
            override fun onShare(title: String?, iconUrl: String?, description: String?, url: String?) {
                this@WebAc.shareUrl = url ?: ""
                this@WebAc.title = title ?: ""
                this@WebAc.iconUrl = iconUrl ?: ""
                this@WebAc.description = description ?: ""
                share()
            }

        })
        // bridgeWebView comes from the controller before AgentWeb is built, because
        // CacheWebViewClient needs it non-null. share, onPause, onResume and onDestroy use it too.
        bridgeWebView = webViewController.bridge
        binding.tvTitle.requestFocus()


        val agentBuilder = AgentWeb.with(this)
            .setAgentWebParent(
                binding.parent, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .closeIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(CacheWebViewClient(bridgeWebView!!, this))
            .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(webViewController)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
        // agentWeb is assigned only here, so the `!!` uses in the back, key and lifecycle
        // overrides rely on initData having run first.
        val preAgentWeb = agentBuilder.createAgentWeb()
        preAgentWeb.ready()
        agentWeb = preAgentWeb.go(webUrl)
        LogUtil.info(webUrl)

        // The reverse of the outside-tap handling in dispatchTouchEvent: a click on floatAi shows
        // the panel and hides the button.
        if (type != 0) {
            binding.floatAi.setOnClickListener {
                binding.flRobot.visibility = View.VISIBLE
                binding.floatAi.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Exists only while a pay redirect is in progress.
     */
    var popupWebView: WebView? = null
    var agentWeb: AgentWeb? = null

    /**
     * Set by interceptWxPay, and cleared by onResume or by openWeixin's failure path.
     */
    var isPayRedirecting = false
    var redirectUrl: String? = null
    var fragmentTransaction: FragmentTransaction? = null

    /**
     * Only logs bridge callback data at debug level.
     */
    class LogCallback : BridgeCallback {
        override fun onCallBack(data: String?) {
            LogUtil.debug("onCallBack $data")
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the share provider first, whatever its request code.
        val shareProvider = Router.getInstance().build("/module_share/Share").navigation() as TorremexShareProvider
        shareProvider.handleActivityResult(this, requestCode, resultCode, data)

        // 909 is the code both pickers use. Missing data, as on cancel, gives the callback null,
        // and so does an empty selection.
        if (requestCode == 909) {
            if (filePathCallback == null) {
                return
            }
            var results: Array<Uri>? = null
            if (resultCode == RESULT_OK && data != null) {
                data.data
            }
            if (filePathCallback != null) {
                if (null == data) {
                    filePathCallback!!.onReceiveValue(null)
                } else {
                    if (requestCode == 909) {
                        val selectList: ArrayList<LocalMedia> =
                            PictureSelector.obtainSelectorList(data)
                        if (selectList.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            results = arrayOfNulls<Uri>(selectList.size) as Array<Uri>
                            for (i in selectList.indices) {
                                val media = selectList[i]

                                // The compressed file is used when compressPath is non-empty,
                                // otherwise the original path. Each file is also broadcast to the
                                // media scanner.
                                val file = File(
                                    if (TextUtils.isEmpty(media.compressPath)) {
                                        media.path
                                    } else {
                                        media.compressPath
                                    }
                                )

                                val imageUri = Uri.fromFile(file)

                                val mediaScanIntent =
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri)
                                sendBroadcast(mediaScanIntent)
                                results[i] = Uri.fromFile(file)
                            }
                            filePathCallback!!.onReceiveValue(results)
                        } else {
                            filePathCallback!!.onReceiveValue(null)
                        }
                    }


                }
            }

        }
    }

    /**
     * Web history is walked back first, and only when the page has no earlier entry does the
     * default back handling run.
     */
    override fun onBackPressed() {
        if (agentWeb!!.back()) {
            return
        }

        super.onBackPressed()
    }


    /**
     * Stops any bridge loading and ends AgentWeb's WebView lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        bridgeWebView!!.stopLoading()
        agentWeb!!.webLifeCycle.onDestroy()

    }

    /**
     * AgentWeb sees keys first, and true means it consumed the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (agentWeb!!.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // WebView.pauseTimers is global, pausing JavaScript timers in all WebViews of the process.
        // The matching resumeTimers calls in onResume undo it.
        agentWeb!!.webCreator.webView?.onPause()
        agentWeb!!.webCreator.webView?.pauseTimers()
        super.onPause()
        if (bridgeWebView != null) {
            bridgeWebView!!.onPause()
            bridgeWebView!!.pauseTimers()
        }
    }

    override fun onResume() {
        agentWeb!!.webCreator.webView?.onResume()
        agentWeb!!.webCreator.webView?.resumeTimers()
        // The flag is cleared first so this runs once per return. The popup is removed and
        // destroyed, then a non-empty redirect URL is loaded in the main WebView.
        if (isPayRedirecting) {
            isPayRedirecting = false
            if (popupWebView != null) {
                binding.parent.removeView(popupWebView)
                popupWebView!!.destroy()
            }
            popupWebView = null
            if (!TextUtils.isEmpty(redirectUrl)) {
                agentWeb!!.webCreator.webView.loadUrl(redirectUrl!!)
            }

        }
        super.onResume()
        if (bridgeWebView != null) {
            bridgeWebView!!.onResume()
            bridgeWebView!!.resumeTimers()
        }

    }


    /**
     * In share mode every received title replaces the shown title. Otherwise a page title shows
     * only while the title field is empty. Example: launched with "" shows each page's title,
     * while launched with "Help" keeps "Help".
     */
    inner class WebChromeHandler : com.just.agentweb.WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (isShareMode) {
                this@WebAc.title = title
                viewModel.text.set(title)
            }
            if (TextUtils.isEmpty(this@WebAc.title)) {
                viewModel.text.set(title)
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Returning true means the activity is now responsible for the callback. The choice goes
         * through DialogCallbacks(4, …) and cancelling goes to FileChooserCancelListener.
         * fileChooserParams are not read.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams,
        ): Boolean {
            this@WebAc.filePathCallback = filePathCallback
            val photoDialog = ChoosePhotoDialog(this@WebAc)
            photoDialog.setOnChooseClickListener(DialogCallbacks(4, this@WebAc))
            photoDialog.setOnCancelListener(FileChooserCancelListener(this@WebAc))
            photoDialog.show()
            return true
        }
    }

    /**
     * fromTake chooses between camera and gallery once OK is pressed. Both pickers report back
     * through request code 909.
     */
    fun showPhotoPermissionDialog(fromTake: Boolean) {
        val twoButtonTip = TwoButtonTipDialog(this)
        twoButtonTip.setTexts(
            getString(com.torremex.library.resource.R.string.mine_take_photo_premiss),
            getString(com.torremex.library.resource.R.string.base_dialog_cancel_text),
            getString(com.torremex.library.resource.R.string.base_dialog_ok_text)
        )
        // Left is cancel, right is OK: only OK opens the picker.
        twoButtonTip.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
            override fun onLeftClick(dialog: TwoButtonTipDialog) {}

            override fun onRightClick(dialog: TwoButtonTipDialog) {
                if (fromTake) {
                    openCameraPicker()
                } else {
                    openGalleryPicker()
                }
            }
        }
        twoButtonTip.show()
    }

    fun share() {

        val scene = ShareScene.web
        val title = title
        val image = iconUrl
        // Falls back to the bridge WebView's current URL when no share URL is set, and to an empty
        // string if that is null too.
        val url = if (shareUrl.isNotEmpty()) {
            shareUrl
        } else {
            bridgeWebView!!.url.orEmpty()
        }
        val description = description

        val shareEntity = ShareEntity()
        shareEntity.type = ShareContentType.WEB
        shareEntity.shareContent = url
        shareEntity.description = description
        shareEntity.thumb = image
        shareEntity.title = title

        val shareProvider =
            Router.getInstance().build("/module_share/Share").navigation() as TorremexShareProvider

        shareProvider.share(
            this,
            ShareCategory.CLASSIFY,
            scene,
            false,
            WebShareClickListener(shareProvider, this, shareEntity)
        )
    }

    /**
     * Images only, at most 5, loaded with Glide, with the result delivered under 909.
     */
    fun openGalleryPicker() {
        val config: PictureSelectionModel = PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofImage())
        config
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(5)
            .forResult(909)
    }


    /**
     * Takes one image with the camera, and the result arrives in onActivityResult under 909.
     */
    fun openCameraPicker() {
        val config: PictureSelectionCameraModel = PictureSelector
            .create(this)
            .openCamera(SelectMimeType.ofImage())
        config.forResultActivity(909)
    }


}
