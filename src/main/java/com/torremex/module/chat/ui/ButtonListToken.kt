/*
 * Gson TypeToken that keeps List<ButtonData> for parsing JSON.
 */
package com.torremex.module.chat.ui

import com.google.gson.reflect.TypeToken
import com.torremex.module.chat.entity.ButtonData

class ButtonListToken : TypeToken<List<ButtonData>>()
