/*
 * Stores a single integer login state under "login_state" in its own multi-process MMKV store,
 * reading 0 when nothing was saved. The method pair, the loginState property and setState all read
 * or write that same key.
 */
package app.store

import com.tencent.mmkv.MMKV

/**
 * 用户登录状态
 */
class LoginStateCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_LoginState", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [kv] that callers use. */
    @JvmField
    val storage = kv

    companion object {
        /** The shared cache, made on first use; Kotlin callers read and set it here. */
        @get:JvmName("instance")
        var instance: LoginStateCache
            get() = InstanceHolder.getInstance()
            set(value) { InstanceHolder.instance = value }

        @JvmStatic
        fun getInstance() = InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @Volatile
        @JvmField
        var instance: LoginStateCache? = null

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

    /**
     * JvmName renames the accessors so they don't clash on the JVM with getLoginState and
     * setLoginState.
     */
    var loginState: Int
        @JvmName("loginState") get() = getLoginState()
        @JvmName("loginState") set(value) = setLoginState(value)

    fun setState(state: Int) = setLoginState(state)
}
