/*
 * Routes the outcome of a device command by its type: type 0 treats the target as an
 * OtherInfoViewModel and shows a success or failure sync toast, while any other type treats the
 * target as a LinkedBlockingQueue<Int?>. In the queue case, each success, error or timeout adds
 * exactly one element: the parsed capacity on success, or null when there is no usable value.
 */
package com.norbetro.noopsychebrush.page.device.ui.other

import com.jalrito.lib.callback.OnTorremexCommandListener
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue

class CommandCallback(
    val type: Int,
    val target: Any
) :
    OnTorremexCommandListener {
    override fun onComplete(address: String) {
        when (type) {
            // For type 0, completion is swallowed and only the success, error or timeout callbacks
            // act. Other types fall through to the interface's default behaviour.
            0 -> {
            }

            else -> {
                super.onComplete(address)
            }
        }
    }

    override fun onSucceed(address: String, response: String) {
        when (type) {
            0 -> {
                OtherInfoViewModel.showSyncToast(target as OtherInfoViewModel, true)
            }

            else -> {
                val queue = target as LinkedBlockingQueue<Int?>
                // Parsing examples: a response of {"capacity":80} yields 80, and valid JSON
                // without the key yields 0. An empty response, or text that JSONObject cannot
                // parse, yields null.
                val capacity: Int? = try {
                    if (response.isNotEmpty()) {
                        JSONObject(response).optInt("capacity", 0)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                queue.add(capacity)
            }
        }
    }

    override fun onError(address: String, status: Int, message: String) {
        when (type) {
            0 -> {
                OtherInfoViewModel.showSyncToast(target as OtherInfoViewModel, false)
            }

            else -> {
                val queue = target as LinkedBlockingQueue<Int?>
                // Null is added so that the queue still receives one entry when the command fails.
                queue.add(null)
            }
        }
    }

    override fun onTimeout(address: String, status: Int, message: String) {
        when (type) {
            0 -> {
                OtherInfoViewModel.showSyncToast(target as OtherInfoViewModel, false)
            }

            else -> {
                val queue = target as LinkedBlockingQueue<Int?>
                queue.add(null)
            }
        }
    }

}
