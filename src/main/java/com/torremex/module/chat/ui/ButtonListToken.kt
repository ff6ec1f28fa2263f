package com.torremex.module.chat.ui

import a8.a_2
import com.torremex.module.chat.entity.ButtonData

/**
 * Subclassing keeps List<ButtonData> readable through reflection on the generic superclass.
 */
class ButtonListToken : a_2<List<ButtonData>>()
