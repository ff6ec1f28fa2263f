package com.norbetro.noopsychebrush

import app.store.AppStatusCache
import app.store.LoginStateCache
import com.torremex.library.base.BaseApplication

/**
 * The app's Application, named by the manifest. BaseApplication sets up networking, skins and the
 * modules' first phase; what may only run once the user has accepted the privacy terms waits for
 * [initAfterPrivacyAgreement].
 */
class TorremexApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Consent given on an earlier launch: StartActivity skips its dialogs, so the modules'
        // second phase runs here.
        val permission = LoginStateCache.getInstance().storage.getBoolean("user_permission", false)
        if (permission && AppStatusCache.getInstance().storage.getBoolean("app_agree_privacy_agreement", false)) {
            initAfterPrivacyAgreement()
        }
    }

    /** The modules' second phase (push, share, analytics, customer chat), after consent. */
    fun initAfterPrivacyAgreement() {
        for (module in lifecycleConfig.modules) {
            module.onInitAfter(this)
        }
    }
}
