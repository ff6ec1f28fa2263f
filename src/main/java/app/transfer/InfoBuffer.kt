package app.transfer

/**
 * The hardware-info reply while its two pieces are joined: state 10 while the first piece is held,
 * 11 when nothing is pending; buffer holds the joined bytes.
 */
class InfoBuffer {
    @JvmField var state = 11
    @JvmField var buffer: ByteArray? = null
}
