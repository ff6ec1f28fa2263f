package app.transfer

/**
 * A reply while its pieces are joined: state 10 while pieces are still due, 11 when nothing is
 * pending; buffer holds the joined bytes, expectedLength and written their count when known.
 */
class InfoBuffer {
    @JvmField var state = 11
    @JvmField var buffer: ByteArray? = null
    @JvmField var expectedLength = 0
    @JvmField var written = 0
}
