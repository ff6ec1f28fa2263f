package share

/** Where a classified share starts: a shop item, a web page or a won medal; type names it. */
enum class ShareScene(val type: String) {
    goods("goods"),
    web("web"),
    medal("medal")
}
