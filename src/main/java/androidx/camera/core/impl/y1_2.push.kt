/*
 * Turns one encoded stanza into a packet using the XmlPullParser held in payload, and also serves
 * two other roles. For a stanza, it builds a message, iq or presence object, sends a
 * feature-not-implemented reply for a request nothing understood, throws on a stream error, and
 * otherwise returns null. For kind 1, it formats a push configuration string from a region. It
 * also looks up elements of a list by class. What payload holds depends on which method is called,
 * so it must be set to the matching type before that call.
 */
package androidx.camera.core.impl

import com.xiaomi.push.c3_2
import com.xiaomi.push.g3_2
import com.xiaomi.push.i3_2
import com.xiaomi.push.k3
import com.xiaomi.push.l3_2
import com.xiaomi.push.m3_2
import com.xiaomi.push.q3_2
import com.xiaomi.push.r3_2
import com.xiaomi.push.s3_2
import com.xiaomi.push.u2_2
import com.xiaomi.push.x1_2
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import logging.ErrorLogger
import org.xmlpull.v1.XmlPullParser
import pushconfig.PushRegion

/**
 * The roles of the merged dispatcher [app.common.SelectionCallbacks] that run the Xiaomi push
 * SDK's own code: its XMPP packet parser, its push configuration's toString (kind 1) and its
 * lambda lists. They reach the SDK's internal classes, which no registry serves; nothing in the
 * app creates SelectionCallbacks for them. Moved here verbatim from
 * app/common/SelectionCallbacks.kt and kept out of the build (build-excludes.txt).
 */
class y1_2_push(@JvmField val kind: Int) {

