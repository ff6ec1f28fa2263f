package item

/** Told when changing an item has finished. */
interface ItemChangeListener {
    fun onFinish()
}
