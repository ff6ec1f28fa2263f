/*
 * Holds a mutable list of pooling listeners that PoolingContainerHelper keeps in a view tag.
 */
package app.ixmevik

import androidx.customview.poolingcontainer.PoolingContainerListener

class ListenerHolder {
    @JvmField
    val listeners=ArrayList<PoolingContainerListener>()
}