    /**
     * For parsePacket this holds an XmlPullParser, for pushConfigurationString a PushRegion or
     * null, and for the three lookups an ArrayList of x1_2. A mismatch throws ClassCastException
     * at the cast.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Each call points the shared parser at a fresh reader over the bytes, dropping any earlier
     * input. The reader uses the platform's default charset.
     */
    fun parsePacket(encodedStanza: ByteArray, connection: u2_2): i3_2? {
        val parser = (payload as XmlPullParser)
        val bais = ByteArrayInputStream(encodedStanza)
        val reader = InputStreamReader(bais)
        parser.setInput(reader)
        // Only the first event is examined. If it is not a start tag, nothing is parsed and null
        // is returned.
        parser.next()
        val eventType = parser.eventType
        val tag = parser.name
        if (eventType == XmlPullParser.START_TAG) {
            if (tag == "message") {
                // Parsing of message stanzas is left entirely to s3_2.b.
                return s3_2.b(parser)
            }

            if (tag == "iq") {
                val id = parser.getAttributeValue("", "id")
                val to = parser.getAttributeValue("", "to")
                val from = parser.getAttributeValue("", "from")
                val chid = parser.getAttributeValue("", "chid")
                val iqType = g3_2.a_2.a(parser.getAttributeValue("", "type"))
                val exts: HashMap<String, String?> = HashMap<String, String?>()
                // Every attribute, including id, to, from, chid and type, is copied into exts by
                // name, and each is looked up in the empty namespace.
                for (i in 0 until parser.attributeCount) {
                    val name = parser.getAttributeName(i)
                    exts.put(name, parser.getAttributeValue("", name))
                }
                var iqPacket: g3_2? = null
                var error: m3_2? = null
                var done = false
                // The loop reads child events until the closing iq tag. An error child is parsed
                // into error. Every other child start tag makes a new g3_2 holding that child, so
                // iqPacket ends up as the one built for the last such child.
                while (!done) {
                    val nextEvent = parser.next()
                    if (nextEvent == XmlPullParser.START_TAG) {
                        val tagName = parser.name
                        parser.namespace
                        if (tagName == "error") {
                            error = s3_2.c(parser)
                        } else {
                            iqPacket = g3_2()
                            (iqPacket.f as MutableList<Any?>).add(s3_2.a(parser))
                        }
                    } else if (nextEvent == XmlPullParser.END_TAG) {
                        if (parser.name == "iq") {
                            done = true
                        }
                    }
                }
                // Decide what to do when an IQ packet was not understood
                if (iqPacket == null) {
                    // When no child was understood and the type is g3_2.a_2.b or g3_2.a_2.c, a
                    // reply goes back through connection.d and null is returned. The reply has
                    // type g3_2.a_2.e, the error condition feature-not-implemented, and to and
                    // from swapped relative to the request.
                    if (g3_2.a_2.b == iqType || g3_2.a_2.c == iqType) {
                        // Respond with feature-not-implemented
                        val response: q3_2 = q3_2()
                        response.a_6 = id
                        response.b = from
                        response.c = to
                        response.l = g3_2.a_2.e
                        response.d = chid
                        val m3_2: m3_2 = m3_2()
                        m3_2.f = null
                        m3_2.c = "feature-not-implemented"
                        m3_2.e = null
                        response.h = m3_2
                        connection.d(response)
                        ErrorLogger.log("iq usage error. send packet in packet parser.")
                        return null
                    }
                    // Any other type with no understood child yields an empty r3_2, which still
                    // receives the addresses, type, error and attributes below.
                    iqPacket = r3_2()
                }
                iqPacket.a_6 = id
                iqPacket.b = to
                iqPacket.d = chid
                iqPacket.c = from
                // When the type lookup gives null, the packet's type falls back to g3_2.a_2.b.
                if (iqType == null) {
                    iqPacket.l = g3_2.a_2.b
                } else {
                    iqPacket.l = iqType
                }
                iqPacket.h = error
                // The extra attributes are copied while holding the packet's own lock.
                synchronized(iqPacket) {
                    iqPacket.m.putAll(exts)
                }
                return iqPacket
            }
            // Parse presence packets
            if (tag == "presence") {
                val presence: k3
                val presenParser = (payload as XmlPullParser)
                // The type defaults to available. An absent or empty attribute keeps that default,
                // and so does a name that valueOf rejects, which is reported on stderr.
                var presenceType = k3.b_2.available
                val typeString = presenParser.getAttributeValue("", "type")
                if (!(typeString == null || typeString == "")) {
                    try {
                        presenceType = k3.b_2.valueOf(typeString)
                    } catch (iae: IllegalArgumentException) {
                        System.err.println("Found invalid presence type $typeString")
                    }
                }
                // Fields start from defaults: available, no status, priority Int.MIN_VALUE and no
                // mode. The parsed type then replaces available.
                presence = k3()
                presence.l = k3.b_2.available
                presence.m = null
                presence.n = Int.MIN_VALUE
                presence.o = null
                if (presenceType == null) {
                    throw NullPointerException("Type cannot be null")
                }
                presence.l = presenceType
                presence.b = presenParser.getAttributeValue("", "to")
                presence.c = presenParser.getAttributeValue("", "from")
                presence.d = presenParser.getAttributeValue("", "chid")
                val presenId = presenParser.getAttributeValue("", "id")
                // A missing id becomes ID_NOT_AVAILABLE rather than null.
                presence.a_6 = presenId ?: "ID_NOT_AVAILABLE"
                var presenDone = false
                while (!presenDone) {
                    val nextEvent = presenParser.next()
                    if (nextEvent == XmlPullParser.START_TAG) {
                        val presentags = presenParser.name
                        presenParser.namespace
                        if (presentags == "status")
                            presence.m = presenParser.nextText()
                        else if (presentags == "priority") {
                            // NumberFormatException is a subclass of IllegalArgumentException, so
                            // its catch must come first. Text 7 sets priority 7, and text high is
                            // ignored, keeping the previous priority. An IllegalArgumentException
                            // thrown by j itself sets priority 0.
                            try {
                                val priority = presenParser.nextText().toInt()
                                presence.j(priority)
                            } catch (nfe: NumberFormatException) {
                                // An unparsable priority is ignored.
                            } catch (iae: IllegalArgumentException) {
                                presence.j(0)
                            }
                        } else if (presentags == "show") {
                            val mode: String = presenParser.nextText()
                            try {
                                // An unknown mode name is reported on stderr and leaves the mode
                                // as it was.
                                presence.o = k3.a_2.valueOf(mode)
                            }
                            catch (ex: IllegalArgumentException)
                            {
                                System.err.println("Found invalid presence mode $mode")
                            }
                        } else if (presentags == "error") {
                            presence.h = s3_2.c(presenParser)
                        } else  {
                            (presence.f as MutableList<Any?>).add(s3_2.a(presenParser))
                        }
                    } else if (nextEvent == XmlPullParser.END_TAG) {
                        if (presenParser.name == "presence") {
                            presenDone = true
                        }
                    }
                }

                return presence
            }
            // Other global stream elements
            if (tag != "stream") {
                if (tag == "error") {
                    var streamError: l3_2? = null
                    var done = false
                    while (!done) {
                        val nextEvent = parser.next()
                        if (nextEvent == XmlPullParser.START_TAG) {
                            val n = parser.name
                            // A new l3_2 is made for each child start tag, so streamError carries
                            // the last child's name, or stays null when the error has no children.
                            streamError = l3_2()
                            streamError.a = n
                        } else if (nextEvent == XmlPullParser.END_TAG) {
                            if (parser.name == "error") {
                                done = true
                            }
                        }
                    }
                    // A stream error always ends parsing by throwing c3_2, even when streamError
                    // is null.
                    throw c3_2(streamError)
                } else if (tag == "warning") {
                    // The warning branch advances one event and then returns null, like every
                    // other tag that reaches this point.
                    parser.next()
                    parser.name.equals("multi-login")
                } else {
                    tag.equals("bind")
                }
            }
        }

        return null
    }

