package ui.binding

/**
 * Which gaps a list decoration adds: between rows (VERTICAL), between columns (HORIZONTAL) or
 * both (GRID).
 */
enum class LayoutOrientation {
    VERTICAL, HORIZONTAL, GRID
}
