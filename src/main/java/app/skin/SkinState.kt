/*
 * A process-wide mutable skin switch, which stays false until code sets it.
 */
package app.skin

/**
 * 皮肤开关.
 */
object SkinState {
    var enabled: Boolean = false
}
