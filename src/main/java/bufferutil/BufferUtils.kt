package bufferutil

import mg.ByteBufferSink
import mg.Options
import mg.Segment

val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

fun ByteBufferSink.readUtf8Line(newline: Long): String {
    // newline is the index of '\n'; a '\r' just before it is dropped too, so "\r\n" and "\n"
    // endings give the same text.
    return if (newline > 0 && this.getByte(newline - 1) == '\r'.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = this.readString(newline - 1, Charsets.UTF_8)
        // Skips both the '\r' and the '\n'.
        skip(2L)
        result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = this.readString(newline, Charsets.UTF_8)
        skip(1L)
        result
    }
}

/**
 * Selects an option of [options] that this [ByteBufferSink] starts with and returns its index.
 * If no full option matches, returns the index of the longest matched prefix, or `-1` if there
 * is none; if the data runs out first and [selectTruncated] is set, returns `-2`.
 */
fun ByteBufferSink.select(options: Options, selectTruncated: Boolean): Int {
  // Index of the longest option matched so far, or -1 while none has ended.
  var s = -1
  // An empty buffer has no head, so there is nothing to match.
  val segment1 = this.head ?: return if (selectTruncated) -2 else -1
  var segment: Segment? = segment1
  var data = segment1.data
  var pos = segment1.pos
  var limit = segment1.limit

  val trie = options.trie
  var triePos = 0

  // Each trie node starts with two ints: a scan length (negative) or a choice count, then the
  // option ending at this node or -1.
  loop@ while (true) {
    val scanOrSelect = trie[triePos++]
    val next = trie[triePos++]

    if (next != -1) {
      s = next
    }

    if (segment == null) break

    val toSelect: Int
    if (scanOrSelect < 0) {
      // Scan: each following byte must equal the next byte of the trie.
      val possiblePrefixLength = -1 * scanOrSelect
      val trieLimit = triePos + possiblePrefixLength
      while (true) {
        val byte = (data[pos++].toInt() and 0xff)
        if (byte != trie[triePos++]) return s
        val atEnd = triePos == trieLimit
        if (pos == limit) {
          segment = segment!!.next!!
          pos = segment.pos
          data = segment.data
          limit = segment.limit
          // The segment list is circular, so coming back to segment1 means all data has been read.
          if (segment === segment1) {
            if (!atEnd) {
              // Data ran out partway through a scan, which counts as truncated input.
              break@loop
            }
            segment = null // No more segments! The next trie node will be null.
          }
        }
        if (atEnd) {
          toSelect = trie[triePos]
          break
        }
      }
    } else {
      // Scan through the prefixes of this node's selection list.
      val byte = (data[pos++].toInt() and 0xff)
      val selectChoiceStart = triePos
      val selectChoiceEnd = selectChoiceStart + scanOrSelect
      while (true) {
        if (triePos == selectChoiceEnd) return s
        if (byte == trie[triePos]) break
        triePos++
      }

      // Found a matching prefix. Read the next trie node and follow it.
      toSelect = trie[triePos + scanOrSelect]

      if (pos == limit) {
        segment = segment.next!!
        pos = segment.pos
        data = segment.data
        limit = segment.limit
        if (segment === segment1) {
          segment = null // No more segments! The next trie node will be null.
        }
      }
    }

    if (toSelect >= 0) return toSelect
    // A negative value is the negated offset of the next node in the trie.
    triePos = -toSelect
  }

  // Only reached when the data ends before the trie reaches a final option.
  return if (selectTruncated) -2 else s
}
