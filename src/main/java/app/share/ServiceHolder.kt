package app.share

import com.torremex.library.base.mvvm.ExitGuardInitializer

object ServiceHolder {
    // Created on first access through the shared initializer (case 5)
    @JvmField
    val service = lazy(ExitGuardInitializer<ApiService>(5))
}
