/*
 * Wraps a nullable list of ItemData items returned for a robot result.
 */
package com.torremex.module.chat.entity

internal data class RobotResultData(var items: List<ItemData>?)
