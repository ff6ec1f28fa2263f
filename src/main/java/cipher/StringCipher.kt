package cipher

/** Turns a stored, encrypted string back into its plain value; null when there is none. */
interface StringCipher {
    fun decryptString(str: String?): String?
}
