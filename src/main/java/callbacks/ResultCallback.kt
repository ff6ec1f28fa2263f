package callbacks

/** Hears the answer of a tip dialog ("1" when it was confirmed). */
interface ResultCallback {
    fun onResult(result: String)
}
