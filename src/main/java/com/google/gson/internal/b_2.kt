package com.google.gson.internal

import com.torremex.library.widget.xtc.CustomPowerSeekbar

/**
 * The strength seekbar's listener: it only carries the screen [b]
 * (strength_k1.StrengthXTCActivity), whose view model the seekbar uses to send a picked level.
 */
class b_2(@JvmField val b: Any) : CustomPowerSeekbar.OnSeekChangeListener
