/*
 * Top-level helpers that hand text, or a string resource resolved through ToastUtil's context, to
 * the shared ToastUtil instance with short duration and its default mode.
 */
@file:JvmName("ToastKt")

package app.toast

var enabled = false

fun showResText(resId: Int) {
    ToastUtil.instance.let { toastUtil ->
        synchronized(toastUtil) {
            val contextWrapper = toastUtil.context
                ?: throw RuntimeException("Invalid initialize, ToastUtil is already initialized")

            val s = contextWrapper.getString(resId)
            toastUtil.showToast(s, false)
        }
    }
}

fun showText(text: CharSequence) {
    ToastUtil.instance.showToast(text, false)
}

@JvmName("showTextOf")
fun CharSequence.showText() = showText(this)
