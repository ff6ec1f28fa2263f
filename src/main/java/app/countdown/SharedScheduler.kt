/*
 * Concrete TaskScheduler with a mutable companion slot for one shared instance.
 */
package app.countdown

class SharedScheduler(

) : TaskScheduler() {
    companion object {

        var shared: SharedScheduler? = null
    }
}
