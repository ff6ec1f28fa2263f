package util

/** Joins texts in order into one; a missing text adds nothing. */
object StringConcat {
    @JvmStatic
    fun concatStrings(vararg texts: String?): String = texts.joinToString("") { it ?: "" }
}
