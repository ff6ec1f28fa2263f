package app.base

/** Marks a SynchronizedLazy whose value is not computed yet. */
object ChatFrameViewModel
