package app.store

import com.tencent.mmkv.MMKV

/**
 * 用户登录状态
 */
class LoginStateCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_LoginState", MMKV.MULTI_PROCESS_MODE)

    companion object {
        @JvmStatic
        fun getInstance() = InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @Volatile
        private var instance: LoginStateCache? = null

        fun getInstance() =
            instance ?: synchronized(LoginStateCache::class.java) {
                instance ?: LoginStateCache().also {
                    instance = it
                }
            }
    }

    fun getLoginState():Int{
        return kv.getInt("login_state",0)
    }

    fun setLoginState(click:Int){
        kv.putInt("login_state",click)
    }

}
