/*
 * Gson type token that keeps the List<PopUpEntity> element type at runtime, which a plain class
 * reference would lose to erasure.
 */
package app.store

import com.google.gson.reflect.TypeToken
import com.torremex.library.entrys.user.PopUpEntity

class PopUpEntityListTypeToken : TypeToken<List<PopUpEntity>>() {}
