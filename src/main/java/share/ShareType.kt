package share

/**
 * Where a share goes: WeChat chat, Weibo, WeChat moments, saved to the phone, or the system's
 * share sheet.
 */
enum class ShareType {
    TYPE_WX,
    TYPE_WB,
    TYPE_FRIEND,
    TYPE_DOWNLOAD,
    TYPE_MORE
}
