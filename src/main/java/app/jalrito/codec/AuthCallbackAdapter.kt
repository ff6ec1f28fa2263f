package app.jalrito.codec

import android.content.Context
import com.torremex.library.widget.viewflipper.ViewFlipperLayout
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.AuthenticationCallback
import com.jalrito.lib.log.TorremexLog
import crypto.DesCipher
import api.ApiService
import service.ServiceLocator

/**
 * Records authentication results on the [JalriToManager] and forwards them to the delegate
 * callback. The other constructors only hold their two values.
 */
class AuthCallbackAdapter : AuthenticationCallback {
    /**
     * Typed Any? because each constructor stores different types here.
     */
    val owner: Any?
    val delegate: Any?

    constructor(owner: JalriToManager, delegate: AuthenticationCallback?) {
        this.owner = owner
        this.delegate = delegate
    }

    constructor(context: Context?, flipperLayout: ViewFlipperLayout) {
        owner = context
        delegate = flipperLayout
    }

    constructor(s: String) {
        owner = ServiceLocator.instance.create(ApiService::class.java)
        delegate = DesCipher(s)
    }

    /**
     * Needs owner to be an JalriToManager, which only the first constructor sets. The flag is
     * set before the delegate runs, and a null delegate is skipped.
     */
    override fun onSuccess() {
        (owner as JalriToManager).ready = true
        TorremexLog.i("Authentication：Successful")
        (delegate as AuthenticationCallback?)?.onSuccess()
    }

    /**
     * The flag is cleared before the delegate hears of the failure, so the delegate sees the
     * updated state.
     */
    override fun onFailure(error: String) {
        (owner as JalriToManager).ready = false
        TorremexLog.e("Authentication：$error")
        (delegate as AuthenticationCallback?)?.onFailure(error)
    }
}
