/*
 * Holds a hospital's name, address, phone and coordinates, all as nullable strings.
 */
package com.torremex.module.chat.entity

data class HospitalAddress(var name: String?, var address: String?, var phone: String?, var longitude: String?,var latitude:String?)
