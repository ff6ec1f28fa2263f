/*
 * Hosts a full-screen web page whose URL arrives in the "webUrl" intent extra, shown through
 * AgentWeb inside binding.parent with the bridge view that WebViewController supplies. A 10-second
 * timer runs while the page loads and switches the screen to an error overlay, which offers a
 * reload. A file input on the page opens a photo dialog, and the chosen images return through
 * request 909 to the stored filePathCallback. URLs containing wx.tenpay.com load in a separate
 * WebView, which is removed on the next onResume before redirectUrl loads in the main view.
 * Touches outside flRobot collapse it into floatAi, and onCallback reverses that.
 */
package com.torremex.module.web.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import common.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.LollipopFixedWebView
import com.just.agentweb.AgentWebUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.picker.GlideImageEngine
import com.torremex.library.base.dialog.ChoosePhotoDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.router.provider.ChatRobotProvider
import com.torremex.library.base.router.provider.TorremexShareProvider
import com.torremex.module.chat.ChatCallback
import com.torremex.module.web.R
import com.torremex.module.web.databinding.WebNoTitlePage
import com.torremex.module.web.jsbridge.BridgeWebView
import app.common.LogUtil
import router.Router
import app.web.bridge.WebViewController
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import jsbridge.BridgeCallback

/**
 * The ARouter path that opens this screen; callers should put the page address in the "webUrl"
 * extra, because initView reads nothing else.
 */
@Route(path = "/module_web/no_title_web")
open class WebNoTitleAc : BaseMvvmAc<WebNoTitlePage, ChatRobotViewModel>(), ChatCallback {

    /**
     * Read once in initView; the reload button loads the same value again.
     */
    private var webUrl: String? = null
    /**
     * Must be set before AgentWeb is built, because CachingWebViewClient receives it with !!;
     * onDestroy dereferences it the same way.
     */
    var bridgeWebView: BridgeWebView? = null
    /**
     * Exists only between handleTenpayUrl and the next onResume, or until launchWeixinUrl fails;
     * both places remove it from binding.parent and null it.
     */
    private var payWebView: WebView? = null
    private var agentWeb: AgentWeb? = null
    /**
     * Set by handleTenpayUrl. The next onResume consumes it by dropping the pay view and loading
     * redirectUrl, so returning from the external app finishes the flow.
     */
    private var payPending = false
    /**
     * Filled from the redirect_url query parameter or from the "web_goto_Address" event. It is
     * loaded only in onResume while payPending is true and the value is non-empty.
     */
    private var redirectUrl: String? = null

    var fragment: androidx.fragment.app.FragmentTransaction? = null

    /**
     * Replaced on every startLoading call. It is cancelled only by showLoadingErrorState and
     * onDestroy.
     */
    var loadingTimer: Timer? = null
    // 加载超时 10秒
    private val timeoutMillis: Long = 10000

