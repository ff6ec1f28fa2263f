package share

/** Where in the app a classified share starts: a web page, a shop product or a medal. */
enum class ShareScene(val type: String) {
    web("web"),
    goods("goods"),
    medal("medal")
}
