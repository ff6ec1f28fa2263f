package app.toast

/**
 * How ToastUtil shows a toast: NORMAL builds a new toast per call; SINGLE keeps one toast and
 * replaces its text while it is shown.
 */
enum class ToastMode {
    NORMAL,
    SINGLE
}
