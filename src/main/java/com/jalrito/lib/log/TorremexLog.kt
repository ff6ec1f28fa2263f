/*
 * Singleton logging helper gated by a debug flag that init sets. Short overloads forward to the
 * tagged ones using the TAG constant. Byte-array overloads build a space-separated uppercase hex
 * string only while the flag is on. printJson pretty-prints JSON text and splits it into lines.
 * Until init(true) is called, the flag stays false and this formatting is skipped.
 */
package com.jalrito.lib.log

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object TorremexLog {
  private const val TAG = "|--Oclean--||"
  /**
   * False by default; init sets it, and every byte-array overload and printJson checks it before
   * formatting.
   */
  private var isDebug = false
  private val LINE_SEPARATOR = System.lineSeparator()
  fun init(isDebug: Boolean) {
    this.isDebug = isDebug
  }
  fun d(tag: String, msg: String?) {
  }

  fun e(tag: String, msg: String?) {
  }

  fun i(tag: String, msg: String?) {
  }

  fun v(tag: String, msg: String?) {
  }

  fun w(tag: String, msg: String?) {
  }

  fun d(msg: String?) {
    d(TAG, msg)
  }

  fun e(msg: String?) {
    e(TAG, msg)
  }

  fun i(msg: String?) {
    i(TAG, msg)
  }

  fun v(msg: String?) {
    // Unlike the other short overloads, this one turns a null message into an empty string before
    // forwarding.
    v(TAG, msg ?: "")
  }

  fun w(msg: String?) {
    w(TAG, msg)
  }

  fun d(tag: String, bs: ByteArray?) {
    var out = ""
    if (isDebug){
      bs?.forEach {
        // Each byte becomes two uppercase hex digits plus a space, so bytes 0x0A and -1 give "0A
        // FF "; a null array leaves out empty.
        out += String.format("%02X ", it)
      }
      out.trim()
    }
  }

  fun e(tag: String, bs: ByteArray?) {
    var out = ""
    if (isDebug){
      bs?.forEach {
        out += String.format("%02X ", it)
      }
      out.trim()
    }
  }

  fun i(tag: String, bs: ByteArray?) {
    var out = ""
    if (isDebug){
      bs?.forEach {
        out += String.format("%02X ", it)
      }
      out.trim()
    }
  }

  fun v(tag: String, bs: ByteArray?) {
    var out = ""
    if (isDebug){
      bs?.forEach {
        out += String.format("%02X ", it)
      }
      out.trim()
    }
  }

  fun w(tag: String, bs: ByteArray?) {
    var out = ""
    if (isDebug){
      bs?.forEach {
        out += String.format("%02X ", it)
      }
      out.trim()
    }
  }

  fun d(msg: String, uuid: String, bs: ByteArray?) {
    var out = ""
    if (isDebug){
      bs?.forEach {
        out += String.format("%02X ", it)
      }
      out.trim()
    }
  }

  fun e(msg: String, uuid: String, bs: ByteArray?) {
    var out = ""
    if (isDebug){
      bs?.forEach {
        out += String.format("%02X ", it)
      }

      out.trim()
    }
  }

  fun i(msg: String, uuid: String, bs: ByteArray?) {
    var out = ""
    if (isDebug){
      bs?.forEach {
        out += String.format("%02X ", it)
      }

      out.trim()
    }
  }

  fun v(msg: String, uuid: String, bs: ByteArray?) {
    var out = ""
    if (isDebug){
      bs?.forEach {
        out += String.format("%02X ", it)
      }

      out.trim()
    }
  }

  fun i(msg: String, uuid: String, info: String) {
    if (isDebug) info.trim()
  }

  fun printJson(
    tag: String = TAG,
    msg: String,
    headString: String,
  ) {
    var message = msg
    if (isDebug) {
      try {
        // The first character picks the parser, and toString(4) indents nested levels by four
        // spaces.
        message = if (msg.startsWith("{")) {
          JSONObject(msg).toString(4)
        } else if (msg.startsWith("[")) {
          JSONArray(msg).toString(4)
        } else {
          msg
        }
      } catch (e: JSONException) {
      }
      // headString becomes the first line, then the whole text is split on the platform line
      // separator.
      val lines = (headString + LINE_SEPARATOR + message).split(LINE_SEPARATOR).toTypedArray()
      for (line in lines) {
      }
    }
  }
}
