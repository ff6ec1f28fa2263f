package crypto

/** The parts a [CryptoCipher] derives its key from: three key parts, salt, algorithm, rounds. */
class CipherParams(
    val rx: String?,
    val ry: String?,
    val rz: String?,
    val salt: String?,
    val algorithm: String,
    val iterationCount: Int
)
