/*
 * Bundles a nullable list of problem strings, a list of ButtonData and a callname.
 */
package com.torremex.module.chat.entity

data class ProtocolData(var problems: List<String>?, var buts: List<ButtonData>?, var callname: String?)
