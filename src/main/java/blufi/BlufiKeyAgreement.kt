package blufi

import java.math.BigInteger
import java.security.SecureRandom

/**
 * Diffie-Hellman key agreement of the Wi-Fi set-up security negotiation, over the 1024-bit MODP
 * group of RFC 2409. The MD5 digest of [secretKey] becomes the session key.
 */
class BlufiKeyAgreement {
    private val privateKey = BigInteger(1023, SecureRandom())
    val publicKey: BigInteger = G.modPow(privateKey, P)
    var secretKey: ByteArray? = null
        private set

    fun computeSecret(devicePublicKey: BigInteger) {
        val bytes = devicePublicKey.modPow(privateKey, P).toByteArray()
        secretKey = if (bytes.size > 1 && bytes[0].toInt() == 0) bytes.copyOfRange(1, bytes.size) else bytes
    }

    companion object {
        val P = BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD" +
                "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED" +
                "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE65381FFFFFFFFFFFFFFFF", 16
        )
        val G: BigInteger = BigInteger.valueOf(2)
    }
}
