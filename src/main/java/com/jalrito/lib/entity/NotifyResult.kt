/*
 * Bundles a Boolean state, a ReceivedType and a payload of generic type T.
 */
package com.jalrito.lib.entity

import com.jalrito.lib.device.ReceivedType

data class NotifyResult<T>(var state:Boolean,var type:ReceivedType,var data:T)
