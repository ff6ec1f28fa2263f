/*
 * Opens pages through ARouter by route path: tooth info, a web page from a URL, and a web page
 * with a fixed title and options.
 */
package router

import db.scheme.StringSplitter
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {
    fun openToothInfo(value: String?) {
        ARouter.getInstance().build("/module_plan/tooth_info").withString("TagId", value).navigation()
    }

    /**
     * Navigates only for a non-null, non-empty URL, and otherwise does nothing.
     */
    fun openWebUrlIfPresent(value: String?) {
        if (value != null && value.isNotEmpty()) {
            ARouter.getInstance().build("/module_web/Web").withString("webUrl", value).navigation()
        }
    }

    /**
     * pageId is passed as the bg extra, and every other extra is fixed.
     */
    fun openWebPage(pageId: Int, value: String?) {
        StringSplitter.buildWithArgs("/module_web/Web",
            "title", "刷牙大冒险规则",
            "webUrl", value)
            .withInt("type", 1)
            .withInt("bg", pageId)
            .withString("page", "A3")
            .withSerializable("sort", 1)
            .navigation()
    }
}
