/*
 * Gson type token for List<ButtonsData>, which loadAiResult uses to parse stored buttonData JSON.
 */
package com.torremex.module.chat.ui

import com.google.gson.reflect.TypeToken
import com.torremex.module.chat.entity.ButtonsData

class ButtonsDataListToken : TypeToken<List<ButtonsData>>()
