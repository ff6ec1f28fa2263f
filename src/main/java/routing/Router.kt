package routing

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** Static access to ARouter's routes: build(path) starts a route on the shared ARouter. */
object Router {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)
}