    /**
     * The progress and title overrides only call super; the file chooser is the one behaviour this
     * client adds.
     */
    private val chromeClient = object : com.just.agentweb.WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        // Returning true keeps the chooser request open until filePathCallback is answered:
        // onActivityResult answers after a pick, and the cancel listener answers with null.
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            this@WebNoTitleAc.filePathCallback = filePathCallback
            val dialog = ChoosePhotoDialog(this@WebNoTitleAc)
            dialog.setOnChooseClickListener {
                if (it == ChoosePhotoDialog.ChoosePhotoType.PHOTO_ALBUM) {
                    // With 0 selected and a maximum of 0, maxOf(1, 0 - 0) allows exactly one
                    // photo.
                    this@WebNoTitleAc.selectorPublishPhoto(0, 0)
                } else {
                    this@WebNoTitleAc.selectorTakePhoto()
                }
            }
            dialog.setOnCancelListener {
                this@WebNoTitleAc.filePathCallback?.onReceiveValue(null)
            }
            dialog.show()
            return true
        }
    }

    /**
     * Holds the page's pending chooser request; onActivityResult answers it for request 909 and
     * returns early when it is null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        const val RESULT_NONE = 0
    }

    override fun getLayoutId(): Int = R.layout.web_ac_no_title_web

    /**
     * Besides the base toast observer, this listens for "web_goto_Address" for as long as the
     * activity lives. It only records the address, which takes effect after a payment return in
     * onResume.
     */
    override fun observeToast() {
        super.observeToast()
        getEvent("web_goto_Address", String::class.java).observe(this) { address ->
            redirectUrl = address
        }
    }

    override fun getBarIconStyle(): Pair<Boolean, Boolean> {
        return Pair(false, false)
    }

    /**
     * On ACTION_DOWN, a touch inside flRobot's bounds passes through untouched. Any other touch
     * hides flRobot (keeping its space) and shows floatAi. Either way the event is still
     * dispatched. The bounds are strict: with left 100 and right 500, x = 100 counts as outside.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        val action = ev.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val isVisible = x > binding.flRobot.left && x < binding.flRobot.right
                        && y > binding.flRobot.top && y < binding.flRobot.bottom
                if (isVisible) {
                    return super.dispatchTouchEvent(ev)
                }
                binding.flRobot.isInvisible = true
                binding.floatAi.isVisible = true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Order matters: the URL and bridge view must exist before the AgentWeb chain uses them, and
     * the timer starts right after go(webUrl).
     */
    override fun initView() {
        webUrl = intent.getStringExtra("webUrl")

        val webLayout = WebViewController(this)
        bridgeWebView = webLayout.bridge
        bridgeWebView?.let {
            // Ignores the HTTP cache so each load of the bridge view goes to the network.
            it.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            it.setLayerType(View.LAYER_TYPE_NONE, null)
        }

        // Uses a strict security check, asks before opening other apps, shows web_layout_web_error
        // with btn_reload when the main frame fails, and wires chromeClient so file inputs reach
        // the photo dialog.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.parent, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .closeIndicator()
            .setWebChromeClient(chromeClient)
            .setWebViewClient(CachingWebViewClient(bridgeWebView!!, this))
            .setMainFrameErrorView(R.layout.web_layout_web_error, R.id.btn_reload)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(webLayout)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(webUrl)
        startLoading()

        LogUtil.logUrl(webUrl)

        // When AgentWeb has no web view, a temporary LollipopFixedWebView is used for the cache
        // clear; any exception it throws is only printed.
        agentWeb?.let {
            val webView = it.webCreator.webView
            if (webView != null) {
                AgentWebUtils.clearWebViewAllCache(this, webView)
            } else {
                try {
                    AgentWebUtils.clearWebViewAllCache(this, LollipopFixedWebView(applicationContext))
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
            }
        }

        binding.boyOrGirl = viewModel.isRobotMale()
        val isMale = viewModel.isRobotMale()
        // The router returns the chat module's provider. The cast throws if that path does not
        // resolve to a ChatRobotProvider, so the chat module must be present.
        val robotView = (Router.getInstance().build("/module_chat/K3RobotChat")
            .navigation() as ChatRobotProvider).createRobotView(this, isMale, "A2")
        binding.floatAi.addView(robotView)

        binding.layoutLoading.lottieAnimView.apply {
            // The same male or female choice drives the binding flag, the robot view and this
            // loading animation.
            if (viewModel.isRobotMale()) {
                setAnimation("data_web_loading_boy.json")
            } else {
                setAnimation("data_web_loading_girl.json")
            }
        }

        // Restarts the overlay and the timeout before reloading, so a second failure is reported
        // again.
        binding.layoutLoadingError.btnReload.setOnClickListener {
            startLoading()
            agentWeb?.urlLoader?.loadUrl(webUrl)
        }

        // The error state leaves binding.parent INVISIBLE, so the first tap only reveals the page
        // again and a second tap closes the screen.
        binding.ivBack.setOnClickListener {
            if (binding.parent.visibility == View.INVISIBLE) {
                binding.parent.isVisible = true
            } else {
                finish()
            }
        }

    }

    override fun getBindingVariable(): Int
        = 0

    /**
     * Every close reports RESULT_OK to the caller, whatever happened on the page.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * TimerTask runs on the timer's own thread, so it hops to Dispatchers.Main before touching
     * views. After 10000 ms the error state appears unless the timer was cancelled first.
     */
    fun startLoading() {
        loadingTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    GlobalScope.launch(Dispatchers.Main) {
                        showLoadingErrorState()
                    }
                }
            }, timeoutMillis)
        }
        binding.layoutLoading.root.isVisible = true
        binding.layoutLoadingError.root.isVisible = false
        binding.parent.isVisible = true
    }

    /**
     * Cancelling first stops a pending timeout from firing again. Hiding the parent with INVISIBLE
     * is the state the back button checks for.
     */
    fun showLoadingErrorState() {
        loadingTimer?.cancel()
        binding.layoutLoading.root.isVisible = false
        binding.layoutLoadingError.root.isVisible = true
        binding.parent.isInvisible = true
    }

    /**
     * Opens the gallery for the page's file input; the photos come back in onActivityResult as
     * request 909. The page may take maxCount photos, selectedCount of which it already has, and
     * always at least one more.
     */
    fun selectorPublishPhoto(selectedCount: Int, maxCount: Int) {
        // For example, a maximum of 9 with 3 already selected allows 6 more; a maximum of 2 with 5
        // selected still allows 1.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(maxOf(1, maxCount - selectedCount))
            .forResult(909)
    }

    /** Takes a photo for the page's file input; it comes back in onActivityResult as request 909. */
    fun selectorTakePhoto() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResultActivity(909)
    }

    fun launchWeixinUrl(view: WebView, url: String) {
        try {
            if (url.startsWith("weixin://")) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url)
                view.context.startActivity(intent)
                agentWeb!!.back()
            }
        } catch (e: Exception) {
            if (this@WebNoTitleAc.payPending) {
                this@WebNoTitleAc.payPending = false
                if (this@WebNoTitleAc.payWebView != null) {
                    binding.parent.removeView(this@WebNoTitleAc.payWebView)
                }
                this@WebNoTitleAc.payWebView = null
            }
            showToast("支付失败，未找到微信客户端")
        }
    }

    /**
     * Returns true when it has taken over the URL and false to leave it to the caller. A missing
     * redirect_url stores null, and an absent referer throws at the !! below.
     */
    fun handleTenpayUrl(view: WebView, url: String): Boolean {
        return if (url.contains("wx.tenpay.com")) {
            payPending = true
            // getQueryParameter decodes the value, so "redirect_url=a%2Fb" stores "a/b".
            val queryParameter = Uri.parse(url).getQueryParameter("redirect_url")
            this@WebNoTitleAc.redirectUrl = queryParameter
            val extraHeaders = HashMap<String, String>()
            extraHeaders["Referer"] = AppContext.getInstance().referer!!
            // The pay view is added over the current page in binding.parent and loads with the
            // Referer header; its client is set after loadUrl starts.
            payWebView = WebView(view.context)
            binding.parent.addView(payWebView)
            val settings = payWebView!!.settings
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            payWebView!!.loadUrl(url, extraHeaders)
            payWebView!!.webViewClient = UrlOverrideWebClient2(this)
            true
        } else {
            false
        }
    }

    /**
     * Every result, whatever its code, goes to the share provider first; only request 909 is
     * handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (Router.getInstance().build("/module_share/Share")
            .navigation() as TorremexShareProvider).handleActivityResult(
                this,
                requestCode, resultCode, data
            )

        when (requestCode) {
            909 -> {
                if (filePathCallback == null) {
                    return
                }
                // The request code is already 909 inside this branch. A null data or an empty
                // selection is answered with null.
                val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                filePathCallback?.also {
                    when {
                        // A null data answers the page with null.
                        data == null -> it.onReceiveValue(null)
                        requestCode == 909 -> {
                            val obtainSelectorList = PictureSelector.obtainSelectorList(data)
                            if (obtainSelectorList.isNotEmpty()) {
                                val items = arrayOfNulls<Uri>(obtainSelectorList.size)
                                for (i in items.indices) {
                                    // Each item prefers its compressed path and falls back to path
                                    // when that is empty. For example, with two picks where only
                                    // the first was compressed, the first uses compressPath and
                                    // the second uses path.
                                    val compressPath = obtainSelectorList[i].compressPath
                                    val videoCompressPath = obtainSelectorList[i].path
                                    val file = File(
                                        if (TextUtils.isEmpty(compressPath)) videoCompressPath else compressPath
                                    )
                                    val contentUri = Uri.fromFile(file)
                                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    mediaScanIntent.data = contentUri
                                    // Asks the media scanner to index each file before its file
                                    // URI goes to the page.
                                    this@WebNoTitleAc.sendBroadcast(mediaScanIntent)
                                    val fileUri = file.toUri()
                                    items[i] = fileUri
                                }
                                // The loop fills every slot, so requireNoNulls yields an
                                // Array<Uri> for the page.
                                filePathCallback!!.onReceiveValue(items.requireNoNulls())
                            } else {
                                it.onReceiveValue(null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Web history goes first; the activity closes only when AgentWeb has no page to return to.
     */
    override fun onBackPressed() {
        if (agentWeb!!.back()) return
        super.onBackPressed()
    }

    override fun onCallback() {
        binding.flRobot.isVisible = true
        binding.floatAi.isVisible = false
    }

    /**
     * Cancelling the timer stops a timeout scheduled before destruction from firing afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingTimer?.cancel()
        bridgeWebView!!.stopLoading()
        agentWeb!!.webLifeCycle.onDestroy()
    }

    /**
     * AgentWeb sees each key first and consumes it when it can act on it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (agentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * pauseTimers pauses JavaScript timers for every WebView in the process, not just this one.
     */
    override fun onPause() {
        agentWeb!!.webLifeCycle.onPause()
        super.onPause()
        bridgeWebView?.onPause()
        bridgeWebView?.pauseTimers()
    }

    /**
     * The payment check runs before super.onResume, so the pay view is gone and redirectUrl is
     * loading by the time the screen shows again.
     */
    override fun onResume() {
        agentWeb!!.webLifeCycle.onResume()
        if (this.payPending) {
            this.payPending = false
            if (this.payWebView != null) {
                binding.parent.removeView(this.payWebView)
            }
            this.payWebView = null
            if (!TextUtils.isEmpty(this.redirectUrl)) {
                agentWeb!!.webCreator.webView.loadUrl(this.redirectUrl!!)
            }
        }
        super.onResume()
        bridgeWebView?.onResume()
        bridgeWebView?.resumeTimers()
    }

    /**
     * A BridgeCallback that only logs each message it receives.
     */
    class CallBackListener : BridgeCallback {
        override fun onCallBack(message: String?) {
            LogUtil.log("onCallBack $message")
        }
    }
}
