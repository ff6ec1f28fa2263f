/*
 * Hosts the device search and binding flow inside a navigation host, and decides where the user
 * goes when they skip or leave. Start flags come from the saved state or the intent, and the
 * navigation graph is inflated with device_search_first as its start. The skip control dispatches
 * on fromPage: Wi-Fi steps are advanced through LiveEventBus, while other pages either open the
 * main screen for a new user or post a bind-finished event and close. Both finish and back
 * handling follow the same isNew rule, and activity results are forwarded to the fragments inside
 * the host.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.ThrottleState
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceSearchPage
import router.Router

@Route(path = "/module_ble/Search")
class AddDeviceActivity : BaseMvvmAc<DeviceSearchPage, WifiStateViewModel>() {
    var navController: NavController? = null
    /**
     * Selects the skip behaviour in the click handler; its empty default takes the final branch.
     */
    var fromPage: String = ""
    var isNew: Boolean = false
    var isReplace: Boolean = false

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // A saved state takes priority over the intent. When a bundle lacks a key, the intent
        // extra is used.
        isNew = savedInstanceState?.getBoolean("isNew", intent.getBooleanExtra("isNew", false)) ?: intent.getBooleanExtra("isNew", false)
        // The same priority applies here as for isNew.
        isReplace = savedInstanceState?.getBoolean("isReplace", intent.getBooleanExtra("isReplace", false)) ?: intent.getBooleanExtra("isReplace", false)
    }

    override fun getLayoutId(): Int = R.layout.device_search_activity
    override fun getBarIconStyle(): Pair<Boolean, Boolean> = Pair(true, false)

    override fun initView() {
        val outNavController = Navigation.findNavController(this, R.id.search_fragment)
        navController = outNavController
        // The listener is registered before any graph is set, so it is also told of the first
        // destination.
        outNavController.addOnDestinationChangedListener(NavDestinationListener(this, 0))
        val nc = this.navController
        if (nc != null) {
            val deviceSearchNav = R.xml.device_search_nav
            nc.setGraph(nc.navInflater.inflate(deviceSearchNav), null)
        }
        val currentNavController = this.navController
        val graph = currentNavController?.graph
        if (graph != null) {
            // This overrides whatever start the inflated XML declares. The graph is then set a
            // second time, so navigation restarts at device_search_first.
            graph.setStartDestination(R.id.device_search_first)
        }
        if (graph != null) {
            val graphNavController = this.navController
            if (graphNavController != null) {
                graphNavController.setGraph(graph, null)
            }
        }
        binding.llToSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Ignore clicks within 300 ms of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = ThrottleState.lastClickTime
                // Example: with the last click at 1000 ms and now 1200 ms, 200 is less than 300,
                // so the click is ignored. A stored time of 0 always allows the click. The
                // timestamp is updated even for an ignored click, so rapid tapping stays blocked.
                // The timestamp lives in ThrottleState, so it is shared with any other code that
                // reads it.
                val isClickAllowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
                ThrottleState.lastClickTime = currentTimeMillis
                if (isClickAllowed) {
                    when {
                        fromPage == "device_to_wifi" -> {
                            // Both Wi-Fi cases only post 0 on a bus channel and leave this
                            // activity open.
                            LiveEventBus.get("wifi_to_skip_page", Int::class.java).post(0)
                        }
                        fromPage == "wifi_to_skip" -> {
                            LiveEventBus.get("wifi_skip_to_bind", Int::class.java).post(0)
                        }
                        fromPage == "device_search_first" || fromPage == "device_search_device" -> {
                            // A new user is sent to the main screen with the guidance flag, and
                            // this activity is not finished here.
                            if (isNew) {
                                Router.getInstance()
                                Router.build("/module_main/Main").withBoolean("isLogin", true)
                                    .withBoolean("openDeadGuidance", true).navigation()
                            } else {
                                UserSession.postEvent(true, "bind_device_finish_event")
                                finish()
                            }
                        }
                        else -> {
                            if (isNew) {
                                Router.getInstance()
                                Router.build("/module_main/Main").withBoolean("isLogin", true)
                                    .withBoolean("openDeadGuidance", true).navigation()
                            } else {
                                UserSession.postEvent(true, "bind_device_finish_event")
                                // The overridden finish replaces this result with RESULT_OK
                                // carrying the intent.
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    /**
     * Every exit through finish reports RESULT_OK, including both skip branches, with this
     * activity's intent, which carries the joined Wi-Fi name once the set-up succeeded.
     */
    override fun finish() {
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arrive at the activity, so they are passed on to the fragments inside the
        // navigation host, which would otherwise not receive them.
        val mHostFragment = supportFragmentManager.findFragmentById(R.id.search_fragment)
        if (mHostFragment != null) {
            for (fragment in mHostFragment.childFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // For a new user, back opens the main screen instead of popping the search flow.
        if (isNew) {
            Router.getInstance()
            Router.build("/module_main/Main").withBoolean("isLogin", true)
                .withBoolean("openDeadGuidance", true).navigation()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
