package share

/** What a share carries: text, an image address, a web page, a picture in memory or a video. */
enum class ShareContentType {
    TEXT,
    IMAGE_URL,
    WEB,
    BITMAP,
    VIDEO
}
