/*
 * Keeps the invite activity's interceptBack flag true only while the destination labelled
 * InviteMode is shown.
 */
package com.norbetro.noopsychebrush.page.family

import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class FamilyInviteNavListener(private val activity: FamilyInviteActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A null label becomes the text "null", which never matches.
        activity.interceptBack = TextUtils.equals(destination.label.toString(), "InviteMode")
    }
}
