package io.bytes

import okio.Buffer
import okio.Options
import okio.Segment
import java.io.EOFException

@JvmField
val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Reads the line that ends at [newline] and consumes the line terminator,
 * which is either `\n` or `\r\n`.
 */
@Throws(EOFException::class)
fun Buffer.readUtf8Line(newline: Long): String {
    // The bounds check makes sure index newline - 1 exists. A newline at offset 0 gives an empty
    // line with one byte skipped.
    if (newline > 0L) {
        val beforeNewline = newline - 1L
        // For "ab\r\n", newline is 3, so 2 bytes are read and 2 skipped. For "ab\n", newline is 2,
        // so 2 bytes are read and 1 skipped.
        if (this[beforeNewline] == '\r'.code.toByte()) {
            // The line was terminated by \r\n.
            val line = readString(beforeNewline, Charsets.UTF_8)
            skip(2L)
            return line
        }
    }
    // The line was terminated by \n.
    val line = readString(newline, Charsets.UTF_8)
    skip(1L)
    return line
}

/**
 * Walks the options trie over buffered bytes without consuming any. Returns the matched option
 * index, or -1 on no match. With selectTruncated, -2 means the buffer ended before a decision.
 */
fun Buffer.select(options: Options, selectTruncated: Boolean): Int {
    val head = this.head ?: return if (selectTruncated) -2 else -1

    var offset = head.pos
    var limit = head.limit
    var data = head.data

    var segment: Segment? = head
    var value = -1
    var trieIndex = 0

    navigateTrie@ while (true) {
        // Each node holds a choice (negative is a prefix length to scan, otherwise a branch
        // count), then a value that is -1 unless an option ends there.
        val scanOrSelectChoice = options.trie[trieIndex++]
        val nodeValue = options.trie[trieIndex++]
        if (nodeValue != -1) value = nodeValue
        if (segment == null) break@navigateTrie

        val nextStep: Int
        if (scanOrSelectChoice < 0) {
            // Scan through the prefix, advancing the offset/segment as necessary.
            val scanByteCount = -1 * scanOrSelectChoice
            val toSkip = trieIndex + scanByteCount

            while (true) {
                val b = data[offset++].toInt() and 0xff
                if (b != options.trie[trieIndex++]) return value // Fail 'cause the prefix doesn't match.
                val scanComplete = trieIndex == toSkip

                // Advance to the next buffer segment if this one is exhausted.
                if (offset == limit) {
                    // Segments form a circular list, so next is never null. Coming back to head
                    // means every buffered byte was read.
                    segment = segment!!.next!!
                    offset = segment.pos
                    limit = segment.limit
                    data = segment.data
                    if (segment === head) {
                        // The buffer ended in the middle of the prefix.
                        if (!scanComplete) break@navigateTrie
                        segment = null // we have popped out of the trie
                    }
                }

                if (scanComplete) {
                    // We were looking for a prefix, and we found it!
                    nextStep = options.trie[trieIndex]
                    break
                }
            }
        } else {
            // Compare a byte with the current node, advancing the offset/segment as necessary.
            val b = data[offset++].toInt() and 0xff

            // The sorted branch bytes end here, and each branch's next step sits
            // scanOrSelectChoice entries after its byte.
            val selectionEnd = trieIndex + scanOrSelectChoice
            while (true) {
                if (trieIndex == selectionEnd) return value // Fail 'cause we didn't find a matching byte.
                if (b == options.trie[trieIndex]) {
                    nextStep = options.trie[trieIndex + scanOrSelectChoice]

                    // Advance to the next buffer segment if this one is exhausted.
                    if (offset == limit) {
                        segment = segment.next!!
                        offset = segment.pos
                        limit = segment.limit
                        data = segment.data
                        if (segment === head) {
                            segment = null // we have popped out of the trie
                        }
                    }
                    break
                }
                trieIndex++
            }
        }

        // A non-negative step is an option index. A negative one is the negated trie offset of the
        // next node.
        if (nextStep >= 0) return nextStep

        // We found a prefix, continue around the trie.
        trieIndex = -nextStep
    }

    return if (selectTruncated) -2 else value
}
