/*
 * Keeps a flag on the host activity in step with the current navigation destination, judged by the
 * destination's label. The mode given at construction decides which activity type the listener
 * casts to and which labels it compares. In DEFAULT mode the activity is treated as
 * NetDiagnosisActivity. Any other mode treats it as RemoveAccountActivity and sets its
 * finishOnBack.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.page.remove_account.RemoveAccountActivity

/**
 * The mode must match the activity passed in. DEFAULT needs a NetDiagnosisActivity and any other
 * value needs a RemoveAccountActivity, or the cast throws ClassCastException.
 */
class DiagnosisDestinationListener(
    private val activity: BaseMvvmAc<*, *>,
    private val mode: Int
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (mode) {
            DEFAULT -> {
                // label is a nullable CharSequence, and toString on null gives "null", which
                // matches none of the compared labels.
                val destinationStr = destination.label.toString()
                (activity as NetDiagnosisActivity).apply {

                    if (TextUtils.equals(destinationStr, "DiagnosisStart")) {

                    } else if (TextUtils.equals(destinationStr, "DiagnosisEnd")) {
                    }
                }
            }

            else -> {
                val destinationStr = destination.label.toString()
                (activity as RemoveAccountActivity).apply {
                    // finishOnBack is true only while the label is "Info_first" and is reset to
                    // false on every other destination.
                    if (TextUtils.equals(destinationStr, "Info_first")) {
                        finishOnBack = true
                    } else {
                        finishOnBack = false
                    }
                }
            }
        }
    }

    companion object {
        /**
         * NetDiagnosisActivity passes this value through its own DEFAULT_ARG, which is also 0.
         */
        const val DEFAULT = 0
    }
}
