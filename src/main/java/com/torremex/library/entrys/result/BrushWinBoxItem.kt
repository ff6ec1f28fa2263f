package com.torremex.library.entrys.result

/** One item of [BrushWinBoxUI.items]; nothing reads its fields. */
class BrushWinBoxItem
