package router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** Static access to ARouter's routes: build(path) starts a route on the shared ARouter. */
object Router {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** The route [path] with string extras given as key, value, key, value... */
    @JvmStatic
    fun build(path: String, vararg keysAndValues: String?): Postcard {
        val postcard = build(path)
        for (i in 0 until keysAndValues.size - 1 step 2) {
            postcard.withString(keysAndValues[i], keysAndValues[i + 1])
        }
        return postcard
    }

    /** Opens the page at [path] with string extras given as key, value, key, value... */
    @JvmStatic
    fun navigate(path: String, vararg keysAndValues: String?) {
        build(path, *keysAndValues).navigation()
    }
}
