package share

/**
 * What the share provider shares: the home page, a classified share (its scene, a save flag and
 * the choice listener follow), a shop poster (its parameters follow) or a report.
 */
enum class ShareCategory {
    HOME,
    CLASSIFY,
    SHOPPING,
    REPORT
}
