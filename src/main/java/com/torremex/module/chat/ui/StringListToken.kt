package com.torremex.module.chat.ui

import a8.a_2

/**
 * Subclassing keeps List<String> readable through reflection on the generic superclass.
 */
class StringListToken : a_2<List<String>>()
