/*
 * Holds a mutable global switch and the platform's line separator.
 */
package app.common

object EnvConfig {
    var enabled = false

    /**
     * 换行符
     */
    val LINE_SEPARATOR: String? = System.getProperty("line.separator")
}
