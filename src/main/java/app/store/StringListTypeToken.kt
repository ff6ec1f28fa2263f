/*
 * Gson type token that keeps the List<String> element type at runtime.
 */
package app.store

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>() {}
