/*
 * Gson type token carrying the CloverMedal type for deserialising JSON into it.
 */
package app.store

import com.google.gson.reflect.TypeToken
import com.torremex.library.entrys.user.CloverMedal

class CloverMedalTypeToken : TypeToken<CloverMedal>() {}
