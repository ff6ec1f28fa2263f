/*
 * Styles the custom views of the one-tap login page and routes their three clicks back to the
 * login flow. When the SDK creates the page view, the root, logo, password-login text and switch
 * button get their colors or drawable from ColorHelper rather than fixed layout values. Each click
 * listener is given the same LoginCallback along with an integer, and what that integer selects is
 * decided inside those listener classes.
 */
package login

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.medal.ClickDispatcher
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.torremex.library.resource.R as ResourceR
import com.torremex.module.web.activity.ActionClickListener
import com.torremex.star.SwitchClickListener
import com.norbetro.noopsychebrush.R
import theme.ColorHelper

class LoginViewDelegate(private val callback: LoginCallback) : AbstractPnsViewDelegate() {
    public override fun onViewCreated(view: View) {
        // Every lookup uses !!, so if the layout lacks one of these ids this throws before the
        // later listeners are attached.
        val rootView = view.findViewById<RelativeLayout>(R.id.layout_root)!!
        rootView.setBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_FFFFFF))
        val logo = view.findViewById<ImageView>(R.id.image_logo)!!
        logo.setImageDrawable(ColorHelper.getInstance().getDrawable(R.mipmap.img_logo))
        val pwdLogin = view.findViewById<TextView>(R.id.tv_auth_pwd_login)!!
        pwdLogin.setTextColor(ColorHelper.getInstance().getColor(ResourceR.color.textColor_333333))
        // Three listener types share the one callback, so any of these clicks can reach the same
        // implementer.
        pwdLogin.setOnClickListener(SwitchClickListener(18, callback))
        val switchButton = view.findViewById<Button>(R.id.tv_auth_switch)!!
        switchButton.setBackgroundColor(ColorHelper.getInstance().getColor(ResourceR.color.bgColor_EEEEEE))
        switchButton.setTextColor(ColorHelper.getInstance().getColor(ResourceR.color.textColor_333333))
        switchButton.setOnClickListener(ActionClickListener(14, callback))
        val wx = view.findViewById<ImageView>(R.id.iv_wx_login)!!
        wx.setOnClickListener(ClickDispatcher(17, callback))
    }
}
