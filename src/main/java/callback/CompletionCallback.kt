/*
 * Callback invoked with no arguments once some operation has finished.
 */
package callback

interface CompletionCallback {
    fun onComplete()
}