    fun pushConfigurationString(): String {
        // Only kind 1 formats a configuration; any other kind gives Any's default toString. The
        // four push flags are always written as false, so only the region varies; a null region,
        // for example, gives PushConfiguration{Region:null,mOpenHmsPush:false,...}.
        return when (kind) {
            1 -> {
                StringBuffer("PushConfiguration{Region:")
                    .apply {
                        (payload as PushRegion?).let {
                            if (it == null) {
                                this.append("null")
                            } else {
                                this.append(it.name)
                            }
                        }
                        this.append(",mOpenHmsPush:")
                        this.append(false)
                        this.append(",mOpenFCMPush:")
                        this.append(false)
                        this.append(",mOpenCOSPush:")
                        this.append(false)
                        this.append(",mOpenFTOSPush:")
                        this.append(false)
                        this.append("}")
                    }.toString()
            }
            else -> super.toString()
        }
    }

    fun hasInstanceOf(claz: Class<*>): Boolean {
        for (element in payload as ArrayList<x1_2>) {
            // isAssignableFrom is called on claz, so an element of claz or of any subclass counts.
            // An empty list gives false.
            if (claz.isAssignableFrom(element::class.java)) {
                return true
            }
        }
        return false
    }

    fun findInstanceOf(claz: Class<*>): x1_2? {
        for (element in payload as ArrayList<x1_2>) {
            // Unlike hasInstanceOf, this needs the exact class, so a subclass element does not
            // match. The first match in list order is returned.
            if (element::class.java == claz) {
                return element
            }
        }
        return null
    }

    fun filterInstancesOf(claz: Class<*>): ArrayList<x1_2> {
        val elements = ArrayList<x1_2>()
        // Returns a new list of every element of claz or its subclasses, in list order, leaving
        // payload unchanged. It is empty when nothing matches.
        for (element in payload as ArrayList<x1_2>) {
            if (claz.isAssignableFrom(element::class.java)) {
                elements.add(element)
            }
        }
        return elements
    }
}
