package tooth

import app.store.LoginInfoCache

/** The tooth information page's subject: the tags that the logged-in user has in use. */
class ToothInfoManager {
    fun getToothInfo(): String = LoginInfoCache.getInstance().tagsUsed

    companion object {
        @Volatile
        var instance: ToothInfoManager? = null
    }
}
