/*
 * Gson TypeToken that keeps List<String> for parsing JSON.
 */
package com.torremex.module.chat.ui

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<List<String>>()
