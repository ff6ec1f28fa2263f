/*
 * Provides a base activity for data-bound screens: onCreate fixes the orientation and runs the
 * subclass hooks. It then inflates the layout from getLayoutId into binding, tints the system bars
 * from the current skin and subscribes to toast events, before initView, initData and initEvents
 * run. Touch dispatch and onPause hide the soft keyboard, and the resumed flag gates
 * showToastIfResumed. Permission requests go through PermissionUtil, whose callbacks land in final
 * overrides that forward to the open onPermissionsGranted and onPermissionFailure hooks. On
 * MainActivity both back paths share one exitGuard timestamp, and attachBaseContext applies the
 * locale saved under LANGUAGE before any resources are read.
 */
package com.torremex.library.base.mvvm

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.LogUtil
import collection.ListUtil
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.torremex.library.base.utils.ActivityHelper
import com.torremex.library.base.utils.LimitHolder
import com.torremex.library.resource.R
import com.torremex.library.skin.base.SkinBaseActivity
import com.torremex.module.web.activity.WebNoTitleAc
import com.norbetro.noopsychebrush.page.main.MainActivity
import locale.LocaleManager
import me.jessyan.autosize.AutoSizeCompat
import permission.PermissionRequestTask
import permission.PermissionUtil
import permission.PermissionUtil.PermissionCallback
import permissionhost.ActivityDialogHost
import permissionhost.DialogHost
import skin.SkinRefreshListener
import java.lang.reflect.Field
import java.util.Locale
import kotlin.system.exitProcess

