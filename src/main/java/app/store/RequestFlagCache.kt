/*
 * Holds boolean request flags in an MMKV store named per nickname.
 */
package app.store

import com.tencent.mmkv.MMKV

class RequestFlagCache(nickname: String) {
    @JvmField
    val kv =
        MMKV.mmkvWithID(
            "BrushDataRequest_$nickname",
            MMKV.MULTI_PROCESS_MODE
        )

    /**
     * The key is the group followed by the week, so group 3 and week 12 read "312"; unset flags
     * read false.
     */
    fun getRequestFlag(group: Int, week: Int): Boolean {
        return kv.getBoolean("$group$week", false)
    }
}
