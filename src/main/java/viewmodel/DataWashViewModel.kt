package viewmodel

/**
 * View model of the brushing-record screens; LOCK guards the parsing of advertising records.
 */
open class DataWashViewModel {
    companion object {
        @JvmField
        val LOCK = Any()
    }
}
