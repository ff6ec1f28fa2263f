package com.norbetro.noopsychebrush.page.device.ui.strength_k1

import com.torremex.library.widget.xtc.CustomPowerSeekbar

/**
 * The strength seekbar's listener: it only carries the screen [activity]
 * (a StrengthXTCActivity), whose view model the seekbar uses to send a picked level.
 */
class StrengthSeekListener(@JvmField val activity: Any) : CustomPowerSeekbar.OnSeekChangeListener
