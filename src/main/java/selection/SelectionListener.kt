package selection

/** Told when a selection window is dismissed. */
interface SelectionListener {
    fun onDismiss()
}