abstract class BaseAcKt<V : ViewDataBinding> : SkinBaseActivity(), SkinRefreshListener,
    PermissionCallback {
    /**
     * Points at the process-wide ActivityHelper instance, which onCreate creates on first use.
     */
    var activityHelper: ActivityHelper? = null

    /**
     * True from onCreate until onPause, and again from onResume; showToastIfResumed drops messages
     * while it is false.
     */
    var resumed = false
    var statusFlag = 0
    /**
     * False only for WebNoTitleAc and its subclasses; every other screen reports that it shows a
     * title bar.
     */
    open fun shouldShowTitleBar(): Boolean = this !is WebNoTitleAc
    open fun onPreCreate() {}
    open fun onAfterCreate(savedInstanceState: Bundle?) {}
    open fun initData() {}
    open fun initView() {}
    open fun initEvents() {}

    /** The window's soft input mode, set when the screen is created; 0 leaves it unspecified. */
    open fun getSoftInputMode(): Int = 0

    /** The title bar's next button (a NextClickEvent); a page with a next action overrides it. */
    open fun onViewReady() {}
    /**
     * The JVM name keeps the property's getter from clashing with the explicit getBinding() below;
     * binding is assigned in initBinding, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("binding")
    lateinit var binding: V
    fun getBinding(): V = binding

    /**
     * One 2500 ms window shared by onBackPressed and onKeyDown, so both back paths compare against
     * the same last-press timestamp; it is created on the first back press.
     */
    val exitGuard by lazy {
        LimitHolder(limit = 2500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26, translucent or floating activities get an unspecified orientation instead of portrait
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            var isTranslucent = false
            try {
                // Reads the framework's internal Window styleable array by reflection, so the
                // activity's window attributes can be resolved from its theme.
                val getWindowStyle: IntArray =
                    Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
                val mTypedArray = obtainStyledAttributes(getWindowStyle)
                // Calls the static ActivityInfo.isTranslucentOrFloating(TypedArray) reflectively;
                // if any step throws, the error is printed and isTranslucent stays false, so the
                // portrait branch runs.
                val isTranslucentExceptMethod = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                isTranslucentExceptMethod.isAccessible = true
                isTranslucent =
                    isTranslucentExceptMethod.invoke(null, mTypedArray) as Boolean
                mTypedArray.recycle()
                isTranslucentExceptMethod.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isTranslucent) {
                try {
                    // On API 26 the platform throws when a translucent or floating activity
                    // requests a fixed orientation, so the orientation is written straight into
                    // the private mActivityInfo field instead of through requestedOrientation.
                    val mKeyField: Field = Activity::class.java.getDeclaredField("mActivityInfo")
                    mKeyField.isAccessible = true
                    val mActivityInfo = mKeyField.get(this) as ActivityInfo
                    mActivityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    mKeyField.isAccessible = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // onPreCreate runs before super.onCreate, and onAfterCreate runs after it but before the
        // layout is inflated, so neither hook may read binding.
        onPreCreate()
        super.onCreate(savedInstanceState)
        // Set here, before onResume, so toasts sent during creation through showToastIfResumed are
        // shown.
        resumed = true
        onAfterCreate(savedInstanceState)
        window.setSoftInputMode(getSoftInputMode())
        // Double-checked creation under a class lock, so two activities created at the same time
        // still end up with one shared ActivityHelper.
        if (ActivityHelper.instance == null) {
            synchronized(ActivityHelper::class.java) {
                if (ActivityHelper.instance == null) {
                    ActivityHelper.instance = ActivityHelper()
                }
            }
        }
        activityHelper = ActivityHelper.instance
        initBinding()
        // adaptStatusBar reads binding.root, so it must follow initBinding.
        adaptStatusBar()
        observeToast()
        // The last step: sets up the views, loads the data, then observes the events.
        initView()
        initData()
        initEvents()
    }

    open fun initBinding() {
        // A subclass returning 0 fails here, before any content is set.
        if (getLayoutId() == 0) {
            throw RuntimeException("layoutId must be > 0")
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets content draw behind the system bars; the listener on the root replaces the root's
        // own inset handling and returns the insets unchanged.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a finger-down is checked: if an EditText has focus and the touch lands outside its
        // bounds, the keyboard is hidden.
        if (ev.action == MotionEvent.ACTION_DOWN) {

            val v: View? = currentFocus
            if (v != null) {
                if (v is EditText) {

                    val loc = IntArray(2)
                    v.getLocationInWindow(loc)
                    val left = loc[0]
                    val top = loc[1]
                    val bottom = top + v.getHeight()
                    val right = left + v.getWidth()

                    // The touch and the view's location are both in window coordinates, and the
                    // bounds are strict: with left 100 and width 200, a touch at x = 300 counts as
                    // outside and closes the keyboard.
                    if (!(ev.x > left && ev.x < right
                                && ev.y > top && ev.y < bottom)) {

                        val token: IBinder? = v.windowToken

                        token?.let {
                            val inputMethodManager =
                                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(
                                it, InputMethodManager.HIDE_NOT_ALWAYS
                            )
                        }
                    }
                }
            }
        }


        // The event is always passed on, so hiding the keyboard never consumes the touch.
        val ret = super.dispatchTouchEvent(ev)
        return ret
    }

    override fun onPause() {
        super.onPause()
        resumed = false

        // Hides the keyboard for any focused view when the screen is left; failures are printed
        // and ignored.
        currentFocus?.let {
            val inputMethodManager: InputMethodManager =
                applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            try {
                inputMethodManager.hideSoftInputFromWindow(
                    it.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onBackPressed() {
        // Only MainActivity is guarded. A press at 11500 ms after one at 10000 ms is 1500 ms
        // apart, under the 2500 ms limit, so it counts as within the limit; a gap of 2500 ms or
        // more does not.
        if (this is MainActivity) {
            val onResult = ResultHandler(0, this)
            val guard = exitGuard
            val now = System.currentTimeMillis()
            val isWithinLimit = now - guard.timestamp < guard.limit
            // The timestamp is updated on every press, so each press starts a new window whether
            // or not it leads to an exit.
            guard.timestamp = now
            onResult(isWithinLimit)
        } else {
            super.onBackPressed()
        }
    }

    /** The exit guard's answer on the main page: the toast outside the limit, else the way back. */
    fun handleBackPressed(isWithinLimit: Boolean) {
        if (!isWithinLimit) {
            showToast(getString(R.string.common_exit_again_text))
        } else {
            // Calls the parent class's onBackPressed directly, which skips this class's override
            // and its MainActivity check, so the call does not loop.
            super.onBackPressed()
        }
    }

    /**
     * The pair goes to the skin's shouldUseDarkIcons in adaptStatusBar; a subclass overrides it to
     * change the shade of the bar icons.
     */
    open fun getBarIconStyle(): Pair<Boolean, Boolean> = true to true

    open fun observeToast() {
        // Any screen can post a string on the main_toast event; the observer is tied to this
        // activity's lifecycle, and showToast drops empty strings.
        getEvent("main_toast", String::class.java).observe(this) {
            showToast(it)
        }
    }


    open fun onPermissionFailure(requestCode: Int, perms: List<String>) {
        LogUtil.d("Base--->getPermissionFailure")
    }

    open fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>?) {
        LogUtil.d("Base--->getPermissionSuccess")
    }

    /**
     * Returns false at the first permission not granted; with no permissions given it returns
     * true.
     */
    fun hasPermissions(context: Context, vararg perms: String): Boolean {
        for (p in perms) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun recreateOnUiThread() {
        runOnUiThread {
            recreate()
        }
    }

    fun adaptStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        val skin = skinManager
        // getIdentifier returns 0 when the skin package has no color named navigationBarColor plus
        // the skin suffix.
        val identifier = skin.mResources.getIdentifier(
            "navigationBarColor" + skin.suffix, "color", skin.packageName
        )
        // With no skin color, the float literal truncates to 5 and is shifted into the alpha byte,
        // giving 0x05000000.
        window.navigationBarColor = if (identifier == 0) {
            // Nearly transparent black when the skin defines no navigation bar color
            5.6f.toInt() shl 24
        } else {
            skin.mResources.getColor(identifier, null)
        }
        // One luminance decision drives both bars: true asks for light-appearance bars, which
        // means dark icons.
        val colorLuminance: Boolean =
            skin.shouldUseDarkIcons(getBarIconStyle())
        WindowInsetsControllerCompat(window, binding.root).apply {
            isAppearanceLightStatusBars = colorLuminance
            isAppearanceLightNavigationBars = colorLuminance
        }
    }

    fun <K> getEvent(s: String?, tClass: Class<K>): Observable<K> {
        // A null event name throws NullPointerException here.
        return LiveEventBus.get(s!!, tClass)
    }

    /**
     * Re-tints the bars after a skin change; the call reads binding, so a refresh before
     * initBinding would throw.
     */
    override fun onSkinRefreshed() {
        adaptStatusBar()
    }



    open fun notifyFragments(type: Int, value: Int) {
        // Visits only the fragments attached directly to this activity's fragment manager, and
        // only those that are BaseFragment receive the value.
        val fragments = supportFragmentManager.fragments
        for (f in fragments) {
            if (f is BaseFragment<*>) {
                f.dispatchToChildren(type, value)
            }
        }
    }

    fun requestPermissions(requestCode: Int, vararg permissions: String) {
        // When every permission is already held, the granted hook runs at once and no request is
        // shown.
        if (PermissionUtil.checkPermissions(this, *permissions)) {
            onPermissionsGranted(requestCode, ListUtil.toArrayList(permissions))
        } else {
            val host: DialogHost<AppCompatActivity> = ActivityDialogHost(this)
            // The permissions are copied into the task, and the answer arrives later through
            // onRequestPermissionsResult.
            PermissionUtil.request(
                PermissionRequestTask(
                    host,
                    permissions.copyOf(),
                    requestCode,
                    "",
                    host.activity.getString(android.R.string.ok),
                    host.activity.getString(android.R.string.cancel),
                )
            )
        }
    }

    /**
     * These final overrides are the PermissionUtil callbacks; subclasses react through
     * onPermissionFailure and onPermissionsGranted instead.
     */
    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        onPermissionFailure(requestCode, perms)
    }

    final override fun onPermissionsAllowed(requestCode: Int, perms: ArrayList<String>?) {
        onPermissionsGranted(requestCode, perms)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the parent class has seen the raw result, it is handed to PermissionUtil with this
        // activity as the callback.
        PermissionUtil.handleResult(requestCode, permissions, grantResults, this)
    }

    fun showToastById(id: Int) {
        showToast(getString(id))
    }

    fun showToastIfResumed(msg: String?) {
        // Messages are dropped while resumed is false, for example after onPause.
        if (!resumed) return
        runOnUiThread { showToast(msg) }
    }

    fun showToast(msg: String?) {
        // Null and empty messages are dropped; runOnUiThread runs at once on the main thread and
        // posts otherwise, so any thread may call this.
        if (TextUtils.isEmpty(msg)) return
        runOnUiThread { showInternal(msg) }
    }

    private fun showInternal(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Must return a non-zero layout resource; 0 makes initBinding throw.
     */
    abstract fun getLayoutId(): Int

    final override fun getResources(): Resources {
        // Density is adapted only on the main thread, on every lookup, before the resources are
        // returned; other threads get the resources unadapted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    /**
     * On the main page, a second back press within the limit exits the app.
     *
     * @param keyCode Click button
     * @param event   operate
     * @return true when the back press was handled here
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles back on key-down for MainActivity with the same exitGuard as onBackPressed.
        // Within the limit the activity finishes and the process exits with status 0; otherwise
        // the hint toast shows. Either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            if (this is MainActivity) {
                val guard = exitGuard
                val now = System.currentTimeMillis()
                val isWithinLimit = now - guard.timestamp < guard.limit
                guard.timestamp = now
                if (isWithinLimit) {
                    finish()
                    exitProcess(0)
                } else {
                    showToast(getString(R.string.common_exit_again_text))
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    final override fun attachBaseContext(newBase: Context) {
        val manager = LocaleManager.Holder.instance
        // The language is stored as a Locale serialized to JSON; a missing, empty or unparsable
        // value falls back to the system default locale.
        val lang = LocaleManager.mmkv.decodeString("LANGUAGE")
        var locale: Locale? = null
        if (!TextUtils.isEmpty(lang)) {
            try {
                locale = manager.gson.fromJson(lang, TypeToken.get(Locale::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (locale == null) {
            locale = Locale.getDefault()
        }
        var ctx: Context = newBase
        // Below API 24 the base context is used unchanged, so the saved locale is not applied
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(locale)
            config.setLocales(LocaleList(locale))
            ctx = newBase.createConfigurationContext(config)
        }
        val base = ctx.resources.configuration
        // The wrapper keeps the configuration built above, and any later override is replaced with
        // it.
        super.attachBaseContext(LocaleContextWrapper(ctx, base))
    }

    private class LocaleContextWrapper(
        base: Context,
        private val baseConfiguration: Configuration
    ) : ContextThemeWrapper(base, androidx.appcompat.R.style.Theme_AppCompat_Empty) {

        /**
         * setTo copies every field of the attach-time configuration over the requested override,
         * so the chosen locale survives and any other requested change is discarded.
         */
        override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
            overrideConfiguration.setTo(baseConfiguration)
            super.applyOverrideConfiguration(overrideConfiguration)
        }

    }

    companion object {
        const val NO_FLAGS = 0
    }
}
