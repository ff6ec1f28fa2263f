/*
 * Turns a geocoding callback argument into a result for a waiting coroutine or a cancelled
 * request. With kind 0, the argument is read as a list whose first Address becomes a six-slot
 * string array, and that array resumes the Continuation held in target. With any other kind, the
 * argument is cast to Throwable and the Call held in target is cancelled. The caller must pair
 * kind with the matching target type, or the casts throw ClassCastException.
 */
package com.torremex.library.base.utils

import android.location.Address
import retrofit2.Call
import kotlin.coroutines.Continuation

    /**
     * kind 为 0 时把地址列表转成字符串数组并恢复协程，其他情况取消请求
     */
    class GeocodeAddressHandler(
        private val kind: Int,
        private val target: Any
    ) : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            when (kind) {
                // 回调结果
                0 -> {
                    val listAddress: List<*>? = it as List<*>?
                    val cont = target as Continuation<Array<String>?>
                    // 回调结果
                    if (listAddress.isNullOrEmpty()) {
                        // A null or empty list resumes with null rather than an array, so the
                        // awaiting side must handle a missing result.
                        cont.resumeWith(Result.success(null))
                    } else {
                        // 取第一个地址
                        val son: Address = listAddress[0] as Address

                        // Only slots 0 to 4 are filled below; the last slot keeps its initial
                        // value.
                        val arrays = arrayOf("", "", "", "", "", "")
                        // 省/州
                        val adminArea: String = son.adminArea ?: ""
                        // 城市
                        val locality: String = son.locality ?: ""
                        // 子区域
                        val subLocality: String = son.subLocality ?: ""
                        // 大厦名称，为空时用街道名称拼接第二行地址
                        var featureName: String? = son.featureName
                        if (featureName == null) {
                            featureName =
                                "${son.thoroughfare ?: ""}${son.getAddressLine(1) ?: ""}"
                        }
                        // 详细地址
                        val addressLine: String = "${son.getAddressLine(0) ?: ""}"
                        arrays[0] = adminArea
                        arrays[1] = locality
                        arrays[2] = "$subLocality"
                        arrays[3] = "$featureName"
                        arrays[4] = addressLine
                        son.toString()
                        son.longitude
                        son.latitude
                        son.countryName
                        son.countryCode
                        cont.resumeWith(Result.success(arrays))
                    }
                }

                else -> {
                    val throwable: Throwable = it as Throwable
                    // 出错时取消请求
                    (target as Call<*>).cancel()
                }
            }
        }
    }
