package common

import com.torremex.library.base.BaseApplication

/**
 * Holds the running application. BaseApplication sets it first thing in onCreate, so any code that
 * runs after the application started can reach it without a Context of its own.
 */
object AppContext {
    @JvmStatic
    lateinit var application: BaseApplication
}
