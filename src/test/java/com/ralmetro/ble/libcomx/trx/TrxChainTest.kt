/*
 * Tests TrxChain with two handlers: Link, which records outgoing bytes and keeps the message
 * context without finishing it, and Framer, which prefixes 0x7E on send and drops the first byte
 * on receive. The first test follows a send through Framer to Link, then finishes the held message
 * and expects the Tx event. It then feeds a frame in from Link and expects the stripped data on
 * the Rx event. The second test shows that while a message is held, close(false) only records a
 * pending request, and close(true) closes the chain but throws.
 */
package com.ralmetro.ble.libcomx.trx

import com.ralmetro.ble.libcomx.event.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class TrxChainTest {

    /** Frames outgoing data with a header byte and strips it from incoming data. */
    private class Framer : SimpleTrxHandler() {
        /**
         * Passes [0x7E] followed by the data to the next handler.
         */
        override fun onTx(msg: TrxMsgCtx, data: Any) = msg.post(this, byteArrayOf(0x7E) + data as ByteArray)
        /**
         * Drops the first byte whatever its value; data shorter than one byte becomes empty.
         */
        override fun onRx(msg: TrxMsgCtx, data: Any) = msg.post(this, (data as ByteArray).drop(1).toByteArray())
    }

    /** The link end: keeps what is written and answers nothing until told. */
    private class Link : SimpleTrxHandler() {
        val written = ArrayList<ByteArray>()
        /**
         * The last outgoing context; the test finishes it later with done(link), since onTx never
         * posts it onward.
         */
        var held: TrxMsgCtx? = null
        override fun onTx(msg: TrxMsgCtx, data: Any) {
            written.add(data as ByteArray)
            held = msg
        }
    }

    /**
     * Collects the data of each event firing, in order.
     */
    private fun <T> recorder(event: Event<T>) = ArrayList<T>().also { seen -> event.register { _, _, data -> seen.add(data) } }

    @Test
    fun messagesRunThroughTheHandlersBothWays() {
        val link = Link()
        // Send reaches Framer before Link, as the framed bytes at the link show.
        val chain = TrxChain().add("link", link).add("framer", Framer())
        chain.open()
        val sent = recorder(chain.evtTx())
        val received = recorder(chain.evtRx())

        chain.send(byteArrayOf(1, 2))
        // [1, 2] arrives at the link as [0x7E, 1, 2].
        assertEquals(listOf(0x7E, 1, 2), link.written.single().map { it.toInt() })
        // The Tx event waits until the link finishes the message.
        assertTrue(sent.isEmpty())
        // One busy context while Link holds the message.
        assertEquals(1, chain.getBusyMsgCtx(null))
        link.held!!.done(link)
        // The Tx event carries the data as given to send, without the header.
        assertEquals(listOf(1, 2), (sent.single() as ByteArray).map { it.toInt() })
        assertEquals(0, chain.getBusyMsgCtx(null))

        // [0x7E, 9] from the link reaches the Rx event as [9].
        chain.emitRx(link, byteArrayOf(0x7E, 9))
        assertEquals(listOf(9), (received.single() as ByteArray).map { it.toInt() })
        assertEquals(0, chain.getBusyMsgCtx(null))
        // The pool reports a usage of 1 after both directions have run.
        assertEquals(1, chain.msgCtxPoolUsage)
    }

    @Test
    fun closeWaitsForPendingMessagesUnlessForced() {
        val link = Link()
        val chain = TrxChain().add("link", link)
        chain.open()
        chain.send(byteArrayOf(1))
        // The held message keeps the chain open; the request is only recorded.
        chain.close(false)
        assertTrue(chain.isOpen)
        assertTrue(chain.pendingCloseRequest)
        try {
            chain.close(true)
            // fail throws AssertionError, which is not a RuntimeException, so the catch below does
            // not swallow it.
            fail("a message still held at close is reported")
        } catch (e: RuntimeException) {
            // The forced close throws yet leaves the chain closed.
            assertFalse(chain.isOpen)
        }
    }
}
