/*
 * An immutable pair of nullable strings; @Parcelize generates the Parcelable code, so instances
 * can go into Android Bundles.
 */
package com.torremex.library.entrys.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendPlan(val programId: String? = null, val pelsaNiaId: String? = null) : Parcelable
