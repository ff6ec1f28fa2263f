/*
 * Holds a count plus two PrivateStep lists, kept as amCustem and pmCustem.
 */
package com.jalrito.lib.entity

data class PrivateCustom(var num:Int,var amCustem:List<PrivateStep>,var pmCustem:List<PrivateStep>)
