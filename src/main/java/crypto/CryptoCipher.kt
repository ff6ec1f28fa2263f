package crypto

/**
 * Stand-in. The real cipher decrypts the app's own encrypted resource strings; that decoding is
 * not rebuilt here, so [decrypt] always refuses.
 */
class CryptoCipher(val params: CipherParams) {
    fun decrypt(text: String?): String? =
        throw UnsupportedOperationException("decrypting the app's hidden resource strings is not rebuilt")
}
