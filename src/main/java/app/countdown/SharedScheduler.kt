package app.countdown

class SharedScheduler(

) : TaskScheduler() {
    companion object {

        /**
         * Single shared scheduler slot for this process.
         */
        private var instance: SharedScheduler? = null
    }
}
