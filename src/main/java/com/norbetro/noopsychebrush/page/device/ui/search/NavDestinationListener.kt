/*
 * Reacts to each navigation change by copying the new destination's label into the host activity.
 * With pageType 0 the host must be an AddDeviceActivity and the label goes into fromPage. Any
 * other pageType requires a LoginActivity: the label goes into phoneNumber and drives which login
 * views are shown. A host that does not match its pageType fails the cast with ClassCastException;
 * a null label becomes the text "null".
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.databinding.LoginMainPage
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity

/**
 * Nav目标页面变化监听器
 */
class NavDestinationListener(private val host: BaseMvvmAc<*, *>, val pageType: Int): NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (pageType) {
            0 -> {
                (host as AddDeviceActivity).fromPage = "${destination.label}"
            }

            else -> {
                host as LoginActivity
                host.phoneNumber = "${destination.label}"
                // Only an exact "login_auth_code" match hides the back button; INVISIBLE keeps its
                // space.
                val isLogin = TextUtils.equals(host.phoneNumber, "login_auth_code")
                // Substring checks: for example, a label of "login_pwd" shows the forgot-password
                // row and hides the password-login and WeChat entries, while a label containing
                // "forget" or "relevancy" hides the agreement block.
                val isForget = host.phoneNumber?.contains("forget")
                val isbindo = host.phoneNumber?.contains("relevancy")
                val isPwdLogin = host.phoneNumber?.contains("login_pwd")
                (host.binding as LoginMainPage).btnBack.visibility = if (isLogin) View.INVISIBLE else View.VISIBLE
                (host.binding as LoginMainPage).llLoginForgetPwd.visibility = if (isPwdLogin == true) View.VISIBLE else View.GONE
                (host.binding as LoginMainPage).layoutResisterAgreement.visibility = if (isForget == true || isbindo == true) View.INVISIBLE else View.VISIBLE
                (host.binding as LoginMainPage).tvLoginPassword.visibility =
                    if (isPwdLogin == true || isForget == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                (host.binding as LoginMainPage).llWxLogin.visibility = if (isPwdLogin == true || isForget == true) View.GONE else View.VISIBLE
            }
        }
    }
}
