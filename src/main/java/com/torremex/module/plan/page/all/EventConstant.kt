package com.torremex.module.plan.page.all

/** The event that AllPlanViewModel posts once the server has taken the plan the user chose. */
object EventConstant {
    const val CHANGE_FRAGMENT_KEY = "change_fragment"

    /** The page the plan screens go back to: the first one. */
    const val changeFragmentPosition = 0
}
