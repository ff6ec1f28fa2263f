package preview

/** How the preview shows where the open picture stands in the list: "2/5" or dots. */
enum class IndicatorType {
    Number,
    Dot
}
